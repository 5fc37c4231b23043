/*
 * Shows a two-option vote result as titles, counts and two horizontal bars whose widths split the
 * available width by each option's share of the votes. initView must run first: it inflates the
 * layout that every findView lookup depends on and sets barWidth. setData then fills the texts,
 * marks the option the user picked and, after a 200 ms coroutine delay on the main thread, calls
 * updateBars to resize both bar containers and animate the change. The vote counts and widths are
 * fields, so updateBars reads whatever the latest setData stored.
 */
package com.sky.sea.home.topic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.ui.module.callback.PKViewCallback
import app.module.ui.util.ScreenUtil
import app.common.core.util.ViewSizeUtils

import app.log.Logger

import android.content.Context
import android.os.Build
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.sky.sea.cashzine.R
import com.sky.sea.base.BaseView
import com.sky.sea.net.response.GetHuatiVoteInfoResponse

import java.util.HashMap

class PKAlrealView(context: Context?) : BaseView(context) {

    private var callback: PKViewCallback? = null

    /**
     * Created on first use by findView; a null entry is looked up again on the next call rather
     * than treated as cached.
     */
    private var viewCache: HashMap<Int, View?>? = null

    private var barWidth: Double? = 0.0               //bar可用宽度
    private var positiveVotes: Double? = 0.0       //正反的pk票数
    private var positiveWidth: Double? = 0.0
    private var reverseWidth: Double? = 0.0
    private var reverseVotes: Double? = 0.0
    /**
     * Stays null when either count is null, which leaves both bar widths null in updateBars.
     */
    private var totalVotes: Double? = 0.0


    private fun animateLayoutChange(view: ViewGroup?) {
        // Below KITKAT no transition runs and the new widths simply take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val autoTransition = AutoTransition()
            autoTransition.duration = 1000
            // Runs for 1000 ms on the given container.
            TransitionManager.beginDelayedTransition(view, autoTransition)
        }
    }

    fun setCallBack(callback: PKViewCallback) {
        this.callback = callback
    }

    fun setData(datas: GetHuatiVoteInfoResponse?) {
        voteInfo = datas
        // A null response, an empty option list or a null vote count leaves this null.
        positiveVotes = datas?.getVoteOption()?.firstOrNull()?.votes?.toDouble()
        // getOrNull(1) yields null when the response has fewer than two options, like the
        // firstOrNull above for an empty list.
        reverseVotes = datas?.getVoteOption()?.getOrNull(1)?.votes?.toDouble()
        totalVotes = reverseVotes?.let { positiveVotes?.plus(it) }
        (findView(R.id.tv_positive_title) as TextView).text =
            datas?.getVoteOption()?.firstOrNull()?.item
        (findView(R.id.tv_reverse_title) as TextView).text =
            datas?.getVoteOption()?.getOrNull(1)?.item
        (findView(R.id.tv_positive_count) as TextView).text =
            datas?.getVoteOption()?.firstOrNull()?.votes?.toString()
        (findView(R.id.tv_reverse_count) as TextView).text =
            datas?.getVoteOption()?.getOrNull(1)?.votes?.toString()

        datas?.getVoteOption()?.run {
            if (this.isNotEmpty()) {
                // Index 0 puts the selected icon at the start of the left title; any other match
                // puts it at the end of the right title; no match adds no icon.
                val index = this.indexOfFirst { it.getOptionId() == datas?.getMyOptionId() }
                if (index != -1) {
                    Logger.i(index.toString())
                    if (index == 0) {
                        (findView(R.id.tv_positive_title) as TextView).setCompoundDrawablesWithIntrinsicBounds(
                            com.sky.sea.cashzine.R.drawable.ic_position_sel, 0, 0, 0);
                    } else {
                        (findView(R.id.tv_reverse_title) as TextView).setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, com.sky.sea.cashzine.R.drawable.ic_reverse_sel, 0);
                    }
                }
            }
        }
        // update the bars 200 ms later
        GlobalScope.launch(Dispatchers.Main) {
            // delay suspends the coroutine rather than blocking the main thread.
            delay(200)
            updateBars()
        }
    }

    /**
     * Holds the latest response passed to setData.
     */
    var voteInfo: GetHuatiVoteInfoResponse? = null


    fun initView() {

        LayoutInflater.from(context).inflate(com.sky.sea.cashzine.R.layout.layout_topic_pkalrealview, this)

        // Screen width minus 78, e.g. 1080 gives 1002; the container is sized to the same value.
        barWidth = (ScreenUtil.getScreenWidth(context) - 78).toDouble()
        barWidth?.let {
            ViewSizeUtils.setSize(findView(R.id.llyt) as LinearLayout,
                ScreenUtil.getScreenWidth(context) - 78,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun updateBars() {
        // Each side's width is barWidth scaled by its share of the votes, e.g. 300 px with 30 of
        // 100 votes gives 90. A zero total makes the share NaN, not zero, and a width stays null
        // when setData left a vote count null.
        positiveWidth = positiveVotes?.let { p -> totalVotes?.let { t -> barWidth?.times(p / t) } }
        reverseWidth = reverseVotes?.let { r -> totalVotes?.let { t -> barWidth?.times(r / t) } }
        // a side with zero width gets 100, taken from the other side
        if (positiveWidth == 0.0) {
            positiveWidth = 100.0
            reverseWidth = reverseWidth?.minus(100.0)
        } else if (reverseWidth == 0.0) {
            reverseWidth = 100.0
            positiveWidth = positiveWidth?.minus(100.0)
        }
        val llyt_left = findView(R.id.llyt_left) as LinearLayout
        val params = llyt_left.layoutParams as RelativeLayout.LayoutParams
        // Each bar gets 6 added; a null width leaves the existing layout width unchanged.
        positiveWidth?.let { params.width = it.toInt() + 6 }
        (findView(R.id.llyt_left) as LinearLayout).layoutParams = params

        val llyt_right = findView(R.id.llyt_right) as LinearLayout
        val params1 = llyt_right.layoutParams as RelativeLayout.LayoutParams
        reverseWidth?.let { params1.width = it.toInt() + 6 }
        (findView(R.id.llyt_right) as LinearLayout).layoutParams = params1


        // Both containers share the same 1000 ms transition setup.
        animateLayoutChange(findView(R.id.llyt_left) as LinearLayout)
        animateLayoutChange(findView(R.id.llyt_right) as LinearLayout)

    }


    // looks up views by id and caches them
    fun findView(i: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A cast at the call site fails if the id is not in the inflated layout, since the lookup
        // then yields null.
        var view = viewCache!![i]
        if (view == null) {
            view = findViewById(i)
            viewCache!![i] = view
        }
        return view
    }


}

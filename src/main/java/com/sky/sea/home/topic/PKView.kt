/*
 * Shows a two-option vote header for a topic. initView inflates the layout, sets up a two-column
 * grid backed by the shared voteOptions list, and adds a footer that opens PKDetailActivity.
 * setVoteData stores the response and topic identifiers, then updateVoteView fills the grid with
 * the first two options. It also swaps either a waiting or an already-voted child view into
 * llyt_vote, depending on myState. All view lookups go through findCachedView, so initView must
 * inflate the layout before any lookup can find a view.
 */
package com.sky.sea.home.topic

import lib.common.util.view.ViewVisibility
import core.app.main.util.ScreenUtils
import app.common.core.util.ViewSizeUtils
import com.common.core.util.StringUtil

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.sky.sea.cashzine.R
import com.sky.sea.adapter.PKAdapter
import com.sky.sea.base.BaseView
import com.sky.sea.net.FromType
import com.sky.sea.net.response.GetHuatiVoteInfoResponse
import com.sky.sea.util.view.NoScrollRecyclerView
import com.sky.sea.weight.divider.RecycleViewDivider

class PKView(context: Context?) : BaseView(context) {

    private var waitView: PKWaitView? = null
    private var alreadyView: PKAlrealView? = null
    private var voteInfo: GetHuatiVoteInfoResponse? = null
    private var topicId: String? = null
    private var articleId: String? = null
    private var topicTitle: String? = null
    private var voteOptions = mutableListOf<GetHuatiVoteInfoResponse.VoteOptionItem>()
    /**
     * The adapter is built on first use of mAdapter and wraps the same voteOptions list that
     * updateVoteView clears and refills.
     */
    private val adapterLazy = lazy { PKAdapter(com.sky.sea.cashzine.R.layout.item_pot, voteOptions) }
    private val mAdapter: PKAdapter by adapterLazy

    private fun getFootView(): View {
        val mInflater = LayoutInflater.from(context)
        // Needs the header layout already inflated, since rv's parent supplies the layout params
        // for the footer; it is inflated with attachToRoot false because the adapter adds it as a
        // footer instead.
        val rv = findCachedView(R.id.rv) as NoScrollRecyclerView
        val root = rv.parent as ViewGroup
        val footView = mInflater.inflate(com.sky.sea.cashzine.R.layout.layout_pk_foot, root, false)
        footView.findViewById<TextView>(com.sky.sea.cashzine.R.id.tv_seemore).setOnClickListener {
            // The extras are read when the footer is clicked, not when it is built, so a later
            // setVoteData call changes what the detail screen receives.
            val intent = Intent(context, PKDetailActivity::class.java)
            intent.putExtra("from", FromType.TOPIC_SEEMORE)
            intent.putExtra("voteId", voteInfo?.voteId)
            intent.putExtra("subjectId", voteInfo?.subjectId)
            intent.putExtra("topicId", topicId)
            intent.putExtra("articleId", articleId)
            intent.putExtra("topictitle", topicTitle)
            context.startActivity(intent)
        }
        return footView
    }

    fun initView() {
        LayoutInflater.from(context).inflate(com.sky.sea.cashzine.R.layout.layout_topic_headview, this)
        val rootWidth = ScreenUtils.getScreenWidth(context)
        val rootLayout = findCachedView(R.id.root_pk) as LinearLayout
        ViewSizeUtils.setSize(rootLayout, rootWidth, -2)
        // Runs after inflation so the line, vote container and count views can be found; the grid
        // is wired afterwards to an adapter that already holds whatever options this call put into
        // voteOptions.
        updateVoteView()
        val gridLayoutManager = GridLayoutManager(context, 2)
        (findCachedView(R.id.rv) as NoScrollRecyclerView).layoutManager = gridLayoutManager
        (findCachedView(R.id.rv) as NoScrollRecyclerView).adapter = mAdapter
        (findCachedView(R.id.rv) as NoScrollRecyclerView).addItemDecoration(RecycleViewDivider(context, 6, 0))
        val foot = getFootView()
        mAdapter.addFooterView(foot)
    }

    fun updateVoteView() {
        // The options list is only shown when the first two options both have a top comment
        val hasVoteInfo = voteInfo?.let { voteInfoLocal ->
            voteInfoLocal.voteOption?.takeIf { voteOptions -> voteOptions.isNotEmpty() && voteOptions.size > 1 }?.let {
                // Index 1 is in range because takeIf required more than one option; options past
                // the second are never shown, so with three options only the first two enter the
                // grid.
                if (StringUtil.isEmpty(it.firstOrNull()?.topComment) || StringUtil.isEmpty(it[1]?.topComment)) {
                    ViewVisibility.hide(findCachedView(R.id.line))
                    false
                } else {
                    // Here voteOptions is the field, not the takeIf parameter, so the adapter's
                    // backing list is replaced by these two entries.
                    voteOptions.clear()
                    it.firstOrNull()?.let {
                        voteOptions.add(it)
                    }
                    it[1]?.let {
                        voteOptions.add(it)
                    }

                    if (voteOptions.isNotEmpty()) {
                        ViewVisibility.show(findCachedView(R.id.line))
                    } else {
                        ViewVisibility.hide(findCachedView(R.id.line))
                    }
                    mAdapter.setList(voteOptions)
                    true
                }
            } ?: kotlin.run {
                ViewVisibility.hide(findCachedView(R.id.line))
                null
            }
        } != null
        if (hasVoteInfo) {
            // The let result is compared with null, so hasVoteInfo is true whenever voteInfo has
            // at least two options, even when the option list was hidden above.
            if (voteInfo?.myState == "Y") {
                showAlreadyView()
            } else {
                showWaitView()
            }
            (findCachedView(R.id.tvMenCount) as TextView).text = context.resources.getString(com.sky.sea.cashzine.R.string.has_users_joined, (voteInfo?.voteTotal).toString())
        }
    }

    fun showWaitView() {
        if (voteInfo != null) {
            // Each child view is created and initialized once and then reused; only setData runs
            // on every refresh.
            if (waitView == null) {
                waitView = PKWaitView(context)
                waitView!!.initView()
            }
            waitView!!.setData(voteInfo, FromType.TOPIC, topicTitle, topicId, articleId)
            (findCachedView(R.id.llyt_vote) as LinearLayout).removeAllViews()
            (findCachedView(R.id.llyt_vote) as LinearLayout).addView(waitView)
            ViewVisibility.show((findCachedView(R.id.llyt_vote) as LinearLayout))
        } else {
            ViewVisibility.hide((findCachedView(R.id.llyt_vote) as LinearLayout))
        }
    }

    fun showAlreadyView() {
        if (voteInfo != null) {
            if (alreadyView == null) {
                alreadyView = PKAlrealView(context)
                alreadyView!!.initView()
            }
            alreadyView!!.setData(voteInfo)
            (findCachedView(R.id.llyt_vote) as LinearLayout).removeAllViews()
            (findCachedView(R.id.llyt_vote) as LinearLayout).addView(alreadyView)
            ViewVisibility.show((findCachedView(R.id.llyt_vote) as LinearLayout))
        } else {
            ViewVisibility.hide((findCachedView(R.id.llyt_vote) as LinearLayout))
        }
    }

    // Caches findViewById results by view id
    private var viewCache: HashMap<Int, View?>? = null
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var cachedView = viewCache!![id]
        // Null results are not served from the cache, so a lookup made before inflation is retried
        // on the next call instead of staying null.
        if (cachedView != null) {
            return cachedView
        }
        cachedView = findViewById<View?>(id)
        viewCache!![id] = cachedView
        return cachedView
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only delegates to the parent; touches still reach children because onInterceptTouchEvent
        // returns false.
        return super.dispatchTouchEvent(ev)
    }

    fun setVoteData(data: GetHuatiVoteInfoResponse?, topicTitle: String?, topicId: String?, articleID: String?) {
        // All four fields are set before the refresh because the child views and the footer read
        // them.
        this.voteInfo = data
        this.topicTitle = topicTitle
        this.topicId = topicId
        this.articleId = articleID
        updateVoteView()
    }

    // Never intercepts touches meant for children, but consumes any that reach this view
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }
}

/*
 * Binds each appraisal row to two nested comment lists: red data on the positive side and blue
 * data on the reverse side, each shown through a fresh PKCommentAdapter. Praise taps in either
 * nested list and taps on either editor area are passed to the callback from setCallBack, tagged
 * with an action code. setTypeAdapter stores the current side and rebinds every row, and convert
 * reads that side to choose which editor is selected and which empty views show. setCallBack has
 * to run before taps can be reported.
 */
package com.sky.sea.adapter

import app.ui.module.callback.PKViewCallback

import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.sea.cashzine.R
import com.sky.sea.net.PKType
import com.sky.sea.net.response.AppraiseListResponse

class PKAppraisesAdapter(
        layoutResId: Int,
        data: MutableList<AppraiseListResponse>?
) : BaseQuickAdapter<AppraiseListResponse, BaseViewHolder>(layoutResId, data) {

    /**
     * Both fields are reassigned on every convert call, so they hold the nested adapters of
     * whichever row was bound last, not those of a fixed row.
     */
    var mPositiveAdapter: PKCommentAdapter? = null
    var mReverseAdapter: PKCommentAdapter? = null
    /**
     * Stays null until setCallBack runs; while it is null, the safe calls in convert drop every
     * click.
     */
    private var mCallBack: PKViewCallback? = null
    /**
     * Null means no side is chosen, so convert falls to its else branch and selects neither
     * editor.
     */
    private var mCurrtPkType: PKType? = null

    companion object {
        /**
         * These codes are the first argument to onBackData: ACTION_SAY sends the stored PK type,
         * and the two praise codes send the tapped comment item.
         */
        const val ACTION_SAY = 0X993
        const val ACTION_POSITIVE_PRAISE = 0X995
        const val ACTION_REVERSE_PRAISE = 0X994
    }

    fun setCallBack(callBack: PKViewCallback) {
        this.mCallBack = callBack
    }

    /**
     * Rebinds all rows because convert reads the stored type when it sets editor selection and
     * empty views.
     */
    fun setTypeAdapter(currtPkType: PKType?) {
        this.mCurrtPkType = currtPkType
        this.notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: AppraiseListResponse) {
        val editorPositive: LinearLayout = helper.getView(R.id.llyt_editor_positive)
        val editorReverse: LinearLayout = helper.getView(R.id.llyt_editor_reverse)
        val rvPointPositive: RecyclerView = helper.getView(R.id.rv_point_positive)
        val rvPointReverse: RecyclerView = helper.getView(R.id.rv_point_reverse)

        // A new layout manager and adapter are built on each bind, so a recycled row view shows
        // only the current row's comments.
        rvPointPositive.layoutManager = LinearLayoutManager(context)
        this.mPositiveAdapter = PKCommentAdapter(R.layout.item_appraise, item.red)
        this.mPositiveAdapter?.setFrom(PKType.POSITIVE)
        rvPointPositive.adapter = mPositiveAdapter
        this.mPositiveAdapter?.addChildClickViewIds(R.id.rb_praise)
        // A praise tap in the positive list reports ACTION_POSITIVE_PRAISE with the item at the
        // tapped position.
        this.mPositiveAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as AppraiseListResponse.RedData
            when (view.id) {
                R.id.rb_praise -> {
                    mCallBack?.onBackData(ACTION_POSITIVE_PRAISE, item)
                }
            }
        }

        rvPointReverse.layoutManager = LinearLayoutManager(context)
        this.mReverseAdapter = PKCommentAdapter(R.layout.item_appraise, item.blue)
        this.mReverseAdapter?.setFrom(PKType.REVERSE)
        rvPointReverse.adapter = mReverseAdapter
        this.mReverseAdapter?.addChildClickViewIds(R.id.rb_praise)
        // The same wiring as the positive list, but a tap here reports ACTION_REVERSE_PRAISE.
        this.mReverseAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as AppraiseListResponse.RedData
            when (view.id) {
                R.id.rb_praise -> {
                    mCallBack?.onBackData(ACTION_REVERSE_PRAISE, item)
                }
            }
        }

        //处理显示
        when (mCurrtPkType) {
            // On REVERSE, the positive empty view is always hidden, and the reverse one shows only
            // when blue is null or empty.
            PKType.REVERSE -> {
                editorReverse.isSelected = true
                editorPositive.isSelected = false
                helper.setGone(R.id.empty_positive, true)
                if (item.blue.isNullOrEmpty()) {
                    helper.setGone(R.id.empty_reverse, false)
                } else {
                    helper.setGone(R.id.empty_reverse, true)
                }
            }
            PKType.POSITIVE -> {
                editorPositive.isSelected = true
                editorReverse.isSelected = false
                helper.setGone(R.id.empty_reverse, true)
                if (item.red.isNullOrEmpty()) {
                    helper.setGone(R.id.empty_positive, false)
                } else {
                    helper.setGone(R.id.empty_positive, true)
                }
            }
            else -> {
                // With no type, each side's empty view follows its own list. For example, an empty
                // red list and a blue list of two items show only the positive empty view.
                if (item.blue.isNullOrEmpty()) {
                    helper.setGone(R.id.empty_reverse, false)
                } else {
                    helper.setGone(R.id.empty_reverse, true)
                }

                if (item.red.isNullOrEmpty()) {
                    helper.setGone(R.id.empty_positive, false)
                } else {
                    helper.setGone(R.id.empty_positive, true)
                }
                editorReverse.isSelected = false
                editorPositive.isSelected = false
            }
        }
        // Both editors send ACTION_SAY with the stored type, not their own side, so both taps
        // carry the same payload.
        editorPositive.setOnClickListener {
            mCallBack?.onBackData(ACTION_SAY, mCurrtPkType)
        }
        editorReverse.setOnClickListener {
            mCallBack?.onBackData(ACTION_SAY, mCurrtPkType)
        }
    }
}

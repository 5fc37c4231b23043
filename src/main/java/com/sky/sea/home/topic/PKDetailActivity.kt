/*
 * Shows one two-sided vote: it loads the vote detail, then a paged list of red and blue appraises,
 * and lets the user pick a side, post a comment and like or unlike appraises. On create, the
 * screen reads the intent extras. requestData fills mDataBean and works out mCurrtPkType from
 * where myOptionId sits among the options. When requestData is called with null, it also calls
 * requestPoints. onGetSuccessData fills the two-option grid and puts either the wait view or the
 * already-voted view into llyt_vote. Every appraise page is merged into a single
 * AppraiseListResponse at index 0 of mAppraiseDatas. The child views and the adapter report taps
 * back through onBackData, and the ban fields of mDataBean decide whether typing and posting go
 * ahead.
 */
package com.sky.sea.home.topic

import com.app.common.view.hide
import com.app.common.view.show
import core.app.main.util.dialog.LoginGuide
import core.app.main.util.AppLinkConfig
import com.sky.sea.util.ToastUtils
import app.main.module.util.StringLengthUtils
import com.app.common.util.EmptyCheckUtils
import app.module.ui.util.ScreenUtil
import base.common.utils.tools.TextHighlightHelper
import com.app.common.util.ResUtils
import app.common.core.net.ApiResult
import app.common.core.net.ApiRequests
import app.ui.module.callback.PKViewCallback
import app.session.UserSession
import com.sky.sea.home.topic.PKWaitView
import com.lxj.xpopup.XPopup

import storage.prefs.local.impl.AppLogger
import base.lib.common.util.SharedPrefsUtil
import network.NetworkUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.google.firebase.analytics.FirebaseAnalytics
import com.lidroid.xutils.exception.HttpException
import com.lidroid.xutils.http.ResponseInfo
import com.lidroid.xutils.http.callback.RequestCallBack
import com.valdevik.badgeview.DisplayUtil
import com.lxj.xpopup.core.BasePopupView
import com.sky.sea.EventBusMessage
import com.sky.sea.MainApplication
import com.sky.sea.cashzine.R
import com.sky.sea.adapter.PKAdapter
import com.sky.sea.adapter.PKAppraisesAdapter
import com.sky.sea.base.BaseActivity
import com.sky.sea.home.TaskContreActivity
import com.sky.sea.net.FromType
import com.sky.sea.net.PKType
import com.sky.sea.net.request.UpdateCommendZanRequest
import com.sky.sea.net.request.VoteAppraiseCommitRequest
import com.sky.sea.net.request.VoteAppraiseRequest
import com.sky.sea.net.request.VoteDetailRequest
import com.sky.sea.net.response.AppraiseListResponse
import com.sky.sea.net.response.GetHuatiVoteInfoResponse
import com.sky.sea.util.KeyboardUtils
import com.sky.sea.util.dialog.BeingBannedDialog
import com.sky.sea.util.view.EmptyView
import com.sky.sea.weight.divider.RecycleViewDivider

import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import org.greenrobot.eventbus.ThreadMode

/**
 * Implements PKViewCallback so that PKWaitView, PKAlrealView and PKAppraisesAdapter can send their
 * actions back to onBackData.
 */
class PKDetailActivity : BaseActivity(), PKViewCallback {

    /**
     * Holds the first two vote options, and only when both have a non-empty topComment; this list
     * instance is handed to PKAdapter for the two-column grid.
     */
    private var mPointDatas: MutableList<GetHuatiVoteInfoResponse.VoteOptionItem> = mutableListOf()

    /**
     * Never holds more than one entry: page 1 clears it before adding, and the placeholder and
     * new-comment paths add only when it is empty. The entry's red list is the positive side and
     * its blue list is the reverse side.
     */
    private var mAppraiseDatas: MutableList<AppraiseListResponse> = mutableListOf()

    /**
     * Created on first access and bound to the list instance that mPointDatas holds at that
     * moment.
     */
    private val mAdapter by lazy {
        PKAdapter(R.layout.item_pot, mPointDatas)
    }
    private val mAppraiseAdapter by lazy {
        PKAppraisesAdapter(R.layout.item_appraise_list, mAppraiseDatas)
    }

    private var emptyView: EmptyView? = null

    /**
     * The detail from the last requestData reply whose code was 1000. It stays null until then,
     * and the methods that read it either skip their work or fall back to default hints.
     */
    private var mDataBean: GetHuatiVoteInfoResponse? = null
    /**
     * Starts from the "sel_pktype" extra. requestData overwrites it: an option at index 0 sets
     * POSITIVE, and any other index sets REVERSE.
     */
    private var mCurrtPkType: PKType? = null
    private var mFromType: FromType? = null

    /**
     * Each view is built once and then reused; llyt_vote shows at most one of them at a time,
     * because each init method removes all children before adding.
     */
    private var mPKWaitView: PKWaitView? = null
    private var mPKAlrealView: PKAlrealView? = null

    // The views of activity_pkdetail and its title bar
    private val et_message: EditText get() = findViewById(R.id.et_message)
    private val fl_article_list: FrameLayout get() = findViewById(R.id.fl_article_list)
    private val iv_input: ImageView get() = findViewById(R.id.iv_input)
    private val ll_write_message: LinearLayout get() = findViewById(R.id.ll_write_message)
    private val llyt_vote: LinearLayout get() = findViewById(R.id.llyt_vote)
    private val refreshLayout: SmartRefreshLayout get() = findViewById(R.id.refreshLayout)
    private val rv: RecyclerView get() = findViewById(R.id.rv)
    private val rv_point: SwipeRecyclerView get() = findViewById(R.id.rv_point)
    private val tvMenCount: TextView get() = findViewById(R.id.tvMenCount)
    private val tv_comment_notice: TextView get() = findViewById(R.id.tv_comment_notice)
    private val tv_link: TextView get() = findViewById(R.id.tv_link)
    private val tv_send_message: TextView get() = findViewById(R.id.tv_send_message)
    private val tv_vote_title: TextView get() = findViewById(R.id.tv_vote_title)
    private val title_iv_left_image: ImageView get() = findViewById(R.id.title_iv_left_image)
    private val title_tv_title: TextView get() = findViewById(R.id.title_tv_title)

    //当前的话题ID
    private var mTopicId: String? = null

    private var mArticleId: String? = null

    private var mTopicTitle: String? = null

    private var mVoteId: String? = null

    /**
     * The option id sent with a new comment; it is set from myOptionId on each detail load and
     * from the current side in onBackData.
     */
    private var mSelOpId: String? = null

    private var mSubjectId: String? = null

    /**
     * Inflated in initView and used as the appraise list's empty view when the user has not voted.
     */
    private var notDataView: View? = null

    /**
     * Page of appraises to request. Refresh, login updates and one onBackData branch reset it to
     * 1, and load-more increments it.
     */
    private var pageNo = 1

    /**
     * Only shows a toast; the request that follows is still sent.
     */
    private fun checkNetWork() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.show(this, R.string.net_no_networks_found)
        }
    }

    // msg 格式为 "1|提示内容" 时弹出提示
    private fun checkResult(ll: ApiResult) {
        // For example, "1|Saved" shows "Saved". "0|Saved", or a message with no pipe, shows
        // nothing, and any text after a second pipe is dropped.
        if (ll.getMsg() != null) {
            val msr = ll.getMsg().split(Regex("\\|"))
            if (msr.size > 1) {
                if ("1" == msr[0]) {
                    ToastUtils.showMessage(this, msr[1])
                }
            }
        }
    }

    /**
     * Runs when a page is empty or fails. On page 1 it ends the refresh. If the user has voted, it
     * keeps or creates an entry with empty red and blue lists so the two-side layout still
     * renders; otherwise it clears the list and shows notDataView. On later pages, an empty result
     * passes (false, false) to loadMoreFinish and a failure passes (false, true).
     */
    private fun emptyNodata(isLoadMoreWithNoMoreData: Boolean) {
        if (pageNo == 1) {
            refreshLayout.finishRefresh()
            if (mDataBean?.getMyState() == "Y") {
                var response: AppraiseListResponse = AppraiseListResponse().apply {
                    setRed(mutableListOf())
                    setBlue(mutableListOf())
                }
                // An entry that already exists is kept as it is, so a refresh that returns nothing
                // leaves the earlier lists on screen.
                if (mAppraiseDatas.isEmpty()) {
                    mAppraiseDatas.add(0, response)
                }
                setLayout(mCurrtPkType, mFromType)
            } else {
                mAppraiseDatas.clear()
                notDataView?.let {
                    mAppraiseAdapter.setEmptyView(it)
                }
            }
        } else {
            if (isLoadMoreWithNoMoreData) {
                rv_point.loadMoreFinish(false, false)
            } else {
                rv_point.loadMoreFinish(false, true)
            }
        }
        mAppraiseAdapter.notifyDataSetChanged()
    }

    /**
     * Every field may stay null; the as? casts give null when an extra is missing or has a
     * different type.
     */
    private fun getData() {
        mCurrtPkType = intent.getSerializableExtra("sel_pktype") as? PKType
        mFromType = intent.getSerializableExtra("from") as? FromType
        mVoteId = intent.getStringExtra("voteId")
        mSubjectId = intent.getStringExtra("subjectId")
        mTopicId = intent.getStringExtra("topicId")
        mArticleId = intent.getStringExtra("articleId")
        mTopicTitle = intent.getStringExtra("topictitle")
    }

    /**
     * Used once myState is "Y"; the same view object gets fresh data each time and is re-added to
     * llyt_vote.
     */
    private fun initAlrealView() {
        if (mDataBean != null) {
            if (mPKAlrealView == null) {
                mPKAlrealView = PKAlrealView(this)
                mPKAlrealView?.initView()
                mPKAlrealView?.setCallBack(this)
            }
            mPKAlrealView?.setData(mDataBean)
            llyt_vote.removeAllViews()
            llyt_vote.addView(mPKAlrealView)
            llyt_vote.show()
        } else {
            llyt_vote.hide()
        }
    }

    private fun initTitle() {
        title_iv_left_image.show()
        title_iv_left_image.setImageResource(R.drawable.back)
        title_tv_title.text = resources.getString(R.string.appraise)
        title_iv_left_image.setOnClickListener {
            finish()
        }
    }

    /**
     * Sets up both lists, the comment box and the keyboard listener; the views come from getters,
     * so setContentView must already have run.
     */
    private fun initView() {
        TextHighlightHelper.highlight(
            this,
            tv_comment_notice,
            ResUtils.getString(this, R.string.banned_post_comments_violation_of_policy),
            ResUtils.getString(this, R.string.violation_of_policy)
        )
        // 设置为2列的网格布局

        val gridLayoutManager = GridLayoutManager(this, 2)
        rv.layoutManager = gridLayoutManager
        rv.adapter = mAdapter
        rv.addItemDecoration(RecycleViewDivider(this, 6, 0))
        // The empty click lambda means tapping the overlay does nothing; the view is stacked into
        // fl_article_list and hidden when a points or commit reply arrives.
        emptyView = EmptyView(this) {
        }
        emptyView?.initView()
        fl_article_list.addView(emptyView?.view)

        //加载更多按钮
        rv_point.useDefaultLoadMore()
        (rv_point.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)

        rv_point.layoutManager = LinearLayoutManager(this)
        rv_point.adapter = mAppraiseAdapter
        // Inflated against the list's parent so it gets layout params, but it is not attached
        // there; the adapter places it.
        notDataView = layoutInflater.inflate(
            R.layout.adapter_empty_view,
            rv_point.parent as ViewGroup,
            false
        )
        mAppraiseAdapter.setCallBack(this)
        (rv_point.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        rv_point.setItemAnimator(DefaultItemAnimator())
        rv_point.addItemDecoration(RecycleViewDivider(this, 6, 0))
        // Gaining focus runs the ban and login checks, which may take the focus away again.
        et_message.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                setForbidden()
            }
        }

        et_message.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Any character, including spaces, switches to the red send style, even though sending
            // trims the text first.
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    iv_input.setVisibility(View.GONE)
                    tv_send_message.setBackgroundResource(R.drawable.shape_red_send)
                } else {
                    iv_input.setVisibility(View.VISIBLE)
                    tv_send_message.setBackgroundResource(R.drawable.shape_gray_send)
                }
            }
        })

        // The notice shows only while the keyboard is open. The first non-zero height is kept in
        // boardHeight and never updated afterwards.
        KeyboardUtils.setKeyboardHeightListener(this) { height ->
            if (height > 0) {
                tv_comment_notice.setVisibility(View.VISIBLE)
            } else {
                tv_comment_notice.setVisibility(View.GONE)
            }
            if (boardHeight == -1 && height != 0) {
                boardHeight = height
            }
        }
    }

    /**
     * Stays -1 until the keyboard has opened once, so before that the hide threshold is 60dp minus
     * one pixel.
     */
    private var boardHeight: Int = -1

    private fun initWaitView() {
        if (mDataBean != null) {
            if (mPKWaitView == null) {
                mPKWaitView = PKWaitView(this)
                mPKWaitView?.initView()
                mPKWaitView?.setCallBack(this)
            }
            mPKWaitView?.setData(mDataBean, FromType.PK_DETAIL, mTopicTitle, mTopicId, mArticleId)
            llyt_vote.removeAllViews()
            llyt_vote.addView(mPKWaitView)
            llyt_vote.show()
        } else {
            llyt_vote.hide()
        }
    }

    /**
     * Sends type "1" when the appraise is not yet liked (dzState "N") and type "2" otherwise,
     * which includes a null state.
     */
    private fun isLoginOperateAppreaise(data: AppraiseListResponse.RedData?, pkType: PKType) {
        if (UserSession.getUserID().isEmpty()) {
            LoginGuide().show(this@PKDetailActivity)
            return
        }
        if (data?.getDzState() == "N") {
            requestAppraise(data, "1", pkType)
        } else {
            requestAppraise(data, "2", pkType)
        }
    }

    /**
     * Example: with a 2000px screen, 60dp at 180px and boardHeight 800, a touch hides the keyboard
     * when 2000 - rawY > 980, that is when rawY < 1020.
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        // 触摸点高于键盘顶部 60dp 以上时返回 true
        return ScreenUtil.getScreenHeight(this) - event.rawY > DisplayUtil.dp2px(this, 60f) + boardHeight
    }

    /**
     * The grid is hidden unless there are at least two options and both of the first two have a
     * topComment. noWTime is stamped with the local clock here and becomes the start of the
     * timed-ban countdown in setForbidden and onBackData.
     */
    private fun onGetSuccessData() {
        mDataBean?.let {
            if (it.getVoteOption() == null || it.getVoteOption().isEmpty() || it.getVoteOption().size <= 1 || EmptyCheckUtils.isEmpty(
                    it.getVoteOption()?.firstOrNull()?.topComment
                ) || EmptyCheckUtils.isEmpty(it.getVoteOption()?.get(1)?.topComment)
            ) {
                rv.hide()
            } else {
                mPointDatas.clear()
                mDataBean?.getVoteOption()?.firstOrNull()?.let {
                    mPointDatas.add(it)
                }
                mDataBean?.getVoteOption()?.get(1)?.let {
                    mPointDatas.add(it)
                }
                mAdapter.setList(mPointDatas)
                rv.show()
            }
            if (it.myState == "Y") {
                initAlrealView()
            } else {
                initWaitView()
            }
            tvMenCount.text = getString(R.string.has_users_joined, it.voteTotal.toString())
            tv_vote_title.text = it.voteTitle
            tv_link.text = mTopicTitle
            it.noWTime = System.currentTimeMillis()
            // Both "1" and "2" show the banned hint here without checking time; setForbidden later
            // checks the timed case again and may restore the normal hint.
            it.forbiddenState?.let { _ ->
                when (it.forbiddenState) {
                    "1" -> {
                        et_message.hint = getString(R.string.being_banned)
                        iv_input.setVisibility(View.GONE)
                        et_message.setGravity(Gravity.CENTER)
                    }

                    "2" -> {
                        et_message.hint = getString(R.string.being_banned)
                        iv_input.setVisibility(View.GONE)
                        et_message.setGravity(Gravity.CENTER)
                    }

                    else -> {
                        et_message.hint = getString(R.string.spell)
                    }
                }
            } ?: kotlin.run {
                et_message.hint = getString(R.string.spell)
            }
        }
    }

    /**
     * 请求点赞
     */
    private fun requestAppraise(data: AppraiseListResponse.RedData?, type: String, pkType: PKType?) {
        // On code 1000, it updates the like in place: "5" with state "N" becomes "6" with "Y", and
        // "5" with "Y" becomes "4" with "N". setIndexSel then redraws that row.
        checkNetWork()
        ApiRequests.send(
            UpdateCommendZanRequest(
                data?.getCommendId(),
                type
            ),
            object : RequestCallBack<String>() {
                override fun onSuccess(responseInfo: ResponseInfo<String>) {
                    val ll = ApiResult.parse(responseInfo.result) ?: return
                    checkResult(ll)
                    if (ll.code == 1000) {
                        AppLogger.log(ll.toString())
                        et_message.setText("")
                        data?.let {
                            if (data.getDzState() == "N") {
                                it.setDianzan((it.getDianzan().toInt() + 1).toString())
                                it.setDzState("Y")
                            } else {
                                it.setDianzan((it.getDianzan().toInt() - 1).toString())
                                it.setDzState("N")
                            }
                        }

                        setIndexSel(data, pkType)
                    }
                }

                override fun onFailure(error: HttpException?, msg: String?) {
                }
            })
    }

    /**
     * Posts the trimmed box text with the vote, subject and given option. On code 1000, it reloads
     * the detail and puts the returned comment at the top of the red list when the side is
     * POSITIVE, or at the top of the blue list for any other side, including null.
     */
    private fun requestCommit(optionid: String?) {
        checkNetWork()
        ApiRequests.send(
            VoteAppraiseCommitRequest(mVoteId, mSubjectId, optionid, et_message.text.trim().toString()),
            object : RequestCallBack<String>() {
                override fun onFailure(error: HttpException, msg: String) {
                    AppLogger.log(msg)
                }

                override fun onSuccess(responseInfo: ResponseInfo<String>) {
                    emptyView?.hide()
                    val ll = ApiResult.parse(responseInfo.result) ?: return
                    checkResult(ll)
                    if (ll.code == 1000) {
                        // Because mCurrtPkType is passed, requestData does not reload the
                        // appraises when it is non-null, so the local insert below is what shows
                        // the new comment.
                        requestData(mCurrtPkType)
                        AppLogger.log(ll.toString())
                        et_message.setText("")
                        val data: AppraiseListResponse.RedData = AppraiseListResponse.RedData.getclazz(ll.getData())
                        if (mAppraiseDatas.isEmpty()) {
                            var response: AppraiseListResponse = AppraiseListResponse().apply {
                                setRed(mutableListOf())
                                setBlue(mutableListOf())
                            }
                            when (mCurrtPkType) {
                                PKType.POSITIVE -> {
                                    response.getRed().add(0, data)
                                }

                                else -> {
                                    response.getBlue().add(0, data)
                                }
                            }
                            mAppraiseDatas.add(0, response)
                        } else {
                            when (mCurrtPkType) {
                                PKType.POSITIVE -> {
                                    mAppraiseDatas.firstOrNull()?.getRed()?.add(0, data)
                                }

                                else -> {
                                    mAppraiseDatas.firstOrNull()?.getBlue()?.add(0, data)
                                }
                            }
                        }

                        mAppraiseAdapter.setNewInstance(mAppraiseDatas)
                        // TOPIC_SEEMORE switches the adapter to the current side without opening
                        // the keyboard.
                        setLayout(mCurrtPkType, FromType.TOPIC_SEEMORE)
                    }
                }
            })
    }

    /**
     * //请求详情
     */
    private fun requestData(pkType: PKType?) {
        checkNetWork()
        ApiRequests.send(
            VoteDetailRequest(
                mVoteId,
                mSubjectId
            ),
            object : RequestCallBack<String>() {
                override fun onSuccess(responseInfo: ResponseInfo<String>) {
                    val ll = ApiResult.parse(responseInfo.result) ?: return
                    checkResult(ll)
                    if (ll.code == 1000) {
                        AppLogger.log(ll.toString())
                        mDataBean = GetHuatiVoteInfoResponse.getclazz(ll.getData())
                        mSelOpId = mDataBean?.myOptionId
                        // Example: with options [A, B, C] and myOptionId C, the index is 2, so the
                        // side is REVERSE. If no option matches, the index is -1 and the earlier
                        // side is kept.
                        if (mDataBean?.getVoteOption() != null && mDataBean?.getVoteOption()?.isNotEmpty() == true) {
                            var index = mDataBean?.let {
                                it.getVoteOption()?.withIndex()?.indexOfFirst {
                                    it.value.optionId == mDataBean?.myOptionId
                                }
                            }
                            if (index != null && index != -1) {
                                mCurrtPkType = if (index == 0) {
                                    PKType.POSITIVE
                                } else {
                                    PKType.REVERSE
                                }
                            }
                        }
                        if (pkType == null) {
                            requestPoints()
                        }
                        onGetSuccessData()
                    } else {
                        refreshLayout.finishRefresh()
                    }
                }

                override fun onFailure(error: HttpException, msg: String) {
                    refreshLayout.finishRefresh()
                }
            })
    }

    /**
     * //正反方观点
     */
    private fun requestPoints() {
        checkNetWork()
        ApiRequests.send(
            VoteAppraiseRequest(
                mVoteId,
                mSubjectId,
                pageNo.toString(),
                "10"
            ),
            object : RequestCallBack<String>() {
                override fun onSuccess(responseInfo: ResponseInfo<String>) {
                    emptyView?.hide()
                    val ll = ApiResult.parse(responseInfo.result) ?: return
                    checkResult(ll)
                    if (ll.code == 1000) {
                        AppLogger.log(ll.toString())
                        var response = AppraiseListResponse.getclazz(ll.getData())
                        if (response?.getRed().isNullOrEmpty() && response?.getBlue().isNullOrEmpty()) {
                            emptyNodata(true)
                        } else {
                            // Page 1 replaces the single entry. Later pages append red to red and
                            // blue to blue of that entry, and do nothing when the list is empty.
                            if (pageNo == 1) {
                                mAppraiseDatas.clear()
                                mAppraiseDatas.add(response)
                                refreshLayout.finishRefresh()
                                rv_point.loadMoreFinish(false, true)
                            } else {
                                mAppraiseDatas.firstOrNull()?.getRed()?.addAll(response.getRed())
                                mAppraiseDatas.firstOrNull()?.getBlue()?.addAll(response.getBlue())
                                rv_point.loadMoreFinish(false, true)
                            }
                            setLayout(mCurrtPkType, mFromType)
                        }
                        mAppraiseAdapter.notifyDataSetChanged()
                    } else {
                        //没有数据
                        emptyNodata(false)
                    }
                }

                override fun onFailure(error: HttpException, msg: String) {
                    emptyNodata(false)
                }
            })
    }

    /**
     * 禁言
     */
    private fun setForbidden() {
        if (mDataBean?.forbiddenState != null) {
            // Null values become 0, so a state of "1" with no time counts as expired unless the
            // clock has gone back.
            val forbiddenTimes: Long =
                if (mDataBean?.forbiddenTime == null) 0 else mDataBean?.forbiddenTime!!
            val noWTime: Long = if (mDataBean?.noWTime == null) 0 else mDataBean?.noWTime!!
            val forbiddenState = mDataBean?.forbiddenState
            if (forbiddenState == "1") {
                if (System.currentTimeMillis() - noWTime < forbiddenTimes * 1000) {
                    et_message.clearFocus()
                    et_message.hint = getString(R.string.being_banned)
                    iv_input.setVisibility(View.GONE)
                    et_message.setGravity(Gravity.CENTER)
                    XPopup.Builder(this).let { helper ->
                        val dialog: BasePopupView = BeingBannedDialog(
                            this,
                            mDataBean?.forbiddenState,
                            forbiddenTimes * 1000 - (System.currentTimeMillis() - noWTime)
                        )
                        helper.asCustom(dialog);dialog.show()
                    }
                    return
                } else {
                    et_message.hint = getString(R.string.article_chat_message)
                    iv_input.setVisibility(View.VISIBLE)
                    et_message.setGravity(Gravity.LEFT)
                }
            } else if (forbiddenState == "2") {
                et_message.clearFocus()
                et_message.hint = getString(R.string.being_banned)
                iv_input.setVisibility(View.GONE)
                et_message.setGravity(Gravity.CENTER)
                XPopup.Builder(this).let { helper ->
                    val dialog: BasePopupView = BeingBannedDialog(
                        this,
                        mDataBean?.forbiddenState,
                        forbiddenTimes
                    )
                    helper.asCustom(dialog);dialog.show()
                }
                return
            } else {
                et_message.hint = getString(R.string.spell)
            }
        } else {
            et_message.hint = getString(R.string.spell)
        }
        // Reached only when no ban dialog was shown; a guest gets the login guide and loses focus.
        if (UserSession.getUserID().isEmpty()) {
            LoginGuide().show(this@PKDetailActivity)
            et_message.clearFocus()
        }
    }

    /**
     * Finds the row by commendId in the side's list of the first adapter entry, then hands the
     * object to the matching child adapter at that index; if no row matches, nothing changes.
     */
    private fun setIndexSel(selBean: AppraiseListResponse.RedData?, pkType: PKType?) {
        var list: MutableList<AppraiseListResponse.RedData>?
        list = mutableListOf<AppraiseListResponse.RedData>()
        val response = mAppraiseAdapter.data?.firstOrNull() as AppraiseListResponse?
        list = if (pkType === PKType.POSITIVE) response?.getRed() else response?.getBlue()
        val adapter =
            if (pkType === PKType.POSITIVE) mAppraiseAdapter.mPositiveAdapter else mAppraiseAdapter.mReverseAdapter
        val index: Int? = list?.indexOfFirst { it.commendId == selBean?.commendId }
        if (index != null && index != -1) {
            selBean?.let {
                adapter?.setData(index, it)
            }
            AppLogger.log(index.toString())
        }
    }

    /**
     * Only FromType.TOPIC opens the keyboard. Page loads pass mFromType, so a screen opened with
     * from = TOPIC reopens the keyboard on each page load that has data.
     */
    private fun setLayout(pkType: PKType?, type: FromType?) {
        mAppraiseAdapter.setTypeAdapter(pkType)
        if (type == FromType.TOPIC) {
            KeyboardUtils.showKeyboard(et_message)
        }
    }

    private fun setListener() {
        refreshLayout.setEnableOverScrollBounce(false)
        refreshLayout.setEnableOverScrollDrag(false)
        // Resets to page 1 before requestData(null), which reloads both the detail and the first
        // appraise page.
        refreshLayout.setOnRefreshListener {
            pageNo = 1
            requestData(null)
        }
        rv_point.useDefaultLoadMore()
        rv_point.setLoadMoreListener {
            // Loads the next page only when something is already loaded; otherwise it ends loading
            // straight away.
            if (mAppraiseDatas.isNotEmpty()) {
                pageNo++
                requestPoints()
            } else {
                rv_point.loadMoreFinish(true, true)
            }
        }

        // Sending needs a logged-in user, a vote already cast ("Y") and text longer than the
        // stored minimum. With the default of 0, one non-blank character is enough; with a limit
        // of 5, a length of 5 is rejected and 6 is sent.
        tv_send_message.setOnClickListener(View.OnClickListener {
            if (UserSession.getUserID().isEmpty()) {
                LoginGuide().show(this@PKDetailActivity)
                return@OnClickListener
            }
            if (mDataBean?.myState != "Y") {
                ToastUtils.showMessage(this,resources.getString(R.string.choice))
                return@OnClickListener
            }
            if (StringLengthUtils.getLength(et_message.text.toString().trim { it <= ' ' }) <=  SharedPrefsUtil.getInt("commend_send_chat_min_word_limit", 0)) {
                ToastUtils.show(this,R.string.Post_high_quality_content)
                return@OnClickListener
            }
            requestCommit(mSelOpId)
            KeyboardUtils.hideKeyboard(this)
        })
        tv_link.setOnClickListener {
            // Opens the topic with the same ids and closes this screen.
            val intent = Intent(this@PKDetailActivity, TopicInfoActivity::class.java)
            intent.putExtra("topicId", mTopicId)
            intent.putExtra("articleId", mArticleId)
            startActivity(intent)
            finish()
        }
        ll_write_message.setOnClickListener(View.OnClickListener { setForbidden() })
        tv_comment_notice.setOnClickListener {
            KeyboardUtils.hideKeyboard(this@PKDetailActivity)
            startActivity(
                TaskContreActivity.getIntent(
                    this@PKDetailActivity,
                    AppLinkConfig.get("app_h5_article_comment_forbidden").getLinkurl()
                )
            )
        }
    }

    override fun onBackData(action: Int, data: Any?) {
        when (action) {
            // 正方观点点赞
            2453 -> {
                isLoginOperateAppreaise(data as AppraiseListResponse.RedData, PKType.POSITIVE)
            }

            // 反方观点点赞
            2452 -> {
                isLoginOperateAppreaise(data as AppraiseListResponse.RedData, PKType.REVERSE)
            }

            // Chooses the first option when the side is POSITIVE and the second otherwise, then
            // applies the same ban rules as setForbidden. With an expired timed ban, data is read
            // as the side and the keyboard opens. With no ban, the keyboard opens without changing
            // the adapter's side.
            2451 -> {
                mSelOpId = if (mCurrtPkType === PKType.POSITIVE) mDataBean?.voteOption?.firstOrNull()?.optionId else mDataBean?.voteOption?.get(1)?.optionId
                val forbiddenTimes: Long = if (mDataBean?.forbiddenTime == null) 0 else mDataBean?.forbiddenTime!!
                val noWTime: Long = if (mDataBean?.noWTime == null) 0 else mDataBean?.noWTime!!
                val forbiddenState = mDataBean?.forbiddenState
                if (forbiddenState == "1") {
                    if (System.currentTimeMillis() - noWTime < forbiddenTimes * 1000) {
                        XPopup.Builder(this).let { helper ->
                            val dialog: BasePopupView = BeingBannedDialog(
                                this,
                                mDataBean?.forbiddenState,
                                forbiddenTimes * 1000 - (System.currentTimeMillis() - noWTime)
                            )
                            helper.asCustom(dialog);dialog.show()
                        }
                        return
                    } else {
                        setLayout(data as PKType, FromType.TOPIC)
                    }
                } else if (forbiddenState == "2") {
                    XPopup.Builder(this).let { helper ->
                        val dialog: BasePopupView = BeingBannedDialog(
                            this,
                            mDataBean?.forbiddenState,
                            forbiddenTimes
                        )
                        helper.asCustom(dialog);dialog.show()
                    }
                    return
                } else {
                    KeyboardUtils.showKeyboard(et_message)
                }
            }

            // The reload starts from page 1, but mSelOpId is computed from the current mDataBean
            // and side before the reply arrives.
            39321 -> {
                pageNo = 1
                requestData(null)
                mSelOpId =
                    if (mCurrtPkType === PKType.POSITIVE) mDataBean?.getVoteOption()?.firstOrNull()?.optionId else mDataBean?.getVoteOption()?.get(1)?.optionId
                setLayout(data as PKType, FromType.TOPIC)
            }
        }
    }

    /**
     * getData must run before requestData, because the request reads mVoteId and mSubjectId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pkdetail)
        getData()
        initTitle()
        requestData(null)
        initView()
        setListener()
        // Paired with the unregister in onDestroy, so login updates reach only a live screen.
        EventBus.getDefault().register(this)
    }

    /**
     * The check runs only on ACTION_DOWN, and the event is always passed on.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (isShouldHideKeyboard(getCurrentFocus(), ev)) {
                KeyboardUtils.hideKeyboard(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * A login update reloads the detail and the appraises from page 1, so myState and the likes
     * follow the new user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEventMainThread(info: EventBusMessage) {
        if (EventBusMessage.MESSAGELOGINUPDATE == info) {
            pageNo = 1
            requestData(null)
        }
    }

    /**
     * Logs a screen view on every resume, but only when the application instance exists.
     */
    override fun onResume() {
        super.onResume()
        if (MainApplication.getInstance() != null) {
            MainApplication.getInstance().getDefaultFirebaseAnalytics()
                .logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, MainApplication.getScreenBundle("PK_detail_page", PKDetailActivity::class.java.simpleName) )
        }
    }
}

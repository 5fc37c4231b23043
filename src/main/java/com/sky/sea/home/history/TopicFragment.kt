/*
 * Shows the user's topic list, loaded page by page from the server with ten items per request.
 * Pull-to-refresh and the empty view's retry both reset pageNo to 1, and reaching the end of the
 * list asks for the next page. Every request callback changes mDatas in place and then notifies
 * the adapter that was built over it, and pageNo goes back one when a later page fails. A LiveData
 * channel removes the row of a blocked topic. EventBus messages either open a confirm dialog or
 * send a request that clears the whole list on the server and locally.
 */
package com.sky.sea.home.history

import livedata.LiveDataBus
import com.app.common.adapter.article.ArticleItemDelegate
import ILu4e28u4e28l.llI.ILil.Ilil.article.TopicItemDelegate
import ILu4e28u4e28l.llI.ILil.Ilil.article.VideoItemDelegate
import app.ui.module.util.dialog.ConfirmDialog
import com.sky.sea.util.ToastUtils
import com.app.common.util.ResUtils
import app.common.core.net.ApiRequests
import app.common.core.net.ApiResult
import app.dialog.LoadingDialog

import com.lidroid.xutils.util.LogUtils
import network.NetworkUtils

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.lidroid.xutils.exception.HttpException
import com.lidroid.xutils.http.ResponseInfo
import com.lidroid.xutils.http.callback.RequestCallBack
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sky.sea.EventBusMessage
import com.sky.sea.cashzine.R.id
import com.sky.sea.adapter.ArticleLookListAdapter
import com.sky.sea.base.NewBaseFragment
import com.sky.sea.cashzine.R
import com.sky.sea.kt.LiveDataConst
import com.sky.sea.net.DialogType
import com.sky.sea.net.request.ClearTopicListRequest
import com.sky.sea.net.request.TopicListRequest
import com.sky.sea.net.response.ArticleNewPageListResponse
import com.sky.sea.util.view.EmptyView
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import eventbus.EventBusHelper
import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

/**
 * 主题列表 fragment
 */
class TopicFragment : NewBaseFragment() {

    /**
     * This layout supplies refreshLayout, fl_article_list and srv_article_list, which the methods
     * below look up again on each use.
     */
    override fun getContentLayoutId(): Int {
        return R.layout.frg_view_history_layout
    }

    // 当前页
    private var pageNo: Int = 1
    // 数据集合
    private var mDatas: MutableList<ArticleNewPageListResponse>
    /**
     * The adapter is built over mDatas and is only notified afterwards, so the code changes the
     * list with clear, addAll and removeAt and never reassigns it.
     */
    private var mAdapter: ArticleLookListAdapter? = null
    private var emptyView: EmptyView? = null
    init {
        mDatas = mutableListOf()
    }

    /**
     * The first page is requested before initRecycle creates mAdapter and emptyView, and callbacks
     * reach both only through safe calls. The EventBus registration here is undone in onDestroy.
     */
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        requestDatas()
        initRecycle()
        setlistener()
        initObserver()
        EventBusHelper.getDefault().register(this)
    }

    override fun initData() {
    }

    /**
     * This only warns and closes the loading dialog. Callers still send their request afterwards.
     */
    private fun checkNetWork() {
        if (!NetworkUtils.isConnected(activity)) {
            ToastUtils.show(activity, R.string.net_no_networks_found)
            LoadingDialog.dismiss()
        }
    }

    /**
     * isLoadMoreWithNoMoreData is true when the server returned an empty page, and false after a
     * failure or an error code.
     */
    private fun emptyNodata(isLoadMoreWithNoMoreData: Boolean) {
        // On page 1 a failure or an empty result ends the refresh, drops every row and shows the
        // empty-topic state.
        if (pageNo == 1){
            val refreshLayout: SmartRefreshLayout? = view!!.findViewById(R.id.refreshLayout)
            refreshLayout?.finishRefresh()
            mDatas.clear()
            emptyView?.setNullState(ResUtils.getString(activity, R.string.empty_topic))
        } else {
            if (isLoadMoreWithNoMoreData) {
                val mSwipeRecyclerView: SwipeRecyclerView? = view!!.findViewById(R.id.srv_article_list)
                mSwipeRecyclerView?.loadMoreFinish(false, false)
            } else {
                // The failed page is undone so the next load-more asks for it again. For example,
                // if page 3 fails, pageNo drops to 2, and the next scroll raises it back to 3.
                pageNo--
                val mSwipeRecyclerView: SwipeRecyclerView? = view!!.findViewById(R.id.srv_article_list)
                mSwipeRecyclerView?.loadMoreFinish(false, true)
            }
        }
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * The observer is tied to this fragment's lifecycle, so removals only arrive while it is
     * active.
     */
    private fun initObserver() {
        // 移除被屏蔽主题的条目
        LiveDataBus.Companion.get().with(LiveDataConst.ShieldTopic).observe(this, androidx.lifecycle.Observer { o ->
            o?.takeIf { o is String }?.let {
                // Payloads that are not Strings were already filtered out by takeIf.
                val topicId: String = it as String
                if (mDatas.size > 0) {
                    // Only the first row whose topic id matches is removed. The break stops the
                    // index loop right after the list has shrunk.
                    for (i in 0 until mDatas.size) {
                        if (!TextUtils.isEmpty(mDatas[i].getTopicId())) {
                            if (topicId == mDatas[i].getTopicId()) {
                                mAdapter?.let {
                                    mDatas.removeAt(i)
                                    it.notifyItemRemoved(i)
                                    // Rows after the removed one are rebound so their positions
                                    // match the shorter list.
                                    it.notifyItemRangeChanged(i, mDatas.size)
                                }
                                break
                            }
                        }
                    }

                    // If the removed row was the last one, the empty-topic state is shown.
                    if (mDatas.size <= 0) {
                        emptyView?.setNullState(ResUtils.getString(activity, R.string.empty_topic))
                    }
                }
            }
        })
    }

    private fun initRecycle() {
        // The empty view's retry action reloads from the first page.
        emptyView = EmptyView(activity) {
            pageNo = 1
            requestDatas()
        }
        emptyView?.init()
        val frameLayout: FrameLayout? = view!!.findViewById(R.id.fl_article_list)
        frameLayout?.addView(emptyView?.getView())
        val mSwipeRecyclerView: SwipeRecyclerView? = view!!.findViewById(R.id.srv_article_list)
        mSwipeRecyclerView?.layoutManager = LinearLayoutManager(context)
        val mRecyclerView: RecyclerView? = view!!.findViewById(R.id.srv_article_list)
        val defaultItemAnimator: SimpleItemAnimator? = mRecyclerView?.itemAnimator as SimpleItemAnimator?
        defaultItemAnimator?.supportsChangeAnimations = false
        mAdapter = ArticleLookListAdapter(context, mDatas)
        // Stable ids let RecyclerView match rows by the adapter's item ids across full data-set
        // refreshes.
        mAdapter?.setHasStableIds(true)
        // 设置多类型布局代理
        mAdapter?.addItemViewDelegate(TopicItemDelegate(activity))
        mAdapter?.addItemViewDelegate(ArticleItemDelegate(activity))
        mAdapter?.addItemViewDelegate(VideoItemDelegate(activity))
        val mSwipeRecyclerView1: SwipeRecyclerView? = view!!.findViewById(R.id.srv_article_list)
        mSwipeRecyclerView1?.adapter = mAdapter
        val mSwipeRecyclerView2: SwipeRecyclerView? = view!!.findViewById(R.id.srv_article_list)
        mSwipeRecyclerView2?.useDefaultLoadMore()
        val mRecyclerView2: RecyclerView? = view!!.findViewById(R.id.srv_article_list)
        mRecyclerView2?.itemAnimator = DefaultItemAnimator()
    }

    /**
     * On result code 1000 the list is cleared locally as well. Any other code, or a network
     * failure, only shows a failure toast.
     */
    private fun requestClear() {
        checkNetWork()
        val request = ClearTopicListRequest()
        ApiRequests.send(request, object : RequestCallBack<String>() {
            override fun onFailure(error: HttpException, msg: String) {
                ToastUtils.showMessage(activity, "操作失败")
            }

            override fun onSuccess(responseInfo: ResponseInfo<String>) {
                val result: ApiResult? = ApiResult.parse(responseInfo.result)
                result ?: return
                if (null != result?.getMsg()) {
                    val errMess: String = result?.getMsg() ?:""
                    // The server message is split on "|", and the second part is shown only when
                    // the first part is "1". For example, "1|Cleared" toasts "Cleared", while
                    // "0|x" or a message with no "|" shows nothing.
                    val ss:Array<String> = errMess.split("\\|".toRegex()).toTypedArray()
                    if (ss?.size ?: 0 > 1 && "1" == ss?.get(0)) {
                        ToastUtils.showMessage(activity, (ss?.get(1) +""))
                    }
                }

                // 1000 is the code this class treats as success.
                if (result?.getCode() == 1000) {
                    LogUtils.log(result.toString())
                    mDatas.clear()
                    mAdapter?.notifyDataSetChanged()
                    emptyView?.setNullState(ResUtils.getString(activity, R.string.empty_topic))
                } else {
                    ToastUtils.showMessage(activity, "操作失败")
                }
            }
        })
    }

    /**
     * 访问网络，获取主题列表
     */
    private fun requestDatas() {
        // Page size "10" and pageNo are sent as strings.
        checkNetWork()
        val request = TopicListRequest("10",
                pageNo.toString())
        ApiRequests.send(request, object : RequestCallBack<String>() {
            override fun onFailure(error: HttpException, msg: String) {
                LoadingDialog.dismiss()
                emptyNodata(false)
            }
            override fun onSuccess(responseInfo: ResponseInfo<String>) {
                // The empty view is hidden on any response that arrives, before its code is
                // checked.
                emptyView?.hide()
                LoadingDialog.dismiss()
                val result: ApiResult? = ApiResult.parse(responseInfo.result)
                result ?: return
                if (null != result?.getMsg()) {
                    val errMess: String = result?.getMsg() ?:""
                    val ss:Array<String> = errMess.split("\\|".toRegex()).toTypedArray()
                    if (ss?.size ?: 0 > 1 && "1" == ss?.get(0)) {
                        ToastUtils.showMessage(activity, (ss?.get(1) +""))
                    }
                }
                // Any code other than 1000 goes through emptyNodata(false), just like a network
                // failure.
                if (result?.getCode() == 1000) {
                    val datas = result?.getData()
                    val response:  MutableList<ArticleNewPageListResponse>  =  ArticleNewPageListResponse.getclazz2( datas) as MutableList<ArticleNewPageListResponse>
                    if (response?.isNotEmpty() == true) {
                        // Page 1 replaces all rows, and later pages append to them.
                        if (pageNo == 1) {
                            mDatas.clear()
                            mDatas.addAll(response)
                            val refreshLayout: SmartRefreshLayout? = view!!.findViewById(R.id.refreshLayout)
                            refreshLayout?.finishRefresh()
                            val mSwipeRecyclerView: SwipeRecyclerView? = view!!.findViewById(R.id.srv_article_list)
                            // loadMoreFinish(dataEmpty = false, hasMore = true) keeps load-more
                            // enabled after each non-empty page.
                            mSwipeRecyclerView?.loadMoreFinish(false, true)
                        } else {
                            mDatas.addAll(response)
                            val mSwipeRecyclerView: SwipeRecyclerView? = view!!.findViewById(R.id.srv_article_list)
                            mSwipeRecyclerView?.loadMoreFinish(false, true)
                        }
                    } else {
                        // An empty page shows the empty state on page 1, and on later pages it
                        // reports that there is no more data.
                        emptyNodata(true)
                    }
                    mAdapter?.notifyDataSetChanged()
                } else {
                    emptyNodata(false)
                }
            }
        })
    }

    private fun setlistener() {
        val refreshLayout: SmartRefreshLayout? = view!!.findViewById(R.id.refreshLayout)
        // Bounce and drag overscroll are disabled, so only the refresh gesture moves the layout.
        refreshLayout?.setEnableOverScrollBounce(false)
        val refreshLayout1: SmartRefreshLayout? = view!!.findViewById(R.id.refreshLayout)
        refreshLayout1?.setEnableOverScrollDrag(false)
        val refreshLayout2: SmartRefreshLayout? = view!!.findViewById(R.id.refreshLayout)
        // A refresh always starts again from page 1.
        refreshLayout2?.setOnRefreshListener {
            pageNo = 1
            requestDatas()
        }
        val mSwipeRecyclerView: SwipeRecyclerView? = view!!.findViewById(R.id.srv_article_list)
        // useDefaultLoadMore is also called in initRecycle.
        mSwipeRecyclerView?.useDefaultLoadMore() // 使用默认的加载更多的View。
        val mSwipeRecyclerView1: SwipeRecyclerView? = view!!.findViewById(R.id.srv_article_list)
        mSwipeRecyclerView1?.setLoadMoreListener {
            // Load-more only fetches when rows exist. With an empty list it finishes with
            // dataEmpty = true and sends no request.
            if (mDatas.isNotEmpty()) {
                // pageNo is raised before the request, and emptyNodata lowers it again if that
                // page fails.
                pageNo++
                requestDatas()
            } else {
                val mSwipeRecyclerView2: SwipeRecyclerView? = view!!.findViewById(R.id.srv_article_list)
                mSwipeRecyclerView2?.loadMoreFinish(true, true)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // This undoes the registration made in initView.
        EventBusHelper.getDefault().unregister(this)
    }

    /**
     * Messages are delivered on the main thread, because both branches open dialogs or update
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMoonEvent(info: EventBusMessage?) {
        when (info) {
            EventBusMessage.TOPICS_DELETE ->{
                // The confirm dialog is only shown when there is something to delete.
                if (mDatas.isNotEmpty()) {
                    ConfirmDialog().show(activity, DialogType.TOPIC)
                }
            }
            EventBusMessage.TOPICS_DELETETODO -> {
                // TOPICS_DELETETODO sends the clear request straight away, without asking again.
                requestClear()
            }
            else -> {}
        }
    }
}

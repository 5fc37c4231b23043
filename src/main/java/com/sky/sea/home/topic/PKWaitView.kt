/*
 * Shows a two-sided topic vote and submits the user's pick. initView has to run before setData,
 * because the label and container properties look their views up in the layout that initView
 * inflates; initView also sizes the container and wires the listeners. setData stores the vote
 * response and the source ids and fills both labels. A tap passes through the login check into
 * submitVote, and on result code 1000 the view posts an update event, then either opens the detail
 * screen or reports back through the registered callback.
 */
package com.sky.sea.home.topic

import eventbus.EventBusHelper

import app.ui.module.callback.PKViewCallback
import app.common.core.net.FormNetUtils
import app.common.core.net.NetResult
import app.log.Logger
import core.app.main.util.ScreenUtils
import app.common.core.util.ViewSizeUtils
import app.common.core.util.login.LoginHelper
import app.session.UserSession
import app.dialog.LoadingDialog

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.lidroid.xutils.exception.HttpException
import com.lidroid.xutils.http.ResponseInfo
import com.lidroid.xutils.http.callback.RequestCallBack
import com.sky.sea.EventBusMessage
import com.sky.sea.base.BaseView
import com.sky.sea.cashzine.R
import com.sky.sea.net.FromType
import com.sky.sea.net.PKType
import com.sky.sea.net.request.VoteOperateRequest
import com.sky.sea.net.response.GetHuatiVoteInfoResponse

import network.NetworkUtils


class PKWaitView(context: Context?) : BaseView(context) {

    private var callBack: PKViewCallback? = null
    /**
     * These getters call findViewById on every access instead of caching, so each read goes to the
     * currently inflated layout.
     */
    private val llyt: LinearLayout get() = findViewById(R.id.llyt)
    private val llyt_positive: LinearLayout get() = findViewById(R.id.llyt_positive)
    private val llyt_reverse: LinearLayout get() = findViewById(R.id.llyt_reverse)
    private val tv_positive: TextView get() = findViewById(R.id.tv_positive)
    private val tv_reverse: TextView get() = findViewById(R.id.tv_reverse)
    private var voteInfo: GetHuatiVoteInfoResponse? = null
    private var topicId: String? = null
    private var articleId: String? = null
    private var from: FromType? = null
    private var topicTitle: String? = null

    /**
     * Offline calls show a message, dismiss the loading dialog and return without a request;
     * otherwise the subject and vote ids come from the voteInfo stored by setData.
     */
    fun submitVote(selOptionId: String?, pkType: PKType) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            Logger.show(context, R.string.net_no_networks_found)
            LoadingDialog.dismiss()
            return
        }
        FormNetUtils.sendRequest(VoteOperateRequest(voteInfo?.subjectId, voteInfo?.voteId, selOptionId), object : RequestCallBack<String>() {
            override fun onFailure(error: HttpException, msg: String) {
                LoadingDialog.dismiss()
            }

            override fun onSuccess(responseInfo: ResponseInfo<String>) {
                LoadingDialog.dismiss()
                // An unparseable result ends the callback here, after the dialog has already been
                // dismissed.
                val iInfo = NetResult.parse(responseInfo.result) ?: return
                // msg has the form "flag|text"; flag "1" means the text is shown to the user
                if (iInfo.msg != null) {
                    // For example "1|Voted" shows "Voted", while "0|Voted" or a plain "Voted"
                    // without a separator shows nothing.
                    val parseStrings = iInfo.msg.split("\\|".toRegex()).toTypedArray()
                    val shouldShow = parseStrings.size > 1 && "1" == parseStrings[0]
                    if (shouldShow) {
                        Logger.showText(context, "" + parseStrings[1])
                    }
                }
                val soltCode = iInfo.code
                // Only code 1000 leads to the event, navigation and logging; any other code leaves
                // just the optional message above.
                if (soltCode == 1000) {
                    EventBusHelper.getInstance().post(EventBusMessage.PKUPDATE)
                    when (from) {
                        FromType.TOPIC -> {
                            val intent = Intent(context, PKDetailActivity::class.java)
                            intent.putExtra("sel_pktype", pkType)
                            intent.putExtra("from", from)
                            intent.putExtra("topicId", topicId)
                            intent.putExtra("articleId", articleId)
                            intent.putExtra("topictitle", topicTitle)
                            intent.putExtra("voteId", voteInfo?.voteId)
                            intent.putExtra("subjectId", voteInfo?.subjectId)
                            // The option id is chosen by side: POSITIVE takes the first entry of
                            // voteOption, and any other side takes the entry at index 1.
                            intent.putExtra("optionId", if (pkType == PKType.POSITIVE) {
                                voteInfo?.voteOption?.firstOrNull()?.optionId
                            } else {
                                voteInfo?.voteOption?.get(1)?.optionId
                            })
                            context.startActivity(intent)
                        }
                        else -> {
                            // Sources other than TOPIC get no new screen; the registered callback,
                            // if any, receives this code together with the chosen side.
                            val svCode = 0x9999
                            callBack?.onBackData(svCode, pkType)
                        }
                    }
                    Logger.log(iInfo.toString())
                }
            }
        })
    }

    /**
     * A null response still overwrites the stored state and clears both labels, because each label
     * assignment evaluates to null.
     */
    fun setData(datas: GetHuatiVoteInfoResponse?, from: FromType, topicTitle: String?, topicId: String?, articleID: String?) {
        voteInfo = datas
        this.from = from
        this.topicTitle = topicTitle
        this.topicId = topicId
        articleId = articleID
        tv_positive.text = datas?.voteOption?.firstOrNull()?.item
        // The reverse label reads the second option with getOrNull(1), so it stays empty when
        // voteOption holds fewer than two entries.
        tv_reverse.text = datas?.voteOption?.getOrNull(1)?.item
    }

    fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_topic_pkwaitview, this)
        // The container width is the screen width minus 76, taken from ScreenUtils at the time
        // initView runs.
        ViewSizeUtils.setLayoutSize(llyt, ScreenUtils.getScreenWidth(context) - 76, -2)
        initListener()
    }

    /**
     * The listeners read voteInfo when the tap happens, so they always use the data from the
     * latest setData call.
     */
    fun initListener() {
        llyt_positive.setOnClickListener {
            checkLoginAndVote(voteInfo?.voteOption?.firstOrNull()?.optionId, PKType.POSITIVE)
        }
        llyt_reverse.setOnClickListener {
            checkLoginAndVote(voteInfo?.voteOption?.getOrNull(1)?.optionId, PKType.REVERSE)
        }
    }

    fun setCallBack(callback: PKViewCallback) {
        callBack = callback
    }

    // Users without an id are sent to log in before they can vote
    private fun checkLoginAndVote(optionId: String?, positive: PKType?) {
        // A null side is ignored silently. The parameter named positive carries either side, and
        // it is passed on to submitVote unchanged.
        if (UserSession.getUserId().isEmpty()) {
            LoginHelper().goLogin(context)
        } else if (positive != null) {
            submitVote(optionId, positive)
        }
    }
}

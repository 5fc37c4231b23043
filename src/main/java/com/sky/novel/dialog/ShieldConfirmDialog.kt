/*
 * Shows a centered confirmation popup for blocking either a book or its author, and after
 * confirmation sends a shield request and tells other screens what to refresh. Callers go through
 * showDialog, which feeds the secondary constructor. The stored fields then drive both the title
 * built in onCreate and the request and follow-up chosen in shield. The type string is passed on
 * as the request position, so one value decides the wording, the request and the payload.
 */
package com.sky.novel.dialog

import android.app.Activity
import android.text.Html
import android.widget.TextView
import livedata.LiveDataBus
import com.lxj.xpopup.core.CenterPopupView
import com.sky.novel.bean.ShieldBean
import com.sky.sea.cashzine.R
import com.sky.sea.home.main.MainActivity
import com.sky.sea.kt.LiveDataConst
import com.sky.sea.net.PostEngine
import com.sky.sea.net.RtReqCallBack
import com.sky.sea.net.request.ReportAllReq
import popup.config.PopupBuilder

class ShieldConfirmDialog(val activity: Activity) : CenterPopupView(activity) {

    /**
     * CONTENT is the only value the code compares against. Any other type string is handled as the
     * author case.
     */
    companion object Launcher {
        const val HOME = "home"
        const val CONTENT = "content"
        const val POSTEDBY = "postedBy"
        fun showDialog(
            context: Activity,
            from: String,
            novelId: String,
            novelName: String,
            authorId: String,
            authorName: String,
            type: String
        ) {
            // Wraps a new instance built with the full constructor, so every field is filled
            // before the popup is shown.
            PopupBuilder.DialogBuilder(context)
                .applyTo(ShieldConfirmDialog(context, from, novelId, novelName, authorId, authorName, type))
                .show()
        }
    }

    private var from: String = ""
    private var novelName: String = ""
    private var authorName: String = ""
    private var novelId: String = ""
    private var authorId: String = ""
    /**
     * Also sent as the position of the shield request, so it must carry the same CONTENT value
     * that the title check and the payload choice test for.
     */
    private var type: String = ""  //屏蔽哪个类型-content-书籍  其他(如postedBy)-作者

    /**
     * Fills the fields after the primary constructor runs. An instance made with only the activity
     * keeps empty strings, which gives the author wording and empty ids.
     */
    constructor(
        context: Activity,
        from: String,
        novelId: String,
        novelName: String,
        authorId: String,
        authorName: String,
        type: String
    ) : this(context) {
        this.from = from
        this.novelName = novelName
        this.authorName = authorName
        this.novelId = novelId
        this.authorId = authorId
        this.type = type
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_shield_confirm_layout
    }


    private fun shield(position: String) {
        // Sends the shield action with the given position and both ids, whichever kind is being
        // blocked. Only onSuccess is overridden here.
        PostEngine.request(
            ReportAllReq("shield", position, authorId, novelId),
            activity,
            object : RtReqCallBack<Any>() {
                override fun onSuccess(bean: Any?) {
                    // Branches on the source screen. The empty branches fall through to the code
                    // after the when. HOME and AUTHOR_PAGE_ITEM finish and return early. Any
                    // unlisted source returns without dismissing or posting anything.
                    when (from) {
                        //阅读页举报书或作者
                        ReportAllDialog.READ_PAGE_REPORT_BOOK_OR_AUTHOR -> {
                        }
                        //首页举报书或作者
                        ReportAllDialog.HOME_REPORT_BOOK_OR_AUTHOR -> {
                            dismiss()
                            LiveDataBus.instance
                                .with(LiveDataConst.Refresh_Book_City_Tab)
                                .postValue("")
                            return
                        }
                        //作者主页举报书或作者
                        ReportAllDialog.AUTHOR_PAGE_REPORT_BOOK_OR_AUTHOR -> {
                        }
                        //本书详情页举报书或作者
                        ReportAllDialog.NOVEL_DETAIL_REPORT_BOOK_OR_AUTHOR -> {
                        }
                        //作者主页举报书或作者--点击item
                        ReportAllDialog.AUTHOR_PAGE_REPORT_BOOK_OR_AUTHOR_ITEM -> {
                            // Blocking the book only reloads the author page in place, while
                            // blocking the author also refreshes the book city and sends the user
                            // to the home tab.
                            if (position == CONTENT) {
                                //点击本书屏蔽-刷新作者主页数据
                                dismiss()
                                LiveDataBus.instance
                                    .with(LiveDataConst.AFTER_REPORT_REFRESH_DATA)
                                    .postValue("")
                            } else {
                                //点击作者屏蔽-刷新书城、跳首页
                                dismiss()
                                LiveDataBus.instance
                                    .with(LiveDataConst.Refresh_Book_City_Tab)
                                    .postValue("")
                                activity.startActivity(MainActivity.getIntent(activity, MainActivity.TABHomeArticle))
                            }
                            return
                        }
                        else -> return
                    }
                    //其余来源：通知书城移除被屏蔽的书或作者，并跳首页
                    dismiss()
                    // The payload kind is 1 for a book and 2 for an author, paired with the
                    // matching id. Position content with novelId n1 posts ShieldBean(1, n1), while
                    // postedBy with authorId a7 posts ShieldBean(2, a7).
                    LiveDataBus.instance
                        .with(LiveDataConst.Refresh_Book_City_Tab)
                        .postValue(
                            ShieldBean(
                                if (position == CONTENT) 1 else 2,
                                if (position == CONTENT) novelId else authorId
                            )
                        )
                    activity.startActivity(MainActivity.getIntent(activity, MainActivity.TABHomeArticle))
                }
            })
    }


    override fun onCreate() {
        super.onCreate()
        val dialogTitleTV = findViewById<TextView>(R.id.dialog_title_tv)
        val okTV = findViewById<TextView>(R.id.ok_tv)
        val cancelTV = findViewById<TextView>(R.id.cancel_tv)
        // The name is wrapped in a red font tag inside the formatted string, and Html.fromHtml
        // parses the result so that only the name shows in color.
        dialogTitleTV.text = if (type == CONTENT) {
            Html.fromHtml(
                activity.getString(
                    R.string.After_blocking_book,
                    "<font color='#DF1F35'>$novelName</font>"
                )
            )
        } else {
            Html.fromHtml(
                activity.getString(
                    R.string.After_blocking_author,
                    "<font color='#DF1F35'>$authorName</font>"
                )
            )
        }
        // Confirming does not dismiss here. Closing depends on which branch shield takes after the
        // request succeeds.
        okTV.setOnClickListener {
            shield(type)
        }
        cancelTV.setOnClickListener {
            dismiss()
        }
    }


    override fun dismiss() {
        super.dismiss()
    }


}

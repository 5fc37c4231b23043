/*
 * Shows a bottom sheet with four actions, report the item, report the publisher, block the content
 * and block the publisher, for a book, an author or a comment. The caller passes one of the
 * companion's source constants as from and opens the sheet through openReport or
 * openCommentReport. That value then decides which rows are hidden, whether the night look is
 * applied, and what each tap does. Report taps open TaskContreActivity with a link looked up by
 * code, followed by hand-built query parameters. Block taps either hand off to ShieldConfirmDialog
 * or send a shield request through PostEngine, which posts a refresh signal on LiveDataBus when it
 * succeeds.
 */
package com.sky.novel.dialog

import app.reader.ReadSettingManager
import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.lxj.xpopup.core.BottomPopupView
import com.sky.sea.cashzine.R
import com.sky.sea.databinding.DialogReportAllLayoutBinding
import com.sky.sea.home.TaskContreActivity
import com.sky.sea.kt.LiveDataConst
import com.sky.sea.net.PostEngine
import com.sky.sea.net.RtReqCallBack
import com.sky.sea.net.request.ReportAllReq
import com.sky.sea.util.MyPageMenuUtils
import popup.config.PopupBuilder
import livedata.LiveDataBus

/**
 * Only the primary constructor reaches the base class; both secondary constructors call it and
 * then fill fields, so every field is set before onCreate reads it.
 */
class ReportAllDialog(
    private val context: Activity,
) :
    BottomPopupView(context) {
    private lateinit var binding: DialogReportAllLayoutBinding

    /**
     * Every field starts as an empty string and each secondary constructor fills only its own
     * subset: book and author opens leave commentId, commentName and postCommentUserId empty,
     * comment opens leave novelName, authorId and authorName empty, and those empty values still
     * go into the query strings built below.
     */
    private var from: String = ""
    private var novelId: String = ""
    private var novelName: String = ""
    private var authorId: String = ""
    private var authorName: String = ""
    private var commentId: String = ""
    private var commentName: String = ""
    private var postCommentUserId: String = ""
    /**
     * Book or author variant, told apart from the comment variant because it takes the Activity
     * first rather than second.
     */
    constructor(
        context: Activity,
        from: String,
        novelId: String,
        novelName: String,
        authorId: String,
        authorName: String,

        ) : this(context) {
        this.from = from
        this.novelName = novelName
        this.authorName = authorName
        this.novelId = novelId
        this.authorId = authorId
    }

    /**
     * Comment variant; both constructors take an Activity and five strings, so only the leading
     * from parameter lets Kotlin tell them apart.
     */
    constructor(
        from: String,
        context: Activity,
        novelId: String,
        commentId: String,
        commentName: String,
        postCommentUserId: String,

        ) : this(context) {
        this.from = from
        this.novelId = novelId
        this.commentId = commentId
        this.commentName = commentName
        this.postCommentUserId = postCommentUserId
    }



    fun getActivity(): Activity {
        return context
    }

    /**
     * The click handlers match only on these constants; with any other from string the two report
     * rows just close the sheet and the two block rows do nothing.
     */
    companion object {

        const val HOME_REPORT_BOOK_OR_AUTHOR = "home_report_book_or_author" //主页面举报书籍或作者
        const val AUTHOR_PAGE_REPORT_BOOK_OR_AUTHOR = "author_page_report_book_or_author" //作者页举报书籍或作者
        const val NOVEL_DETAIL_REPORT_BOOK_OR_AUTHOR = "novel_detail_report_book_or_author" //书籍页举报书籍或作者
        const val AUTHOR_PAGE_REPORT_BOOK_OR_AUTHOR_ITEM =
            "author_page_report_book_or_author_item" //作者页下书籍的举报书籍或作者
        const val READ_PAGE_REPORT_BOOK_OR_AUTHOR = "read_page_report_book_or_author" //阅读页举报书籍或作者
        const val BOOK_COMMENT_PAGE_REPORT_COMMENT = "book_comment_page_report_comment" //书籍评论页举报评论
        const val PARAGRAPH_COMMENT_PAGE_REPORT_COMMENT =
            "paragraph_comment_page_report_comment" //段评页举报评论
        /**
         * Builds the sheet with the book or author constructor and shows it through PopupBuilder;
         * the comment fields stay empty.
         */
        fun openReport(
            context: Activity,
            from: String,
            novelId: String,
            novelName: String,
            authorId: String,
            authorName: String,
        ) {
            PopupBuilder.DialogBuilder(context)
                .content(
                    ReportAllDialog(
                        context,
                        from, novelId, novelName, authorId, authorName,

                    )
                )
                .show()
        }
        /**
         * Same as openReport but uses the comment constructor, so novelName, authorId and
         * authorName stay empty.
         */
        fun openCommentReport(
            from: String,
            context: Activity,
            novelId: String,
            commentId: String,
            commentName: String,
            postCommentUserId: String,
        ){
            PopupBuilder.DialogBuilder(context)
                .content(
                    ReportAllDialog(
                        from,
                        context,
                        novelId,
                        commentId,
                        commentName,
                        postCommentUserId
                    )
                )
                .show()
        }

    }


    /*
    *评论相关的屏蔽评论的的接口请求
    *
    * */
    private fun shieldComment(type: String) {
        // Sends a ReportAllReq with the fixed first value shieldParagraph for both comment
        // sources, then two empty strings, then the comment and poster IDs; type is comment when
        // the block-content row was tapped and commentUser when the block-publisher row was
        // tapped.
        PostEngine.request(
            ReportAllReq(
                "shieldParagraph",
                type,
                "",
                "",
                commentId,
                postCommentUserId
                ), context, object : RtReqCallBack<Any>() {
                override fun onSuccess(data: Any?) {
                    // Only onSuccess is handled here, so the sheet stays open unless the request
                    // succeeds; shieldComment is called only from the two comment branches, so
                    // this check matches, closes the sheet and posts an empty string to observers
                    // of the AFTER_REPORT_REFRESH_DATA channel.
                    when (from) {
                        BOOK_COMMENT_PAGE_REPORT_COMMENT, PARAGRAPH_COMMENT_PAGE_REPORT_COMMENT -> {
                            dismiss()
                            LiveDataBus.bus.get()
                                .channel(LiveDataConst.AFTER_REPORT_REFRESH_DATA).postValue("")
                        }
                    }
                }
            })
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * XPopup inflates this layout, and onCreate then binds it from popupContentView.
     */
    public override fun getImplLayoutId(): Int = R.layout.dialog_report_all_layout

    public override fun onCreate() {
        super.onCreate()
        val mBinding = DialogReportAllLayoutBinding.bind(popupContentView)
        binding = mBinding

        // Only the author-page source hides rows here; it keeps the report-publisher and
        // block-publisher rows, and vLine1 and vLine3 stay visible.
        when (from) {
            AUTHOR_PAGE_REPORT_BOOK_OR_AUTHOR -> {
                //作者页进入的不得显示段落评论举报和屏蔽
                mBinding.llCommentReport.visibility = View.GONE
                mBinding.llBlockContent.visibility = View.GONE
                mBinding.vLine.visibility = View.GONE
                mBinding.vLine2.visibility = View.GONE
            }
        }




        //配置白天黑夜的图标，背景颜色
        if(from == PARAGRAPH_COMMENT_PAGE_REPORT_COMMENT || from == READ_PAGE_REPORT_BOOK_OR_AUTHOR)
            // Only the paragraph-comment and reader sources are restyled. The night drawables and
            // dark colours are applied when isNightMode() returns true.
            if (ReadSettingManager.INSTANCE.isNightMode()) {
                //是黑夜
                mBinding.ivCommentReport.setImageResource(R.drawable.icon_comment_report_dialog_night)
                mBinding.ivReportThePublisher.setImageResource(R.drawable.ic_report_publisher_night)
                mBinding.ivBlockContent.setImageResource(R.drawable.ic_blockcontent_night)
                mBinding.ivBlockPublisher.setImageResource(R.drawable.ic_publisher_night)

                mBinding.llContainer.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.shape_bg_white_tl_tr_night
                )

                // All four dividers are recoloured, including vLine and vLine2, which the
                // author-page branch hides; that source never enters this block, so the two cases
                // never meet.
                mBinding.vLine.setBackgroundColor(Color.parseColor("#262626"))
                mBinding.vLine1.setBackgroundColor(Color.parseColor("#262626"))
                mBinding.vLine2.setBackgroundColor(Color.parseColor("#262626"))
                mBinding.vLine3.setBackgroundColor(Color.parseColor("#262626"))

                mBinding.tvCommentReport.setTextColor(Color.parseColor("#ACACAC"))
                mBinding.tvReportThePublisher.setTextColor(Color.parseColor("#ACACAC"))
                mBinding.tvBlockContent.setTextColor(Color.parseColor("#ACACAC"))
                mBinding.tvBlockPublisher.setTextColor(Color.parseColor("#ACACAC"))
                mBinding.tvCancelDialog.setTextColor(Color.parseColor("#929292"))
            }

        // Every branch opens TaskContreActivity with a link fetched by code and then closes the
        // sheet; the parameters are appended straight after the returned link, each followed by an
        // ampersand, and the values are inserted as they are.
        mBinding.llCommentReport.setOnClickListener {
            when (from) {
                //这几个详情页的举报都去中间举报页，但是参数略有区别
                HOME_REPORT_BOOK_OR_AUTHOR, NOVEL_DETAIL_REPORT_BOOK_OR_AUTHOR, AUTHOR_PAGE_REPORT_BOOK_OR_AUTHOR_ITEM, READ_PAGE_REPORT_BOOK_OR_AUTHOR -> {
                    // Book-side sources send only the novel ID and an empty chapter; for novelId
                    // 42 the tail is novelId=42&novelChapter=&.
                    context.startActivity(
                        TaskContreActivity.getIntent(
                            context, StringBuilder(
                                MyPageMenuUtils.getLinkUrlByCode(
                                    "report_an_intermediate_page"
                                )
                            )
                                .append("novelId=").append(novelId).append("&")
                                .append("novelChapter=").append("").append("&").toString()
                        )
                    )
                    dismiss()
                }
                // From the author page, the author ID fills messageId, itemId and authorId alike,
                // with itemType 1; for authorId 7 the tail is
                // messageId=7&itemId=7&itemType=1&authorId=7&.
                AUTHOR_PAGE_REPORT_BOOK_OR_AUTHOR -> {
                    context.startActivity(
                        TaskContreActivity.getIntent(
                            context, StringBuilder(
                                MyPageMenuUtils.getLinkUrlByCode(
                                    "report_an_intermediate_page"
                                )
                            )
                                .append("messageId=").append(authorId).append("&")
                                .append("itemId=").append(authorId).append("&")
                                .append("itemType=").append("1").append("&")
                                .append("authorId=").append(authorId).append("&").toString()
                        )
                    )
                    dismiss()
                }

                // A book comment is reported against its book: messageId is the comment ID, itemId
                // is the novel ID and itemType is 1.
                BOOK_COMMENT_PAGE_REPORT_COMMENT -> {
                    context.startActivity(
                        TaskContreActivity.getIntent(
                            context, StringBuilder(
                                MyPageMenuUtils.getLinkUrlByCode(
                                    "app_h5_comment_report_page"
                                )
                            )
                                .append("messageId=").append(commentId).append("&")
                                .append("itemId=").append(novelId).append("&")
                                .append("itemType=").append("1").append("&").toString()
                        )
                    )
                    dismiss()
                }

                // A paragraph comment goes to the same page but with itemType 3 and the literal
                // text null as itemId, so the novel ID is not sent.
                PARAGRAPH_COMMENT_PAGE_REPORT_COMMENT -> {
                    context.startActivity(
                        TaskContreActivity.getIntent(
                            context, StringBuilder(
                                MyPageMenuUtils.getLinkUrlByCode(
                                    "app_h5_comment_report_page"
                                )
                            )
                                .append("messageId=").append(commentId).append("&")
                                .append("itemId=").append("null").append("&")
                                .append("itemType=").append("3").append("&").toString()
                        )
                    )
                    dismiss()
                }

                else -> {
                    // Any unlisted source closes the sheet without opening a page.
                    dismiss()
                }

            }
        }

        // The publisher link takes fromType 1 with the author ID and name for book-side sources,
        // or fromType 2 with the poster ID, comment name and comment ID for comment sources; both
        // add novelId.
        mBinding.llReportThePublisher.setOnClickListener {
            when (from) {
                //这两个详情页的举报都去app_h5_report_publisher页面，但是参数略有区别
                HOME_REPORT_BOOK_OR_AUTHOR, AUTHOR_PAGE_REPORT_BOOK_OR_AUTHOR, NOVEL_DETAIL_REPORT_BOOK_OR_AUTHOR, AUTHOR_PAGE_REPORT_BOOK_OR_AUTHOR_ITEM, READ_PAGE_REPORT_BOOK_OR_AUTHOR -> {
                    context.startActivity(
                        TaskContreActivity.getIntent(
                            context, StringBuilder(
                                MyPageMenuUtils.getLinkUrlByCode(
                                    "app_h5_report_publisher"
                                )
                            )
                                .append("fromType=").append("1").append("&")
                                .append("itemId=").append(authorId).append("&")
                                .append("itemName=").append(authorName).append("&")
                                .append("novelId=").append(novelId).append("&").toString()
                        )
                    )
                    dismiss()
                }

                // For comment 5 by poster 9 on novel 42 with commentName x, the tail is
                // fromType=2&itemId=9&itemName=x&novelId=42&commentId=5&.
                BOOK_COMMENT_PAGE_REPORT_COMMENT, PARAGRAPH_COMMENT_PAGE_REPORT_COMMENT -> {
                    context.startActivity(
                        TaskContreActivity.getIntent(
                            context, StringBuilder(
                                MyPageMenuUtils.getLinkUrlByCode(
                                    "app_h5_report_publisher"
                                )
                            )
                                .append("fromType=").append("2").append("&")
                                .append("itemId=").append(postCommentUserId).append("&")
                                .append("itemName=").append(commentName).append("&")
                                .append("novelId=").append(novelId).append("&")
                                .append("commentId=").append(commentId).append("&")
                                .toString()
                        )
                    )
                    dismiss()
                }

                else -> {
                    dismiss()
                }
            }

        }

        //屏蔽内容的点击
        mBinding.llBlockContent.setOnClickListener {
            // Book-side sources close this sheet and open ShieldConfirmDialog in content mode with
            // all the book and author fields; comment sources stay on this sheet and call
            // shieldComment, which closes it only after success; any other source does nothing.
            when (from) {
                HOME_REPORT_BOOK_OR_AUTHOR, AUTHOR_PAGE_REPORT_BOOK_OR_AUTHOR, NOVEL_DETAIL_REPORT_BOOK_OR_AUTHOR, AUTHOR_PAGE_REPORT_BOOK_OR_AUTHOR_ITEM, READ_PAGE_REPORT_BOOK_OR_AUTHOR -> {
                    dismiss()
                    ShieldConfirmDialog.showDialog(
                        context,
                        from,
                        novelId,
                        novelName,
                        authorId,
                        authorName,
                        "content",
                    )
                }

                BOOK_COMMENT_PAGE_REPORT_COMMENT, PARAGRAPH_COMMENT_PAGE_REPORT_COMMENT -> {
                    shieldComment("comment")
                }


            }
        }

        //屏蔽作者的点击
        mBinding.llBlockPublisher.setOnClickListener {
            when (from) {
                HOME_REPORT_BOOK_OR_AUTHOR, AUTHOR_PAGE_REPORT_BOOK_OR_AUTHOR, NOVEL_DETAIL_REPORT_BOOK_OR_AUTHOR, AUTHOR_PAGE_REPORT_BOOK_OR_AUTHOR_ITEM, READ_PAGE_REPORT_BOOK_OR_AUTHOR -> {
                    dismiss()
                    // Same hand-off as blocking content, but the call differs only in its last
                    // argument, the mode postedBy.
                    ShieldConfirmDialog.showDialog(
                        context,
                        from,
                        novelId,
                        novelName,
                        authorId,
                        authorName,
                        "postedBy",
                    )
                }

                BOOK_COMMENT_PAGE_REPORT_COMMENT, PARAGRAPH_COMMENT_PAGE_REPORT_COMMENT -> {
                    // Blocks the comment's poster rather than the single comment; this request
                    // differs from the block-content one only in its type string.
                    shieldComment("commentUser")

                }
            }

        }

        //取消弹窗
        mBinding.tvCancelDialog.setOnClickListener {
            // Cancel only closes the sheet and sends no request.
            dismiss()
        }
    }
}

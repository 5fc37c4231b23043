/*
 * Bottom popup that offers one report action for a comment and a cancel action. Each constructor
 * fills one source, an ArticleCommentResponse or a HotComment, and tapping report builds a link
 * from the menu item coded app_h5_comment_report_page, opens it in TaskContreActivity and
 * dismisses.
 */
package com.sky.novel.page.novelComment;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sky.novel.bean.HotComment;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.net.response.ArticleCommentResponse;
import com.sky.sea.util.MyPageMenuUtils;

/**
 * 作用：举报评论
 */
public class ReportCommentDialog extends BottomPopupView {
    private Activity mContext;
    private ArticleCommentResponse mResponse;
    private HotComment hotComment;

    public ReportCommentDialog(@NonNull Activity context, ArticleCommentResponse response) {
        super(context);
        mContext = context;
        mResponse = response;
    }

    public ReportCommentDialog(@NonNull Activity context, HotComment hotComment) {
        super(context);
        mContext = context;
        this.hotComment = hotComment;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_report_comment_layout;
    }

    @Override
    public int getMaxWidth() {
        // A maxWidth of 0 means the limit is the full app width, e.g. 1080 for a 1080-pixel-wide
        // app; any other set value is used as is.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getAppWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LinearLayout ll_comment_report = findViewById(R.id.ll_comment_report);

        TextView tv_cancel_dialog = findViewById(R.id.tv_cancel_dialog);
        tv_cancel_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        ll_comment_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mResponse != null && getContext() != null) {
                    // Query parameters are appended straight to the menu link, so the link must
                    // already end in a separator; comment 5 on article 9 appends
                    // messageId=5&itemId=9&itemType=1& with a trailing ampersand. This source
                    // always uses itemType 1.
                    String url = MyPageMenuUtils.getMenuItemByCode("app_h5_comment_report_page")
                            .getLinkurl() + "messageId=" + mResponse.getCommendId() + "&itemId=" + mResponse.getArticleId() + "&itemType=1&";
                    getContext().startActivity(TaskContreActivity.getIntent(getContext(), url));
                    dismiss();
                }
                // Checked independently of the branch above; each constructor sets only one
                // source, leaving the other null, so one branch runs.
                if (hotComment != null && getContext() != null) {
                    //举报评论的页面（内容类型：novel 为 1，否则为 3）
                    int itemType = hotComment.commentType.equals("novel") ? 1 : 3;
                    String url = MyPageMenuUtils.getMenuItemByCode("app_h5_comment_report_page")
                            .getLinkurl() + "messageId=" + hotComment.getCommendId()
                            + "&itemId=" + hotComment.getNovelId() + "&itemType=" +
                            itemType + "&";
                    getContext().startActivity(TaskContreActivity.getIntent(getContext(), url));
                    dismiss();
                }
            }
        });
    }

    @Override
    public BasePopupView show() {
        // Returns null without showing when the activity is destroyed or finishing, so callers
        // must not rely on a non-null result.
        if (mContext != null && !mContext.isDestroyed() && !mContext.isFinishing())
            return super.show();

        return null;
    }
}

/*
 * Bottom sheet of actions for one article comment. From it the user can report the comment through
 * a web page, block that comment or its author, or cancel. The block actions call
 * ApiUtils.shieldContent and post the blocked id on LiveDataBus so comment lists can remove it,
 * then show a toast and dismiss. The two block rows appear only when the showShield constructor
 * was used with true. The sheet spans the full screen width unless a max width was configured, and
 * show() refuses unusable Activities.
 */
package com.sky.sea.util.dialog;

import livedata.LiveDataBus;
import core.app.main.util.AppLinkConfig;
import com.sky.sea.util.ToastUtils;
import common.app.data.util.ApiUtils;
import com.lxj.xpopup.util.XPopupUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.request.ContentShieldRequest;
import com.sky.sea.net.response.ArticleCommentResponse;

/**
 * 举报评论
 */
@SuppressLint("ViewConstructor")
public class ReportCommentDialog extends BottomPopupView {
    private Activity mContext;
    /**
     * Comment being acted on; its comment id, author id and article id feed the requests and the
     * report URL.
     */
    private ArticleCommentResponse mResponse;
    /**
     * False by default, so the two-argument constructor hides both block rows.
     */
    private boolean mShowShield;

    public ReportCommentDialog(@NonNull Activity context, ArticleCommentResponse response) {
        super(context);
        this.mContext = context;
        this.mResponse = response;
    }

    public ReportCommentDialog(@NonNull Activity context, ArticleCommentResponse response, boolean showShield) {
        super(context);
        this.mContext = context;
        this.mResponse = response;
        this.mShowShield = showShield;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_report_comment_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LinearLayout ll_comment_report = findViewById(R.id.ll_comment_report);
        LinearLayout ll_shield_content = findViewById(R.id.ll_shield_content);
        LinearLayout ll_shield_user = findViewById(R.id.ll_shield_user);
        if (mShowShield) {
            ll_shield_content.setVisibility(View.VISIBLE);
            ll_shield_user.setVisibility(View.VISIBLE);
        } else {
            ll_shield_content.setVisibility(View.GONE);
            ll_shield_user.setVisibility(View.GONE);
        }
        ll_shield_content.setOnClickListener(view -> onShieldContentClick(view));
        ll_shield_user.setOnClickListener(view -> onShieldUserClick(view));
        TextView tv_cancle_dialog = findViewById(R.id.tv_cancle_dialog);
        tv_cancle_dialog.setOnClickListener(view -> onCancelClick(view));
        ll_comment_report.setOnClickListener(view -> onReportClick(view));
    }

    private void onShieldUserClick(View view) {
        // Blocks by publisher: the request uses type "publisher", scope "comment" and the author
        // id, and the same id is broadcast on ShieldCommentUser.
        ApiUtils.shieldContent(new ContentShieldRequest("publisher", "comment", mResponse.getCommendUserId()));
        LiveDataBus.Companion.getInstance().with(LiveDataConst.ShieldCommentUser).postValue(mResponse.getCommendUserId());
        ToastUtils.show(mContext, R.string.publisher_content_blocked_for_you);
        dismiss();
    }

    private void onShieldContentClick(View view) {
        // Blocks the single comment: type "content", scope "comment", its comment id, broadcast on
        // ShieldComment.
        ApiUtils.shieldContent(new ContentShieldRequest("content", "comment", mResponse.getCommendId()));
        LiveDataBus.Companion.getInstance().with(LiveDataConst.ShieldComment).postValue(mResponse.getCommendId());
        ToastUtils.show(mContext, R.string.content_blocked_for_you);
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * messageId	留言ID
     * <p>
     * 	评论举报：itemType=1
     */
    private void onReportClick(View view) {
        // With no comment or no context, the sheet stays open and nothing happens.
        if (mResponse != null && getContext() != null) {
            String reportUrl = AppLinkConfig.getLink("app_h5_comment_report_page").getLinkurl();
            // The configured link is used as a prefix, so it must end in "?" or "&". For example
            // "<base>?" becomes "<base>?messageId=<commentId>&itemId=<articleId>&itemType=1&";
            // itemType 1 marks a comment report.
            String url = reportUrl + "messageId=" + mResponse.getCommendId() + "&itemId=" + mResponse.getArticleId() + "&itemType=1&";
            getContext().startActivity(TaskContreActivity.getIntent(getContext(), url));
            dismiss();
        }
    }

    @Override
    public int getMaxWidth() {
        // A maxWidth of 0 means "not set", and the sheet then takes the full screen width (the
        // factor is 1.0). Any other value is used as-is.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getScreenWidth(getContext()) * 1.0f) : popupInfo.maxWidth;
    }

    @Override
    public BasePopupView show() {
        // Returns null and shows nothing when the Activity is null, destroyed or finishing.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
            return null;
        }
        return super.show();
    }
}

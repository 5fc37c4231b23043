/*
 * Popup anchored to a view that lets the user report content, hide it, or block its publisher. The
 * constructor fixes the position type, target id and author id. onCreate wires the three rows to
 * onClick and hides the block row when there is no author id. Each action checks those ids, sends
 * a shield request through ContentShieldHelper, posts the id on a LiveDataBus channel chosen by
 * position so observers can drop the item, shows a toast and dismisses. isShowUpToTarget picks the
 * side of the anchor and the matching arrow.
 */
package com.sky.sea.util;

import app.dialog.LoadingDialog;
import livedata.LiveDataBus;
import app.session.UserSession;
import core.app.main.util.AppLinkConfig;
import com.sky.sea.util.ToastUtils;
import base.common.utils.tools.ContentShieldHelper;
import core.app.main.util.lang.LanCodeUtils;
import core.app.main.data.HttpRequestHelper;
import core.app.main.util.ScreenUtils;
import network.NetworkUtils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.request.ContentShieldRequest;
import com.sky.sea.net.request.UserDislikeItemRequest;

/**
 * 主题 首页用户 举报 屏蔽
 */

public class TopicUserReportDialog extends AttachPopupView
        implements View.OnClickListener {

    private Activity mContext;
    /**
     * Holds the constructor's complaintUrl argument. It is used as the aid in report links and as
     * the content id to shield.
     */
    public String mArticleID;
    public String mAuthonId;
    /**
     * Position type compared against "post" and "topic" to pick the report page and the
     * LiveDataBus channel. Other values still shield but notify no channel.
     */
    public String mSshieldPosition;

    public TopicUserReportDialog(@NonNull Activity context, String complaintUrl, String shieldPosition, String authorid) {
        super(context);
        mContext = context;
        mArticleID = complaintUrl;
        mAuthonId = authorid;
        mSshieldPosition = shieldPosition;
    }

    /**
     * Sends a dislike request of type "1" for the current user, but only when the network is up;
     * offline calls do nothing. Success is ignored, and failure just closes the shared loading
     * dialog.
     */
    private void userDislikeItem(String articleId) {
        if (!NetworkUtils.isConnected(mContext)) {
            return;
        }
        UserDislikeItemRequest request = new UserDislikeItemRequest(UserSession.getUserId(), "1", articleId);
        HttpRequestHelper.sendRequest(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
            }

            @Override
            public void onFailure(HttpException e, String s) {
                LoadingDialog.dismissLoading();
            }
        });

    }

    @Override
    public boolean isShowUpToTarget() {
        // Shows the popup above the anchor when the anchor's top lies in the lower half of the
        // screen. For example, on a 2000 px screen an anchor at y=1200 returns true with the down
        // arrow visible, while y=400 returns false with the up arrow.
        ImageView ivUp = findViewById(R.id.iv_up);
        ImageView ivDown = findViewById(R.id.iv_down);
        int[] location = new int[2];
        popupInfo.getAtView().getLocationOnScreen(location);
        int screenHeight = ScreenUtils.getScreenHeight(getContext());
        if (location[1] >= screenHeight / 2) {
            ivUp.setVisibility(GONE);
            ivDown.setVisibility(VISIBLE);
            return true;
        } else {
            ivUp.setVisibility(VISIBLE);
            ivDown.setVisibility(GONE);
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_complaint:
                if (!TextUtils.isEmpty(mSshieldPosition) && !TextUtils.isEmpty(mArticleID)) {
                    String complaintUrl;
                    // Only "post" uses the article report page; "topic" and any other value use
                    // the comment report page.
                    if (mSshieldPosition.equals("post")) {
                        complaintUrl = AppLinkConfig.getLink("app_h5_article_report_page").getLinkurl();
                    } else {
                        complaintUrl = AppLinkConfig.getLink("app_h5_comment_report_page").getLinkurl();
                    }
                    // Query parameters are appended as they are, so the configured link must
                    // already end in '?' or '&'. A link ending in '?' becomes
                    // '?lancode=<code>&aid=<id>&'.
                    mContext.startActivity(TaskContreActivity.getIntent(mContext, complaintUrl + "lancode=" + LanCodeUtils.getLanCode() + "&aid=" + mArticleID + "&"));
                }
                // Dismisses even when a required id is missing, so a tap never leaves the popup
                // open.
                dismiss();
                break;
            case R.id.ll_shield:
                if (!TextUtils.isEmpty(mSshieldPosition) && !TextUtils.isEmpty(mArticleID)) {
                    // The shield request is sent for any non-empty position; only "topic" and
                    // "post" also notify list observers.
                    ContentShieldHelper.shield(new ContentShieldRequest("content", mSshieldPosition, mArticleID));
                    if (mSshieldPosition.equals("topic")) {
                        LiveDataBus.Companion.get().with(LiveDataConst.ShieldTopic).postValue(mArticleID);
                    } else if (mSshieldPosition.equals("post")) {
                        LiveDataBus.Companion.get().with(LiveDataConst.ShieldPost).postValue(mArticleID);
                    }
                    ToastUtils.show(mContext, R.string.content_blocked_for_you);
                }
                dismiss();
                break;
            case R.id.ll_block_publisher:
                if (!TextUtils.isEmpty(mSshieldPosition) && !TextUtils.isEmpty(mAuthonId)) {
                    // Blocks by author id rather than article id, and only the "post" position
                    // notifies observers.
                    ContentShieldHelper.shield(new ContentShieldRequest("publisher", mSshieldPosition, mAuthonId));
                    if (mSshieldPosition.equals("post")) {
                        LiveDataBus.Companion.get().with(LiveDataConst.ShieldPostUser).postValue(mAuthonId);
                    }
                    ToastUtils.show(mContext, R.string.publisher_content_blocked_for_you);
                }
                dismiss();
                break;
            default:
                break;
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        LinearLayout llComplaint = findViewById(R.id.ll_complaint);
        LinearLayout llShared = findViewById(R.id.ll_shield);
        LinearLayout blockLayout = findViewById(R.id.ll_block_publisher);
        View v_block = findViewById(R.id.v_shield_user);

        llComplaint.setOnClickListener(this);
        llShared.setOnClickListener(this);
        blockLayout.setOnClickListener(this);

        // Hides the block row and its divider when no author id was given, since blocking needs
        // one.
        if (TextUtils.isEmpty(mAuthonId)) {
            blockLayout.setVisibility(GONE);
            v_block.setVisibility(GONE);
        } else {
            blockLayout.setVisibility(VISIBLE);
            v_block.setVisibility(VISIBLE);
        }

    }

    @Override
    public BasePopupView show() {
        // Refuses to show over a null, destroyed or finishing activity and returns null, so
        // callers need a null check before using the result.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
            return null;
        }
        return super.show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_topic_user_report_layout;
    }


}

/*
 * Popup anchored to an article item, offering not-interested, copy-link and complaint actions.
 * onCreate wires the three rows to onClick. Each action does its work, posts an ArticleRemoveBean
 * on the EventBus carrying the catalog id, the item and the action type, and dismisses. The first
 * two actions require a logged-in user and show a login guide instead. isShowUpToTarget places the
 * popup above or below the anchor.
 */
package com.sky.sea.util.dialog;

import app.dialog.LoadingDialog;
import app.session.UserSession;
import core.app.main.util.dialog.LoginGuide;
import core.app.main.util.lang.LanCodeUtils;
import core.app.main.util.CopyLinkHelper;
import core.app.main.data.HttpRequestHelper;
import core.app.main.util.ScreenUtils;
import network.NetworkUtils;
import eventbus.EventBusHelper;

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
import com.sky.sea.net.ArticleRemoveBean;
import com.sky.sea.net.MoreType;
import com.sky.sea.net.request.UserDislikeItemRequest;
import com.sky.sea.net.response.ArticleNewPageListResponse;

/**
 * 文章操作框
 */

public class ArticleOperatingDialog extends AttachPopupView
        implements View.OnClickListener {

    private Activity mContext;
    /**
     * Base report page link; onClick appends the language and article id query parameters to it,
     * so it must end in '?' or '&'.
     */
    private String complaintUrl;
    /**
     * Catalog id carried in every ArticleRemoveBean that onClick posts.
     */
    private String mCatalogid;
    private ArticleNewPageListResponse item;

    public ArticleOperatingDialog(@NonNull Activity context, String complaintUrl, ArticleNewPageListResponse item, String catalogid) {
        super(context);
        mContext = context;
        this.complaintUrl = complaintUrl;
        this.item = item;
        this.mCatalogid = catalogid;
    }

    /**
     * Sends a dislike request of type "1" only when connected; offline it silently does nothing,
     * yet onClick still posts the removal event. Success is ignored, and failure closes the shared
     * loading dialog.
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
        ImageView ivUp = findViewById(R.id.iv_up);
        ImageView ivDown = findViewById(R.id.iv_down);
        int[] location = new int[2];
        popupInfo.getAtView().getLocationOnScreen(location);
        int screenHeight = ScreenUtils.getScreenHeight(getContext());
        // An anchor top at or below the screen's midpoint shows the popup above, with the down
        // arrow. For example, y=1000 on a 2000 px screen returns true.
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
            case R.id.ll_not_interested:
                // Returns without dismissing, so this popup stays open under the login guide.
                if (TextUtils.isEmpty(UserSession.getUserId())) {
                    new LoginGuide().show(mContext);
                	return;
                }
                // A null item skips the request and the event but still dismisses.
                if (item != null) {
                    userDislikeItem(item.getArticleid());
                    EventBusHelper.getDefault().post(new ArticleRemoveBean(mCatalogid, item, MoreType.NOT_INTERESTED));
                }
                dismiss();
                break;
            case R.id.ll_copy_link:
                if (TextUtils.isEmpty(UserSession.getUserId())) {
                    new LoginGuide().show(mContext);
                	return;
                }
                if (item != null) {
                    CopyLinkHelper.copyLink(item.getArticleid(), "Copy", mContext, false);
                    EventBusHelper.getDefault().post(new ArticleRemoveBean(mCatalogid, item, MoreType.COPY_LINK));
                }
                dismiss();
                break;
            case R.id.ll_complaint:
                // This action has no login check and reads item without a null check, so it needs
                // a non-null item.
                mContext.startActivity(TaskContreActivity.getIntent(mContext, complaintUrl + "lancode=" + LanCodeUtils.getLanCode() + "&aid=" + item.getArticleid() + "&"));
                EventBusHelper.getDefault().post(new ArticleRemoveBean(mCatalogid, item, MoreType.COMPLAINT));
                dismiss();
                break;
           
            default:
                break;
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        LinearLayout llDontLike = findViewById(R.id.ll_not_interested);
        LinearLayout llCopyLink = findViewById(R.id.ll_copy_link);
        LinearLayout llComplaint = findViewById(R.id.ll_complaint);

        llDontLike.setOnClickListener(this);
        llCopyLink.setOnClickListener(this);
        llComplaint.setOnClickListener(this);

    }

    @Override
    public BasePopupView show() {
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
            return null;
        }
        return super.show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_article_operating_layout;
    }


}

/*
 * Anchored popup that offers share targets plus "complaint" and "not interested" actions for one
 * media item. The constructors store the item data. onCreate wires the click listeners, configures
 * the ShareView and fills it from a cached share list. isShowUpToTarget decides whether the popup
 * opens above or below its anchor and flips the arrow images to match. onClick either opens a
 * report page in TaskContreActivity, or sends a dislike request and posts the item on LiveDataBus
 * so list screens can drop it. show() refuses to display over a destroyed or finishing Activity.
 */
package com.sky.sea.util.dialog;

import app.dialog.LoadingDialog;
import app.session.UserSession;
import core.app.main.util.AppLinkConfig;
import com.sky.sea.util.ToastUtils;
import common.app.data.util.ApiUtils;
import base.common.utils.tools.LanguageUtils;
import core.app.main.data.HttpRequestHelper;
import livedata.LiveDataBus;
import com.lxj.xpopup.util.XPopupUtils;

import storage.prefs.local.impl.AppLogger;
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
import com.lxj.xpopup.core.BasePopupView;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.request.UserDislikeItemRequest;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.GetShareInfoResponse;
import com.sky.sea.net.response.TopicHotDiscussListResponse;
import com.sky.sea.weight.OnlyLTRAttachPopupView;
import com.sky.sea.weight.ShareView;

import java.util.ArrayList;
import java.util.List;

public class MediaShareDialog extends OnlyLTRAttachPopupView implements View.OnClickListener {

    /**
     * Activity used to start the report page, show toasts and check connectivity; show() also
     * checks it for liveness.
     */
    private Activity mContext;
    /**
     * Item id sent as "aid" in report URLs and as the dislike target; when null, complaint clicks
     * do nothing.
     */
    private String mediaId;
    private String mClickgoldStr;
    /**
     * Passed unchanged to ShareView.setRewardState in onCreate.
     */
    private int mRewardState;
    /**
     * Controls whether the "not interested" row is visible; false unless a constructor that takes
     * it was used.
     */
    private boolean showDisLike;
    /**
     * 投诉页面链接
     */
    private String complaintUrl;

    /**
     * Starts empty and is filled once from cache in initShareInfo; ShareView receives this same
     * list.
     */
    private List<GetShareInfoResponse> shareInfoResponseList = new ArrayList<>();
    /**
     * At most one of articleItem and topicarticleItem is set by a constructor; whichever is set is
     * the object posted on the ShieldDislikeArticle channel.
     */
    private ArticleNewPageListResponse articleItem;
    private TopicHotDiscussListResponse topicarticleItem;
    private ShareView share_view;

    /**
     * Leaves both item fields null and showDisLike false, so "not interested" is hidden and posts
     * nothing.
     */
    public MediaShareDialog(@NonNull Activity context, String complaintUrl, String mediaId, String clickgoldStr, int mRewardState) {
        super(context);
        this.mContext = context;
        this.complaintUrl = complaintUrl;
        this.mediaId = mediaId;
        this.mClickgoldStr = clickgoldStr;
        this.mRewardState = mRewardState;
    }

    public MediaShareDialog(@NonNull Activity context, String complaintUrl, String mediaId, String clickgoldStr, int mRewardState,ArticleNewPageListResponse articleItem,
                            boolean showDisLike) {
        super(context);
        this.mContext = context;
        this.complaintUrl = complaintUrl;
        this.mediaId = mediaId;
        this.mClickgoldStr = clickgoldStr;
        this.mRewardState = mRewardState;
        this.articleItem = articleItem;
        this.showDisLike = showDisLike;
    }

    public MediaShareDialog(@NonNull Activity context, String complaintUrl, String mediaId, String clickgoldStr, int mRewardState,TopicHotDiscussListResponse articleItem,
                            boolean showDisLike) {
        super(context);
        this.mContext = context;
        this.complaintUrl = complaintUrl;
        this.mediaId = mediaId;
        this.mClickgoldStr = clickgoldStr;
        this.mRewardState = mRewardState;
        this.topicarticleItem = articleItem;
        this.showDisLike = showDisLike;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_article_share_layout;
    }

    /**
     * Called by the attach popup to choose a direction. The anchor's top Y on screen is compared
     * with half the screen height (integer division). For example, with a 2000px screen and an
     * anchor at Y=1200, 1200 >= 1000, so the popup opens above the anchor with the down arrow
     * shown. At Y=400 it opens below with the up arrow shown.
     */
    @Override
    public boolean isShowUpToTarget(){
        ImageView iv_up = findViewById(R.id.iv_up);
        ImageView iv_down = findViewById(R.id.iv_down);
        int[] location = new int[2];
        popupInfo.getAtView().getLocationOnScreen(location);
        int screenHeight = XPopupUtils.getScreenHeight(getContext());
        if (location[1] >= screenHeight / 2) {
            iv_up.setVisibility(View.GONE);
            iv_down.setVisibility(View.VISIBLE);
            return true;
        } else {
            iv_up.setVisibility(View.VISIBLE);
            iv_down.setVisibility(View.GONE);
            return false;
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.ll_complaint) {
            // A null id returns without dismissing, so the popup stays open.
            if (mediaId == null) return;
            if (!TextUtils.isEmpty(complaintUrl)) {
                // With a prefix "<base>?" this gives
                // "<base>?lancode=<code>&aid=<mediaId>&type=1&module=inside_article&".
                String url = complaintUrl + "lancode=" + LanguageUtils.getLanguageCode() + "&aid=" + mediaId + "&type=1&module=inside_article&";
                mContext.startActivity(TaskContreActivity.getIntent(mContext, url));
            } else {
                // Fallback report page taken from app link configuration, with the same query
                // string appended.
                String reportUrl = AppLinkConfig.getLink("app_h5_article_report_page").getLinkurl();
                if (reportUrl == null) {
                    ApiUtils.handleNullLink();
                }
                String url = reportUrl + "lancode=" + LanguageUtils.getLanguageCode() + "&aid=" + mediaId + "&type=1&module=inside_article&";
                mContext.startActivity(TaskContreActivity.getIntent(mContext, url));
            }
            dismiss();
        } else if (i == R.id.ll_not_interested) {
            // Network request is fire-and-forget; the broadcast and toast below run whether or not
            // it is sent or succeeds.
            userDislikeItem(mediaId);
            // Checked in order, so if articleItem is set, topicarticleItem is not posted.
            if (articleItem!=null){
                LiveDataBus.Companion.getInstance().with(LiveDataConst.ShieldDislikeArticle).postValue(articleItem);
            }else if (topicarticleItem!=null){
                LiveDataBus.Companion.getInstance().with(LiveDataConst.ShieldDislikeArticle).postValue(topicarticleItem);
            }
            ToastUtils.show(mContext, R.string.will_show_you_less_content);
            dismiss();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LinearLayout ll_complaint = findViewById(R.id.ll_complaint);
        LinearLayout ll_not_interested = findViewById(R.id.ll_not_interested);
        ll_complaint.setOnClickListener(this);
        ll_not_interested.setOnClickListener(this);
        // Only the two listed rows are wired here; share-target taps come through the ShareView
        // listener below.
        ll_not_interested.setVisibility(showDisLike?View.VISIBLE:View.GONE);
        share_view = findViewById(R.id.share_view);
        share_view.setTopLineVisible(false);
        share_view.setShareTips(mClickgoldStr);
        share_view.setRewardState(mRewardState);
        share_view.setActivity(mContext);
        // Any share-target tap just closes the popup; the sharing itself is left to ShareView.
        share_view.setShareItemClickListener((view, position, bean) -> onShareItemClicked(view, position, bean));
        if (mediaId != null) {
            share_view.setMediaId(mediaId);
        }
        // Must run after share_view is assigned, because initShareInfo passes data to it.
        initShareInfo();
    }

    private void onShareItemClicked(View view, int position, GetShareInfoResponse bean) {
        dismiss();
    }

    private void initShareInfo() {
        // The empty default means "no cache"; in that case ShareView gets an empty list.
        String CacheShareList = AppLogger.getString("GetArticleShareInfo", "");
        if (!CacheShareList.isEmpty()) {//获取缓存
            List<GetShareInfoResponse> shareList = GetShareInfoResponse.getclazz2(CacheShareList);
            if (shareList != null && shareList.size() > 0)
                shareInfoResponseList.addAll(shareList);
        }
        share_view.setData(shareInfoResponseList);
    }

    private void userDislikeItem(String itemId){
        // Offline, the request is skipped silently and there is no retry.
        if (!NetworkUtils.isConnected(mContext)) {
            return;
        }
        // Dislike request built from the current user id, the fixed type "1" and the item id.
        HttpRequestHelper.post(new UserDislikeItemRequest(UserSession.getUserId(),"1",itemId), new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                LoadingDialog.hide();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {

            }
        });
    }

    @Override
    public BasePopupView show() {
        // Returns null instead of the popup when the Activity cannot host it, so callers must not
        // chain on the result unchecked.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
            return null;
        }
        return super.show();
    }

}

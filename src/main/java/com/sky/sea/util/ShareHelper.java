/*
 * Runs the flow that shares an article to a chosen channel. startShare checks for a logged-in
 * user. loadShareInfo then fetches the article's channel list, requestShareUrl picks the entry for
 * the channel and asks the server for share content, and shareToPlatform hands that content to a
 * ShareActionDispatcher or copies it to the clipboard. The steps pass little between them as
 * arguments; they read static fields (activity, channel, article id, channel list, URL response),
 * so loadShareInfo must run before the later steps. A message with what 1 on messageHandler posts
 * the save request, and success of that request fires finishCallback. Instances separately build a
 * share sheet that mixes channels with article actions.
 */
package com.sky.sea.util;

import app.common.AppLogs;
import app.session.UserSession;

import app.log.PrefsStore;

import app.dialog.FirstOpenTracker;

import cynoZa.ApiClient;

import cynoZa.BaseResponse;

import app.network.NetworkUtil;

import popup.config.PopupBuilder;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.taldabex.oruitkey.TaldabexDES;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.net.request.GetArticleShareInfoRequest;
import com.sky.sea.net.request.GetArticleShareUrlRequest;
import com.sky.sea.net.request.SaveShareInfoRequest;
import com.sky.sea.net.response.GetArticleShareUrlResponse;
import com.sky.sea.net.response.GetShareInfoItemBean;
import com.sky.sea.net.response.GetShareInfoResponse;
import com.sky.sea.util.dialog.ShareCopySuccessDialog;

import java.util.List;

public class ShareHelper {
    /**
     * Static state set by loadShareInfo and read by the asynchronous callbacks and later steps;
     * starting a new share before the previous one finishes overwrites these values for both.
     */
    public static String articleId;
    public static Activity activity;
    public static String shareChannel;
    /**
     * Read only through getFinishCallback, and called only when a save request returns code 1000;
     * when it is null, nobody is notified.
     */
    public static ShareCallback finishCallback;

    /**
     * Channel list from the last successful loadShareInfo; findShareInfo searches this field, not
     * a list passed in.
     */
    public static List<GetShareInfoResponse> shareInfoList;
    /**
     * Share content for the current share; postSaveShareInfo takes the article id from here, so
     * while this is null a save sends nothing.
     */
    public static GetArticleShareUrlResponse shareUrlResponse;
	
	public static boolean autoShare;
    /**
     * Uses the no-argument Handler constructor, so it binds to the looper of the thread that
     * initializes this class. A message with what 1 saves the share for the channel held in the
     * static shareChannel field, not for anything carried in the message; other what values are
     * ignored.
     */
    public static Handler messageHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
					//提交当前渠道的分享信息
					saveShareInfo(ShareHelper.getShareChannel());
                    break;
            }
        }
    };

    /** What the instance share sheet (show) offers besides the channels; see the constructors. */
    private boolean withActions;
    private boolean favorited;
    private boolean recommended;
    private int rewardState;
    /**
     * Defaults to 1 so the no-argument constructor's sheet still lists the channels; rewardState
     * stays 0 there and is passed to the dialog as rewardEnabled.
     */
    private int shareState = 1;

    /** A sheet with the share channels only. */
    public ShareHelper() {
    }

    /**
     * An article's "more" sheet: with withActions it also offers save / unsave, recommend / take
     * back (as the article stands now) and report; the channels show when shareState is 1, the
     * reward line when rewardState is 1.
     */
    public ShareHelper(boolean withActions, boolean favorited, boolean recommended, String textSize, int rewardState, int shareState) {
        this.withActions = withActions;
        this.favorited = favorited;
        this.recommended = recommended;
        this.rewardState = rewardState;
        this.shareState = shareState;
    }

    /** Shows the sheet (app.dialog.ShareDialog) for the article; tips is the reward line's text. */
    public void show(Activity activity, List<GetShareInfoResponse> channels, String articleId, String tips) {
        // Channels come first and action items after, so the order is channels, then save,
        // recommend and report. When shareState is not 1, or channels is null, only the action
        // items appear, and with no actions the list is empty.
        List<GetShareInfoResponse> items = new java.util.ArrayList<>();
        if (shareState == 1 && channels != null) {
            items.addAll(channels);
        }
        if (withActions) {
            // The key string reflects the state at build time. For example, favorited true gives
            // "articleCollectyes" with the saved label, and false gives "articleCollectno" with
            // the save label.
            items.add(new GetShareInfoResponse(favorited ? "articleCollectyes" : "articleCollectno",
                    activity.getString(favorited ? R.string.article_action_saved : R.string.article_action_save)));
            items.add(new GetShareInfoResponse(recommended ? "articlereisrecommendyes" : "articlereisrecommendno",
                    activity.getString(recommended ? R.string.article_action_recommended : R.string.article_action_recommend)));
            items.add(new GetShareInfoResponse("articleReport", activity.getString(R.string.article_complain)));
        }
        app.dialog.ShareDialog dialog = new app.dialog.ShareDialog();
        dialog.contentEnabled = shareState;
        dialog.rewardEnabled = rewardState;
        dialog.show(activity, items, articleId, tips);
    }

    /**
     * A user id that is null, empty or the literal text "null" counts as logged out, and the login
     * screen opens instead; this path stores no share state.
     */
    public static void startShare(final String articleId, final String shareChannel, Activity activity, boolean autoShare){
        if(UserSession.getUserId()==(null)||UserSession.getUserId().isEmpty()||UserSession.getUserId().equals("null")){
            //进入登陆界面
            FirstOpenTracker firstOpenTracker = new FirstOpenTracker();
            firstOpenTracker.startLoginActivity(activity);
        }else {
            loadShareInfo(articleId, shareChannel, activity, autoShare);
        }
    }


    /**
     * All arguments go into the static fields first, because the callbacks and requestShareUrl
     * read them from there. The loading dialog is shown before the network check, so the offline
     * branch has to dismiss it.
     */
    public static void loadShareInfo(final String articleId, final String shareChannel, Activity activity, boolean autoShare){
        ShareHelper.activity = activity;
        ShareHelper.shareChannel = shareChannel;
        ShareHelper.articleId = articleId;
		ShareHelper.autoShare = autoShare;

		LoadingDialogController.show(activity, com.sky.sea.cashzine.R.string.loading);
        if (!NetworkUtil.isNetworkAvailable(ShareHelper.activity)) {
            ToastUtils.showLongMessage(ShareHelper.activity,ShareHelper.activity.getResources().getString(R.string.net_no_networks_found));
            LoadingDialogController.dismiss();
            return;
        }
        // Prefixing with "" turns a null id into the text "null" instead of passing null.
        ApiClient.sendRequest(new GetArticleShareInfoRequest(""+UserSession.getUserId(), articleId), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> stringResponseInfo) {
                BaseResponse baseResponse = BaseResponse.parse(stringResponseInfo.result);
                if(baseResponse == null)
                    return;

                if (baseResponse.getMsg() != null) {
                    String msgStr = baseResponse.getMsg();
                    // msg is read as "flag|text". "1|Done" splits into ["1","Done"] and shows
                    // "Done", "1|a|b" shows only "a", and a flag other than 1 or a message without
                    // a bar shows nothing.
                    String[] msgResult = msgStr.split("\\|");
                    if (msgResult.length > 1) {
                        if ("1".equals(msgResult[0])) {
                            ToastUtils.showLongMessage(getActivity(), "" + msgResult[1]);
                        }
                    }
                }

                // Only code 1000 continues the flow; any other code just closes the loading
                // dialog, with no toast beyond the message one above.
                if(baseResponse.getCode() == 1000){//成功
                    //将数组转成实体类
                    List<GetShareInfoResponse> result = GetShareInfoResponse.getclazz2(baseResponse.getData());
                    // An empty or unparsed list ends the flow with a failure toast and leaves the
                    // previous shareInfoList in place.
                    if(result == null || result.isEmpty()){
                        LoadingDialogController.dismiss();
                        ToastUtils.showLongToast(getActivity(), R.string.sharing_information_acquisition_failure);
                        return;
                    }
                    // Must be stored before requestShare, because findShareInfo looks the channel
                    // up in the static field.
                    setShareInfoList(result);

                    // The loading dialog stays up here; the callbacks of requestShareUrl dismiss
                    // it.
                    requestShare(articleId, shareChannel);
                }else{//失败
                    LoadingDialogController.dismiss();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                LoadingDialogController.dismiss();
                ToastUtils.showLongToast(getActivity(), R.string.net_request_failure);
            }
        });
    }

    /**
     * Raw List, stored and returned as the same reference.
     */
    public static List setShareInfoList(List data){
        shareInfoList = data;
        return shareInfoList;
    }

    public static void requestShare(final String articleId, final String shareChannel){
        requestShareUrl(articleId, shareChannel);
    }

    //获取分享信息，用于提交
    public static GetShareInfoResponse findShareInfo(final String shareChannel) {
        // The array's initial object is replaced at once; the result is whatever the dispatcher
        // finds for the channel, and requestShareUrl treats null as channel not found.
        final GetShareInfoResponse[] resultResponse = {new GetShareInfoResponse()}; //实体类对象

        resultResponse[0] = ShareActionDispatcher.findShareInfo(shareInfoList, shareChannel);//根据传入的分享类型获得渠道

        return resultResponse[0];
    }

    private static void requestShareUrl(final String articleId, final String shareChannel){
        // Depends on the activity stored by loadShareInfo for both the network check and the toast
        // text.
        if (!NetworkUtil.isNetworkAvailable(ShareHelper.activity)) {
            ToastUtils.showLongMessage(getActivity(),ShareHelper.activity.getResources().getString(R.string.net_no_networks_found));
            LoadingDialogController.dismiss();
            return;
        }

        // With no entry for the channel, the dialog closes and nothing is shown to the user.
        final GetShareInfoResponse shareInfoResponse = findShareInfo(shareChannel);
        if(shareInfoResponse == null){//没有找到分享渠道
            LoadingDialogController.dismiss();
            return;
        }

        // A null or empty state is sent as "".
        String state = "";
        if(shareInfoResponse.getState() != null && !shareInfoResponse.getState().isEmpty())
            state = shareInfoResponse.getState();

        String sharecontenttype = "";
        if(shareInfoResponse.getSharecontenttype() != null)
            sharecontenttype = shareInfoResponse.getSharecontenttype();

        // Article id "-1" sends type "3", and any other id sends "1"; a null articleId throws
        // here.
        String type = "1";
        if(articleId.equals("-1"))
            type = "3";

        // A final copy, so the anonymous callback can pass it to dispatchShare.
        final String shareContentType = sharecontenttype;
        ApiClient.sendRequest(new GetArticleShareUrlRequest(UserSession.getUserId(), articleId,
                type, AppUtils.getVersionName(getActivity()), state, sharecontenttype, shareChannel)
                , new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> stringResponseInfo) {
                // Dismissed before parsing, so every success path closes the loading dialog.
                LoadingDialogController.dismiss();
                BaseResponse baseResponse = BaseResponse.parse(stringResponseInfo.result);
                if(baseResponse == null){
                    LoadingDialogController.dismiss();
                    return;
                }

                if (baseResponse.getMsg() != null) {
                    String msgStr = baseResponse.getMsg();
                    String[] msgResult = msgStr.split("\\|");
                    if (msgResult.length > 1) {
                        if ("1".equals(msgResult[0])) {
                            ToastUtils.showLongMessage(getActivity(), "" + msgResult[1]);
                        }
                    }
                }

                if(baseResponse.getCode() == 1000){//成功
                    //将数组转成实体类
                    GetArticleShareUrlResponse result = GetArticleShareUrlResponse.getclazz(baseResponse.getData());
                    setShareUrlResponse(result);
                    if(getShareUrlResponse() == null || getShareUrlResponse().getShareStatus() == null || TextUtils.isEmpty(getShareUrlResponse().getShareStatus()))
                        return;

                    //可以分享 直接分享
                    switch (getShareUrlResponse().getShareStatus()){
                        // Status "2" shares at once with the channel entry found above. Status "1"
                        // opens TaskContreActivity with appH5ApplyForSharing when both that value
                        // and the activity exist. Any other status, or a code other than 1000,
                        // does nothing further.
                        case "2":
                            dispatchShare(shareChannel, getShareUrlResponse(), shareContentType, shareInfoResponse);
                            break;
                        case "1":
                            if(ShareHelper.getActivity() != null && getShareUrlResponse().getAppH5ApplyForSharing() != null)
                                ShareHelper.getActivity().startActivity(TaskContreActivity.getIntent(ShareHelper.getActivity(),getShareUrlResponse().getAppH5ApplyForSharing()));
                            break;
                    }
                }
            }
            @Override
            public void onFailure(HttpException e, String s) {
                LoadingDialogController.dismiss();
                ToastUtils.showLongToast(getActivity(), R.string.net_request_failure);
            }
        });
    }

    //根据获取到的分享信息分享
    public static void dispatchShare(String shareChannel, GetArticleShareUrlResponse shareInfoResponse,
                                      String sharecontenttype, GetShareInfoResponse shareInfo){
        shareToPlatform(shareChannel, shareInfoResponse, sharecontenttype, shareInfo);
    }

    //提交分享信息
    public static void saveShareInfo(String shareChannel){
        postSaveShareInfo(shareChannel);
    }

    //调用分享方法
    public static void shareToPlatform(String shareChannel, GetArticleShareUrlResponse shareInfoResponse,
                                      String sharecontenttype, GetShareInfoResponse shareInfo){
        // A null shareChannel makes this String switch throw NullPointerException.
        // shareInfoResponse is used without a check, so callers must pass one, as requestShareUrl
        // does. Most cases stop when shareInfo is null; the clipboard and unsupported cases don't
        // need it.
        switch (shareChannel){
			case "Facebook":
                if(shareInfo == null)
                    break;

                // Only the first item is used. Its tesat value is Base64-decoded, decrypted with
                // the key text from a string resource, trimmed, and passed with the item's sapp
                // class name to dispatchActionWithExtra. Any exception in this chain is printed,
                // and nothing is shared.
                if(shareInfo.getItme() != null && shareInfo.getItme().size() > 0){
                    //使用渠道配置分享
                    GetShareInfoItemBean item = (GetShareInfoItemBean)shareInfo.getItme().get(0);
                    String keyM = activity.getResources().getString(R.string.hello_world);
                    try {
                        String testat = new String(Base64.decode(item.getTesat(), Base64.DEFAULT));
                        String addbb = TaldabexDES.decryptDES(testat, keyM);

                        // Drops the first 3 and last 5 characters. A 20-character text keeps
                        // indices 3 to 14, which is 12 characters; fewer than 8 characters makes
                        // substring throw, and the catch below swallows it.
                        addbb = addbb.substring(3, addbb.length() - 5);
                        String className = item.getSapp();
                        ShareActionDispatcher shareDialog = new ShareActionDispatcher(activity);
                        shareDialog.dispatchActionWithExtra(shareInfoResponse.getTitle(), shareInfoResponse.getSummary(), shareInfoResponse.getImage(),
                                shareInfoResponse.getShareurl(), shareInfo.getState(), item.getRemark(), item.getUrl(), shareChannel, addbb, className);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }else{//没有渠道配置，直接分享
                    // With no items, the plain dispatch runs with an empty remark and url.
                    ShareActionDispatcher shareDialog = new ShareActionDispatcher(activity);
                    shareDialog.dispatchAction(shareInfoResponse.getTitle(), shareInfoResponse.getSummary(), shareInfoResponse.getImage(),
                            shareInfoResponse.getShareurl(), shareInfo.getState(), "", "", shareChannel);
                }
                break;
			// Same steps as the case above: decrypt the first item when items exist, otherwise a
			// plain dispatch.
			case "Twitter":
                if(shareInfo == null)
                    break;

                if(shareInfo.getItme() != null && shareInfo.getItme().size() > 0){
                    //使用渠道配置分享
                    GetShareInfoItemBean item = (GetShareInfoItemBean)shareInfo.getItme().get(0);
                    String keyM = activity.getResources().getString(R.string.hello_world);
                    try {
                        String testat = new String(Base64.decode(item.getTesat(), Base64.DEFAULT));
                        String addbb = TaldabexDES.decryptDES(testat, keyM);

                        addbb = addbb.substring(3, addbb.length() - 5);
                        String className = item.getSapp();
                        ShareActionDispatcher shareDialog = new ShareActionDispatcher(activity);
                        shareDialog.dispatchActionWithExtra(shareInfoResponse.getTitle(), shareInfoResponse.getSummary(), shareInfoResponse.getImage(),
                                shareInfoResponse.getShareurl(), shareInfo.getState(), item.getRemark(), item.getUrl(), shareChannel, addbb, className);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }else{//没有渠道配置，直接分享
                    ShareActionDispatcher shareDialog = new ShareActionDispatcher(activity);
                    shareDialog.dispatchAction(shareInfoResponse.getTitle(), shareInfoResponse.getSummary(), shareInfoResponse.getImage(),
                            shareInfoResponse.getShareurl(), shareInfo.getState(), "", "", shareChannel);
                }
                break;           
			// No item handling here: always the plain dispatch with an empty remark and url.
			case "Line":
                if(shareInfo == null)
                    break;

                ShareActionDispatcher shareDialog = new ShareActionDispatcher(activity);
                shareDialog.dispatchAction(shareInfoResponse.getTitle(), shareInfoResponse.getSummary(), shareInfoResponse.getImage(),
                        shareInfoResponse.getShareurl(), shareInfo.getState(), "","", shareChannel);
                break;          
			// These channels only show a toast; nothing is shared and no save is posted.
			case "WechatMoments":
				ToastUtils.showLongMessage(activity,"This sharing method is not supported at this time");
                break;
			case "Wechat":
				ToastUtils.showLongMessage(activity,"This sharing method is not supported at this time");
                break;
			case "Messenger":
                if(shareInfo == null)
                    break;

                if(shareInfo.getItme() != null && shareInfo.getItme().size() > 0){
                    //使用渠道配置分享
                    GetShareInfoItemBean item = (GetShareInfoItemBean)shareInfo.getItme().get(0);
                    String keyM = activity.getResources().getString(R.string.hello_world);
                    try {
                        String testat = new String(Base64.decode(item.getTesat(), Base64.DEFAULT));
                        String addbb = TaldabexDES.decryptDES(testat, keyM);

                        addbb = addbb.substring(3, addbb.length() - 5);
                        String className = item.getSapp();
                        ShareActionDispatcher shareDialog2 = new ShareActionDispatcher(activity);
                        shareDialog2.dispatchActionWithExtra(shareInfoResponse.getTitle(), shareInfoResponse.getSummary(), shareInfoResponse.getImage(),
                                shareInfoResponse.getShareurl(), shareInfo.getState(), item.getRemark(), item.getUrl(), shareChannel, addbb, className);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }else{//没有渠道配置，直接分享
                    ShareActionDispatcher shareDialog2 = new ShareActionDispatcher(activity);
                    shareDialog2.dispatchAction(shareInfoResponse.getTitle(), shareInfoResponse.getSummary(), shareInfoResponse.getImage(),
                            shareInfoResponse.getShareurl(), shareInfo.getState(), "", "", shareChannel);
                }
                break;

			// Passes the first item's remark and url, but there is no decryption and it uses the
			// plain dispatchAction.
			case "Whatsapp":
                if(shareInfo == null)
                    break;

                if(shareInfo.getItme() != null && shareInfo.getItme().size() > 0){
                    //使用渠道配置分享
                    GetShareInfoItemBean item = (GetShareInfoItemBean)shareInfo.getItme().get(0);
                    ShareActionDispatcher shareDialog2 = new ShareActionDispatcher(activity);
                    shareDialog2.dispatchAction(shareInfoResponse.getTitle(), shareInfoResponse.getSummary(), shareInfoResponse.getImage(),
                            shareInfoResponse.getShareurl(), shareInfo.getState(), item.getRemark(), item.getUrl(), shareChannel);
                }else{//没有渠道配置，直接分享
                    ShareActionDispatcher shareDialog2 = new ShareActionDispatcher(activity);
                    shareDialog2.dispatchAction(shareInfoResponse.getTitle(), shareInfoResponse.getSummary(), shareInfoResponse.getImage(),
                            shareInfoResponse.getShareurl(), shareInfo.getState(), "", "", shareChannel);
                }
                break;   
			case "Zalo":
                if(shareInfo == null)
                    break;

                ShareActionDispatcher zaloshare = new ShareActionDispatcher(activity);
                zaloshare.dispatchAction(shareInfoResponse.getTitle(), shareInfoResponse.getSummary(), shareInfoResponse.getImage(),
                        shareInfoResponse.getShareurl(), shareInfo.getState(), "","", shareChannel);
                break;           
			// shareText also takes the response's type and gets no channel name.
			case "System":
                if(shareInfo == null)
                    break;

				ShareActionDispatcher systemshare = new ShareActionDispatcher(activity);
                systemshare.shareText(shareInfoResponse.getTitle(), shareInfoResponse.getSummary(), shareInfoResponse.getImage(),
                        shareInfoResponse.getShareurl(), shareInfoResponse.getType(),
                        shareInfo.getState(),"","");
                break;            
			case "Telegram":
                if(shareInfo == null)
                    break;

				ShareActionDispatcher telegram = new ShareActionDispatcher(activity);
                telegram.dispatchAction(shareInfoResponse.getTitle(), shareInfoResponse.getSummary(), shareInfoResponse.getImage(),
                        shareInfoResponse.getShareurl(), shareInfo.getState(), "","", shareChannel);
                break;
            case "Copy":
				// Copies the share URL without checking shareInfo; the step below chooses between
				// a toast and a dialog.
				ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
				cmb.setPrimaryClip(ClipData.newPlainText(null, shareInfoResponse.getShareurl()));
                //在间隔时间内只显示toast，否则显示复制成功框
                long lastTime = PrefsStore.getLong("not_show_copy_suc_dialog", 0L);
                // Inside timeSpan hours of the stored time only a toast shows; otherwise the
                // dialog shows. The default of 24 gives 24*3600*1000 = 86,400,000 ms. A stored
                // time of 0 makes the elapsed time the whole epoch time, so the dialog shows. The
                // product is int arithmetic: 597 hours gives 2,149,200,000, which wraps to a
                // negative number, so from 597 hours up the toast branch is never taken.
                int timeSpan = PrefsStore.getInt("share_show_tips_time_span", 24);
                if((System.currentTimeMillis() - lastTime) < (timeSpan * 3600 * 1000)) {
                    ToastUtils.showLongToast(activity, R.string.copy_success);
                }else{
                    //弹出复制成功框
                    if(activity != null && !activity.isDestroyed()) {
                        // Only a live activity gets the dialog; if it is null or destroyed,
                        // nothing shows after the copy.
                        new PopupBuilder.DialogBuilder(activity)
                                .setCancelable(true)
                                .setContent(new ShareCopySuccessDialog(activity))
                                .show();
                    }
                }
                break;   
            // Any unlisted channel name falls back to the same text share as the System case.
            default:
                if(shareInfo == null)
                    break;

                ShareActionDispatcher defaultShare = new ShareActionDispatcher(activity);
                defaultShare.shareText(shareInfoResponse.getTitle(), shareInfoResponse.getSummary(), shareInfoResponse.getImage(),
                        shareInfoResponse.getShareurl(), shareInfoResponse.getType(),
                        shareInfo.getState(),"","");
                break;
		}
    }

    public static String getShareChannel(){
        return shareChannel;
    }

    /**
     * Needs the stored activity for the network check and toast, and shareUrlResponse for the
     * article id. The channel argument is what gets saved.
     */
    public static void postSaveShareInfo(final String shareChannel){
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            ToastUtils.showLongMessage(activity,activity.getResources().getString(R.string.net_no_networks_found));
            return;
        }

        if(shareUrlResponse != null)
            ApiClient.sendRequest(new SaveShareInfoRequest(""+UserSession.getUserId(),
                    shareUrlResponse.getArticleId(), shareChannel), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> stringResponseInfo) {
			    // Dismissed in case a loading dialog is still showing.
			    LoadingDialogController.dismiss();

                BaseResponse baseResponse = BaseResponse.parse(stringResponseInfo.result);
                if(baseResponse == null)
                    return;

                if (baseResponse.getMsg() != null) {
                    String msgStr = baseResponse.getMsg();
                    String[] msgResult = msgStr.split("\\|");
                    if (msgResult.length > 1) {
                        if ("1".equals(msgResult[0])) {
                            ToastUtils.showLongMessage(getActivity(), "" + msgResult[1]);
                        }
                    }
                }

                // The callback fires only on code 1000. A failed request only logs its message, so
                // callers are never told of a failure.
                if(baseResponse.getCode() == 1000 ){//成功
                    if(getFinishCallback() != null)
                        getFinishCallback().onComplete();
                }
            }
            @Override
            public void onFailure(HttpException e, String s) {
				AppLogs.logError(e.getMessage());
			}
        });
    }

    /**
     * Stores the value and returns the same reference; requestShareUrl reads it back through
     * getShareUrlResponse.
     */
    public static GetArticleShareUrlResponse setShareUrlResponse(GetArticleShareUrlResponse data){
        shareUrlResponse = data;
        return shareUrlResponse;
    }

    public static GetArticleShareUrlResponse getShareUrlResponse(){
        return shareUrlResponse;
    }

    public static Activity getActivity(){
        return activity;
    }

    public static ShareCallback getFinishCallback(){
        return finishCallback;
    }

    /**
     * Notified after a save request succeeds, not when the share itself is dispatched.
     */
    public interface ShareCallback {
        void onComplete();
    }
}

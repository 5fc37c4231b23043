/*
 * Starts sharing a novel. It first sends the user to login if there is no user id, then fetches
 * share content from the server and opens ShareNewDialog once the content arrives. The shared
 * shareInProgress flag is checked before the request and again when the response comes back. When
 * it is true, no request is sent or no dialog is shown. A loading indicator covers the time
 * between the request and its completion when the activity is a BaseActivity.
 */
package app.reader;

import android.app.Activity;
import android.text.TextUtils;

import app.dialog.FirstOpenTracker;

import app.session.UserSession;

import com.sky.novel.dialog.ShareNewDialog;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.net.PostEngine;
import com.sky.sea.net.RtReqCallBack;
import com.sky.sea.net.request.GetNovelShareUrlReq;
import com.sky.sea.net.response.GetNovelShareUrlResp;

import popup.config.PopupBuilder;

public class PopupShowState {
    /**
     * This flag is only read here: a true value blocks both share methods at entry and at response
     * time.
     */
    public static boolean shareInProgress;
    /** True while the novel share sheet (ShareNewDialog) is on screen. */
    public static boolean isShowing;

    public static void shareNovel(final Activity activity, final String noNo, final boolean isShelf, final int position, final String tabName) {
        // With no logged-in user, login starts and no request is sent.
        if (TextUtils.isEmpty(UserSession.getUserId())) {
            new FirstOpenTracker().startLoginActivity(activity);
            return;
        }
        if (shareInProgress) {
            return;
        }
        // Only a BaseActivity gets a loading indicator, and done() below hides it again with the
        // same check.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoading();
        }
        PostEngine.request(new GetNovelShareUrlReq(noNo), activity, new RtReqCallBack<GetNovelShareUrlResp>() {
            @Override
            public void onSuccess(GetNovelShareUrlResp response) {
                if (response != null) {
                    // A null response or empty share content shows nothing. The loading indicator
                    // is still cleared in done().
                    if (!TextUtils.isEmpty(response.getShareContent())) {
                        // This check runs again because the flag may have changed while the
                        // request was in flight.
                        if (shareInProgress) {
                            return;
                        }
                        new PopupBuilder.DialogBuilder(activity)
                                .applyTo(new ShareNewDialog(activity, noNo, response.getShareContent(),
                                        response.shareContentSelf, response.originList, isShelf, position, tabName))
                                .show();
                    }
                }
            }

            @Override
            public void done() {
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).hideLoading();
                }
            }
        });
    }

    /**
     * Same flow as shareNovel, but ShareNewDialog gets the literal "read" in place of the isShelf
     * flag.
     */
    public static void shareNovelRead(final Activity activity, final String noNo, final boolean isShelf, final int position, final String tabName) {
        if (TextUtils.isEmpty(UserSession.getUserId())) {
            new FirstOpenTracker().startLoginActivity(activity);
            return;
        }
        if (shareInProgress) {
            return;
        }
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoading();
        }
        PostEngine.request(new GetNovelShareUrlReq(noNo), activity, new RtReqCallBack<GetNovelShareUrlResp>() {
            @Override
            public void onSuccess(GetNovelShareUrlResp response) {
                if (response != null) {
                    if (!TextUtils.isEmpty(response.getShareContent())) {
                        // Same in-flight recheck as in shareNovel.
                        if (shareInProgress) {
                            return;
                        }
                        new PopupBuilder.DialogBuilder(activity)
                                .applyTo(new ShareNewDialog(activity, noNo, response.getShareContent(),
                                        response.shareContentSelf, response.originList, "read", position, tabName))
                                .show();
                    }
                }
            }

            @Override
            public void done() {
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).hideLoading();
                }
            }
        });
    }
}

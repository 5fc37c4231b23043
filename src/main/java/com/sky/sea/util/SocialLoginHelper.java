/*
 * Drives Google and Facebook sign-in, posts the resulting account to the server and routes the
 * user by the response code. loginWithGoogle records whether the calling screen should close,
 * signs out the Google client and launches its sign-in intent. The result goes to
 * handleGoogleSignInResult, which extracts the id, email, photo and name and calls
 * sendSocialLogin. Facebook login only opens a separate screen. fetchMessageToken and
 * saveMessageToken store the push token in preferences, and sendSocialLogin reads it back from
 * there.
 */
package com.sky.sea.util;

import network.NetworkUtils;
import com.sky.sea.util.LoadingDialogController;
import com.sky.sea.util.PreferenceStore;
import cynoZa.AppRequest;
import cynoZa.ApiClient;
import cynoZa.BaseResponse;
import livedata.LiveDataBus;
import app.session.UserSession;
import eventbus.EventBusHelper;
import activityresult.ActivityRequester;
import app.result.ActivityResultData;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.sea.EventBusMessage;
import com.sky.sea.MainApplication;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.FacebookGoogleBindCountryActivity;
import com.sky.sea.home.FacebookLoginActivity;
import com.sky.sea.home.HomeMoreActivity;
import com.sky.sea.home.StateInspectActivity;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.home.user.EmailRegistFragment;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.request.FacebookGoogleLoginRequest;
import com.sky.sea.usermanager.UserInfo;

public class SocialLoginHelper {
    /**
     * Static flag written only by loginWithGoogle and read through isFinishOnLogin after a
     * successful unrestricted login. It keeps its last value between logins.
     */
    public static boolean finishOnLogin = false;

    /**
     * Without a network this only shows a toast and dismisses the loading dialog; otherwise the
     * reply is handled asynchronously, and both callbacks dismiss the dialog first.
     */
    public static void sendSocialLogin(String openId, String imgurl, String nickname,
                                       String loginType, String backupEmail, String country, Activity context) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtils.showLongToast(context, R.string.net_no_networks_found);
            LoadingDialogController.dismiss();
            return;
        }
        String invite_code = InviteCodeUtils.getInviteCode(context);
        // The token may still be missing if the fetch started by the login call has not completed,
        // in which case the previously stored value or an empty string is sent.
        String messageToken = PreferenceStore.getString("google_message_token", "");
        AppRequest request = new FacebookGoogleLoginRequest(openId, imgurl, nickname, "",
                invite_code, messageToken, loginType, backupEmail);
        // Country is attached only when it is non-null; the Google path in this file passes null.
        if (country != null) {
            request.country = country;
        }
        ApiClient.sendRequest(request,
                new RequestCallBack<String>() {
                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // On failure the dialog is dismissed and a generic toast is shown; no
                        // session state changes.
                        LoadingDialogController.dismiss();
                        ToastUtils.showLongToast(context, R.string.net_request_failure);
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        LoadingDialogController.dismiss();
                        BaseResponse response = BaseResponse.parse(responseInfo.result);
                        // A null parse result ends handling without any message to the user.
                        if (response == null) {
                            return;
                        }

                        // Messages of the form "1|text" are shown to the user
                        String msgTip = response.getMsg();
                        if (msgTip != null) {
                            // Example: "1|Welcome" splits into ["1","Welcome"] and toasts
                            // "Welcome"; "0|x" or a message without "|" shows nothing. This toast
                            // is independent of the response code.
                            String[] msgSplit = msgTip.split("\\|");
                            if (msgSplit.length > 1 && "1".equals(msgSplit[0])) {
                                ToastUtils.showLongMessage(context, "" + msgSplit[1]);
                            }
                        }

                        // Code 1000 carries user data, 5001 opens email registration, 5002 opens
                        // the bind-country screen with the same profile fields, and for any other
                        // code a close-bind-country event is posted only if a non-empty country
                        // was sent.
                        if (response.getCode() == 1000) {
                            if (!TextUtils.isEmpty(response.getData())) {
                                UserInfo userInfo = UserInfo.getclazz(response.getData());
                                if (userInfo != null) {
                                    // An isActive of "0" only posts the wake-dialog event: no
                                    // token or user is saved and no analytics event is logged.
                                    if (!TextUtils.isEmpty(userInfo.isActive) && "0".equals(userInfo.isActive)) {
                                        LiveDataBus.channels.get().with(LiveDataConst.SHOW_WAKE_DIALOG).postValue(null);
                                    } else {
                                        // The token is saved before the restriction check, so both
                                        // branches below have it.
                                        if (userInfo.getUserAppToken() != null) {
                                            UserSession.saveToken(userInfo.getUserAppToken());
                                        }
                                        // The user id is saved before the intent is built, because
                                        // the URL reads it back from UserSession. For example, a
                                        // restricturl of "/check" and id 42 give
                                        // "/check?userid=42". This branch neither posts the
                                        // login-update event nor closes the activity.
                                        if ("0".equals(userInfo.getRestrictstate())) {
                                            UserSession.saveUser(context, userInfo);
                                            UserSession.saveUserId(userInfo.getUserid());
                                            context.startActivity(StateInspectActivity.getIntent(context,
                                                    userInfo.getRestricturl() + "?userid=" + UserSession.getUserId(), userInfo.getRestrictstate()));
                                        } else {
                                            // Any other restrict state, including null, completes
                                            // the login: the user and id are stored and a
                                            // login-update event is posted.
                                            UserSession.saveUser(context, userInfo);
                                            UserSession.saveUserId(userInfo.getUserid());
                                            EventBusHelper.getDefault().post(EventBusMessage.MESSAGELOGINUPDATE);
                                            // A guide screen opens only on a first login with a
                                            // non-empty guide URL, and it is started before the
                                            // calling activity may finish.
                                            if (userInfo.getIsfristlogin().equals("1")
                                                    && userInfo.getGuideurl() != null
                                                    && !TextUtils.isEmpty(userInfo.getGuideurl())
                                            ) {
                                                context.startActivity(TaskContreActivity.getIntent(context, userInfo.getGuideurl()));
                                            }
                                            // The activity closes only when the flag is set and
                                            // the activity is not already finishing.
                                            if (isFinishOnLogin() && context != null && !context.isFinishing()) {
                                                context.finish();
                                            }
                                        }
                                        // Analytics runs after either restrict branch. An
                                        // isRegister of 2 logs user_login, 1 logs user_register,
                                        // and any other value logs user_status_unknown. Nothing is
                                        // logged when the analytics instance is null.
                                        FirebaseAnalytics firebaseAnalytics = MainApplication.getInstance().getDefaultFirebaseAnalytics();
                                        if (firebaseAnalytics != null) {
                                            if (userInfo.isRegister == 2) {
                                                firebaseAnalytics.logEvent("user_login", new Bundle());
                                            } else if (userInfo.isRegister == 1) {
                                                firebaseAnalytics.logEvent("user_register", new Bundle());
                                            } else {
                                                firebaseAnalytics.logEvent("user_status_unknown", new Bundle());
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (response.getCode() == 5001) {
                            context.startActivity(HomeMoreActivity.getIntent(context, EmailRegistFragment.class.getName()));
                        } else if (response.getCode() == 5002) {
                            context.startActivity(FacebookGoogleBindCountryActivity.getIntent(context, openId,
                                    imgurl, nickname, "", loginType, backupEmail));
                        } else {
                            if (country != null && !TextUtils.isEmpty(country)) {
                                EventBusHelper.getDefault().post(EventBusMessage.MESSAGELOGINCLOSEBINDCOUNTRY);
                            }
                        }
                    }
                });
    }

    /**
     * The finish argument decides whether the calling activity closes after a successful
     * unrestricted login.
     */
    public static void loginWithGoogle(final Activity activity,
                                       final FirebaseAnalytics analytics,
                                       boolean finish) {
        // The token fetch runs asynchronously alongside sign-in, so its result may not be stored
        // yet when sendSocialLogin reads it.
        fetchMessageToken();
        finishOnLogin = finish;
        analytics.logEvent("Action", MainApplication.getAnalyticsBundle("login_google"));
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestId()
                .requestEmail()
                .build();
        GoogleSignInClient client = GoogleSignIn.getClient(activity, gso);
        // Signing out first drops the cached account, so the user can choose an account again
        // instead of being signed in silently.
        client.signOut();
        final Intent signInIntent = client.getSignInIntent();
        ActivityRequester.with(activity)
                .startForResult(signInIntent)
                .subscribe(result -> handleGoogleSignInResult(activity, result));
    }

    /**
     * Requests the current push token; the listener runs on completion, and only a successful
     * result is stored.
     */
    public static void fetchMessageToken() {
        FirebaseMessaging.getInstance()
                .getToken()
                .addOnCompleteListener(task -> {
                    saveMessageToken(task);
                });
    }

    /**
     * Turns the sign-in result intent into account fields. Each handled failure (no intent data,
     * an ApiException, a null account or a null id) reports its reason through AdTrackingUtils and
     * shows the same failure toast.
     */
    public static void handleGoogleSignInResult(final Activity activity,
                                                ActivityResultData result) throws Exception {
        if (result.data != null) {
            try {
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(result.data);
                GoogleSignInAccount account = task.getResult(ApiException.class);
                if (account != null) {
                    String openId = account.getId();
                    // A missing email or photo becomes an empty string, so only the id is required
                    // to continue.
                    String backupEmail = account.getEmail() != null ? account.getEmail() : "";
                    Uri imgUrl = account.getPhotoUrl() != null ? account.getPhotoUrl() : null;
                    String imgUrlTxt = imgUrl != null && imgUrl.toString() != null ? imgUrl.toString() : "";
                    // The nickname joins the family and given names with no separator, for example
                    // "Lee" and "Ann" give "LeeAnn"; if either part is missing, the nickname is
                    // empty.
                    String nickName = account.getFamilyName() != null && account.getGivenName() != null ?
                            account.getFamilyName() + account.getGivenName() : "";
                    if (openId != null) {
                        sendSocialLogin(openId, imgUrlTxt, nickName, "google", backupEmail, null, activity);
                    } else {
                        AdTrackingUtils.reportLoginException("google: OpenId is null");
                        ToastUtils.showLongToast(activity, R.string.failed_login_information);
                    }
                } else {
                    AdTrackingUtils.reportLoginException("google:" + task.getException().toString());
                    ToastUtils.showLongToast(activity, R.string.failed_login_information);
                }
            } catch (ApiException e) {
                AdTrackingUtils.reportLoginException("google:" + e.toString());
                ToastUtils.showLongToast(activity, R.string.failed_login_information);
            }
        } else {
            AdTrackingUtils.reportLoginException("google:data is null");
            ToastUtils.showLongToast(activity, R.string.failed_login_information);
        }
    }

    /**
     * Facebook login only logs the analytics action and opens the Facebook login screen; it leaves
     * finishOnLogin unchanged.
     */
    public static void loginWithFacebook(final Activity activity,
                                         final FirebaseAnalytics analytics) {
        fetchMessageToken();
        analytics.logEvent("Action", MainApplication.getAnalyticsBundle("login_facebook"));
        activity.startActivity(FacebookLoginActivity.getIntent(activity));
    }

    public static void saveMessageToken(Task<String> task) {
        // A failed token request is ignored, so any earlier stored token stays in place.
        if (!task.isSuccessful()) {
            return;
        }
        PreferenceStore.putString("google_message_token", task.getResult());
    }

    public static boolean isFinishOnLogin () {
        return finishOnLogin;
    }
}

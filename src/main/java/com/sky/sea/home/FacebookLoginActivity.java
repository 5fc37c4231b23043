/*
 * Runs a Facebook sign-in and exchanges the resulting profile for an app account. onCreate clears
 * any SDK session, registers a callback and starts the SDK login. The SDK's result comes back
 * through onActivityResult, which forwards it to the callback manager. A successful login triggers
 * a profile request whose answer arrives in onCompleted, and AuthoriorLogin then posts that
 * profile to the server. Depending on the response code it stores the session, opens follow-up
 * screens or opens the country-binding screen, and every path through the server exchange ends by
 * finishing this activity.
 */
package com.sky.sea.home;

import app.log.PrefsStore;
import app.network.NetworkUtil;
import app.session.UserSession;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.sea.EventBusMessage;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.callback.GetUserCallback;
import com.sky.sea.callback.UserRequest;
import com.sky.sea.cashzine.R;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.User;
import com.sky.sea.net.request.FacebookGoogleLoginRequest;
import com.sky.sea.usermanager.UserInfo;
import com.sky.sea.util.AdTrackingUtils;
import com.sky.sea.util.InviteCodeUtils;
import com.sky.sea.util.MyPageMenuUtils;
import com.sky.sea.util.ToastUtils;

import eventbus.EventBusHelper;

import cynoZa.ApiClient;
import cynoZa.AppRequest;
import cynoZa.BaseResponse;

import java.util.Arrays;

import com.facebook.CallbackManager;
import login.LoginCallback;

import livedata.LiveDataBus;

public class FacebookLoginActivity extends BaseActivity implements GetUserCallback.IGetUserResponse {

    /**
     * Optional country from the launch intent. When non-empty it is attached to the login request,
     * and it also decides whether a failed login tells the country-binding screen to close.
     */
    private String country;
    /**
     * True only when this launch found the "firstopen" preference unset; it gates the invite-code
     * page after login.
     */
    private boolean mIsFirstOpen;
    private static final String intentName = "country";

    private CallbackManager mCallbackManager;

    /**
     * Builds the launch intent used when a country is already known; the value is read into
     * country during onCreate.
     */
    public static Intent getIntent(Context context, String country) {
        Intent intent = new Intent(context,FacebookLoginActivity.class);
        intent.putExtra(intentName, country);
        return intent;
    }

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context,FacebookLoginActivity.class);
        return intent;
    }

    @Override
    public void onActivityResult(int arg0, int arg1, Intent arg2) {
        super.onActivityResult(arg0, arg1, arg2);
        if (mCallbackManager != null) {
            mCallbackManager.onActivityResult(arg0, arg1, arg2);
        }
    }

    /**
     * Sends the profile to the server as a "facebook" login and reacts to the response. It must
     * run on a live activity because it shows loading, toasts and starts activities.
     */
    private void AuthoriorLogin(User mUser, Activity activity) {
        showLoading(false);
        // When offline it reports, drops the loading state and closes instead of sending the
        // request.
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            ToastUtils.showLongToast(activity, R.string.net_no_networks_found);
            hideLoading();
            finish();
            return;
        }

        String promoCode = InviteCodeUtils.getInviteCode(activity);
        String id = mUser.getId();
        // A missing email or picture becomes an empty string, so neither the request nor the later
        // bind-country intent carries null for them.
        final String email = mUser.getEmail() != null ? mUser.getEmail() : "";
        Uri picture = mUser.getPicture();
        final String HeadUrl = picture == null ? "" : picture.toString();
        final String name = mUser.getName();

        // The stored push token is sent along, or an empty string when none was saved.
        String geetoken = PrefsStore.getString("google_message_token","");
        AppRequest request = new FacebookGoogleLoginRequest(
                id, HeadUrl, name, "",
                promoCode,geetoken,"facebook",email);

        if (country != null && !TextUtils.isEmpty(country)) {
            request.country = country;
        }
        ApiClient.sendRequest(request, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                hideLoading();
                ToastUtils.showLongToast(activity, R.string.net_request_failure);
                finish();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                hideLoading();
                BaseResponse response = BaseResponse.parse(responseInfo.result);
                // An unparseable body closes the screen without any toast.
                if (response == null) {
                    finish();
                    return;
                }

                // 1000 为成功
                if (response.getMsg() != null) {
                    // A message of the form "flag|text" shows text only when flag is "1":
                    // "1|Welcome" toasts "Welcome", while "0|Welcome" or a bare "Welcome" shows
                    // nothing.
                    String msgCode[] = response.getMsg().split("\\|");
                    if (msgCode.length > 1) {
                        if ("1".equals(msgCode[0])) {
                            ToastUtils.showLongMessage(activity, ""+ msgCode[1]);
                        }
                    }
                }
                if (response.getCode() == 1000) {
                    if (!TextUtils.isEmpty(response.getData())) {
                        UserInfo client = UserInfo.getclazz(response.getData());
                        if (client != null) {
                            // An inactive account stops here. The wake dialog is requested, and no
                            // token, user info or analytics event is recorded.
                            if (!TextUtils.isEmpty(client.isActive) &&
                                    "0".equals(client.isActive)) {
                                //账号需要激活
                                LiveDataBus.Companion.get().with(LiveDataConst.SHOW_WAKE_DIALOG).postValue(null);
                            } else {
                                if (client.getUserAppToken() != null) {
                                    UserSession.setAppToken(client.getUserAppToken());
                                }

                                // Restricted state "0" still saves the session, then opens the
                                // inspection page with the user id appended to its URL (restrict
                                // URL R and user id 42 give R?userid=42). The invite and guide
                                // pages and the login-update broadcast are skipped.
                                if ("0".equals(client.getRestrictstate())) {
                                    UserSession.saveUserInfo(activity, client);
                                    UserSession.setUserId(client.getUserid());
                                    activity.startActivity(
                                            StateInspectActivity.getIntent(
                                                    activity,client.getRestricturl()+"?userid="+UserSession.getUserId(),
                                                    client.getRestrictstate()));
                                } else {
                                    UserSession.saveUserInfo(activity, client);
                                    UserSession.setUserId(client.getUserid());

                                    // The invite-code page opens only on the first-ever open, and
                                    // only if the menu item "app_h5_invite_code" exists.
                                    if (client.getParentflag().equals("0")) { // 需要填邀请码
                                        if (mIsFirstOpen && MyPageMenuUtils.getMenuItemByCode("app_h5_invite_code") != null) {
                                            activity.startActivity(
                                                    TaskContreActivity.getIntent(activity,MyPageMenuUtils.getMenuItemByCode("app_h5_invite_code").getLinkurl()));
                                        }
                                    }
                                    // A first login with a non-empty guide URL also opens the
                                    // guide page, so both pages may be started one after the
                                    // other.
                                    if (client.getIsfristlogin().equals("1")&&
                                            client.getGuideurl() != null && !TextUtils.isEmpty(client.getGuideurl())){
                                        activity.startActivity(TaskContreActivity.getIntent(activity,client.getGuideurl()));
                                    }
                                    // Tells other screens that the logged-in user changed.
                                    EventBusHelper.getInstance().post(EventBusMessage.MESSAGELOGINUPDATE);
                                }
                                FirebaseAnalytics firebaseAnalytics = MainApplication.getInstance().getDefaultFirebaseAnalytics();
                                if (firebaseAnalytics != null) {
                                    // isRegister 1 is counted as a registration, 2 as a login and
                                    // any other value as unknown.
                                    if (client.isRegister == 1) {
                                        firebaseAnalytics.logEvent("user_register",new Bundle());
                                    } else if(client.isRegister == 2) {
                                        firebaseAnalytics.logEvent("user_login",new Bundle());
                                    } else {
                                        firebaseAnalytics.logEvent("user_status_unknown",new Bundle());
                                    }
                                }
                            }
                        }
                    }
                } else if (response.getCode() == 5002) { // 需要绑定国家
                    // Hands the same profile fields to the country-binding screen so it can repeat
                    // the request with a country chosen.
                    activity.startActivity(FacebookGoogleBindCountryActivity.getIntent(
                            activity, id, HeadUrl, name, "","facebook",email));

                } else { // 绑定国家后登录失败，关闭绑定国家页面
                    // For any other code, the binding screen is told to close only when this
                    // attempt carried a country.
                    if (country != null && !TextUtils.isEmpty(country)) {
                        EventBusHelper.getInstance().post(EventBusMessage.MESSAGELOGINCLOSEBINDCOUNTRY);
                    }
                }
                // Reached for every parsed response, so the activity closes whatever the outcome.
                finish();
            }
        });
    }

    @Override
    public void onCompleted(final User mUser) {
        // The profile arrives asynchronously; if the activity is already closing, nothing is sent.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        final Activity activity = FacebookLoginActivity.this;
        AuthoriorLogin(mUser,activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.facebook_login_activity_layout);
        if(getIntent().hasExtra(intentName)) {
            country = getIntent().getStringExtra(intentName);
        }
        // On the first ever run the flag is false, so mIsFirstOpen becomes true and the flag is
        // saved; every later open then reads true and gets false.
        boolean isFirstOpen = PrefsStore.getBoolean("firstopen",false);
        if (!isFirstOpen) {
            mIsFirstOpen = true;
            PrefsStore.putBoolean("firstopen",true);
        } else {
            mIsFirstOpen = false;
        }

        // Logging out first drops any cached SDK session so the login flow starts fresh.
        LoginManager.getInstance().logOut();
        // Create a callbackManager to handle the login responses.
        mCallbackManager = CallbackManager.Factory.create();
        LoginManager loginManager = LoginManager.getInstance();
        // Registration must happen before logInWithReadPermissions so the result has a callback to
        // reach.
        loginManager.registerCallback(mCallbackManager,
                new LoginCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        loginResult.getAccessToken();
                        // Success only starts a profile request; GetUserCallback reports back to
                        // onCompleted on this activity.
                        UserRequest.makeUserRequest(
                                new GetUserCallback(FacebookLoginActivity.this).getCallback());
                    }
                    @Override
                    public void onCancel() {
                        finish();
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        // Errors close the screen and are reported for tracking with a "facebook:"
                        // prefix.
                        finish();
                        AdTrackingUtils.reportLoginException("facebook:" + exception.toString());
                    }
                });

        // Requests the public profile and email read permissions.
        loginManager.logInWithReadPermissions(FacebookLoginActivity.this, Arrays.asList("public_profile", "email"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view under "Facebook_login_page" with this class name.
        if(MainApplication.getInstance() != null) {
            FirebaseAnalytics firebaseAnalytics = MainApplication.getInstance().getDefaultFirebaseAnalytics();
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,
                    MainApplication.getScreenBundle("Facebook_login_page",
                            this.getClass().getSimpleName()));
        }
    }
}

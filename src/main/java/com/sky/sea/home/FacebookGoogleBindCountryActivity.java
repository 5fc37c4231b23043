/*
 * Screen where a user coming from a Facebook or Google sign-in picks a country and accepts the
 * terms before the social login request is sent. getIntent packs the identity values as extras,
 * onCreate copies them into fields, and initText fills the sign-in label, an IP-based default
 * country and the clickable agreement text. The country row opens a selector whose result comes
 * back through onActivityResult and is shown via mHandler. The continue row checks the checkbox,
 * country and identity, may ask for confirmation, then calls AuthoriorLogin. The server reply
 * decides whether session data is saved, another screen opens, or an event bus message makes
 * onEventMainThread close this screen.
 */
package com.sky.sea.home;

import app.dialog.CountryConfirmDialog;

import app.session.UserSession;

import app.network.NetworkUtil;

import app.titlebar.TitleBarHolder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sky.sea.EventBusMessage;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.user.EmailRegistFragment;
import com.sky.sea.home.user.SelectCountryOrPhoneFragment;
import com.sky.sea.net.request.FacebookGoogleLoginRequest;
import com.sky.sea.net.response.ListOfAvailableCountriesResponse;
import com.sky.sea.usermanager.UserInfo;
import com.sky.sea.util.dialog.WakeUserDialog;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.InviteCodeUtils;
import com.sky.sea.util.ClickThrottle;
import com.sky.sea.util.CountryUtils;

import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import cynoZa.ApiClient;
import cynoZa.AppRequest;
import cynoZa.BaseResponse;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.log.PrefsStore;

import org.greenrobot.eventbus.ThreadMode;

public class FacebookGoogleBindCountryActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Values of authtype that initText compares against to choose the sign-in label; any other
     * value leaves the label unchanged.
     */
    private final String  google = "google";
    private final String  facebook = "facebook";

    /**
     * Extra keys shared by getIntent and onCreate, so a key renamed in one place must be renamed
     * in the other.
     */
    private static final String intentOpenId = "OpenId";
    private static final String intentPhoto = "photo";
    private static final String intentNickname = "nickname";
    private static final String intentSex = "sex";
    private static final String intentAuthtype = "authtype";
    private static final String intentEmail = "email";

    @ViewInject(R.id.box_user_privacy)
    public CheckBox box_user_privacy;

    @ViewInject(R.id.tv_user_protocol)
    public TextView tv_user_protocol;
    @ViewInject(R.id.tv_user_locale)
    public TextView tv_user_locale;
    @ViewInject(R.id.tv_login_authtype)
    public TextView tv_login_authtype;

    /**
     * Country the login is sent with: set first from the IP lookup in initText, then replaced by a
     * selector result; stays null when neither yields one, which blocks the continue action.
     */
    private ListOfAvailableCountriesResponse country;

    private String OpenId;
    private String photo;
    private String nickname;
    private String sex;
    private String authtype;
    private String email;

    /**
     * Every argument is stored under its own key, even when null, so hasExtra in onCreate is true
     * for each of them.
     */
    public static Intent getIntent(Context context, String openId, String photo, String nickname, String sex, String authtype, String email){
        Intent intent = new Intent(context, FacebookGoogleBindCountryActivity.class);
        intent.putExtra(intentOpenId, openId);
        intent.putExtra(intentPhoto,photo);
        intent.putExtra(intentNickname,nickname);
        intent.putExtra(intentSex,sex);
        intent.putExtra(intentAuthtype,authtype);
        intent.putExtra(intentEmail,email);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.facebook_google_bind_country_activity_layout);
        ViewUtils.inject(this);
        EventBusHelper.getInstance().register(this);

        // Extras are copied only when present, so an absent one leaves its field null; this must
        // happen before initText, which reads authtype.
        if (getIntent().hasExtra(intentOpenId)){
            OpenId = getIntent().getStringExtra(intentOpenId);
        }
        if (getIntent().hasExtra(intentPhoto)){
            photo = getIntent().getStringExtra(intentPhoto);
        }
        if (getIntent().hasExtra(intentNickname)){
            nickname = getIntent().getStringExtra(intentNickname);
        }
        if (getIntent().hasExtra(intentSex)){
            sex = getIntent().getStringExtra(intentSex);
        }
        if (getIntent().hasExtra(intentAuthtype)){
            authtype = getIntent().getStringExtra(intentAuthtype);
        }
        if (getIntent().hasExtra(intentEmail)){
            email = getIntent().getStringExtra(intentEmail);
        }

        initTitle();
        initText();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus stops delivering to a destroyed
        // activity.
        EventBusHelper.getInstance().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check skips the screen-view event when no application instance is available,
        // instead of failing in onResume.
        if (MainApplication.getInstance() != null)
            MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,
                    MainApplication.getScreenBundle("Bind_country_page",this.getClass().getSimpleName()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMessage event) {
        // MESSAGELOGINUPDATE is posted by AuthoriorLogin after a successful login; the screen
        // closes only once a user id is stored, and isFinishing avoids a second finish call.
        if (EventBusMessage.MESSAGELOGINUPDATE == event) {
            if (!UserSession.getUserId().isEmpty() && !isFinishing())
                finish();
        }else if (EventBusMessage.MESSAGELOGINCLOSEBINDCOUNTRY == event){
            if (!isFinishing())
                finish();
        }
    }

    private void initTitle(){
        TitleBarHolder holder = new TitleBarHolder(this);
        holder.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        holder.backButton.setImageResource(R.drawable.back);
        holder.backButton.setVisibility(View.VISIBLE);
    }

    private void initText() {

        // A null authtype leaves the label's layout text in place.
        if (authtype != null){
            if (authtype.equals(facebook)){
                tv_login_authtype.setText(R.string.face_login);
            }else if (authtype.equals(google)){
                tv_login_authtype.setText(R.string.google_login);
            }
        }


        // Pre-selects the country from the IP lookup; if it returns null, the locale text keeps
        // its layout value until the user picks a country.
        country = CountryUtils.getCountryByIp();
        if (country != null) {
            tv_user_locale.setText(country.getCountryName());
        }

        // The agreement box starts checked, so the continue action passes the first check unless
        // the user clears it.
        box_user_privacy.setChecked(true);

        // The full sentence contains the terms and privacy titles, and the same two strings are
        // passed again so the span search can find them inside it.
        String end = getString(R.string.by_continuing_you_agree, getString(R.string.terms), getString(R.string.privacy_policy));
        String Service = getString(R.string.terms);
        String Pri = getString(R.string.privacy_policy);

        setTextHighLightWithClick(tv_user_protocol, end, Service, Pri, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("emailregistration_service"));
                startActivity(TaskContreActivity.getIntent(FacebookGoogleBindCountryActivity.this,
                        "https://portal.example/policy/useragreement.html?"));
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("emailregistration_privacy"));
                startActivity(TaskContreActivity.getIntent(FacebookGoogleBindCountryActivity.this,
                        "https://portal.example/policy/privacy.html?"));
            }
        });
    }


    /**
     * Gives every occurrence of highLightText a span calling listener, and every occurrence of
     * highLightText2 a span calling listener2. Each string is compiled as a regular expression and
     * matched against orginText.
     */
    public void setTextHighLightWithClick(TextView tv, String orginText, String highLightText, String highLightText2,
                                          View.OnClickListener listener, View.OnClickListener listener2) {
        tv.setClickable(true);
        tv.setHighlightColor(Color.TRANSPARENT);
        // ClickableSpan only receives taps when LinkMovementMethod is installed, and the
        // transparent highlight removes the colored background a tapped link would otherwise show.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString ss = new SpannableString(orginText);
        Pattern pat = Pattern.compile(highLightText);
        Pattern pat2 = Pattern.compile(highLightText2);
        Matcher mat = pat.matcher(ss);
        Matcher mat2 = pat2.matcher(ss);
        while (mat.find()) {
            int start = mat.start();
            int end = mat.end();
            // SPAN_EXCLUSIVE_EXCLUSIVE stops text inserted right at either edge from being
            // absorbed into the link.
            ss.setSpan(new LinkSpan(listener), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        while (mat2.find()) {
            int start = mat2.start();
            int end = mat2.end();
            ss.setSpan(new LinkSpan(listener2), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(ss);
    }


    /**
     * Message 2 is the only case handled; it is sent from onActivityResult after a selection and
     * redraws the locale text, falling back to the "please select" prompt when country is null.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 2:
                    if (country != null) {
                        tv_user_locale.setText(country.getCountryName());
                    } else {
                        tv_user_locale.setText(R.string.Please_select_country);
                    }
                    break;
            }
        }

    };


    @Override
    @OnClick({R.id.tv_user_locale, R.id.ll_login_facebook_bind_country})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_user_locale:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("facebookregistration_country"));
                // Request code 12 is paired with result code 13 in onActivityResult; other codes
                // are ignored there.
                startActivityForResult(HomeMoreActivity.getIntent(this, SelectCountryOrPhoneFragment.class.getName(), "email_select"), 12);
                break;
            case R.id.ll_login_facebook_bind_country:
                // The analytics event is logged before the throttle check, so taps that
                // ClickThrottle reports as repeated are still counted.
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("emailregistration_registration"));
                if (ClickThrottle.isRepeatedAction(view.getId())) {
                    return;
                }

                // Starts an asynchronous fetch of the messaging token only when none is stored;
                // the callback saves it, and AuthoriorLogin sends whatever value is stored when it
                // runs.
                if (PrefsStore.getString("google_message_token","").isEmpty()) {
                    GetGoogleToken();
                }

                // Checks run in order: agreement box, then country, then authtype, then OpenId.
                // Missing identity data shows a failure toast and closes the screen, while a
                // missing box or country only shows a toast.
                if (box_user_privacy.isChecked()) {
                    if (country!=null) {
                        if (authtype != null && !TextUtils.isEmpty(authtype)){
                            if (OpenId != null && !TextUtils.isEmpty(OpenId)){
                                ListOfAvailableCountriesResponse countryUtils = CountryUtils.getCountryByIp();
                                // If the selected country matches the IP country, login starts at
                                // once; otherwise a confirmation dialog runs login only on
                                // confirm. For example, an IP lookup giving code A with the user's
                                // pick of code B shows the dialog.
                                if (countryUtils != null && countryUtils.getCountryCode() != null && countryUtils.getCountryCode().equals(country.getCountryCode())){
                                    AuthoriorLogin(OpenId,photo,nickname,sex,authtype,email,country.getCountryCode(),this);
                                }else {
                                    new CountryConfirmDialog().showCountryConfirm(this, country, new CountryConfirmDialog.ConfirmCallback() {
                                        @Override
                                        public void onConfirm() {
                                            AuthoriorLogin(OpenId,photo,nickname,sex,authtype,email,country.getCountryCode(),FacebookGoogleBindCountryActivity.this);
                                        }
                                    });
                                }
                            }else {
                                ToastUtils.showLongToast(this, R.string.authorization_failure);
                                finish();
                            }
                        }else {
                            ToastUtils.showLongToast(this, R.string.authorization_failure);
                            finish();
                        }
                    } else {
                        ToastUtils.showLongToast(this, R.string.Please_select_country);
                    }
                } else {
                    ToastUtils.showLongToast(this, R.string.login_noselect);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request 12 with result 13, reading the Serializable under "SelectCountry";
        // a null country leaves the current choice and text unchanged.
        if (requestCode == 12 && resultCode == 13) {
            Bundle bundle = data.getExtras();
            ListOfAvailableCountriesResponse countries = (ListOfAvailableCountriesResponse) bundle.getSerializable("SelectCountry");
            if (countries != null) {
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("emailregistration_country_"+countries.getCountryCode()));
                country = countries;
                // The text update goes through mHandler's message 2 rather than setting the view
                // directly here.
                mHandler.sendEmptyMessage(2);
            }
        }
    }

    /**
     * Here country is the country code string and shadows the field. Loading is shown first and
     * hidden on each exit shown here: no network, request failure, or response received.
     */
    private void AuthoriorLogin(String openId, String photo, String nickname, String sex, String authtype, String email, String country , Activity activity){
        showLoading();

        if (!NetworkUtil.isConnected(activity)) {
            ToastUtils.showLongToast(activity, R.string.net_no_networks_found);
            hideLoading();
            return;
        }
        // The invite code and the stored messaging token, possibly empty, are sent along with the
        // identity fields.
        String mInviteCode = InviteCodeUtils.getInviteCode(activity);

        String google_token = PrefsStore.getString("google_message_token","");

        AppRequest request = new FacebookGoogleLoginRequest(openId,photo,nickname,sex,mInviteCode,google_token,authtype,email);

        if (country != null){
            request.country=country;
        }

        ApiClient.sendRequest(request, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String s) {
                hideLoading();
                ToastUtils.showLongToast(activity, R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                hideLoading();
                BaseResponse response = BaseResponse.parse(responseInfo.result);
                if (response == null){
                    return;
                }

                if (response.getMsg() != null){
                    // A message such as "1|Welcome" shows "Welcome". A first part other than "1",
                    // or a message with no "|", shows nothing.
                    String[] split = response.getMsg().split("\\|");

                    if (split.length > 1){
                        if ("1".equals(split[0])){
                            ToastUtils.showLongMessage(activity,""+split[1]);
                        }
                    }
                }

                // Code 1000 means success and the user data is parsed. Code 5001 opens email
                // registration. Any other code posts the close event when a country code was
                // given.
                if (response.getCode() == 1000) {

                    if (!TextUtils.isEmpty(response.getData())) {
                        UserInfo userInfo = UserInfo.getclazz(response.getData());
                        if (userInfo != null) {
                            //判断账号是否激活
                            if (!TextUtils.isEmpty(userInfo.isActive) && "0".equals(userInfo.isActive)){
                                WakeUserDialog.open(activity);
                            }else {
                                if (userInfo.getUserAppToken() != null) {
                                    UserSession.setAppToken(userInfo.getUserAppToken());
                                }

                                // A restrictstate of "0" saves the user and opens the inspection
                                // page, with userid appended as a query parameter, without posting
                                // the login event. Any other value saves the user, posts
                                // MESSAGELOGINUPDATE, and may open the guide page.
                                if ("0".equals(userInfo.getRestrictstate())) {
                                    UserSession.saveUserInfo(activity, userInfo);
                                    UserSession.setUserId(userInfo.getUserid());
                                    // 检查
                                    activity.startActivity(
                                            StateInspectActivity.getIntent(activity, userInfo.getRestricturl() + "?userid=" + UserSession.getUserId(), userInfo.getRestrictstate()));
                                } else {
                                    UserSession.saveUserInfo(activity, userInfo);
                                    UserSession.setUserId(userInfo.getUserid());
                                    //登录成功
                                    EventBusHelper.getInstance().post(EventBusMessage.MESSAGELOGINUPDATE);

                                    // The guide page opens only for a first login marked "1" with
                                    // a non-empty guide URL.
                                    if (userInfo.getIsfristlogin().equals("1") && userInfo.getGuideurl() != null && !TextUtils.isEmpty(userInfo.getGuideurl())) {
                                        startActivity(TaskContreActivity.getIntent(activity, userInfo.getGuideurl()));
                                    }
                                }
                            }
                        }
                    }
                }else if (response.getCode() == 5001){
                    startActivity(HomeMoreActivity.getIntent(activity,EmailRegistFragment.class.getName()));
                }else {
                    if (country != null && !TextUtils.isEmpty(country)){
                        EventBusHelper.getInstance().post(EventBusMessage.MESSAGELOGINCLOSEBINDCOUNTRY);
                    }
                }
            }
        });
    }

    /**
     * A failed task returns without storing anything, so the next continue tap will try again.
     */
    private void GetGoogleToken(){
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                return;
            }
            String token = task.getResult();

            PrefsStore.putString("google_message_token",token);
        });
    }

    /**
     * Link span used by setTextHighLightWithClick: a tap forwards to the given listener, and the
     * text is drawn in the app's blue color.
     */
    public class LinkSpan extends ClickableSpan {
        public View.OnClickListener listener;
        public int linkColor = Color.BLUE;
        public Activity activity;

        public boolean underlineText = false;

        public LinkSpan(View.OnClickListener listener) {
            this.listener = listener;
            this.activity = activity;
        }

        @Override
        public void onClick(View widget) {
            if (listener != null) {
                listener.onClick(widget);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The color comes from the resource here, and underlining follows underlineText, which
            // is false unless changed.
            ds.setColor(getResources().getColor(R.color.blue_597cb7));
            ds.setUnderlineText(underlineText);
        }
    }

}

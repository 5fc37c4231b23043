/*
 * Phone-number-and-password login screen: it shows a dialing region label, two input fields and
 * buttons for other sign-in routes, and sends the mobile login request. initView inflates and
 * injects the views, registers with the event bus, then runs initTitle, initData and setListener
 * in that order. The region label comes from saved preferences, an IP-based country, a cached
 * country list or a network fetch, and mHandler writes the chosen country's code into it. A
 * successful login saves the session and posts MESSAGELOGINUPDATE, which this fragment's own
 * subscriber also receives and uses to close the host activity.
 */
package com.sky.sea.home.user;

import app.dialog.LoadingDialog;

import app.session.UserSession;

import app.network.NetworkUtil;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.messaging.FirebaseMessaging;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sky.sea.EventBusMessage;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.HomeMoreActivity;
import com.sky.sea.home.StateInspectActivity;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.net.request.ListOfAvailableCountriesRequest;
import com.sky.sea.net.request.UserMobilePasswordLoginRequest;
import com.sky.sea.net.response.ListOfAvailableCountriesResponse;
import com.sky.sea.usermanager.UserInfo;
import com.sky.sea.util.SocialLoginHelper;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.ClickThrottle;
import com.sky.sea.util.CountryUtils;
import com.sky.sea.util.FragmentUtils;

import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import cynoZa.ApiClient;
import cynoZa.BaseResponse;

import java.util.List;

import app.log.PrefsStore;

import app.titlebar.TitleBarHolder;

import validation.PasswordValidator;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Phone numbers to log in
 */
public class PhoneLoginFragment extends BaseFragment implements View.OnClickListener {
    /**
     * These view fields are null until ViewUtils.inject runs in initView, so no method that
     * touches them may run before that.
     */
    @ViewInject(R.id.tv_phone_locale)
    public TextView tv_phone_locale;
    @ViewInject(R.id.et_phone_email)
    public EditText et_phone_email;
    @ViewInject(R.id.et_password)
    public EditText et_password;
    @ViewInject(R.id.iv_password_show)
    public ImageView iv_password_show;
    @ViewInject(R.id.tv_forgot_password)
    public TextView tv_forgot_password;
    @ViewInject(R.id.ll_code_login)
    public LinearLayout ll_code_login;
    @ViewInject(R.id.ll_login_google)
    public LinearLayout ll_login_google;
    @ViewInject(R.id.tv_creat_user)
    public TextView tv_creat_user;
    @ViewInject(R.id.tv_login_email)
    public TextView tv_login_email;
    /**
     * Currently chosen country; it is set by initCountry, by the country request callback, by
     * onActivityResult or by handler message 1. Only its region code is used, and only to fill
     * tv_phone_locale.
     */
    private ListOfAvailableCountriesResponse country;
    /**
     * Starts false, which matches the masked transformation that initData applies to the password
     * field.
     */
    private boolean isShowPassword;


    /**
     * Bundle key that handler message 1 uses to carry a serialized country.
     */
    public final String CountrySelect = "CountrySelect";


    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.phone_login_fragment_layout, null);
        ViewUtils.inject(this, view);
        // Registration here is paired with unregister in onDestroy, so onEventMainThread gets
        // events for the fragment's whole life.
        EventBusHelper.getInstance().register(this);

        // The title bar needs view to be inflated first, and initData may start a request whose
        // callback writes to tv_phone_locale, which must already be injected.
        initTitle();
        initData();
        setListener();

        return view;
    }

    /**
     * Created in a field initializer with the no-argument constructor, so it runs on the looper of
     * the thread that constructs the fragment. Every message sent within this class uses what 2,
     * which only redisplays the already assigned country.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Case 1 replaces country even when the bundle holds null; in that case the
                    // label keeps its old text.
                    country = (ListOfAvailableCountriesResponse) msg.getData().getSerializable(CountrySelect);
                    if (country != null) {
                        tv_phone_locale.setText(country.getMobileRegionCode());
                    }
                    break;
                case 2:
                    if (country != null) {
                        tv_phone_locale.setText(country.getMobileRegionCode());
                    }
                    break;

            }
        }
    };


    private void initData() {

        // A saved region code takes priority and is shown directly; only an empty or missing value
        // falls through to initCountry.
        String s = PrefsStore.getString("mobileRegionCode", "");
        if (s.isEmpty() || TextUtils.isEmpty(s)) {
            initCountry();
        } else {
            tv_phone_locale.setText(s);
        }

        et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        tv_creat_user.setText(Html.fromHtml("<u>" + getString(R.string.creat_user) + "</u>"));
        // The ">" sits inside the underline tag, so it shows as part of the underlined label.
        tv_login_email.setText(Html.fromHtml("<u>" + getString(R.string.login_with_email_password) + "></u>"));
    }

    /**
     * Picks a default region in priority order. The IP country is used only when its
     * enableMobileRegister flag is exactly "1". Otherwise the cached country list is used, but
     * only if it has exactly one entry. When there is no cache at all, the list is fetched from
     * the network. For example, a cache of three countries leaves the label unchanged until the
     * user picks one.
     */
    private void initCountry() {
        country = CountryUtils.getCountryByIp();
        if (country != null) {
            if (country.getEnableMobileRegister() != null && country.getEnableMobileRegister().equals("1")) {
                tv_phone_locale.setText(country.getMobileRegionCode());
            } else {
                country = null;
            }
        }
        if (country == null) {
            List<ListOfAvailableCountriesResponse> datas = ListOfAvailableCountriesResponse.getclazz2(PrefsStore.getString("ListOfAvailableCountriesResponse", ""));
            if (datas != null && datas.size() > 0) {
                if (datas.size() == 1) {
                    country = datas.get(0);
                    // The label update is posted to the handler instead of being set here, so it
                    // runs on the handler's looper.
                    mHandler.sendEmptyMessage(2);
                }
            } else {
                ListOfAvailableCountriesRequest(false);
            }
        }
    }

    /**
     * Fetches the FCM registration token and caches it in preferences.
     */
    private void GetGoogleToken() {
        // The token arrives asynchronously and is stored only on success, so a login started
        // before it arrives sends whatever token is stored at that moment.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        return;
                    }

                    // Get new FCM registration token
                    String token = task.getResult();
                    PrefsStore.putString("google_message_token", token);
                });
    }

    /**
     * Requests the list of available countries.
     */
    private void ListOfAvailableCountriesRequest(final boolean isshow) {
        // Without a network it shows a toast and dismisses any loading dialog before returning, so
        // no callback will run.
        if (!NetworkUtil.isNetworkAvailable(getTopActivity())) {
            ToastUtils.showLongToast(getTopActivity(), R.string.net_no_networks_found);
            LoadingDialog.dismiss();
            return;
        }
        ListOfAvailableCountriesRequest request = new ListOfAvailableCountriesRequest();
        ApiClient.sendRequest(request, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);
                if (baseResponse == null) {
                    return;
                }
                if (baseResponse.getMsg() != null) {
                    // The message is read as "flag|text". For example "1|Welcome" shows "Welcome",
                    // while "0|Welcome" or "Welcome" shows nothing.
                    String parts[] = baseResponse.getMsg().split("\\|");
                    if (parts.length > 1) {
                        if ("1".equals(parts[0])) {
                            ToastUtils.showLongMessage(getTopActivity(), "" + parts[1]);
                        }
                    }
                }
                // Only code 1000 is treated as success. The raw unfiltered data is cached only
                // when at least one country allows mobile registration, and a country is picked
                // automatically only when exactly one does.
                if (baseResponse.getCode() == 1000) {
                    List<ListOfAvailableCountriesResponse> datas = ListOfAvailableCountriesResponse.getclazz2(baseResponse.getData());
                    List<ListOfAvailableCountriesResponse> filters = CountryUtils.filterMobileRegister(datas);
                    if (filters != null && filters.size() > 0) {
                        PrefsStore.putString("ListOfAvailableCountriesResponse", baseResponse.getData());
                        if (filters.size() == 1) {
                            country = filters.get(0);
                            mHandler.sendEmptyMessage(2);
                        }
                    }
                }

            }

            @Override
            public void onFailure(HttpException e, String s) {
                // A failed request only closes the dialog; the label keeps its current text.
                LoadingDialog.dismiss();
            }
        });
    }

    private void setListener() {
        // The login button has three looks. With an empty phone field it is gray, with a phone but
        // no password it is pink, and with both filled it is red.
        et_phone_email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    if (et_password.getText().toString().length() > 0) {
                        ll_code_login.setBackgroundResource(R.drawable.red_btn_back);
                    } else {
                        ll_code_login.setBackgroundResource(R.drawable.pink_btn_back);
                    }
                } else {
                    ll_code_login.setBackgroundResource(R.drawable.btn_bg_login_gray);
                }
            }
        });
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Unlike the phone watcher, this one never sets gray, so typing a password while
                // the phone field is empty turns the button pink.
                if (editable.toString().length() > 0 && et_phone_email.getText().toString().length() > 0) {
                    ll_code_login.setBackgroundResource(R.drawable.red_btn_back);
                } else {
                    ll_code_login.setBackgroundResource(R.drawable.pink_btn_back);
                }
            }
        });
    }

    private void initTitle() {
        TitleBarHolder titleBarHolder = new TitleBarHolder(view);

        titleBarHolder.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pops the back stack of content_frame when possible and otherwise closes the
                // activity. The cast requires the host to be a FragmentActivity.
                if (!FragmentUtils.popBackStackIfNeeded((FragmentActivity) getTopActivity(), R.id.content_frame)) {
                    getTopActivity().finish();
                }

            }
        });
        titleBarHolder.backButton.setImageResource(R.drawable.back);
        titleBarHolder.backButton.setVisibility(View.VISIBLE);
        titleBarHolder.titleView.setText(R.string.login);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 12 matches the selector started in onClick, and result 13 means a country
        // was chosen under the "SelectCountry" extra.
        if (requestCode == 12 && resultCode == 13) {
            Bundle bundle = data.getExtras();
            // This local variable shadows the field, which is assigned explicitly below.
            ListOfAvailableCountriesResponse country = (ListOfAvailableCountriesResponse) bundle.getSerializable("SelectCountry");
            if (country != null) {
                // The event name ends with the chosen country's code, which gives one analytics
                // event per country.
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("mobilelogin_country_" + country.getCountryCode()));
                this.country = country;
                mHandler.sendEmptyMessage(2);
            }

        }
    }


    /**
     * ViewUtils.inject in initView binds these ids to this method; no setOnClickListener call is
     * needed.
     */
    @OnClick({R.id.ll_phone_country, R.id.iv_password_show, R.id.tv_forgot_password, R.id.tv_creat_user, R.id.ll_code_login, R.id.ll_login_facebook, R.id.ll_login_google, R.id.tv_login_email, R.id.ll_login_email})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_phone_country://Select country
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("mobilelogin_country"));

                Intent intent = HomeMoreActivity.getIntent(getTopActivity(), SelectCountryOrPhoneFragment.class.getName(), "phone_select_all");
                // Request code 12 ties this launch to the check in onActivityResult.
                startActivityForResult(intent, 12);
                break;
            case R.id.iv_password_show://show password
                // Switches between masked and plain text and keeps the icon, the analytics event
                // and isShowPassword in step.
                if (isShowPassword) {
                    isShowPassword = false;
                    iv_password_show.setImageResource(R.drawable.icon_encryption);
                    mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("mobilelogin_enterpassword_hide"));
                    et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isShowPassword = true;
                    iv_password_show.setImageResource(R.drawable.icon_show_password);
                    mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("mobilelogin_enterpassword_visible"));
                    et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                }

                break;
            case R.id.tv_forgot_password://Forgot_password
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("mobilelogin_forget"));
                startActivity(HomeMoreActivity.getIntent(getTopActivity(), ForgotPasswordFragment.class.getName()));
                break;
            case R.id.tv_creat_user://create user
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("mobilelogin_create"));
                startActivity(HomeMoreActivity.getIntent(getTopActivity(), EmailRegistFragment.class.getName()));
                break;
            case R.id.ll_code_login:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("mobilelogin_login"));
                // The analytics event above is logged even when the throttle swallows a repeated
                // tap.
                if (ClickThrottle.isRepeatedAction(v.getId()))
                    return;
                // A missing token only starts an asynchronous fetch; this login does not wait for
                // it.
                String google_token = PrefsStore.getString("google_message_token", "");
                if (TextUtils.isEmpty(google_token)) {
                    GetGoogleToken();
                }
                String phone = et_phone_email.getText().toString().trim();
                String password = et_password.getText().toString().trim();
                // Only an empty phone is rejected here; the password is checked inside sendLogin.
                if (checkParems(phone)) {
                    sendLogin(phone, password);
                }
                break;
            case R.id.ll_login_google:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("mobilelogin_googlelogin"));
                if (ClickThrottle.isRepeatedAction(v.getId()))
                    return;
                SocialLoginHelper.loginWithGoogle(getTopActivity(),mAnalytics,true);
                break;
            case R.id.ll_login_facebook:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("mobilelogin_facebooklogin"));
                if (ClickThrottle.isRepeatedAction(v.getId()))
                    return;
                SocialLoginHelper.loginWithFacebook(getTopActivity(), mAnalytics);
                break;
            case R.id.tv_login_email:
            // Both email entries only close this activity, which leaves whatever screen lies
            // beneath it.
            case R.id.ll_login_email:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("mobilelogin_emaillogin"));
                getTopActivity().finish();
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMessage s) {
        // Closes the host activity only when a login update arrives and a user id is stored, and
        // only if the activity still exists and is not already finishing.
        if (s == EventBusMessage.MESSAGELOGINUPDATE && !UserSession.getUserId().isEmpty()) {
            if (getTopActivity() != null && !getTopActivity().isFinishing()) {
                getTopActivity().finish();
            }
        }
    }


    /**
     * Rejects only an empty number, with a toast; any other length or format passes.
     */
    public boolean checkParems(String numphone) {

        if (TextUtils.isEmpty(numphone)) {
            ToastUtils.showLongToast(getTopActivity(), R.string.mobilePlaceholder);
            return false;
        }
        return true;
    }

    public void sendLogin(final String mobile, final String pwd) {
        // The password is validated before any network check, so an invalid password shows a toast
        // even when offline.
        if (!PasswordValidator.isValid(pwd)) {
            ToastUtils.showLongMessage(getTopActivity(), getString(R.string.input_number));
            return;
        }
        String google_token = PrefsStore.getString("google_message_token", "");
        if (!NetworkUtil.isNetworkAvailable(getTopActivity())) {
            ToastUtils.showLongToast(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        // The region label text and the entered number are joined with no separator. For example
        // "63" and "9171234567" become "639171234567".
        String phone = tv_phone_locale.getText().toString().trim() + mobile;
        UserMobilePasswordLoginRequest request = new UserMobilePasswordLoginRequest(phone, pwd, google_token);
        // The dialog shown here is dismissed in both onSuccess and onFailure.
        LoadingDialog.show(getTopActivity(), com.sky.sea.cashzine.R.string.loading);
        ApiClient.sendRequest(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);
                if (baseResponse == null) {
                    return;
                }
                if (baseResponse.getMsg() != null) {
                    String parts[] = baseResponse.getMsg().split("\\|");
                    if (parts.length > 1) {
                        if ("1".equals(parts[0])) {
                            ToastUtils.showLongMessage(getTopActivity(), "" + parts[1]);
                        }
                    }
                }
                // On code 1000 the user data is parsed. Empty data or a parse failure stops here,
                // after any app token has been read. An app token is stored whenever present.
                if (baseResponse.getCode() == 1000) {
                    UserInfo userInfo = UserInfo.getclazz(baseResponse.getData());
                    if (TextUtils.isEmpty(baseResponse.getData()) || userInfo == null) {
                        return;
                    }
                    if (userInfo.getUserAppToken() != null) {
                        UserSession.setAppToken(userInfo.getUserAppToken());
                    }
                    // Restrict state "0" saves the session and opens the state inspection screen,
                    // but it posts no login event and leaves this screen open.
                    if ("0".equals(userInfo.getRestrictstate())) {
                        UserSession.saveUserInfo(getTopActivity(), userInfo);
                        UserSession.setUserId(userInfo.getUserid());
                        // The URL is built by appending the user id as a query. For example a
                        // restrict URL ending in "/check" with user id 42 becomes
                        // ".../check?userid=42".
                        startActivity(StateInspectActivity.getIntent(getTopActivity(), userInfo.getRestricturl() + "?userid=" + UserSession.getUserId(), userInfo.getRestrictstate()));

                    } else {
                        UserSession.saveUserInfo(getTopActivity(), userInfo);
                        UserSession.setUserId(userInfo.getUserid());
                        // This post reaches onEventMainThread here as well as any other
                        // subscriber, so the host activity may close because of it.
                        EventBusHelper.getInstance().post(EventBusMessage.MESSAGELOGINUPDATE);

                        // The guide page opens only when the first-login flag is "1" and a guide
                        // URL is present.
                        if ("1".equals(userInfo.getIsfristlogin()) && userInfo.getGuideurl() != null && !TextUtils.isEmpty(userInfo.getGuideurl())) {
                            startActivity(TaskContreActivity.getIntent(getTopActivity(), userInfo.getGuideurl()));
                        }
                        // After a normal login the screen is left the same way as with the back
                        // button.
                        if (!FragmentUtils.popBackStackIfNeeded((FragmentActivity) getTopActivity(), R.id.content_frame)) {
                            getTopActivity().finish();
                        }

                    }
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                LoadingDialog.dismiss();
                // A transport failure shows a generic toast; server-side errors reach onSuccess
                // instead.
                ToastUtils.showLongToast(getTopActivity(), R.string.net_request_failure);

            }
        });


    }

}

/*
 * Signs a user in with email and password and routes them by the server's reply. initView masks
 * the password, adds watchers that colour the login button, starts a background country lookup
 * cached in PrefsStore, and shows the contact link only when the cached login-page config says
 * "1". A login tap starts a messaging-token fetch if none is stored, then sendLogin checks the
 * input and posts EmailLoginRequest. A 1000 reply may open a wake dialog or a restriction page, or
 * store the session, broadcast MESSAGELOGINUPDATE and close the screen. A 5000 reply opens email
 * validation.
 */
package com.sky.sea.home.user;

import app.dialog.ContactUsDialog;

import app.session.UserSession;

import app.network.NetworkUtil;

import app.log.PrefsStore;

import validation.PasswordValidator;

import cynoZa.ApiClient;

import cynoZa.BaseResponse;

import app.titlebar.TitleBarHolder;

import eventbus.EventBusHelper;

import org.greenrobot.eventbus.Subscribe;

import android.text.Editable;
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

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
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
import com.sky.sea.net.request.EmailLoginRequest;
import com.sky.sea.net.request.QueryCountryByIpRequest;
import com.sky.sea.net.response.AppLoginPageContactResponse;
import com.sky.sea.net.response.ListOfAvailableCountriesResponse;
import com.sky.sea.usermanager.UserInfo;
import com.sky.sea.util.dialog.WakeUserDialog;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.ClickThrottle;
import com.sky.sea.util.FragmentUtils;

import org.greenrobot.eventbus.ThreadMode;

public class EmailLoginFragment extends BaseFragment implements View.OnClickListener {
    @ViewInject(R.id.ll_code_login)
    public LinearLayout ll_code_login;
    @ViewInject(R.id.ll_login_google)
    public LinearLayout ll_login_google;

    @ViewInject(R.id.tv_forgot_password)
    public TextView tv_forgot_password;

    @ViewInject(R.id.tv_login_phone)
    public TextView tv_login_phone;

    @ViewInject(R.id.et_phone_email)
    public EditText et_phone_email;


    @ViewInject(R.id.et_password)
    public EditText et_password;

    @ViewInject(R.id.iv_password_show)
    public ImageView iv_password_show;
    /**
     * False at start, matching the masked state set in initData; each tap on iv_password_show
     * flips it together with the icon and the transformation.
     */
    private boolean isShowPassword;
    /**
     * Parsed once in initView from PrefsStore and null-checked there; the contact link is visible
     * only when this is non-null and says "1".
     */
    private AppLoginPageContactResponse appLoginPageContactResponse;


    /**
     * 查询当前登录IP的国家信息
     */
    private void QueryCountryByIpRequest() {
        // The lookup runs in the background, but being offline still shows the no-network toast
        // when the screen opens.
        if (!NetworkUtil.isNetworkAvailable(getTopActivity())) {
            ToastUtils.showLongToast(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        QueryCountryByIpRequest req = new QueryCountryByIpRequest();
        // A failure is ignored, so any country data already cached stays as it was.
        ApiClient.sendRequest(req, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                BaseResponse response = BaseResponse.parse(responseInfo.result);
                if (response == null) {
                    return;
                }
                if (response.getMsg() != null) {
                    String[] msf = response.getMsg().split("\\|");
                    if (msf.length > 1) {
                        if ("1".equals(msf[0])) {
                            ToastUtils.showLongMessage(getTopActivity(), msf[1] + "");
                        }
                    }
                }
                if (response.getCode() == 1000) {
                    // The parse acts only as a check: the raw data string, not the parsed object,
                    // is stored under the key "QueryCountryByIpRequest", and only when it parses.
                    ListOfAvailableCountriesResponse profileResponse = ListOfAvailableCountriesResponse.getclazz(response.getData());
                    if (profileResponse == null) {
                        return;
                    }
                    PrefsStore.putString("QueryCountryByIpRequest", response.getData());
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {

            }
        });
    }

    private void initData() {
        et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    /**
     * 初始化顶部标题
     */
    private void initTitle() {

        TitleBarHolder mTitleBarHolder = new TitleBarHolder(view);
        mTitleBarHolder.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!FragmentUtils.popBackStackIfNeeded((FragmentActivity) getTopActivity(), R.id.content_frame)) {
                    getTopActivity().finish();
                }
            }
        });
        mTitleBarHolder.backButton.setImageResource(R.drawable.back);
        mTitleBarHolder.backButton.setVisibility(View.VISIBLE);
        mTitleBarHolder.titleText.setText(R.string.login);

    }

    private void setListener() {

        et_phone_email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Email empty gives gray; email and password both filled give red; email filled
                // and password empty give pink.
                if (s.toString().length() > 0) {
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This watcher never picks gray: clearing the password last leaves pink, while
                // clearing the email last leaves gray, so the colour for two empty fields depends
                // on which field was edited last.
                if (s.toString().length() > 0) {
                    if (et_phone_email.getText().toString().length() > 0) {
                        ll_code_login.setBackgroundResource(R.drawable.red_btn_back);
                    } else {
                        ll_code_login.setBackgroundResource(R.drawable.pink_btn_back);

                    }

                } else {
                    ll_code_login.setBackgroundResource(R.drawable.pink_btn_back);

                }
            }

        });
    }

    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.email_login_fragment_layout, null);
        ViewUtils.inject(this, view);
        EventBusHelper.getInstance().register(this);
        initTitle();
        initData();
        setListener();
        QueryCountryByIpRequest();
        // A missing pref yields "" and whatever getclazz returns for it; the null checks below
        // hide the contact link in that case.
        appLoginPageContactResponse = AppLoginPageContactResponse.getclazz(PrefsStore.getString("app_login_page_contact_control", ""));
        if (appLoginPageContactResponse != null && appLoginPageContactResponse.getIsShowContact() != null) {
            if (appLoginPageContactResponse.getIsShowContact().equals("1")) {
                tv_login_phone.setVisibility(View.VISIBLE);
            } else {
                tv_login_phone.setVisibility(View.GONE);
            }
        } else {
            tv_login_phone.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    @OnClick({R.id.tv_forgot_password, R.id.ll_code_login, R.id.tv_creat_user, R.id.iv_password_show, R.id.tv_login_phone})
    public void onClick(View view) {

        // Only the login case is throttled, and its analytics event is logged before the throttle
        // check, so repeated taps are counted but not sent again.
        switch (view.getId()) {

            case R.id.tv_forgot_password:
                startActivity(HomeMoreActivity.getIntent(getTopActivity(), EmailFindFragment.class.getName()));
                break;
            case R.id.tv_creat_user:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("emaillogin_create"));
                startActivity(HomeMoreActivity.getIntent(getTopActivity(), EmailRegistFragment.class.getName()));
                break;

            case R.id.ll_code_login:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("emaillogin_login"));
                if (ClickThrottle.isRepeatedAction(view.getId())) {
                    return;
                }
                // The fetch is asynchronous, so the login sent next reads whatever token is stored
                // at that moment, possibly empty; the fetched token is stored for later attempts.
                if (TextUtils.isEmpty(PrefsStore.getString("google_message_token", ""))) {
                    GetGoogleToken();
                }
                sendLogin(et_phone_email, et_password);
                break;

            case R.id.iv_password_show:
                if (isShowPassword) {
                    isShowPassword = false;
                    iv_password_show.setImageResource(R.drawable.icon_encryption);
                    mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("emaillogin_enterpassword_hide"));
                    // Switching back to PasswordTransformationMethod masks the text again;
                    // HideReturnsTransformationMethod below shows it in plain form.
                    et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isShowPassword = true;
                    iv_password_show.setImageResource(R.drawable.icon_show_password);
                    mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("emaillogin_enterpassword_visible"));
                    et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.tv_login_phone:
  
                ContactUsDialog contactUsDialog = new ContactUsDialog();
                // This link can only be tapped while visible, which needs a non-null config;
                // missing WhatsApp or Line values are passed on as "".
                contactUsDialog.show(getTopActivity(), appLoginPageContactResponse.getWhatsApp() == null ? "" : appLoginPageContactResponse.getWhatsApp(), appLoginPageContactResponse.getLine() == null ? "" : appLoginPageContactResponse.getLine());

                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMessage msg) {

        if (EventBusMessage.MESSAGELOGINUPDATE == msg) {

            if (!UserSession.getUserId().isEmpty() && getTopActivity() != null && !getTopActivity().isFinishing())
                getTopActivity().finish();

        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 发送登陆请求
     *
     * @param email
     * @param pass
     */
    public void sendLogin(EditText email, EditText pass) {
        final String emailname = email.getText().toString().trim();
        String password = pass.getText().toString().trim();
        // Both values are trimmed first, so input made only of spaces returns quietly, with no
        // message.
        if (emailname == null || emailname.isEmpty() || password.isEmpty() || password == null) {
            return;
        }
        // The password rule is checked before the '@' check, so input failing both shows only the
        // password message.
        if (!PasswordValidator.isValid(password)) {
            ToastUtils.showLongMessage(getTopActivity(), getString(R.string.input_number));
            return;
        }

        // Read before the request is built; it may still be empty if the token fetch has not
        // finished.
        final String g_token = PrefsStore.getString("google_message_token", "");
        if (!NetworkUtil.isNetworkAvailable(getTopActivity())) {
            ToastUtils.showLongToast(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        if (!emailname.contains("@")) {
            ToastUtils.showLongMessage(getTopActivity(), getString(R.string.enter_email));
            return;
        }
        EmailLoginRequest req = new EmailLoginRequest(emailname, password, g_token);
        // Every callback path starts with hideLoading, so the loading state is cleared however the
        // request ends.
        showLoadingCancel();
        ApiClient.sendRequest(req, new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException error, String msg) {
                hideLoading();
                // After the fragment is detached mActivity is null, so the toast is skipped.
                if (mActivity == null) {
                    return;
                }
                ToastUtils.showLongToast(getTopActivity(), R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> info) {
                hideLoading();
                BaseResponse response = BaseResponse.parse(info.result);
                // A detached fragment ignores even a good response, so no session is saved in that
                // case.
                if (response == null || mActivity == null) {
                    return;
                }
                if (response.getMsg() != null) {
                    String[] msf = response.getMsg().split("\\|");
                    if (msf.length > 1) {
                        if ("1".equals(msf[0])) {
                            ToastUtils.showLongMessage(getTopActivity(), msf[1] + "");
                        }
                    }
                }

                if (response.getCode() == 1000) {
                    if (!TextUtils.isEmpty(response.getData())) {
                        // An empty data field on a 1000 response saves nothing and leaves the
                        // screen open.
                        UserInfo userInfo = UserInfo.getclazz(response.getData());
                        if (userInfo == null) {
                            return;
                        }
                        //账号未激活（isActive 为 0）时弹出唤醒弹窗
                        if (!TextUtils.isEmpty(userInfo.isActive) && "0".equals(userInfo.isActive)) {
                            WakeUserDialog.open(mActivity);
                            return;
                        }
                        // The app token is saved only after the isActive check, so an inactive
                        // account stores nothing, but a restricted one keeps the token.
                        if (userInfo.getUserAppToken() != null) {
                            UserSession.saveAppToken(userInfo.getUserAppToken());
                        }
                        // A restrictstate of "0" stores the user but posts no login update and
                        // leaves this screen open; for example, restricturl R and user id 42 open
                        // R?userid=42.
                        if ("0".equals(userInfo.getRestrictstate())) {
                            UserSession.saveUserInfo(getTopActivity(), userInfo);
                            UserSession.saveUserId(userInfo.getUserid());
                            startActivity(StateInspectActivity.getIntent(getTopActivity(),
                                    userInfo.getRestricturl() + "?userid=" + UserSession.getUserId(),
                                    userInfo.getRestrictstate()));
                            return;
                        }
                        UserSession.saveUserInfo(getTopActivity(), userInfo);
                        UserSession.saveUserId(userInfo.getUserid());
                        // Every subscriber receives this, including this fragment, whose handler
                        // finishes the activity once a user id is stored.
                        EventBusHelper.getInstance().post(EventBusMessage.MESSAGELOGINUPDATE);
                        // The guide screen opens only when isfristlogin is "1" and a guide URL is
                        // present; it is started before the login screen is popped or finished.
                        if (userInfo.getIsfristlogin().equals("1") && userInfo.getGuideurl() != null && !TextUtils.isEmpty(userInfo.getGuideurl())) {
                            startActivity(TaskContreActivity.getIntent(getTopActivity(), userInfo.getGuideurl()));
                        }
                        // Pops the content_frame back stack if there is one, otherwise finishes
                        // the activity, as the title bar's back button does.
                        if (!FragmentUtils.popBackStackIfNeeded((FragmentActivity) getTopActivity(), R.id.content_frame)) {
                            getTopActivity().finish();
                        }
                    }
                } else if (response.getCode() == 5000) {
                    // Code 5000 opens EmailValidationFragment with the trimmed email and the value
                    // 1; the login screen stays underneath.
                    startActivity(HomeMoreActivity.getIntent(getTopActivity(), EmailValidationFragment.class.getName(), emailname, 1));

                }
            }
        });

    }

    /**
     * 通过google服务来获取到token的，
     */
    private void GetGoogleToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        // A failed fetch stores nothing, so the next login tap tries the fetch
                        // again because the pref is still empty.
                        if (!task.isSuccessful()) {
                            return;
                        }
                        // Get new FCM registration token
                        String token = task.getResult();
                        PrefsStore.putString("google_message_token", token);
                    }
                });
    }
}

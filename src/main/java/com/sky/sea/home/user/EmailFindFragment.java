/*
 * Collects an email for a password reset and runs two server requests before handing off to the
 * reset screen. A tap on the search button passes a repeat-click check and goes to emailIsReset,
 * which checks the text locally, opens a loading dialog and asks whether the email is registered.
 * Only response code 1000 chains into emailResetPassword, which asks for a check code and, on
 * another 1000, opens EmailResetPasswordFragment inside HomeMoreActivity and finishes this
 * activity. The dialog stays up across both requests and is closed by whichever callback ends the
 * chain.
 */
package com.sky.sea.home.user;

import app.dialog.LoadingDialog;

import app.titlebar.TitleBarHolder;

import app.network.NetworkUtil;

import app.session.UserSession;

import eventbus.EventBusHelper;

import org.greenrobot.eventbus.Subscribe;

import cynoZa.ApiClient;

import cynoZa.BaseResponse;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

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
import com.sky.sea.net.request.EmailIsItRegisteredRequest;
import com.sky.sea.net.request.EmailSentCheckCodeReq;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.ClickThrottle;
import com.sky.sea.util.FragmentUtils;

import org.greenrobot.eventbus.ThreadMode;

public class EmailFindFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Bound by ViewUtils.inject in initView, so these fields are null until that call has run.
     */
    @ViewInject(R.id.ll_email_find)
    public LinearLayout ll_email_find;

    @ViewInject(R.id.et_email)
    public EditText et_email;

    private void initData() {

    }

    /**
     * 初始化顶部标题
     */
    private void initTitle() {

        // TitleBarHolder reads the inflated view, so initTitle must run after initView has
        // assigned it.
        TitleBarHolder mTitleBarHolder = new TitleBarHolder(view);
        mTitleBarHolder.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When popBackStackIfNeeded returns false for the content_frame container, the
                // whole hosting activity is finished instead.
                if (!FragmentUtils.popBackStackIfNeeded((FragmentActivity) getTopActivity(), R.id.content_frame)) {
                    getTopActivity().finish();
                }
            }
        });
        mTitleBarHolder.backButton.setImageResource(R.drawable.back);
        mTitleBarHolder.backButton.setVisibility(View.VISIBLE);
        mTitleBarHolder.titleText.setText(R.string.reset_password);

    }

    private void setListener() {
        et_email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any character, including spaces, turns the button red; for example "  " shows
                // red, but emailIsReset trims it to empty and returns without a message.
                if (s.toString().length() > 0) {
                    ll_email_find.setBackgroundResource(R.drawable.red_btn_back);

                } else {
                    ll_email_find.setBackgroundResource(R.drawable.pink_btn_back);
                }

            }

        });
    }

    @Override
    public View initView(LayoutInflater inflater) {
        // Inflation and injection come first because the title, listeners and event registration
        // all use the view and the injected fields.
        view = inflater.inflate(R.layout.email_find_fragment_layout, null);
        ViewUtils.inject(this, view);
        // Paired with the unregister in onDestroy, so the subscription lasts for the fragment's
        // lifetime.
        EventBusHelper.getInstance().register(this);
        initTitle();
        initData();
        setListener();
        return view;
    }

    @Override
    @OnClick({ R.id.ll_email_find})
    public void onClick(View view) {

        // The throttle check runs before the analytics call, so repeated taps within the throttle
        // window are neither logged nor sent.
        if (ClickThrottle.isRepeatedAction(view.getId())) {
            return;
        }

        switch (view.getId()) {


            case R.id.ll_email_find:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("resetpassword_email_search"));
                emailIsReset(et_email);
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

        // The message is compared by identity, so only the shared MESSAGELOGINUPDATE constant
        // matches.
        if (EventBusMessage.MESSAGELOGINUPDATE == msg) {

            // The activity closes only when a user id is now stored and the activity still exists
            // and is not already finishing.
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
     * 邮箱是否注册
     *
     * @param editText
     */
    private void emailIsReset(EditText editText) {
        final String email = editText.getText().toString().trim();
        // Empty input after trimming returns quietly, with no toast.
        if (email == null || email.isEmpty()) {
            return;
        }
        // The only format check is for an '@', so a value such as "a@" passes and is sent.
        if (!email.contains("@")) {
            ToastUtils.showLongMessage(getTopActivity(), getString(R.string.enter_email));
            return;
        }
        // The network check runs before the dialog opens, so an offline tap leaves no dialog
        // showing.
        if (!NetworkUtil.isNetworkAvailable(getTopActivity())) {
            ToastUtils.showLongToast(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        EmailIsItRegisteredRequest emailIsItRegisteredRequest = new EmailIsItRegisteredRequest(email);
        // The dialog opened here is closed by the failure callback, by a code other than 1000, or
        // by the callbacks of emailResetPassword.
        LoadingDialog.show(getTopActivity(), com.sky.sea.cashzine.R.string.loading);
        ApiClient.sendRequest(emailIsItRegisteredRequest, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                LoadingDialog.dismiss();
                ToastUtils.showLongToast(getTopActivity(), R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> info) {
                BaseResponse response = BaseResponse.parse(info.result);
                if (response == null) {
                    return;
                }
                if (response.getMsg() != null) {
                    // The message has the form flag|text: "1|Sent" shows "Sent", while "0|Sent" or
                    // plain "Sent" shows nothing.
                    String[] msf = response.getMsg().split("\\|");
                    if (msf.length > 1) {
                        if ("1".equals(msf[0])) {
                            ToastUtils.showLongMessage(getTopActivity(), msf[1] + "");
                        }
                    }
                }

                // On 1000 the dialog is kept open on purpose while the second request runs.
                if (response.getCode() == 1000) {

                    emailResetPassword(email);
                } else {
                    LoadingDialog.dismiss();
                }
            }
        });

    }

    /**
     * 发送邮箱验证码，请求接口
     *
     * @param email
     */
    private void emailResetPassword(final String email) {
        if (!NetworkUtil.isNetworkAvailable(getTopActivity())) {
            ToastUtils.showLongToast(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        // The same value 2 is passed again to HomeMoreActivity.getIntent when the reset screen is
        // opened.
        EmailSentCheckCodeReq emailSentCheckCodeReq = new EmailSentCheckCodeReq(email, 2);

        ApiClient.sendRequest(emailSentCheckCodeReq, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                LoadingDialog.dismiss();
                ToastUtils.showLongToast(getTopActivity(), R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> info) {
                // The dialog is dismissed before parsing, so it closes even when the response
                // cannot be parsed.
                LoadingDialog.dismiss();
                BaseResponse response = BaseResponse.parse(info.result);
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
                    // The reply can arrive after the fragment is detached, and startActivity
                    // requires an attached fragment, hence the isAdded guard.
                    if (isAdded()) {
                        startActivity(HomeMoreActivity.getIntent(getTopActivity(), EmailResetPasswordFragment.class.getName(), email, 2));
                        getTopActivity().finish();
                    }

                }
            }
        });
    }
}

/*
 * Shows the "check your email" screen that follows an email registration, password reset or email
 * binding, and lets the user resend that email once a 60-second countdown ends. initView reads the
 * address and a mode number from the hosting activity's intent, then fills the texts and title for
 * that mode and starts the countdown. Each countdown tick posts to mHandler, which redraws the
 * resend label in gray with the seconds left; when it finishes, isdowntime is cleared and the
 * label turns red and becomes usable. A resend click runs the request for the current mode, and a
 * response code of 1000 restarts the countdown.
 */
package com.sky.sea.home.user;

import app.dialog.LoadingDialog;

import app.session.UserSession;

import app.network.NetworkUtil;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.sky.sea.net.request.EmailBindingRequest;
import com.sky.sea.net.request.EmailRegisterRequest;
import com.sky.sea.net.request.EmailSearchForPasswordRequest;
import com.sky.sea.util.AppUtils;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.InviteCodeUtils;
import com.sky.sea.util.ClickThrottle;
import com.sky.sea.util.FragmentUtils;

import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import cynoZa.ApiClient;
import cynoZa.BaseResponse;

import app.log.PrefsStore;

import app.titlebar.TitleBarHolder;

import org.greenrobot.eventbus.ThreadMode;

public class EmailValidationFragment extends BaseFragment implements View.OnClickListener {
    @ViewInject(R.id.tv_email_top_title)
    public TextView tv_email_top_title;
    @ViewInject(R.id.tv_email_send_completed)
    public TextView tv_email_send_completed;
    @ViewInject(R.id.tv_email_address)
    public TextView tv_email_address;
    @ViewInject(R.id.tv_email_tip)
    public TextView tv_email_tip;
    @ViewInject(R.id.tv_open_gmail)
    public TextView tv_open_gmail;
    @ViewInject(R.id.tv_not_receive_email)
    public TextView tv_not_receive_email;
    /**
     * The three mode constants are compared with the "type" intent extra in initData, initTitle
     * and onClick; any other value, including the default -1, matches none of them.
     */
    public final int REGIST_TYPE = 1;
    public final int FORGOT_TYPE = 2;
    public final int BIND_TYPE = 3;
    public final String GmailAddress = "https://mail.google.com";


    private String email = "";
    private int type = -1;

    /**
     * Whole seconds left in the countdown, written by onTick and read by mHandler when it builds
     * the gray label.
     */
    private Long minute;

    /**
     * True while the countdown runs; onClick ignores resend taps until onFinish sets it back to
     * false.
     */
    private boolean isdowntime;

    /**
     * Re-sends the registration email, passing the Firebase token saved under
     * "google_message_token" by the login screen, or an empty string if none was saved.
     */
    private void emailRegister(String buff) {
        if (buff == null || buff.isEmpty()) {
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(getTopActivity())) {
            ToastUtils.showLongToast(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        String inviteCode = InviteCodeUtils.getInviteCode(getTopActivity());
        String token = PrefsStore.getString("google_message_token", "");
        EmailRegisterRequest emailRegisterRequest = new EmailRegisterRequest(buff, "", inviteCode, token, 1);
        LoadingDialog.show(getTopActivity(), R.string.loading);
        ApiClient.sendRequest(emailRegisterRequest, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String s) {
                LoadingDialog.dismiss();
                // Message 2 redraws the red resend label; isdowntime is not changed here, so the
                // user can tap resend again at once.
                mHandler.sendEmptyMessage(2);
                ToastUtils.showLongToast(getTopActivity(), R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);
                if (baseResponse == null) {
                    return;
                }
                if (baseResponse.getMsg() != null) {
                    // The message is split on a literal pipe: "1|Link sent" gives ["1", "Link
                    // sent"] and shows "Link sent", while "0|x" or a message with no pipe shows
                    // nothing.
                    String[] objects = baseResponse.getMsg().split("\\|");
                    if (objects.length > 1) {
                        // a "1|text" message shows its text to the user
                        if ("1".equals(objects[0])) {
                            ToastUtils.showLongMessage(getTopActivity(), "" + objects[1]);
                        }
                    }
                }

                // Only code 1000 restarts the 60-second lock; any other code, or a null parse
                // result, leaves resend available.
                if (baseResponse.getCode() == 1000) {
                    isdowntime = true;
                    downTimer.start();
                }
            }
        });
    }

    /**
     * Unlike emailRegister, this does not return early on an empty address.
     */
    private void emailResetPassword(String email) {
        if (!NetworkUtil.isNetworkAvailable(getTopActivity())) {
            ToastUtils.showLongToast(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        EmailSearchForPasswordRequest emailRegisterRequest = new EmailSearchForPasswordRequest(email);
        LoadingDialog.show(getTopActivity(), R.string.loading);
        ApiClient.sendRequest(emailRegisterRequest, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String s) {
                LoadingDialog.dismiss();
                mHandler.sendEmptyMessage(2);
                ToastUtils.showLongToast(getTopActivity(), R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);
                if (baseResponse == null) {
                    return;
                }
                if (baseResponse.getMsg() != null) {
                    String[] objects = baseResponse.getMsg().split("\\|");
                    if (objects.length > 1) {
                        // a "1|text" message shows its text to the user
                        if ("1".equals(objects[0])) {
                            ToastUtils.showLongMessage(getTopActivity(), "" + objects[1]);
                        }
                    }
                }

                if (baseResponse.getCode() == 1000) {
                    isdowntime = true;
                    downTimer.start();
                }
            }
        });
    }

    /**
     * Must run after initView has read the email and type, since both the address text and the
     * mode texts depend on them.
     */
    private void initData() {
        tv_email_address.setText(email);
        tv_not_receive_email.setText(getString(R.string.not_email) + getString(R.string.resend_mail));
        switch (type) {
            case REGIST_TYPE:
                tv_email_top_title.setText(R.string.please_verification);
                tv_email_send_completed.setText(R.string.verification_email);
                tv_email_tip.setText(R.string.click_link_email_verify);
                break;
            case FORGOT_TYPE:
                tv_email_top_title.setText(R.string.reset_email);
                tv_email_send_completed.setText(R.string.sent_email);
                tv_email_tip.setText(R.string.click_link);
                break;
            case BIND_TYPE:
                tv_email_top_title.setText(R.string.please_verify_your_email);
                tv_email_send_completed.setText(R.string.verification_email);
                tv_email_tip.setText(R.string.email_banding_message);
                break;

        }

        if (email.toLowerCase().contains("gmail")) {
            tv_open_gmail.setVisibility(View.VISIBLE);
        } else {
            tv_open_gmail.setVisibility(View.GONE);
        }
    }

    @Override
    public View initView(LayoutInflater layoutInflater) {
        view = layoutInflater.inflate(R.layout.email_validation_fragment_layout, null);
        ViewUtils.inject(this, view);

        EventBusHelper.getInstance().register(this);
        // The address and mode come from the intent of the activity hosting this fragment, not
        // from fragment arguments; an absent extra keeps the defaults "" and -1.
        if (getTopActivity().getIntent().hasExtra("email")) {
            email = getTopActivity().getIntent().getStringExtra("email");
        }

        if (getTopActivity().getIntent().hasExtra("type")) {
            type = getTopActivity().getIntent().getIntExtra("type", -1);
        }


        // The countdown starts as soon as the view is built, so the first resend is allowed only
        // after 60 seconds; its ticks arrive through the looper, after this method has set
        // isdowntime.
        downTimer.start();
        isdowntime = true;
        initTitle();
        initData();
        return view;
    }

    private void initTitle() {
        TitleBarHolder titleBarHolder = new TitleBarHolder(view);
        titleBarHolder.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops the fragment back stack of content_frame when it has entries; otherwise the
                // whole activity is closed.
                if (!FragmentUtils.popBackStackIfNeeded((FragmentActivity) getTopActivity(), R.id.content_frame)) {
                    getTopActivity().finish();
                }
            }
        });
        titleBarHolder.backButton.setImageResource(R.drawable.back);
        titleBarHolder.backButton.setVisibility(View.VISIBLE);
        switch (type) {
            case REGIST_TYPE:
                titleBarHolder.titleView.setText(R.string.registration);
                break;
            case FORGOT_TYPE:
                titleBarHolder.titleView.setText(R.string.reset_password);
                break;
            case BIND_TYPE:
                titleBarHolder.titleView.setText(R.string.email_verification);
                break;
            // With an unknown type the title falls back to registration, while initData leaves the
            // body texts unchanged.
            default:
                titleBarHolder.titleView.setText(R.string.registration);
                break;
        }
    }

    @OnClick({R.id.tv_not_receive_email, R.id.tv_open_gmail})
    @Override
    public void onClick(View v) {
        // ClickThrottle drops a quick second tap on the same view id before any request or
        // analytics event.
        if (ClickThrottle.isRepeatedAction(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_not_receive_email:
                // While the countdown runs the tap does nothing; once it ends, the request is
                // chosen by type, and with an unknown type nothing is sent.
                if (!isdowntime) {
                    switch (type) {
                        case REGIST_TYPE:
                            mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("emailregistration_registration_unreceived"));
                            emailRegister(email);
                            break;
                        case FORGOT_TYPE:
                            mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("resetpassword_email_unreceived"));
                            emailResetPassword(email);
                            break;
                        case BIND_TYPE:
                            // Binding sends the logged-in user's id with the address and logs no
                            // analytics event, unlike the other two modes.
                            sendUserPasswordEdit(UserSession.getUserId(), email);
                            break;
                    }
                }

                break;
            case R.id.tv_open_gmail:
                AppUtils.openUrl(GmailAddress, getTopActivity());
                break;
        }
    }

    /**
     * Created on the thread that builds the fragment, so the timer and network callbacks update
     * the views through this handler's looper; what 1 shows a gray label with the seconds left and
     * what 2 shows the red label ready to resend.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // With minute at 42 the label reads not_email + resend_mail + "(42)>".
                    tv_not_receive_email.setText(AppUtils.getString(getTopActivity(), R.string.not_email) + AppUtils.getString(getTopActivity(), R.string.resend_mail) + "(" + String.valueOf(minute) + ")>");
                    tv_not_receive_email.setTextColor(ContextCompat.getColor(getTopActivity(), R.color.gray_7d));
                    break;
                case 2:
                    tv_not_receive_email.setText(AppUtils.getString(getTopActivity(), R.string.not_email) + AppUtils.getString(getTopActivity(), R.string.resend_mail) + ">");
                    tv_not_receive_email.setTextColor(ContextCompat.getColor(getTopActivity(), R.color.red_e60033));
                    break;
            }
        }
    };

    /**
     * Runs for 60,000 ms and ticks every 1,000 ms; calling start again restarts it from 60
     * seconds.
     */
    public CountDownTimer downTimer = new CountDownTimer(60 * 1000, 1 * 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction: 42,600 ms left gives 42.
            minute = millisUntilFinished / 1000;
            mHandler.sendEmptyMessage(1);
        }

        @Override
        public void onFinish() {
            isdowntime = false;
            mHandler.sendEmptyMessage(2);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the timer and clearing queued messages keeps ticks and label updates from
        // reaching views after the fragment is destroyed.
        if (null != downTimer) {
            downTimer.cancel();
        }

        EventBusHelper.getInstance().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMessage message) {
        // Closes the screen when a login update arrives and a user id is now stored, but only
        // while the activity is still running.
        if (EventBusMessage.MESSAGELOGINUPDATE == message && !UserSession.getUserId().isEmpty() && getTopActivity() != null && !getTopActivity().isFinishing()) {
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
     * Sends the email binding request and handles its response the same way as the other two
     * requests, restarting the countdown on code 1000.
     */
    public void sendUserPasswordEdit(String userId, String email) {
        if (email.isEmpty()) {
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(getTopActivity())) {
            ToastUtils.showLongToast(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        EmailBindingRequest emailRegisterRequest = new EmailBindingRequest(userId, email);
        LoadingDialog.show(getTopActivity(), R.string.loading);
        ApiClient.sendRequest(emailRegisterRequest, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String s) {
                LoadingDialog.dismiss();
                mHandler.sendEmptyMessage(2);
                ToastUtils.showLongToast(getTopActivity(), R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);
                if (baseResponse == null) {
                    return;
                }
                if (baseResponse.getMsg() != null) {
                    String[] objects = baseResponse.getMsg().split("\\|");
                    if (objects.length > 1) {
                        // a "1|text" message shows its text to the user
                        if ("1".equals(objects[0])) {
                            ToastUtils.showLongMessage(getTopActivity(), "" + objects[1]);
                        }
                    }
                }

                if (baseResponse.getCode() == 1000) {
                    isdowntime = true;
                    downTimer.start();
                }
            }
        });
    }
}

/*
 * Reset-password screen: takes the phone number from the hosting activity's intent, sends an SMS
 * verification code for it (type "2"), and submits the code together with a new password entered
 * twice. A one-second Timer posts ticks to timerHandler, which draws a countdown on the get-code
 * button. The countdown's start time is kept in PrefsStore under "loginTimer", so a reopened
 * screen resumes the remaining seconds instead of restarting. The fragment registers on the event
 * bus in initView and unregisters in onDestroy, and it closes the activity after a successful
 * reset or a login update.
 */
package com.sky.sea.home.user;

import app.session.UserSession;

import app.network.NetworkUtil;

import android.os.Handler;
import android.os.Message;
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
import com.sky.sea.net.request.CommonSendVCodeRequest;
import com.sky.sea.net.request.UserMobilePasswordResetRequest;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.ClickThrottle;
import com.sky.sea.util.FragmentUtils;

import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import validation.PasswordValidator;

import cynoZa.ApiClient;
import cynoZa.BaseResponse;

import app.dialog.LoadingDialog;

import app.titlebar.TitleBarHolder;

import java.util.Timer;
import java.util.TimerTask;

import app.log.PrefsStore;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 重置密码
 */
public class PhoneResetFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Seconds the next countdown starts from, set by timerControler(1) and copied by each new
     * TimerTask when it is created.
     */
    public int diffTime;
    private boolean isShowPasswordAgain;
    private boolean isShowPassword;
    @ViewInject(R.id.tv_getcode)
    public TextView tv_getcode;
    @ViewInject(R.id.tv_phone_num)
    public TextView tv_phone_num;
    @ViewInject(R.id.et_code)
    public EditText et_code;
    @ViewInject(R.id.et_password)
    public EditText et_password;
    @ViewInject(R.id.et_password_again)
    public EditText et_password_again;
    @ViewInject(R.id.iv_password_show)
    public ImageView iv_password_show;
    @ViewInject(R.id.iv_password_show_again)
    public ImageView iv_password_show_again;
    @ViewInject(R.id.ll_code_login)
    public LinearLayout ll_code_login;
    private Timer timer;
    private boolean flagType = false;

    private boolean isCountdown = false; //是否正在倒计时
    /**
     * Built without a Looper, so it is bound to the thread that creates the fragment, normally the
     * main thread; Timer ticks arrive on a background thread and pass through here so the button
     * is updated on the UI thread.
     */
    public Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // A positive arg1 is the seconds left, e.g. 46 shows the countDown text with "(46)
                // " in gray on white.
                if (msg.arg1 > 0) {
                    isCountdown = true;
                    tv_getcode.setText(getString(R.string.countDown)
                            + "(" + msg.arg1 + ") ");
                    tv_getcode.setTextColor(getTopActivity().getResources().getColor(
                            R.color.gray_7e));
                    tv_getcode.setBackgroundResource(R.color.white);

                } else if (msg.arg1 <= 0) {
                    // A zero tick comes either from the countdown running out or from
                    // timerControler(2); the button then becomes clickable again and turns red.
                    isCountdown = false;
                    timer.cancel();
                    tv_getcode.setText(R.string.getCode);
                    tv_getcode.setClickable(true);
                    tv_getcode.setTextColor(getTopActivity().getResources().getColor(
                            R.color.tv_e3432d));

                }

            }

        }
    };
    /**
     * Stays empty when the intent has no "phone" extra, which makes checkParems reject a code
     * request.
     */
    private String phone = "";

    /**
     * ViewUtils.inject must run before initData, setListener and the click handlers, because they
     * all use the injected views.
     */
    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.phone_reset_fragment_layout, null);
        ViewUtils.inject(this, view);
        EventBusHelper.getInstance().register(this);
        initTitle();
        initData();
        setListener();
        initText();
        return view;
    }

    private void initText() {


    }


    /**
     * Any empty field makes it return silently with no message; only a password mismatch or a
     * failed PasswordValidator check shows a toast, and the request is sent only when every check
     * passes.
     */
    private void checkParam(String vmobile, EditText editTextVer, EditText
            password1, EditText password2) {
        //1.获取用户输入的手机号、验证码、密码
        if (vmobile.isEmpty()) {
            return;
        }
        // The code and both passwords are trimmed, so input that is only spaces counts as empty.
        String verCode = editTextVer.getText().toString().trim();
        if (verCode.isEmpty()) {
            return;
        }
        String password_1 = password1.getText().toString().trim();
        if (password_1.isEmpty()) {
            return;
        }


        String password_2 = password2.getText().toString().trim();
        if (password_2.isEmpty()) {
            return;
        }
        //密码不一致
        if (!password_1.equals(password_2)) {
            ToastUtils.showLongToast(getTopActivity(), R.string.twice_entered);
            return;
        }

        // Runs only after both entries match, so a single validation covers both.
        if (!PasswordValidator.isValid(password_1)) {
            ToastUtils.showLongMessage(getTopActivity(),
                    getString(R.string.input_number));
            return;
        }

        sendUserMobilePasswordReset(vmobile, password_1, verCode);


    }

    /**
     * Fills in the phone number, masks both password fields and resumes a countdown that began
     * within the last minute.
     */
    private void initData() {

        if (getTopActivity().getIntent().hasExtra("phone")) {

            phone = getTopActivity().getIntent().getStringExtra("phone");
            tv_phone_num.setText(phone);
        }

        et_password.setTransformationMethod(PasswordTransformationMethod
                .getInstance());//密码变为密文显示

        et_password_again.setTransformationMethod(PasswordTransformationMethod
                .getInstance());//密码变为密文显示

        // If a timer survives from an earlier view of this same instance, it is cancelled and a
        // zero tick resets the button before a new countdown may start.
        if (timer != null) {
            timer.cancel();

            Message msg = new Message();
            msg.what = 1;
            msg.arg1 = 0;
            timerHandler.sendMessage(msg);
        }

        Long oldTime = PrefsStore.getLong("loginTimer", 0L);
        Long newTime = System.currentTimeMillis();
        // With no stored time the default 0 gives a very large gap, so no countdown starts; a send
        // made 15 seconds ago resumes it here.
        if (newTime - oldTime <= 60 * 1000) {
            timerControler(1);
        }


    }

    /**
     * Back pops the fragment back stack inside content_frame and finishes the activity when the
     * helper reports that nothing was popped.
     */
    private void initTitle() {
        TitleBarHolder mTitlebar = new TitleBarHolder(view);
        mTitlebar.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!FragmentUtils.popBackStackIfNeeded
                        (((FragmentActivity) getTopActivity()), R.id
                                .content_frame)) {
                    getTopActivity().finish();
                }
            }

        });
        mTitlebar.backButton.setImageResource(R.drawable.back);
        mTitlebar.backButton.setVisibility(View.VISIBLE);
        mTitlebar.titleText.setText(R.string.reset_password);


    }

    /**
     * Each of the three watchers checks its own new text plus the other two fields, so the submit
     * button turns red only when the code and both passwords are non-empty, and pink otherwise.
     */
    private void setListener() {

        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int
                    count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Raw lengths are compared without trimming.
                if (s.toString().length() > 0 && et_password.getText().toString
                        ().length() > 0 && et_password_again.getText().toString
                        ().length() > 0) {
                    ll_code_login.setBackgroundResource(R.drawable.red_btn_back);
                } else {
                    ll_code_login.setBackgroundResource(R.drawable.pink_btn_back);
                }

            }
        });

        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int
                    count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.toString().length() > 0 && et_code.getText().toString()
                        .length() > 0 && et_password_again.getText().toString
                        ().length() > 0) {
                    ll_code_login.setBackgroundResource(R.drawable.red_btn_back);
                } else {
                    ll_code_login.setBackgroundResource(R.drawable.pink_btn_back);
                }

            }


        });
        et_password_again.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int
                    count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0 && et_password.getText().toString
                        ().length() > 0 && et_code.getText().toString()
                        .length() > 0) {
                    ll_code_login.setBackgroundResource(R.drawable.red_btn_back);
                } else {
                    ll_code_login.setBackgroundResource(R.drawable.pink_btn_back);
                }
            }
        });

    }


    /**
     * Type 1 starts a countdown and type 2 ends it early and clears the stored start time; any
     * other value does nothing.
     */
    private void timerControler(int type) {
        if (1 == type) {//start
            timer = new Timer();
            Long oldTime = PrefsStore.getLong("loginTimer", 0L);
            Long newTime = System.currentTimeMillis();
            long loginTimer = newTime - oldTime;
            // A gap over a minute means a fresh send: count from 60 and store now as the new start
            // time.
            if (loginTimer > 60 * 1000) {
                diffTime = 60;
                PrefsStore.putLong("loginTimer", newTime);
            } else {
                int diffTim = 1;
                // Resumes with one extra second, e.g. 15400 ms elapsed gives 15400/1000 = 15 and
                // 60 + 1 - 15 = 46; exactly 60000 ms elapsed gives 1.
                diffTime = 60 + diffTim - (int) (loginTimer / 1000);
            }

            TimerTask task1 = new TimerTask() {
                // Captures diffTime once, when the task is created, and then counts down on its
                // own copy.
                public int arg1 = diffTime;

                @Override
                public void run() {
                    Message msg = new Message();
                    msg.what = 1;
                    // Post-decrement sends the current value first, so ticks run diffTime,
                    // diffTime-1, …, 0, and the handler cancels the timer at 0.
                    msg.arg1 = arg1--;
                    timerHandler.sendMessage(msg);
                }
            };
            // First tick at once, then one every 1000 ms.
            timer.schedule(task1, 0, 1000);
            tv_getcode.setClickable(false);
        } else if (2 == type) {//stop
            // Clearing the start time lets the user ask for a new code right away, and the zero
            // tick restores the button.
            PrefsStore.putLong("loginTimer", 0L);
            if (timer != null) {
                timer.cancel();
                Message msg = new Message();
                msg.what = 1;
                msg.arg1 = 0;
                timerHandler.sendMessage(msg);
            }
        }

    }


    @Override
    @OnClick({R.id.iv_password_show, R.id.iv_password_show_again,
            R.id.ll_code_login, R.id.tv_getcode})
    public void onClick(View v) {
        // Drops a repeated tap on the same view id as judged by ClickThrottle, so double taps do
        // not send two requests.
        if (ClickThrottle.isRepeatedAction(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_password_show:
                if (isShowPassword) {// 显示 -》不显示
                    isShowPassword = false;
                    iv_password_show.setImageResource(R.drawable.icon_encryption);
                    // PasswordTransformationMethod masks the text, while
                    // HideReturnsTransformationMethod below shows it in plain form.
                    et_password.setTransformationMethod
                            (PasswordTransformationMethod.getInstance());// 设置密码不可见
                } else {// 不显示->显示密码
                    isShowPassword = true;
                    iv_password_show.setImageResource(R.drawable.icon_show_password);
                    et_password.setTransformationMethod
                            (HideReturnsTransformationMethod
                                    .getInstance());// 设置密码可见
                }
                break;
            case R.id.iv_password_show_again:
                if (isShowPasswordAgain) {// 显示 -》不显示
                    isShowPasswordAgain = false;
                    iv_password_show_again.setImageResource(R.drawable
                            .icon_encryption);
                    et_password_again.setTransformationMethod
                            (PasswordTransformationMethod.getInstance());// 设置密码不可见
                } else {// 不显示->显示密码
                    isShowPasswordAgain = true;
                    iv_password_show_again.setImageResource(R.drawable
                            .icon_show_password);
                    et_password_again.setTransformationMethod
                            (HideReturnsTransformationMethod
                                    .getInstance());// 设置密码可见
                }
                break;
            case R.id.ll_code_login:
                //重置密码
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("resetpassword_number_ok"));
                // Uses the phone from the intent, since the number is shown but not entered on
                // this screen.
                checkParam(phone, et_code, et_password, et_password_again);
                break;
            case R.id.tv_getcode:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("resetpassword_number_send"));
                String mobileNO = phone;
                if (checkParems(mobileNO)) {
                    Long oldTime = PrefsStore.getLong("loginTimer", 0L);
                    Long newTime = System.currentTimeMillis();
                    // Blocks a new code for 60 seconds after the stored start time; after that,
                    // commonSendVCode resets the start time through timerControler(1).
                    if ((newTime - oldTime) < 60 * 1000) {
                        ToastUtils.showLongToast(getTopActivity(), R.string.operation_too_frequent);
                        return;
                    }
                    commonSendVCode(mobileNO, "2");
                }
                break;
        }
    }

    public boolean checkParems(String phone) {
        //检查手机号
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showLongToast(getTopActivity(),
                    R.string.mobilePlaceholder);

            return false;
        }

        return true;
    }

    /**
     * * 获取短信验证码
     * <p>
     *
     * @param type     入口类型
     * @param vMobile: 手机号
     */
    public void commonSendVCode(final String vMobile, String type) {

        // With no network it returns before the countdown starts, so the user can retry at once.
        if (!NetworkUtil.isNetworkAvailable(getTopActivity())) {
            ToastUtils.showLongToast(getTopActivity(),
                    R.string.net_no_networks_found);
            return;
        }
        CommonSendVCodeRequest request = new CommonSendVCodeRequest(vMobile, type);
        // The countdown starts before the reply arrives; this check has already required more than
        // 60 seconds since the last start, so it begins at 60 and stores the current time.
        timerControler(1);

        LoadingDialog.show(getTopActivity(), com.sky.sea.cashzine.R.string.loading);
        ApiClient.sendRequest(request, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error,
                                  String msg) {
                // A failed request ends the countdown and clears the stored time, so the button is
                // usable again.
                timerControler(2);
                LoadingDialog.dismiss();

                ToastUtils.showLongToast(getTopActivity(), R.string.net_request_failure);

            }

            @Override
            public void onSuccess(ResponseInfo<String>
                                          response) {
                LoadingDialog.dismiss();

                // An unparseable reply returns early and leaves the countdown running.
                BaseResponse data = BaseResponse.parse(response.result);
                if (null == data) {
                    return;
                }
                if (data.getMsg() != null) {
                    // The message is read as "code|text"; only code "1" shows the text, e.g.
                    // "1|Code sent" shows "Code sent", while a message with no "|" shows nothing.
                    String[] array = data.getMsg().split("\\|");
                    if (array.length > 1) {
                        String code = array[0];
                        String message = array[1];
                        if ("1".equals(code)) {
                            ToastUtils.showLongMessage(getTopActivity(),
                                    "" + message);
                        }
                    }
                }

                // Any result code other than 1000 is treated as a failed send and ends the
                // countdown.
                if (data.getCode() != 1000) {
                    timerControler(2);
                }


            }
        });

    }


    /**
     * * 重置密码
     * <p>
     *
     * @param vMobile  :    手机号
     * @param vPassw:   密码
     * @param iVCode   :    验证码
     */
    public void sendUserMobilePasswordReset(String vMobile, String
            vPassw, String iVCode) {

        // Unlike the code request, this one touches no timer state, so failure only shows a toast.
        if (!NetworkUtil.isNetworkAvailable(getTopActivity())) {

            ToastUtils.showLongToast(getTopActivity(),
                    R.string.net_no_networks_found);
            return;
        }
        UserMobilePasswordResetRequest request = new UserMobilePasswordResetRequest
                (vMobile, vPassw, iVCode);

        LoadingDialog.show(getTopActivity(), com.sky.sea.cashzine.R.string.loading);

        ApiClient.sendRequest(request, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error,
                                  String msg) {
                LoadingDialog.dismiss();

                ToastUtils.showLongToast(getTopActivity(), R.string.net_request_failure);

            }

            @Override
            public void onSuccess(ResponseInfo<String>
                                          response) {
                LoadingDialog.dismiss();

                BaseResponse data = BaseResponse.parse(response.result);
                if (null == data) {
                    return;
                }

                // Same "code|text" rule as the code request: the text after "|" is shown only when
                // the part before it is "1".
                if (data.getMsg() != null) {
                    String[] array = data.getMsg().split("\\|");
                    if (array.length > 1) {
                        String code = array[0];
                        String message = array[1];
                        if ("1".equals(code)) {
                            ToastUtils.showLongMessage(getTopActivity(),
                                    "" + message);
                        }
                    }
                }

                // Result code 1000 means the reset worked, and the whole activity is closed.
                if (data.getCode() == 1000) {
                    getTopActivity().finish();
                }


            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        flagType = false;
        EventBusHelper.getInstance().unregister(this);
        // Removes ticks already in the queue so none reach the views after destruction; the stored
        // start time is kept, so a reopened screen resumes the countdown.
        timerHandler.removeCallbacksAndMessages(null);
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * 登录状态更新后关闭当前页面
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMessage event) {

        // Closes only for a login update while a token is present and the activity is still alive
        // and not finishing.
        if (EventBusMessage.MESSAGELOGINUPDATE == event &&
                !UserSession.getToken().isEmpty() && getTopActivity
                () != null && !getTopActivity().isFinishing()) {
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


}

/*
 * Runs a phone-binding screen where the user requests a verification code for a region code plus
 * phone number and then submits that code to bind the number to the current user. Sending a code
 * starts a 60-second countdown. The send time is kept in the "loginTimer" preference, so the
 * countdown and the send throttle survive leaving and reopening the screen. A background Timer
 * posts one message per second to timerHandler, which updates the get-code button on the main
 * thread. Both requests only go out while the privacy checkbox is ticked and the phone field is
 * non-empty.
 */
package com.sky.sea.home.user;

import app.titlebar.TitleBarHolder;

import app.session.UserSession;

import app.network.NetworkUtil;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.net.request.BindMobileRequest;
import com.sky.sea.net.request.CommonSendVCodeRequest;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.ClickThrottle;
import com.sky.sea.util.FragmentUtils;

import cynoZa.ApiClient;
import cynoZa.BaseResponse;

import app.dialog.LoadingDialog;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.log.PrefsStore;

/**
 * 绑定手机
 */
public class BindPhoneFragment extends BaseFragment implements View.OnClickListener {

    @ViewInject(R.id.et_phone)
    public EditText et_phone;
    @ViewInject(R.id.et_code)
    public EditText et_code;
    @ViewInject(R.id.tv_getcode)
    public TextView tv_getcode;
    @ViewInject(R.id.ll_code_bind)
    public LinearLayout ll_code_bind;
    @ViewInject(R.id.tv_phone_locale)
    public TextView tv_phone_locale;

    @ViewInject(R.id.box_user_privacy)
    public CheckBox box_user_privacy;
    @ViewInject(R.id.tv_user_protocol)
    public TextView tv_user_protocol;

    /**
     * Created anew on each countdown start and cancelled on reset or destroy; null until the first
     * countdown.
     */
    private Timer timer;

    /**
     * Number of seconds the next countdown starts from, set by timerControler(1) and copied into
     * the TimerTask's counter.
     */
    public int diffTime;
    private String mobileRegionCode = "";
    private boolean flagType = false;
    /**
     * True while the handler is showing a positive countdown value; the phone watcher reads it so
     * typing does not turn the button red mid-countdown.
     */
    private boolean isCountdown = false;

    /**
     * Built on the thread that creates the fragment, so Timer-thread messages reach the views
     * there. What 1 carries the remaining seconds in arg1.
     */
    public Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // A positive value shows the remaining seconds and greys the button. Zero or
                    // less ends the countdown and restores the clickable red get-code label.
                    if (msg.arg1 > 0) {
                        isCountdown = true;
                        tv_getcode.setText(getString(R.string.countDown) + "(" + msg.arg1 + ")" + " ");
                        tv_getcode.setTextColor(
                                BindPhoneFragment.this.getTopActivity().getResources().getColor(R.color.gray_7e));
                    } else if (msg.arg1 <= 0) {
                        isCountdown = false;
                        // Stops further ticks; a zero may also come from initData or
                        // timerControler(2) after they already cancelled, which is harmless.
                        timer.cancel();
                        tv_getcode.setText(R.string.getCode);
                        tv_getcode.setClickable(true);
                        tv_getcode.setTextColor(BindPhoneFragment.this.getTopActivity().getResources().getColor(R.color.tv_e3432d));
                    }
                    break;
                default:
                    break;
            }
        };
    };

    /**
     * Resets any running countdown, then resumes it if the last code was sent less than 60 seconds
     * ago, so reopening the screen keeps the throttle visible.
     */
    private void initData() {
        if (timer != null) {
            timer.cancel();
            Message msg = new Message();
            msg.what = 1;
            msg.arg1 = 0;
            timerHandler.sendMessage(msg);
        }
        Long loginTimer = PrefsStore.getLong("loginTimer", 0L);
        long nowTimer = System.currentTimeMillis();
        // Example: a code sent 20 s ago gives 20000 <= 60000, so the countdown restarts with about
        // 41 seconds left.
        if (nowTimer - loginTimer <= 60 * 1000) {
            et_phone.requestFocus();
            timerControler(1);
        }
        // Runs before setListener attaches the watchers, so this clearing does not trigger them.
        et_phone.setText("");
    }

    /**
     * Restores the agreement checkbox from preferences and turns the two agreement labels inside
     * the notice into clickable links.
     */
    private void initText() {
        //CheckBox是否选中
        Boolean isChecked = PrefsStore.getBoolean("agree_user_privacy", false);
        if (isChecked == true) {
            box_user_privacy.setChecked(true);
        } else {
            box_user_privacy.setChecked(false);
        }
        // The notice is the intro text, the first label, an ideographic comma, then the second
        // label; the link search relies on both labels appearing verbatim in it.
        String textMsg = getString(R.string.agree_to_the_following_two) + getString(R.string.login_firstbtn) + "、"
                + getString(R.string.login_secondbtn);

        String leftcontent1 = getString(R.string.login_firstbtn);

        String leftcontent2 = getString(R.string.login_secondbtn);

        setTextHighLightWithClick(tv_user_protocol, textMsg, leftcontent1, leftcontent2, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each link logs an analytics action, then opens its policy page through
                // TaskContreActivity.
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_email_service"));
                BindPhoneFragment.this.startActivity(TaskContreActivity.getIntent(getTopActivity(), "https://site.example/policy/useragreement.html?"));
            }
        }, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_email_privacy"));
                BindPhoneFragment.this.startActivity(TaskContreActivity.getIntent(getTopActivity(), "https://site.example/policy/privacy.html?"));
            }
        });
    }

    private void initTitle() {
        TitleBarHolder titleHolder = new TitleBarHolder(view);
        titleHolder.backView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Back pops this fragment off the content_frame back stack when possible;
                // otherwise the host activity is closed.
                if (!FragmentUtils.popBackStackIfNeeded((FragmentActivity) getTopActivity(), R.id.content_frame)) {
                    getTopActivity().finish();
                }
            }
        });
        titleHolder.backView.setImageResource(R.drawable.back);
        titleHolder.backView.setVisibility(View.VISIBLE);
        titleHolder.titleView.setText(R.string.popTitle);
    }

    /**
     * Keeps button colours in step with the inputs. The bind button looks active only when both
     * fields are non-empty.
     */
    private void setListener() {
        et_phone.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // With a phone number present, the get-code label turns red unless a countdown is
                // showing.
                if (s.toString().length() > 0) {
                    if (!isCountdown) {
                        tv_getcode.setTextColor(BindPhoneFragment.this.getTopActivity().getResources().getColor(R.color.tv_e3432d));
                    }
                    if (et_code.getText().toString().length() > 0) {
                        ll_code_bind.setBackgroundResource(R.drawable.btn_bg_login);
                    } else {
                        ll_code_bind.setBackgroundResource(R.drawable.btn_bg_login_gray);
                    }
                } else {
                    // An empty phone greys both buttons regardless of the code field.
                    tv_getcode.setTextColor(BindPhoneFragment.this.getTopActivity().getResources().getColor(R.color.gray_7e));
                    ll_code_bind.setBackgroundResource(R.drawable.btn_bg_login_gray);
                }
            }
        });
        et_code.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This watcher changes only the bind button; the get-code colour is left to the
                // phone watcher.
                if (s.toString().length() > 0 && et_phone.getText().toString().length() > 0) {
                    ll_code_bind.setBackgroundResource(R.drawable.btn_bg_login);
                } else {
                    ll_code_bind.setBackgroundResource(R.drawable.btn_bg_login_gray);
                }
            }
        });
    }

    /**
     * Clickable span that forwards clicks to the given listener. Its colour always comes from the
     * red_c53025 resource, and it is not underlined unless underline is set.
     */
    public class ColoredLinkSpan extends ClickableSpan {
        public Activity activity;
        public View.OnClickListener listener;
        public int textColor = Color.BLUE;
        public boolean underline = false;


        public ColoredLinkSpan(View.OnClickListener listener) {
            this.listener = listener;
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onClick(v);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Resolved through the enclosing fragment's resources, so the span needs the fragment
            // to be attached when drawn.
            ds.setColor(getResources().getColor(R.color.red_c53025));
            ds.setUnderlineText(underline);
        }
    }

    /**
     * Marks every occurrence of the two label strings in the text as a link, each running its own
     * listener. LinkMovementMethod is required for ClickableSpan clicks to be delivered, and the
     * transparent highlight hides the pressed-state background.
     */
    public void setTextHighLightWithClick(TextView textView, String string, String leftContent1,
                                          String leftContent2, View.OnClickListener listener, View.OnClickListener listener2) {
        textView.setClickable(true);
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableString spannableString = new SpannableString(string);
        // The labels are compiled as regular expressions, so regex metacharacters in them would
        // change what matches.
        Pattern leftPattern1 = Pattern.compile(leftContent1);
        Pattern leftPattern2 = Pattern.compile(leftContent2);

        Matcher leftMatcher1 = leftPattern1.matcher(spannableString);
        Matcher leftMatcher2 = leftPattern2.matcher(spannableString);

        // Every match gets its own span instance; a label that never matches simply adds no link.
        while (leftMatcher1.find()) {
            int start = leftMatcher1.start();
            int end = leftMatcher1.end();
            ColoredLinkSpan coloredLinkSpan = new ColoredLinkSpan(listener);
            spannableString.setSpan(coloredLinkSpan, start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        while (leftMatcher2.find()) {
            int start = leftMatcher2.start();
            int end = leftMatcher2.end();
            ColoredLinkSpan coloredLinkSpan2 = new ColoredLinkSpan(listener2);
            spannableString.setSpan(coloredLinkSpan2, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
    }

    /**
     * Type 1 starts a countdown and type 2 cancels it and clears the stored send time; other
     * values do nothing.
     */
    private void timerControler(final int type) {
        if (1 == type) {// 启动定时器
            timer = new Timer();
            long loginTimer = PrefsStore.getLong("loginTimer", 0L);
            long nowTimer = System.currentTimeMillis();
            // More than 60 s since the stored send (or none stored, 0) starts a fresh 60-second
            // countdown and records now as the send time.
            if (nowTimer - loginTimer > 60 * 1000) {
                diffTime = 60;

                PrefsStore.putLong("loginTimer", nowTimer);
            } else {
                // Otherwise the remaining seconds are resumed, plus one. Example: 15400 ms elapsed
                // gives 15 whole seconds, so 60 - 15 + 1 = 46.
                diffTime = 60 - (int) ((nowTimer - loginTimer) / 1000) + 1;
            }
            TimerTask task = new TimerTask() {
                public int counter = BindPhoneFragment.this.diffTime;

                @Override
                public void run() {
                    Message msg = new Message();
                    msg.what = 1;
                    // Posts the current value and then decrements, so the first tick shows
                    // diffTime and a later tick posts 0, which ends the countdown.
                    msg.arg1 = this.counter--;
                    BindPhoneFragment.this.timerHandler.sendMessage(msg);
                }
            };
            // First tick runs immediately, then one per second on the Timer's own thread.
            timer.schedule(task, 0, 1000);
            // The handler makes the label clickable again when the count reaches zero.
            tv_getcode.setClickable(false);
        } else if (2 == type) {
            // Clearing the stored time lifts the 60-second throttle so a new code can be requested
            // at once.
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


    /**
     * Only checks that the number is non-empty; any non-empty text passes.
     */
    public boolean checkParems(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showLongToast(getTopActivity(), R.string.mobilePlaceholder);
            return false;
        }
        return true;
    }


    /**
     * Requests a verification code, refusing within 60 s of the stored send time or when offline.
     * The countdown starts before the request, and a failure clears it so the user can retry.
     */
    public void commonSendVCode(final String mobile, final String type) {
        Long loginTimer = PrefsStore.getLong("loginTimer", 0L);
        long temp = System.currentTimeMillis() - loginTimer;
        if (temp < 60 * 1000) {
            et_phone.requestFocus();
            ToastUtils.showLongToast(getTopActivity(), R.string.operation_too_frequent);
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(getTopActivity())) {
            ToastUtils.showLongToast(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        CommonSendVCodeRequest request = new CommonSendVCodeRequest(mobile, type);
        // Records the send time now, so the throttle holds even while the request is in flight.
        timerControler(1);

        LoadingDialog.show(getTopActivity(), com.sky.sea.cashzine.R.string.loading);
        ApiClient.sendRequest(request, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                timerControler(2);
                LoadingDialog.dismiss();
                ToastUtils.showLongToast(getTopActivity(), R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> response) {
                LoadingDialog.dismiss();
                BaseResponse resp = BaseResponse.parse(response.result);
                if (resp == null) {
                    return;
                }
                if (resp.getMsg() != null) {
                    // The message is read as "flag|text", and the text is shown only when the flag
                    // is "1". Example: "1|Code sent" shows "Code sent", while "0|x" or a message
                    // without a bar shows nothing.
                    String[] msg = resp.getMsg().split("\\|");
                    if (msg.length > 1 && "1".equals(msg[0])) {
                        ToastUtils.showLongMessage(getTopActivity(), "" + msg[1]);
                    }
                }
                // 1000 is treated as success; any other code cancels the countdown and the stored
                // throttle.
                if (resp.getCode() != 1000) {
                    timerControler(2);
                } else {
                    et_phone.requestFocus();
                }
            }
        });
    }

    @Override
    public View initView(LayoutInflater inflater) {
        // ViewUtils.inject fills the @ViewInject fields from this view, so it must run before any
        // init method touches them.
        view = inflater.inflate(R.layout.bind_phone_fragment_layout, null);
        ViewUtils.inject(this, view);
        // The "type" extra carries the region code that is prefixed to the phone number; an empty
        // extra leaves the layout's default text.
        if (getTopActivity().getIntent().hasExtra("type")) {
            mobileRegionCode = getTopActivity().getIntent().getStringExtra("type");
            if (!mobileRegionCode.isEmpty()) {
                tv_phone_locale.setText(mobileRegionCode);
            }
        }
        // Order matters: the title needs the inflated view, and initData clears the phone field
        // before the watchers are attached.
        initTitle();
        initData();
        setListener();
        initText();
        return view;
    }

    @Override
    @OnClick(value = {R.id.ll_code_bind, R.id.tv_getcode})
    public void onClick(View v) {
        // Repeated taps on the same view within the throttle window are dropped.
        if (ClickThrottle.isRepeatedAction(v.getId())) {
            return;
        }
        // Both requests send the region code text immediately followed by the trimmed phone
        // number, with no separator.
        String mobileRegionCodes = tv_phone_locale.getText().toString().trim();
        String phone = et_phone.getText().toString().trim();
        String code = et_code.getText().toString().trim();
        switch (v.getId()) {
            case R.id.tv_getcode:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_number_send"));
                if(box_user_privacy.isChecked()){
                    if (checkParems(phone)){
                        // Type "1" is the code-request type this screen sends.
                        commonSendVCode(mobileRegionCodes+phone, "1");
                    }
                }else {
                    ToastUtils.showLongToast(getTopActivity(), R.string.login_noselect);
                }
                break;
            case R.id.ll_code_bind:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_number_submit"));
                // The code check comes before the agreement check, so an empty code is reported
                // even when the box is unticked.
                if (code == null || TextUtils.isEmpty(code)) {
                    ToastUtils.showLongToast(getTopActivity(), R.string.codeSuccess);
                    return;
                }
                if(box_user_privacy.isChecked()){
                    if (checkParems(phone)) {
                        sendUserBindMobile(mobileRegionCodes+phone, code);
                    }
                }else {
                    ToastUtils.showLongToast(getTopActivity(), R.string.login_noselect);
                }
                break;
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        flagType = false;
        // Drops queued countdown messages and stops the timer so no tick updates views after
        // destroy. The stored send time is kept, so a reopened screen resumes the countdown.
        timerHandler.removeCallbacksAndMessages(null);
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Sends the bind request for the current user id with the full number and code. On code 1000
     * it stores the number under "phone_number", confirms, and navigates back the same way as the
     * title back button.
     */
    public void sendUserBindMobile(final String mobileNumber, String code) {
        if (!NetworkUtil.isNetworkAvailable(getTopActivity())) {
            ToastUtils.showLongToast(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        BindMobileRequest request = new BindMobileRequest(UserSession.getUserId(), mobileNumber, code);
        LoadingDialog.show(getTopActivity(), com.sky.sea.cashzine.R.string.loading);
        ApiClient.sendRequest(request, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                LoadingDialog.dismiss();
                ToastUtils.showLongToast(getTopActivity(), R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> response) {
                LoadingDialog.dismiss();
                BaseResponse resp = BaseResponse.parse(response.result);
                // An unparseable response only dismisses the loading dialog, with no message to
                // the user.
                if (resp == null) {
                    return;
                }
                if (resp.getMsg() != null) {
                    String[] msg = resp.getMsg().split("\\|");
                    if (msg.length > 1 && "1".equals(msg[0])) {
                        ToastUtils.showLongMessage(getTopActivity(), "" + msg[1]);
                    }
                }
                if (resp.getCode() == 1000) {
                    PrefsStore.putString("phone_number", mobileNumber);
                    ToastUtils.showLongToast(getTopActivity(), R.string.binding_success);
                    if (!FragmentUtils.popBackStackIfNeeded((FragmentActivity) getTopActivity(), R.id.content_frame)) {
                        getTopActivity().finish();
                    }
                }
            }
        });
    }
}

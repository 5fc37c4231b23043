/*
 * Drives a phone-number sign-up screen: the user picks a country, requests a verification code,
 * enters a password twice and submits the registration. The country comes from the launching
 * Intent, an IP lookup, a cached country list or a network request. It is kept in the country
 * field, which both the code request and the registration read. A 60-second resend countdown is
 * stored under the "loginTimer" preference, run by a java.util.Timer and drawn by timerHandler, so
 * reopening the screen resumes it. Server replies go through BaseResponse, with code 1000 treated
 * as success and a "1|text" message shown as a toast.
 */
package com.sky.sea.home.user;

import app.dialog.LoadingDialog;

import app.session.UserSession;

import app.network.NetworkUtil;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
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
import com.sky.sea.base.BaseFragment;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.HomeMoreActivity;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.net.request.CommonSendVCodeRequest;
import com.sky.sea.net.request.ListOfAvailableCountriesRequest;
import com.sky.sea.net.request.userMobilePasswordRegisterRequest;
import com.sky.sea.net.response.ListOfAvailableCountriesResponse;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.InviteCodeUtils;
import com.sky.sea.util.ClickThrottle;
import com.sky.sea.util.CountryUtils;
import com.sky.sea.util.FragmentUtils;

import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import cynoZa.ApiClient;
import cynoZa.AppRequest;
import cynoZa.BaseResponse;

import app.titlebar.TitleBarHolder;

import validation.PasswordValidator;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.log.PrefsStore;

import org.greenrobot.eventbus.ThreadMode;

public class PhoneRegistFragment extends BaseFragment implements OnClickListener {
    /**
     * Bundle key under which mHandler's message 1 expects a serialized country.
     */
    public final String CountrySelect = "CountrySelect";
    /**
     * Seconds left when a countdown starts; computed in timerControler and copied into each new
     * TimerTask.
     */
    public int diffTime;
    /**
     * Whether et_password currently shows plain text; flipped by the first eye icon in onClick.
     */
    private boolean isShowPassword;
    private boolean isShowPasswordAgain;
    /**
     * Selected country; null means none is chosen, and both the code request and the registration
     * stop with a prompt while it is null.
     */
    private ListOfAvailableCountriesResponse country;
    private boolean flagType = false;
    /**
     * True while the resend countdown shows a positive number; the phone watcher reads it so it
     * does not recolor the running countdown label.
     */
    private boolean isCountdown = false;
    /**
     * Current countdown timer; it is replaced on each start, so only the latest one is canceled by
     * timerHandler or by timerControler(2).
     */
    private Timer timer;
    @ViewInject(R.id.tv_getcode)
    public TextView tv_getcode;
    @ViewInject(R.id.iv_password_show)
    public ImageView iv_password_show;
    @ViewInject(R.id.iv_password_show_again)
    public ImageView iv_password_show_again;
    @ViewInject(R.id.tv_phone_locale)
    public TextView tv_phone_locale;
    @ViewInject(R.id.tv_user_locale)
    public TextView tv_user_locale;
    @ViewInject(R.id.ll_phone_regist)
    public LinearLayout ll_phone_regist;
    @ViewInject(R.id.box_user_privacy)
    public CheckBox box_user_privacy;
    @ViewInject(R.id.tv_user_protocol)
    public TextView tv_user_protocol;
    @ViewInject(R.id.et_phone)
    public EditText et_phone;
    @ViewInject(R.id.et_code)
    public EditText et_code;
    @ViewInject(R.id.et_password)
    public EditText et_password;
    @ViewInject(R.id.et_password_again)
    public EditText et_password_again;
    /**
     * Receives the remaining seconds posted each second by the TimerTask; the timer thread only
     * posts messages, and all view changes happen here. A positive value shows "countDown(n)" in
     * gray. Zero or less cancels the timer, restores the label and makes it clickable again after
     * timerControler(1) disabled it.
     */
    public Handler timerHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                final int time = msg.arg1;
                if (time > 0) {
                    isCountdown = true;
                    tv_getcode.setText(getString(R.string.countDown) + "(" + msg.arg1 + ")" + " ");
                    tv_getcode.setTextColor(getTopActivity().getResources().getColor(R.color.gray_7e));
                    tv_getcode.setBackgroundResource(R.color.white);
                } else if (time <= 0) {
                    isCountdown = false;
                    timer.cancel();
                    tv_getcode.setText(R.string.getCode);
                    tv_getcode.setClickable(true);
                    tv_getcode.setTextColor(getTopActivity().getResources().getColor(R.color.tv_e3432d));
                }
            }
        }
    };

    @Override
    public View initView(LayoutInflater inflater) {
        // Views must be inflated and injected before the title, listeners and text setup below
        // touch the injected fields.
        view = inflater.inflate(R.layout.phone_regist_fragment_layout, null);
        ViewUtils.inject(this, view);
        // Registers for EventBus so onEventMainThread can close the screen after a login update;
        // onDestroy unregisters.
        EventBusHelper.getInstance().register(this);
        initTitle();
        initData();
        setListener();
        initText();
        // A country passed in the Intent takes priority. It is kept only if mobile registration is
        // enabled for it ("1"); otherwise its registration message is shown and it is dropped, so
        // initCountry picks another.
        if (getTopActivity().getIntent() != null && getTopActivity().getIntent().hasExtra("country"))
            country = (ListOfAvailableCountriesResponse) getTopActivity().getIntent().getSerializableExtra("country");
        if (country != null) {
            if (country.getEnableMobileRegister() != null && country.getEnableMobileRegister().equals("1")) {
                tv_phone_locale.setText(country.getMobileRegionCode());
                tv_user_locale.setText(country.getCountryName());
            } else {
                if (country.getRegisterMsg() != null)
                    ToastUtils.showLongMessage(getTopActivity(), country.getRegisterMsg());
                country = null;
            }
        }
        if (country == null)
            initCountry();

        return view;
    }

    private void initData() {
        // Both password fields start masked, matching the false defaults of the two show-password
        // flags.
        et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        et_password_again.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The timer field is null until a countdown has started; if one exists, it is stopped and
        // a zero message resets the label.
        if (timer != null) {
            timer.cancel();
            Message msg = new Message();
            msg.what = 1;
            msg.arg1 = 0;
            timerHandler.sendMessage(msg);
        }
        // This local shadows the timer field. If the last code was sent within 60 s, the countdown
        // resumes; for example, a code sent 20 s ago makes timerControler(1) continue from 41.
        long timer = PrefsStore.getLong("loginTimer", (long) 0);
        long currentTime = System.currentTimeMillis();
        if (currentTime - timer <= 60 * 1000) {
            et_phone.requestFocus();
            timerControler(1);
        }
        et_phone.setText("");
    }

    /**
     * Updates the two country labels on the main thread. Message 1 reads a country from its Bundle
     * under CountrySelect. Message 2 just redraws the labels from the country field already set,
     * which is how the country lookups and onActivityResult refresh the screen.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    country = (ListOfAvailableCountriesResponse) msg.getData().getSerializable(CountrySelect);

                    if (country != null) {
                        tv_user_locale.setText(country.getCountryName());
                        tv_phone_locale.setText(country.getMobileRegionCode());
                    }
                    break;
                case 2:
                    if (country != null) {
                        tv_user_locale.setText(country.getCountryName());
                        tv_phone_locale.setText(country.getMobileRegionCode());
                    }
                    break;
            }
        }
    };

    /**
     * Picks a default country, starting with the IP-based country if it allows mobile
     * registration, then the cached list. A cached list with exactly one entry is selected
     * automatically. With several entries, country stays null until the user chooses one; with
     * none cached, the list is fetched from the server.
     */
    private void initCountry() {
        country = CountryUtils.getCountryByIp();
        if (country != null) {
            if (country.getEnableMobileRegister() != null && country.getEnableMobileRegister().equals("1")) {
                tv_phone_locale.setText(country.getMobileRegionCode());
                tv_user_locale.setText(country.getCountryName());
            } else {
                country = null;
            }
        }
        if (country == null) {
            // Read with default "" under the same key that ListOfAvailableCountriesRequest writes
            // to.
            List<ListOfAvailableCountriesResponse> data = ListOfAvailableCountriesResponse.getclazz2(PrefsStore.getString("ListOfAvailableCountriesResponse", ""));
            if (data != null && data.size() > 0) {
                if (data.size() == 1) {
                    country = data.get(0);
                    mHandler.sendEmptyMessage(2);
                }
            } else {
                ListOfAvailableCountriesRequest(false);
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 12 is the request code used when tv_user_locale opens the country picker. Only result
        // code 13 with a non-null "SelectCountry" extra replaces the selected country.
        if (requestCode == 12 && resultCode == 13) {
            ListOfAvailableCountriesResponse result = (ListOfAvailableCountriesResponse) data.getExtras().getSerializable("SelectCountry");
            if (result != null) {
                mAnalytics.logEvent("Action", com.sky.sea.MainApplication.getAnalyticsBundle("mobileregistration_country_" + result.getCountryCode()));

                country = result;
                mHandler.sendEmptyMessage(2);
            }
        }
    }

    /**
     * Fetches the available countries and caches the raw response data only when at least one
     * entry allows mobile registration. As in initCountry, a single remaining country is selected
     * automatically and drawn through mHandler. The loading dialog is dismissed on every path,
     * although this method does not show it.
     */
    private void ListOfAvailableCountriesRequest(final boolean flag) {
        if (!NetworkUtil.isNetworkAvailable(getTopActivity())) {
            ToastUtils.showLongToast(getTopActivity(), R.string.net_no_networks_found);
            LoadingDialog.dismiss();
            return;
        }

        AppRequest request = new ListOfAvailableCountriesRequest();
        ApiClient.sendRequest(request, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException arg0, String arg1) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                LoadingDialog.dismiss();
                BaseResponse response = BaseResponse.parse(arg0.result);
                if (null == response)
                    return;
                // Messages of the form "flag|text" are split on the pipe. For example, "1|Service
                // busy" yields ["1","Service busy"] and shows "Service busy", while "0|..." or a
                // message without a pipe shows nothing.
                if (null != response.getMsg()) {
                    String str = response.getMsg();
                    String regex = "\\|";
                    String[] arr = str.split(regex);
                    if (arr.length > 1 && (arr[0] != null && arr[0].equals("1"))) {
                        ToastUtils.showLongMessage(getTopActivity(), "" + arr[1]);
                    }
                }
                if (response.getCode() == 1000) {
                    // This local list shadows the field, hence the qualified
                    // PhoneRegistFragment.this.country below.
                    List<ListOfAvailableCountriesResponse> country = CountryUtils.filterMobileRegister(ListOfAvailableCountriesResponse.getclazz2(response.getData()));
                    if (country != null && country.size() > 0) {
                        PrefsStore.putString("ListOfAvailableCountriesResponse", response.getData());
                        if (country.size() == 1) {
                            PhoneRegistFragment.this.country = country.get(0);
                            mHandler.sendEmptyMessage(2);
                        }
                    }
                }
            }
        });
    }

    /**
     * Restores the consent checkbox from "agree_user_privacy" and builds the agreement sentence:
     * prefix text, first link text, "、", then the second link text. The two link texts become
     * clickable spans that log an analytics event and open the user agreement and privacy pages in
     * TaskContreActivity.
     */
    private void initText() {
        boolean selected_btn_flag = false;
        selected_btn_flag = PrefsStore.getBoolean("agree_user_privacy", false);
        if (selected_btn_flag) {
            box_user_privacy.setChecked(true);
        } else {
            box_user_privacy.setChecked(false);
        }
        String str = getString(R.string.agree_to_the_following_two) + getString(R.string.login_firstbtn) + "、" + getString(R.string.login_secondbtn);
        String str1 = getString(R.string.login_firstbtn);
        String str2 = getString(R.string.login_secondbtn);
        setTextHighLightWithClick(tv_user_protocol, str, str1, str2, new OnClickListener() {
            @Override
            public void onClick(View v) {
                mAnalytics.logEvent("Action", com.sky.sea.MainApplication.getAnalyticsBundle("mobileregistration_service"));

                String privacys_url = "https://portal.example/policy/useragreement.html?";
                PhoneRegistFragment.this.startActivity(TaskContreActivity.getIntent(getTopActivity(), privacys_url));
            }
        }, new OnClickListener() {
            @Override
            public void onClick(View v) {
                mAnalytics.logEvent("Action", com.sky.sea.MainApplication.getAnalyticsBundle("mobileregistration_privacy"));

                String privacy = "https://portal.example/policy/privacy.html?";
                PhoneRegistFragment.this.startActivity(TaskContreActivity.getIntent(getTopActivity(), privacy));
            }
        });

    }


    /**
     * Makes every occurrence of signStr1 in the text call listener and every occurrence of
     * signStr2 call listenerS. LinkMovementMethod is what delivers taps to ClickableSpans, and the
     * transparent highlight keeps a pressed link from showing a colored background. Both strings
     * are compiled with Pattern.compile, so they are matched as regular expressions, not as
     * literal text.
     */
    public void setTextHighLightWithClick(TextView textView, String yourTextStr, String signStr1, String signStr2, View.OnClickListener listener, View.OnClickListener listenerS) {
        // 对TextView设置不同样式的文本内容
        textView.setClickable(true);
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableString = new SpannableString(yourTextStr);
        Pattern pattern1 = Pattern.compile(signStr1);
        Pattern pattern2 = Pattern.compile(signStr2);
        Matcher matcher1 = pattern1.matcher(spannableString);
        Matcher matcher2 = pattern2.matcher(spannableString);
        while (matcher1.find()) {
            int start = matcher1.start();
            int end = matcher1.end();
            ClickableLinkSpan clickableLinkSpan = new ClickableLinkSpan(listener);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a match outside the
            // span.
            spannableString.setSpan(clickableLinkSpan, start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        while (matcher2.find()) {
            int start = matcher2.start();
            int end = matcher2.end();

            ClickableLinkSpan clickableLinkSpan = new ClickableLinkSpan(listenerS);
            spannableString.setSpan(clickableLinkSpan, start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
    }

    /**
     * Span that forwards clicks to the given listener and draws the link with R.color.blue_597cb7,
     * underlined only when underlined is true, which is false by default.
     */
    public class ClickableLinkSpan extends ClickableSpan {

        public OnClickListener listener;
        public int linkColor = Color.BLUE;
        public boolean underlined = false;
        public Activity activity;

        public ClickableLinkSpan(OnClickListener l) {
            this.listener = l;
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onClick(view);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.blue_597cb7));
            ds.setUnderlineText(underlined);
        }
    }

    /**
     * Back first pops a fragment from the content_frame back stack; only when nothing is popped
     * does it finish the activity.
     */
    private void initTitle() {
        final TitleBarHolder titleBarHolder = new TitleBarHolder(view);
        titleBarHolder.backButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!FragmentUtils.popBackStackIfNeeded((FragmentActivity) getTopActivity(), R.id.content_frame)) {
                    getTopActivity().finish();
                }
            }
        });
        titleBarHolder.backButton.setImageResource(R.drawable.back);
        titleBarHolder.backButton.setVisibility(View.VISIBLE);
        titleBarHolder.titleText.setText(R.string.registration);
    }

    /**
     * Four watchers apply one rule: the register button gets red_btn_back when phone, code,
     * password and repeated password are all non-empty, and pink_btn_back otherwise. Each watcher
     * tests its own new text plus the other three fields. The phone watcher also grays the
     * get-code label when the phone is empty and turns it red when not, unless a countdown is
     * running.
     */
    private void setListener() {
        et_phone.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                if (input.length() > 0) {
                    if (!isCountdown)
                        tv_getcode.setTextColor(getTopActivity().getResources().getColor(R.color.tv_e3432d));
                    if (et_code.getText().toString().length() > 0 && et_password.getText().toString().length() > 0 && et_password_again.getText().toString().length() > 0) {
                        ll_phone_regist.setBackgroundResource(R.drawable.red_btn_back);
                    } else {
                        ll_phone_regist.setBackgroundResource(R.drawable.pink_btn_back);
                    }

                } else {
                    tv_getcode.setTextColor(getTopActivity().getResources().getColor(R.color.gray_7e));
                    ll_phone_regist.setBackgroundResource(R.drawable.pink_btn_back);
                }
            }
        });

        et_code.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();

                if ((input.length() > 0) && (et_phone.getText().toString().length() > 0)
                        && (et_password.getText().toString().length() > 0) && (et_password_again.getText().toString().length() > 0)) {
                    ll_phone_regist.setBackgroundResource(R.drawable.red_btn_back);
                } else {
                    ll_phone_regist.setBackgroundResource(R.drawable.pink_btn_back);
                }
            }
        });

        et_password.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();

                if ((input.length() > 0) && (et_phone.getText().toString().length() > 0)
                        && (et_code.getText().toString().length() > 0) && (et_password_again.getText().toString().length() > 0)) {
                    ll_phone_regist.setBackgroundResource(R.drawable.red_btn_back);
                } else {
                    ll_phone_regist.setBackgroundResource(R.drawable.pink_btn_back);
                }
            }
        });

        et_password_again.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();

                if ((input.length() > 0) && (et_phone.getText().toString().length() > 0)
                        && (et_password.getText().toString().length() > 0) && (et_code.getText().toString().length() > 0)) {
                    ll_phone_regist.setBackgroundResource(R.drawable.red_btn_back);
                } else {
                    ll_phone_regist.setBackgroundResource(R.drawable.pink_btn_back);
                }
            }
        });
    }

    @Override
    @OnClick({R.id.tv_getcode, R.id.tv_user_locale, R.id.ll_phone_regist, R.id.ll_login_directly, R.id.iv_password_show, R.id.iv_password_show_again})
    public void onClick(View view) {
        // The password variable holds the verification code text from et_code and is passed to
        // registPhone as its code argument; the real passwords are read from the two password
        // fields there.
        String phone = et_phone.getText().toString().trim();
        String password = et_code.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_getcode:
                mAnalytics.logEvent("Action", com.sky.sea.MainApplication.getAnalyticsBundle("mobileregistration_code"));
                // ClickThrottle drops rapid repeated taps on the same view id before any request
                // is made.
                if (ClickThrottle.isRepeatedAction(view.getId())) {
                    return;
                }
                if (country == null) {
                    ToastUtils.showLongMessage(getTopActivity(), getString(R.string.Please_select_country));
                    return;
                }
                // Sending a code requires the consent box and a non-empty phone. The region code
                // is prefixed directly to the number with no separator, and "2" is passed as the
                // message type.
                if (box_user_privacy.isChecked()) {
                    if (checkParems(phone))
                        commonSendVCode(this.tv_phone_locale.getText().toString().trim() + phone, "2");
                } else
                    ToastUtils.showLongToast(getTopActivity(), R.string.login_noselect);
                break;

            case R.id.ll_phone_regist:
                mAnalytics.logEvent("Action", com.sky.sea.MainApplication.getAnalyticsBundle("mobileregistration_registration"));
                if (ClickThrottle.isRepeatedAction(view.getId())) {
                    return;
                }
                if (country == null) {
                    ToastUtils.showLongMessage(getTopActivity(), getString(R.string.Please_select_country));
                    return;
                }
                // The consent box is not checked here; registPhone checks it after validating the
                // code and passwords.
                if (checkParems(phone))
                    registPhone(phone, password, et_password, et_password_again);
                break;

            case R.id.tv_user_locale:
                mAnalytics.logEvent("Action", com.sky.sea.MainApplication.getAnalyticsBundle("mobileregistration_country"));
                // Request code 12 ties the country picker's result to onActivityResult.
                startActivityForResult(HomeMoreActivity.getIntent(getTopActivity(), SelectCountryOrPhoneFragment.class.getName(), "phone_select"), 12);
                break;
            case R.id.ll_login_directly:
                mAnalytics.logEvent("Action", com.sky.sea.MainApplication.getAnalyticsBundle("mobileregistration_logindirectly"));
                getTopActivity().finish();
                break;

            // Each eye icon toggles its own field between masked and plain text with its own flag,
            // so the two fields switch independently.
            case R.id.iv_password_show:
                if (isShowPassword) {
                    isShowPassword = false;
                    iv_password_show.setImageResource(R.drawable.icon_encryption);
                    et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isShowPassword = true;
                    iv_password_show.setImageResource(R.drawable.icon_show_password);
                    et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;

            case R.id.iv_password_show_again:
                if (isShowPasswordAgain) {
                    isShowPasswordAgain = false;
                    iv_password_show_again.setImageResource(R.drawable.icon_encryption);
                    et_password_again.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isShowPasswordAgain = true;
                    iv_password_show_again.setImageResource(R.drawable.icon_show_password);
                    et_password_again.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
        }
    }


    /**
     * Validates before registering. An empty code or password field returns without a message, a
     * mismatch shows twice_entered, and a password rejected by PasswordValidator shows
     * input_number. Only after these checks, and with the consent box checked, is the request sent
     * with the region code prefixed to the phone.
     */
    private void registPhone(String phone, String code, EditText editText, EditText editText_again) {
        if (code == null || TextUtils.isEmpty(code))
            return;
        String password = editText.getText().toString().trim();
        String password_again = editText_again.getText().toString().trim();
        if (password.isEmpty() || password_again.isEmpty())
            return;
        if (!password.equals(password_again)) {
            ToastUtils.showLongToast(getTopActivity(), R.string.twice_entered);
            return;
        } else if (!PasswordValidator.isValid(password)) {
            ToastUtils.showLongMessage(getTopActivity(), getString(R.string.input_number));
            return;
        }

        // The token fetch completes asynchronously, so the registration below sends whatever token
        // is stored at this moment; a token fetched now is stored for later requests.
        if (TextUtils.isEmpty(PrefsStore.getString("google_message_token", ""))) {
            GetGoogleToken();
        }
        if (box_user_privacy.isChecked()) {
            sendUserMobileRegist(this.tv_phone_locale.getText().toString().trim() + phone, code, password);
        } else {
            ToastUtils.showLongToast(getTopActivity(), R.string.login_noselect);
            return;
        }
    }


    /**
     * Asks Firebase Messaging for the registration token and stores it under
     * "google_message_token"; a failed task leaves the stored value unchanged.
     */
    private void GetGoogleToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (!task.isSuccessful()) {
                    return;
                }
                // Get new FCM registration token
                String token = task.getResult();

                PrefsStore.putString("google_message_token", token);
            }
        });
    }

    /**
     * Rejects only an empty number, showing mobilePlaceholder; the format is not checked.
     */
    public boolean checkParems(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showLongToast(getTopActivity(), R.string.mobilePlaceholder);
            return false;
        }
        return true;
    }

    /**
     * Requests a verification code for the full number. Within 60 s of the stored "loginTimer" the
     * call is refused. Otherwise the countdown starts before the request, so timerControler(1)
     * records the current time. On network failure, or any code other than 1000, timerControler(2)
     * clears that time and stops the countdown so the user can ask again at once.
     */
    public void commonSendVCode(String mobile, String messageType) {
        long timer = PrefsStore.getLong("loginTimer", (long) 0);
        long currentTime = System.currentTimeMillis();
        if (currentTime - timer < 60 * 1000) {
            et_phone.requestFocus();
            ToastUtils.showLongToast(getTopActivity(), R.string.operation_too_frequent);
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(getTopActivity())) {
            ToastUtils.showLongToast(getTopActivity(), R.string.net_no_networks_found);
            return;
        }

        AppRequest request = new CommonSendVCodeRequest(mobile, messageType);
        timerControler(1);
        LoadingDialog.show(getTopActivity(), com.sky.sea.cashzine.R.string.loading);
        ApiClient.sendRequest(request, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException arg0, String arg1) {
                timerControler(2);
                LoadingDialog.dismiss();
                ToastUtils.showLongToast(getTopActivity(), R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                LoadingDialog.dismiss();
                BaseResponse response = BaseResponse.parse(arg0.result);
                if (null == response)
                    return;
                if (null != response.getMsg()) {
                    String str = response.getMsg();
                    String regex = "\\|";
                    String[] arr = str.split(regex);
                    if (arr.length > 1 && (arr[0] != null && arr[0].equals("1"))) {
                        ToastUtils.showLongMessage(getTopActivity(), "" + arr[1]);
                    }
                }
                // On success, focus returns to the phone field and the countdown already started
                // keeps running.
                if (response.getCode() == 1000) {
                    et_phone.requestFocus();
                } else {
                    timerControler(2);
                }
            }
        });
    }

    /**
     * Sends the registration with the invite code, the stored FCM token and the selected country's
     * code. country is non-null here because onClick returns before registPhone when it is null.
     * On code 1000, the region code is saved under "mobileRegionCode" and the activity finishes.
     */
    public void sendUserMobileRegist(String phone, String code, String password) {
        if (!NetworkUtil.isNetworkAvailable(getTopActivity())) {
            ToastUtils.showLongToast(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        String shareCode = InviteCodeUtils.getInviteCode(getTopActivity());
        String fcmToken = PrefsStore.getString("google_message_token", "");
        AppRequest request = new userMobilePasswordRegisterRequest(phone, password, code, shareCode, fcmToken);
        request.country = country.getCountryCode();
        LoadingDialog.show(getTopActivity(), com.sky.sea.cashzine.R.string.loading);
        ApiClient.sendRequest(request, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException arg0, String arg1) {
                LoadingDialog.dismiss();
                ToastUtils.showLongToast(getTopActivity(), R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                LoadingDialog.dismiss();
                BaseResponse response = BaseResponse.parse(arg0.result);
                if (null == response)
                    return;
                if (null != response.getMsg()) {
                    String str = response.getMsg();
                    String regex = "\\|";
                    String[] arr = str.split(regex);
                    if (arr.length > 1 && (arr[0] != null && arr[0].equals("1"))) {
                        ToastUtils.showLongMessage(getTopActivity(), "" + arr[1]);
                    }
                }
                if (response.getCode() == 1000) {
                    PrefsStore.putString("mobileRegionCode", country.getMobileRegionCode());
                    getTopActivity().finish();
                }
            }
        });
    }

    /**
     * Option 1 starts a countdown that ticks every second from diffTime, beginning immediately;
     * option 2 clears the stored timestamp and stops the countdown. For option 1, more than 60 s
     * since "loginTimer" means a fresh 60-second run and stores the current time. Otherwise the
     * remaining seconds are 61 minus the whole elapsed seconds: 10500 ms elapsed gives 61 - 10 =
     * 51.
     */
    private void timerControler(int option) {
        if (1 == option) {
            // start timer.
            timer = new Timer();
            long timer = PrefsStore.getLong("loginTimer", (long) 0);
            long currentTime = System.currentTimeMillis();
            if (currentTime - timer > 60 * 1000) {
                diffTime = 60;
                PrefsStore.putLong("loginTimer", currentTime);
            } else {
                diffTime = 61 - (int) ((currentTime - timer) / 1000);
            }

            TimerTask tt = new TimerTask() {
                // Each task keeps its own copy of the count, posting it and then decrementing it,
                // so messages carry 51, 50, and so on down to 0, when timerHandler cancels the
                // timer.
                public int times = diffTime;

                @Override
                public void run() {
                    Message msg = new Message();
                    msg.what = 1;
                    //send remain time.
                    msg.arg1 = times--;
                    timerHandler.sendMessage(msg);
                }
            };
            this.timer.schedule(tt, 0, 1000);
            // The label stays unclickable until timerHandler receives a count of zero or less.
            tv_getcode.setClickable(false);

        } else if (2 == option) {
            // reset the stored timestamp and stop the countdown
            PrefsStore.putLong("loginTimer", (long) 0);
            // Sending a zero through timerHandler resets the label exactly as a finished countdown
            // does.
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
    public void onDestroy() {
        super.onDestroy();
        flagType = false;
        EventBusHelper.getInstance().unregister(this);
        // Removes queued countdown messages so none reach the views after destruction, then stops
        // the timer thread.
        timerHandler.removeCallbacksAndMessages(null);
        if (timer != null)
            timer.cancel();
    }

    /**
     * After a login update with a non-empty session token, the screen closes unless its activity
     * is already finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMessage message) {
        if (EventBusMessage.MESSAGELOGINUPDATE == message) {
            if (!UserSession.getToken().isEmpty()) {
                if (getTopActivity() != null && !getTopActivity().isFinishing()) {
                    getTopActivity().finish();
                }
            }
        }
    }

    /**
     * These lifecycle hooks only defer to the base class; the countdown relies on the stored
     * "loginTimer" rather than on state saved here.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

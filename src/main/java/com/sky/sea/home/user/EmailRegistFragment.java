/*
 * Runs the email sign-up screen: initView inflates and injects the layout, registers for event-bus
 * messages, then sets up the title bar, password masking, field watchers, the agreement text and
 * the country. The country is taken from an IP lookup, a cached list or a network fetch, kept in
 * the shared field country, and shown through handler message 2. That message also shows or hides
 * the link to phone sign-up. The Next button checks the inputs and posts an EmailRegisterRequest;
 * reply codes 1000, 5003 and 5004 lead to the validation screen, a country dialog or a "not
 * accepted" notice. A login-update event closes the screen, and onDestroy undoes the bus
 * registration.
 */
package com.sky.sea.home.user;

import app.dialog.CountryRegisterDialog;

import app.dialog.LoadingDialog;

import app.session.UserSession;

import app.network.NetworkUtil;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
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
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.net.request.EmailRegisterRequest;
import com.sky.sea.net.request.ListOfAvailableCountriesRequest;
import com.sky.sea.net.response.EmailRegisterResponse;
import com.sky.sea.net.response.ListOfAvailableCountriesResponse;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.InviteCodeUtils;
import com.sky.sea.util.CountryUtils;
import com.sky.sea.util.FragmentUtils;
import com.sky.sea.util.ClickThrottle;

import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import cynoZa.ApiClient;
import cynoZa.AppRequest;
import cynoZa.BaseResponse;

import validation.PasswordValidator;

import app.titlebar.TitleBarHolder;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.log.PrefsStore;

import org.greenrobot.eventbus.ThreadMode;

//邮箱注册
public class EmailRegistFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Next button: the watchers paint it red_btn_back only while all three input fields hold text
     * and pink_btn_back otherwise; a click runs the registration path in onClick.
     */
    @ViewInject(R.id.ll_next)
    public LinearLayout ll_next;

    /**
     * Link to phone sign-up; handler message 2 hides it when the country's enableMobileRegister is
     * "0" and shows it in every other case.
     */
    @ViewInject(R.id.tv_no_email)
    public TextView tv_no_email;


    @ViewInject(R.id.et_email)
    public EditText et_email;

    @ViewInject(R.id.et_password)
    public EditText et_password;

    @ViewInject(R.id.et_password_again)
    public EditText et_password_again;

    @ViewInject(R.id.box_user_privacy)
    public CheckBox box_user_privacy;

    @ViewInject(R.id.iv_password_show)
    public ImageView iv_password_show;

    @ViewInject(R.id.iv_password_show_again)
    public ImageView iv_password_show_again;

    @ViewInject(R.id.tv_user_locale)
    public TextView tv_user_locale;

    @ViewInject(R.id.tv_user_protocol)
    public TextView tv_user_protocol;

    /**
     * Notice shown when the server answers 5004; the email watcher hides it again on any edit of
     * the email field.
     */
    @ViewInject(R.id.tv_email_regist_not_accept)
    public TextView tv_email_regist_not_accept;



    /**
     * Bundle key from which handler message 1 reads a serialized country.
     */
    public final String CountrySelect = "CountrySelect";

    /**
     * Track whether each password field is in plain text; both start false, matching the masking
     * that initData applies.
     */
    private boolean isShowPassword;
    private boolean isShowPasswordAgain;

    /**
     * Selected country, shared by the handler, onActivityResult, the country fetch callback and
     * emailRegister; registration will not send while it is null or has no country code.
     */
    private ListOfAvailableCountriesResponse country;

    /**
     * Order matters: injection must run before any method touches the view fields, and initCountry
     * runs last because it may post message 2, which writes into tv_user_locale and tv_no_email.
     */
    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.email_regist_fragment_layout, null);
        ViewUtils.inject(this, view);
        EventBusHelper.getInstance().register(this);

        initTitle();
        initData();
        setListener();
        initText();
        initCountry();
        return view;
    }


    /**
     * Fetches the FCM token asynchronously and caches it under "google_message_token"; a failed
     * task leaves the cache as it was. Because the result arrives later, a request sent in the
     * same click reads whatever was cached at that moment, possibly empty.
     */
    private void GetGoogleToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        return;
                    }

                    // Get new FCM(google) registration token
                    String token = task.getResult();
                    PrefsStore.putString("google_message_token", token);
                });
    }

    /**
     * All three watchers apply one rule: red only when every field has at least one character.
     * Each checks its own text plus the other two fields, so email "a", password "b" and an empty
     * repeat give pink, and typing into the repeat field turns it red.
     */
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
                if (s.toString().length() > 0) {
                    if (et_password.getText().toString().length() > 0 && et_password_again.getText().toString().length() > 0) {
                        ll_next.setBackgroundResource(R.drawable.red_btn_back);
                    } else
                        ll_next.setBackgroundResource(R.drawable.pink_btn_back);
                } else
                    ll_next.setBackgroundResource(R.drawable.pink_btn_back);

                // Any edit of the email hides the 5004 notice, so it only stays up until the user
                // changes the address.
                tv_email_regist_not_accept.setVisibility(View.GONE);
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
                if (s.toString().length() > 0) {
                    if (et_email.getText().toString().length() > 0 && et_password_again.getText().toString().length() > 0) {
                        ll_next.setBackgroundResource(R.drawable.red_btn_back);
                    } else
                        ll_next.setBackgroundResource(R.drawable.pink_btn_back);
                } else
                    ll_next.setBackgroundResource(R.drawable.pink_btn_back);

            }
        });

        et_password_again.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    if (et_email.getText().toString().length() > 0 && et_password.getText().toString().length() > 0) {
                        ll_next.setBackgroundResource(R.drawable.red_btn_back);
                    } else
                        ll_next.setBackgroundResource(R.drawable.pink_btn_back);
                } else
                    ll_next.setBackgroundResource(R.drawable.pink_btn_back);

            }
        });
    }

    private void initData() {
        // Both password fields start masked, consistent with isShowPassword and
        // isShowPasswordAgain being false.
        et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        et_password_again.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    private void initText() {
        // The checkbox starts from the stored "agree_user_privacy" flag; when the flag is missing
        // the default false leaves it unchecked.
        boolean isAgree = PrefsStore.getBoolean("agree_user_privacy", false);
        if (isAgree) {
            box_user_privacy.setChecked(true);
        } else {
            box_user_privacy.setChecked(false);
        }

        // Full text is the prompt, the first label, "、" and the second label; the two labels
        // passed next are the parts that become clickable.
        String txt = getString(R.string.agree_to_the_following_two) + getString(R.string.login_firstbtn) + "、" + getString(R.string.login_secondbtn);
        String sub1 = getString(R.string.login_firstbtn);
        String sub2 = getString(R.string.login_secondbtn);
        setTextHighLightWithClick(tv_user_protocol, txt, sub1, sub2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAnalytics.logEvent("Action",MainApplication.getAnalyticsBundle("emailregistration_service"));

                // Logs the service event, then opens the user agreement page in
                // TaskContreActivity; the privacy listener below does the same with its own event
                // and page.
                startActivity(TaskContreActivity.getIntent(getTopActivity(),"https://policy.example/policy/useragreement.html?"));
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAnalytics.logEvent("Action",MainApplication.getAnalyticsBundle("emailregistration_privacy"));
                startActivity(TaskContreActivity.getIntent(getTopActivity(),"https://policy.example/policy/privacy.html?"));
            }
        });

    }

    /*
     * Set clickable text highlighting
     * parament: @ TextView control @textAll, full text @textHighlight, @linkText1, @listener1, @linkText2, @listener2
     * */
    public void setTextHighLightWithClick(TextView textView, String textAll, String textHighlight1, String textHighlight2, View.OnClickListener listener1, View.OnClickListener listener2) {
        // Each highlight string is compiled as a regular expression, and every match of it in the
        // full text gets a LinkClickSpan, so a label that occurs twice is clickable in both
        // places. LinkMovementMethod routes taps to the spans, and the transparent highlight color
        // hides the pressed tint.
        textView.setClickable(true);
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString sp = new SpannableString(textAll);
        Pattern pn = Pattern.compile(textHighlight1);
        Pattern pn2 = Pattern.compile(textHighlight2);
        Matcher mc = pn.matcher(sp);
        Matcher mc2 = pn2.matcher(sp);
        while (mc.find()) {
            int start = mc.start();
            int end = mc.end();
            sp.setSpan(new LinkClickSpan(listener1), start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        while (mc2.find()) {
            int start2 = mc2.start();
            int end2 = mc2.end();
            sp.setSpan(new LinkClickSpan(listener2), start2, end2, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(sp);
    }

    //Sub-Class
    //Custom the effect of links
    public class LinkClickSpan extends ClickableSpan {
        public int linkColor = android.graphics.Color.BLUE;
        public boolean underlineText = false;
        public View.OnClickListener clickListener;
        public Activity activity;

        /**
         * Wraps one listener; onClick forwards the tap only when that listener is non-null.
         */
        public LinkClickSpan(View.OnClickListener listener) {
            this.clickListener = listener;
            this.activity = activity;
        }

        @Override
        public void onClick(View widget) {
            if (clickListener != null) {
                clickListener.onClick(widget);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Link text is drawn in the blue_597cb7 resource color, and underlining follows
            // underlineText, which starts false.
            ds.setColor(getResources().getColor(R.color.blue_597cb7));
            ds.setUnderlineText(underlineText);
        }

    }

    private void initTitle() {
        TitleBarHolder titleBarHolder = new TitleBarHolder(view);
        titleBarHolder.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back first tries to pop the fragment back stack of content_frame and finishes
                // the activity only when nothing was popped.
                if (!FragmentUtils.popBackStackIfNeeded((FragmentActivity) getTopActivity(), R.id.content_frame))
                    getTopActivity().finish();
            }
        });
        titleBarHolder.backButton.setImageResource(R.drawable.back);
        titleBarHolder.backButton.setVisibility(View.VISIBLE);
        titleBarHolder.titleText.setText(R.string.registration);
    }

    /**
     * Priority: a country found by IP wins. Otherwise a cached list selects a country only when it
     * holds exactly one entry, and with no cached list at all a network fetch runs. Example: no IP
     * country and a cached list of 3 leaves country null and sends no request, so the user must
     * pick one.
     */
    private void initCountry() {
        // Reads the list cached by a past successful fetch; the empty default means no cache.
        List<ListOfAvailableCountriesResponse> countries = ListOfAvailableCountriesResponse.getclazz2(PrefsStore.getString("ListOfAvailableCountriesResponse", ""));

        ListOfAvailableCountriesResponse countriesByIP = CountryUtils.getCountryByIp();
        if (countriesByIP != null) {
            country = countriesByIP;
            mHandler.sendEmptyMessage(2);
        } else if (countries != null && countries.size() > 0) {
            if (countries.size() == 1) {
                country = countries.get(0);
                mHandler.sendEmptyMessage(2);
            }
        } else {
            ListOfAvailableCountriesRequest(false);

        }
    }

    /**
     * Message 1 takes a country from the bundle under CountrySelect and shows only its name.
     * Message 2 shows the name of the current country and sets the phone link: hidden for "0",
     * shown for any other value, for null, or when no country is set.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {

                case 1:
                    country = (ListOfAvailableCountriesResponse) msg.getData().getSerializable(CountrySelect);
                    if (country != null) {
                        tv_user_locale.setText(country.getCountryName());
                    }

                    break;
                case 2:
                    if (country != null) {
                        tv_user_locale.setText(country.getCountryName());

                        if (country.getEnableMobileRegister() != null && country.getEnableMobileRegister().equals("0"))
                            tv_no_email.setVisibility(View.GONE);
                        else
                            tv_no_email.setVisibility(View.VISIBLE);
                    } else
                        tv_no_email.setVisibility(View.VISIBLE);

                    break;

                default: {
                }
            }
        }

    };

    /**
     * 获取国家信息
     */
    private void ListOfAvailableCountriesRequest(boolean refresh) {

        // With no network it shows a toast, hides any loading dialog and returns without sending.
        if (!NetworkUtil.isNetworkAvailable(getTopActivity())) {
            ToastUtils.showLongToast(getTopActivity(), R.string.net_no_networks_found);
            LoadingDialog.hide();
            return;
        }
        ListOfAvailableCountriesRequest request = new ListOfAvailableCountriesRequest();
        ApiClient.sendRequest(request, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                LoadingDialog.hide();
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                LoadingDialog.hide();
                // The server msg has the form "flag|text"; a toast appears only when the first
                // part is "1" and a second part exists. Example: "1|Welcome" shows "Welcome",
                // while "0|Hi" shows nothing.
                BaseResponse response = BaseResponse.parse(arg0.result);
                if (response == null) return;
                if (response.getMsg() != null) {
                    String[] msgs = response.getMsg().split("\\|");
                    if (msgs.length > 1 && "1".equals(msgs[0]))
                        ToastUtils.showLongMessage(getTopActivity(), msgs[1] + "");
                }


                // On 1000 a non-empty list is cached under the key initCountry reads, so later
                // openings can skip the fetch; as in initCountry, a country is picked only when
                // the list has exactly one entry.
                if (response.getCode() == 1000) {
                    List<ListOfAvailableCountriesResponse> countries = ListOfAvailableCountriesResponse.getclazz2(response.getData());
                    if (countries != null && countries.size() > 0) {
                        PrefsStore.putString("ListOfAvailableCountriesResponse", response.getData());
                        if (countries.size() == 1) {
                            country = countries.get(0);
                            mHandler.sendEmptyMessage(2);
                        }
                    }
                }
             }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 12 comes from the tv_user_locale click and result 13 carries the
        // "SelectCountry" extra. A non-null pick is logged with its country code, replaces the
        // field and is redrawn through message 2.
        if (requestCode == 12 && resultCode == 13) {
            Bundle mbundle = data.getExtras();
            ListOfAvailableCountriesResponse country = (ListOfAvailableCountriesResponse) mbundle.getSerializable("SelectCountry");
            if (country != null) {
                mAnalytics.logEvent("Action",MainApplication.getAnalyticsBundle("emailregistration_country_" + country.getCountryCode()));

                this.country = country;
                mHandler.sendEmptyMessage(2);
            }
        }
    }


    /**
     * xUtils binds this method as the click handler for the six listed view ids.
     */
    @OnClick(value = {R.id.ll_next, R.id.tv_no_email, R.id.tv_user_locale, R.id.ll_login_directly,R.id.iv_password_show,R.id.iv_password_show_again})
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_password_show:
                // Each press swaps the field between masked and plain text and changes the icon to
                // match; the repeat field below toggles the same way with its own flag.
                if (isShowPassword){
                    isShowPassword=false;
                    iv_password_show.setImageResource(R.drawable.icon_encryption);
                    et_password.setTransformationMethod(PasswordTransformationMethod.getInstance()); //设置成密文显示
                }else{
                    isShowPassword=true;
                    iv_password_show.setImageResource(R.drawable.icon_show_password);
                    et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//设置成明文显示
                }

                break;
            case R.id.iv_password_show_again:
                if (isShowPasswordAgain){
                    isShowPasswordAgain=false;
                    iv_password_show_again.setImageResource(R.drawable.icon_encryption);
                    et_password_again.setTransformationMethod(PasswordTransformationMethod.getInstance()); //设置成密文显示
                }else{
                    isShowPasswordAgain=true;
                    iv_password_show_again.setImageResource(R.drawable.icon_show_password);
                    et_password_again.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//设置成明文显示
                }
                break;
            case R.id.tv_user_locale:
                mAnalytics.logEvent("Action",MainApplication.getAnalyticsBundle("emailregistration_country"));

                // Opens the country picker; request code 12 is the one onActivityResult checks.
                startActivityForResult(HomeMoreActivity.getIntent(getTopActivity(), SelectCountryOrPhoneFragment.class.getName(),"email_select"), 12);
                break;
            case R.id.tv_no_email:
                mAnalytics.logEvent("Action",MainApplication.getAnalyticsBundle("emailregistration_mobileregistration"));

                // Passes the selected country on to phone registration when one is known, then
                // finishes this activity so the user is not sent back to it.
                if (country != null) {
                    startActivity(HomeMoreActivity.getIntent(getTopActivity(), PhoneRegistFragment.class.getName(), country));
                } else
                    startActivity(HomeMoreActivity.getIntent(getTopActivity(), PhoneRegistFragment.class.getName()));

                getTopActivity().finish();

                break;
            case R.id.ll_login_directly:{
                mAnalytics.logEvent("Action",MainApplication.getAnalyticsBundle("emailregistration_logindirectly"));

                // "Log in directly" only finishes the activity, going back to whatever screen lies
                // beneath.
                getTopActivity().finish();
                break;}
            case R.id.ll_next:
                mAnalytics.logEvent("Action",MainApplication.getAnalyticsBundle("emailregistration_registration"));

                // The analytics event is logged before the throttle check, so a repeated tap is
                // still logged but goes no further.
                if (ClickThrottle.isRepeatedAction(view.getId())) {
                    return;
                }

                // With no cached token a fetch starts, but registration goes on at once without
                // waiting for it.
                String google_token = PrefsStore.getString("google_message_token", "");
                if (google_token.isEmpty())
                    GetGoogleToken();

                // The agreement box must be checked before any field checks run; otherwise only
                // the login_noselect toast appears.
                if (box_user_privacy.isChecked())
                    emailRegister(et_email, et_password, et_password_again);
                else
                    ToastUtils.showLongToast(getTopActivity(), R.string.login_noselect);
                break;
            default:
                break;
        }
    }

    /**
     * 邮箱注册
     */
    private void emailRegister(EditText et_email, EditText et_password, EditText et_password_again) {

        // Checks run in order, and the first failure ends the method: empty fields return
        // silently, later checks show a toast. Example: passwords "abc" and "abd" give the
        // twice_entered toast before the password rule or the email is checked.
        String email = et_email.getText().toString().trim();
        if (email == null || email.isEmpty())
            return;

        String password = et_password.getText().toString().trim();
        if (password == null || password.isEmpty())
            return;

        String password_repet = et_password_again.getText().toString().trim();
        if (password_repet == null || password_repet.isEmpty())
            return;

        if (!password.equals(password_repet)) {
            ToastUtils.showLongToast(getTopActivity(), R.string.twice_entered);
            return;
        }

        // PasswordValidator decides which passwords are allowed; a rejected password shows the
        // input_number message.
        if (!PasswordValidator.isValid(password)) {
            ToastUtils.showLongMessage(getTopActivity(), getString(R.string.input_number));
            return;
        }
        // The only format check on the email is that it contains "@".
        if (!email.contains("@")) {
            ToastUtils.showLongMessage(getTopActivity(), getString(R.string.enter_email));
            return;
        }
        if (country == null || country.getCountryCode() == null) {
            ToastUtils.showLongMessage(getTopActivity(), getString(R.string.Please_select_country));
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(getTopActivity())) {
            ToastUtils.showLongToast(getTopActivity(), R.string.net_no_networks_found);
            return;
        }

        // The invite code and the cached token, which may be empty, go into the request, and the
        // country code is set on the request after it is built.
        String inviterID = InviteCodeUtils.getInviteCode(getTopActivity());

        String google_token = PrefsStore.getString("google_message_token", "");

        AppRequest request = new EmailRegisterRequest(email, password, inviterID, google_token, 0);

        request.country = country.getCountryCode();


        // The loading dialog is shown just before sending, and each callback hides it first.
        LoadingDialog.show(getTopActivity(), com.sky.sea.cashzine.R.string.loading);
        ApiClient.sendRequest(request, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                LoadingDialog.hide();
                ToastUtils.showLongToast(getTopActivity(), R.string.net_request_failure);

            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                LoadingDialog.hide();

                BaseResponse response = BaseResponse.parse(arg0.result);
                if (response == null) return;
                if (response.getMsg() != null) {
                    String[] msgs = response.getMsg().split("\\|");
                    if (msgs.length > 1 && "1".equals(msgs[0]))
                        ToastUtils.showLongMessage(getTopActivity(), msgs[1] + "");
                }

                // On 1000, a country that allows mobile sign-up ("1") has its mobileRegionCode
                // stored. The user then goes to EmailValidationFragment with the email and 1, and
                // this screen is finished.
                if (response.getCode() == 1000) {
                    if (country.getEnableMobileRegister() != null && country.getEnableMobileRegister().equals("1")) {
                        PrefsStore.putString("mobileRegionCode", country.getMobileRegionCode());

                    }

                    startActivity(HomeMoreActivity.getIntent(getTopActivity(), EmailValidationFragment.class.getName(), email, 1));
                    getTopActivity().finish();
                } else if (response.getCode() == 5003) {
                    // On 5003 the data holds a title and content that CountryRegisterDialog shows,
                    // along with the country, email and password; if parsing yields null, no
                    // dialog appears.
                    EmailRegisterResponse emailRegisterResponse = EmailRegisterResponse.getclazz(response.getData());

                    if (emailRegisterResponse != null) {
                        CountryRegisterDialog aboutCountryDialog = new CountryRegisterDialog();
                        aboutCountryDialog.showCountryDialog(getTopActivity(), country, email, password, emailRegisterResponse.title, emailRegisterResponse.content);
                    }


                //Email registration is not accepted
                } else if (response.getCode() == 5004) {
                    // Clearing the email fires its watcher, which hides the notice, so the notice
                    // must be made visible after setText or it would be hidden again at once.
                    et_email.setText("");
                    tv_email_regist_not_accept.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so a destroyed fragment no longer receives bus
        // events.
        EventBusHelper.getInstance().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMessage msg) {
        // Compares by reference against the MESSAGELOGINUPDATE constant. When a non-empty session
        // token shows that login happened elsewhere, the activity is finished, but only if one
        // exists and is not already finishing.
        if (EventBusMessage.MESSAGELOGINUPDATE == msg) {
            String token = UserSession.getToken();
            if (!token.isEmpty()) {
                if (getTopActivity() != null && !getTopActivity().isFinishing())
                    getTopActivity().finish();
            }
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

/*
 * Lets a signed-in user bind an email address. The email field's watcher colours the next button
 * and hides the not-accepted notice. Tapping next sends the trimmed email through ApiClient after
 * an "@" check and a network check. Code 1000 opens EmailValidationFragment in HomeMoreActivity
 * with that email, and code 5004 clears the field and shows the notice. initText seeds the privacy
 * checkbox from a stored flag and makes two labels in the agreement sentence tappable through
 * setTextHighLightWithClick and LinkSpan. As on the password screen, the fragment registers on the
 * event bus in initView, unregisters in onDestroy, and closes its activity on a login update with
 * a non-empty token.
 */
package com.sky.sea.home.user;

import app.titlebar.TitleBarHolder;

import app.session.UserSession;

import network.NetworkUtils;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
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
import com.sky.sea.EventBusMessage;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.HomeMoreActivity;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.net.request.EmailBindingRequest;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.ClickThrottle;
import com.sky.sea.util.FragmentUtils;

import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import cynoZa.ApiClient;
import cynoZa.BaseResponse;

import app.log.PrefsStore;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Class description：[仅用于登录状态，绑定邮箱]
 */
public class EmailBindFragment extends BaseFragment implements View.OnClickListener{
    /**
     * Bound by ViewUtils.inject in initView and null before that.
     */
    @ViewInject(R.id.et_email)
    public EditText et_email;
    @ViewInject(R.id.ll_next)
    public LinearLayout ll_next;
    @ViewInject(R.id.tv_email_bind_not_accept)
    public TextView tv_email_bind_not_accept;
    @ViewInject(R.id.tv_user_protocol)
    public TextView tv_user_protocol;
    @ViewInject(R.id.box_user_privacy)
    public CheckBox box_user_privacy;

    private void initData() {
    }

    @Override
    public View initView(LayoutInflater inflater) {
        // Injection runs before initTitle, setListener and initText, all of which use the injected
        // views.
        view = inflater.inflate(R.layout.email_bind_fragment_layout, null);
        ViewUtils.inject(this, view);
        EventBusHelper.getInstance().register(this);
        initTitle();
        initData();
        setListener();
        initText();
        return view;
    }

    private void initText() {
        // A missing preference reads as false, leaving the box unchecked.
        if (PrefsStore.getBoolean("agree_user_privacy",false)) {
            box_user_privacy.setChecked(true);
        }else {
            box_user_privacy.setChecked(false);
        }

        // The sentence is the intro string followed by both link labels joined with "、". text1 and
        // text2 are the exact substrings later matched inside it, so a label gets a link at every
        // place it occurs in the sentence.
        String text = getString(R.string.agree_to_the_following_two) +getString(R.string.login_firstbtn) + "、" + getString(R.string.login_secondbtn);
        String text1 = getString(R.string.login_firstbtn);
        String text2 = getString(R.string.login_secondbtn);

        // The first listener serves the first label and opens the user agreement page in
        // TaskContreActivity; the second opens the privacy page. Each logs its own analytics event
        // first.
        setTextHighLightWithClick(tv_user_protocol, text, text1, text2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAnalytics.logEvent("Action",MainApplication.getAnalyticsBundle("information_email_service"));
                startActivity(TaskContreActivity.getIntent(getTopActivity(),  "https://app.example/policy/useragreement.html?"));
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAnalytics.logEvent("Action",MainApplication.getAnalyticsBundle("information_email_privacy"));
                startActivity(TaskContreActivity.getIntent(getTopActivity(), "https://app.example/policy/privacy.html?"));
            }
        });
    }

    @OnClick({R.id.ll_next})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_next:
                // Logged before the throttle check, so every tap is recorded even when
                // ClickThrottle drops it.
                mAnalytics.logEvent("Action",MainApplication.getAnalyticsBundle("information_email_send"));
                if (ClickThrottle.isRepeatedAction(view.getId())) {
                    return;
                }
                // With an empty token nothing happens and no message is shown.
                if (!UserSession.getToken().isEmpty()) {
                    sendUserPasswordEdit(UserSession.getToken(), et_email);
                }
                break;
        }
    }

    private void initTitle() {
        TitleBarHolder titleBarHolder = new TitleBarHolder(view);
        titleBarHolder.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the activity only when popBackStackIfNeeded returns false for
                // content_frame.
                if (!FragmentUtils.popBackStackIfNeeded((FragmentActivity) getTopActivity(), R.id.content_frame)) {
                    getTopActivity().finish();
                }

            }
        });
        titleBarHolder.backButton.setImageResource(R.drawable.back);
        titleBarHolder.backButton.setVisibility(View.VISIBLE);
        titleBarHolder.titleText.setText(R.string.binding_email);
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
                String email = s.toString();
                // Any character, spaces included, turns the button red. Every edit also hides the
                // not-accepted notice, so the notice lasts only until the next change.
                if (email.length() > 0)
                    ll_next.setBackgroundResource(R.drawable.red_btn_back);
                else
                    ll_next.setBackgroundResource(R.drawable.pink_btn_back);
                tv_email_bind_not_accept.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView so that no events reach a destroyed fragment.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMessage message) {
        // Only MESSAGELOGINUPDATE with a non-empty token closes the screen, and only when an
        // activity exists that is not already finishing.
        if (EventBusMessage.MESSAGELOGINUPDATE == message) {
            if (!UserSession.getToken().isEmpty()) {
                if (getTopActivity() != null && !getTopActivity().isFinishing()) {
                    getTopActivity().finish();
                }
            }
        }
    }

    /**
     * 登录状态，绑定邮箱
     */
    public void sendUserPasswordEdit(String token,EditText et_email) {
        // Declared final because the success callback reuses it. An empty trimmed value returns
        // with no message; a value with no "@" character shows the enter_email toast. The network
        // check comes last, before the loading dialog opens.
        final String email = et_email.getText().toString().trim();
        if (email.isEmpty()) {
            return;
        }
        if(!email.contains("@")){
            ToastUtils.showLongMessage(getTopActivity(),getString(R.string.enter_email));
            return;
        }
        if(!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils.showLongToast(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        EmailBindingRequest request = new EmailBindingRequest(token, email);//绑定邮箱
        app.dialog.LoadingDialog.show(getTopActivity(), com.sky.sea.cashzine.R.string.loading);
        ApiClient.sendRequest(request, new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException error, String msg) {
                app.dialog.LoadingDialog.dismiss();
                ToastUtils.showLongToast(getTopActivity(), R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                app.dialog.LoadingDialog.dismiss();

                BaseResponse response = BaseResponse.parse(responseInfo.result);
                if (response == null) {
                    return;
                }

                // Splits on a literal pipe and toasts the second part only when the first is "1",
                // so "1|Sent" shows "Sent".
                if (response.getMsg() != null) {
                    String[] result = response.getMsg().split("\\|");
                    if (result.length > 1 && "1".equals(result[0])) {
                        ToastUtils.showLongMessage(getTopActivity(), "" + result[1]);
                    }
                }

                if (response.getCode() ==1000) {
                    // Stops when the fragment detached or lost its activity while the request was
                    // in flight, since startActivity needs an attached fragment.
                    if (getTopActivity() == null || !isAdded()) {
                        return;
                    }
                    // Passes the email and the number 3 to HomeMoreActivity along with the
                    // EmailValidationFragment class name.
                    startActivity(HomeMoreActivity.getIntent(getTopActivity(), EmailValidationFragment.class.getName(),email,3));
                }
                else if (response.getCode() ==5004){
                    // Clearing the field fires the watcher, which hides the notice and sets the
                    // pink button. The notice must therefore be made visible after this line, or
                    // the watcher would hide it again.
                    et_email.setText("");
                    tv_email_bind_not_accept.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    public void setTextHighLightWithClick(android.widget.TextView textview, String contentText, String assignString, String assignString2, final android.view.View.OnClickListener onClickListener, final android.view.View.OnClickListener onClickListener2) {
        // setClickable and LinkMovementMethod are both needed for taps to reach the
        // ClickableSpans; the transparent highlight hides the press colour.
        textview.setClickable(true);
        textview.setHighlightColor(android.graphics.Color.TRANSPARENT); //设置点击后的颜色为透明
        textview.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        android.text.SpannableString spannablestring = new android.text.SpannableString(contentText);
        // Both labels are compiled as regular expressions, so each match in contentText gets its
        // own LinkSpan, and spans for the second label are added after those for the first.
        java.util.regex.Pattern pattern = java.util.regex.Pattern.compile(assignString);
        java.util.regex.Pattern pattern2 = java.util.regex.Pattern.compile(assignString2);
        java.util.regex.Matcher matcher = pattern.matcher(spannablestring);
        java.util.regex.Matcher matcher2 = pattern2.matcher(spannablestring);

        while (matcher.find()){
            int start = matcher.start();
            int end = matcher.end();
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a match outside the
            // span.
            spannablestring.setSpan(new LinkSpan(onClickListener), start, end,
                    android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        while (matcher2.find()){
            int start = matcher2.start();
            int end = matcher2.end();
            spannablestring.setSpan(new LinkSpan(onClickListener2), start, end,
                    android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The SpannableString itself is set, so the spans reach the TextView.
        textview.setText(spannablestring);
    }

    /**
     * An inner, non-static class, so updateDrawState can reach the fragment's getResources(). Taps
     * are forwarded to the listener given at construction and ignored when that listener is null.
     */
    public class LinkSpan extends ClickableSpan {
        public int textColor = Color.BLUE;
        public boolean underlined = false;//设置是否有下划线
        public View.OnClickListener listener;
        public Activity activity;


        public LinkSpan(View.OnClickListener listener) {
            super();
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            if (listener != null) {
                listener.onClick(widget);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The colour comes from the blue_597cb7 resource, and underlining follows the
            // underlined field, which is false by default.
            ds.setColor(getResources().getColor(R.color.blue_597cb7));
            ds.setUnderlineText(underlined);
        }
    }

}

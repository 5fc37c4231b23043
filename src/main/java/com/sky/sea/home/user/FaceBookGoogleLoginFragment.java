/*
 * Offers the login choices Facebook, Google, or moving on to the email login screen, and shows the
 * terms and privacy text with tappable links. When the view is built it registers for event bus
 * login updates, watches a live-data signal that opens a wake-up dialog, and starts two background
 * lookups. One stores the Firebase messaging token under "google_message_token", which the email
 * registration request later reads. The other asks the server for the country of the current IP
 * and caches the raw data under "QueryCountryByIpRequest". The activity is closed once a login
 * update arrives and a user id is stored.
 */
package com.sky.sea.home.user;

import app.dialog.LoadingDialog;

import app.session.UserSession;

import app.network.NetworkUtil;

import android.view.LayoutInflater;
import android.view.View;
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
import com.sky.sea.kt.LiveDataConst;
import livedata.LiveDataHolder;
import com.sky.sea.net.request.QueryCountryByIpRequest;
import com.sky.sea.net.response.ListOfAvailableCountriesResponse;
import com.sky.sea.util.TextLinkUtils;
import com.sky.sea.util.dialog.WakeUserDialog;
import com.sky.sea.util.SocialLoginHelper;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.ClickThrottle;
import com.sky.sea.util.FragmentUtils;

import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import cynoZa.ApiClient;
import cynoZa.BaseResponse;

import app.log.PrefsStore;

import app.titlebar.TitleBarHolder;

import org.greenrobot.eventbus.ThreadMode;

public class FaceBookGoogleLoginFragment extends BaseFragment implements View.OnClickListener {
    @ViewInject(R.id.ll_login_google)
    public LinearLayout ll_login_google;


    @ViewInject(R.id.tv_user_protocol)
    public TextView tv_user_protocol;


    @Override
    public View initView(LayoutInflater layoutInflater) {
        view = layoutInflater.inflate(R.layout.facebook_google_login_fragment_layout, null);
        ViewUtils.inject(this, view);
        // Registered here and unregistered in onDestroy, so login events reach onEventMainThread
        // for the whole life of the fragment.
        EventBusHelper.getInstance().register(this);
        initObser();
        initTitle();
        initData();
        setListener();
        GetGoogleToken();
        return view;
    }

    private void GetGoogleToken() {
        // Runs in the background; a failed task leaves any earlier saved token as it was.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                return;
            }
            String token = task.getResult();
            PrefsStore.putString("google_message_token", token);

        });
    }

    /**
     * Without a network this shows a toast and gives up, and no request is sent.
     */
    private void QueryCountryByIpRequest() {
        if (!NetworkUtil.isNetworkAvailable(getContext())) {
            ToastUtils.showLongToast(getContext(), R.string.net_no_networks_found);
            LoadingDialog.dismiss();

            return;
        }
        QueryCountryByIpRequest exchangeRequest = new QueryCountryByIpRequest();
        ApiClient.sendRequest(exchangeRequest, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String s) {
                LoadingDialog.dismiss();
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
                            ToastUtils.showLongMessage(getContext(), "" + objects[1]);
                        }
                    }
                }

                // The raw data string is cached only when the code is 1000 and it parses into a
                // country list; otherwise the earlier cached value remains.
                if (baseResponse.getCode() == 1000) {
                    ListOfAvailableCountriesResponse model = ListOfAvailableCountriesResponse.getclazz(baseResponse.getData());
                    if (model == null) {
                        return;
                    }
                    PrefsStore.putString("QueryCountryByIpRequest", baseResponse.getData());


                }

            }
        });
    }


    private void initData() {

        String v = getString(R.string.terms);
        String p = getString(R.string.privacy_policy);
        // The terms and privacy strings are put into the template and then passed again so that
        // those two substrings become the tappable spans.
        String text = getString(R.string.by_continuing_you_agree, v, p);

        // When the "sms_appeal_state" preference is 1, the SMS tip is added after the agreement
        // text.
        if (PrefsStore.getInt("sms_appeal_state", 0) == 1) {
            text = text + getString(R.string.sms_messages_tip);

        }

        TextLinkUtils.linkifyTwoPatterns(getTopActivity(), tv_user_protocol, text,
                v,
                p,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        startActivity(TaskContreActivity.getIntent(
                                getTopActivity(), "https://app.example/policy/useragreement.html?"));
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        startActivity(TaskContreActivity.getIntent(
                                getTopActivity(), "https://app.example/policy/privacy.html?"));
                    }
                });
        // Runs after the pending layout pass and puts the text view back at its top scroll
        // position.
        tv_user_protocol.post(() -> {
            tv_user_protocol.scrollTo(0, 0);
        });

        // Started last, after the text is set up; its result only updates preferences and does not
        // change this screen.
        QueryCountryByIpRequest();
    }

    private void setListener() {


    }

    private void initObser() {
        // Tied to this fragment's lifecycle, so the wake-up dialog opens only while the fragment
        // is active and the observer is removed when it is destroyed.
        LiveDataHolder.LiveDataBus.bus.get().with(LiveDataConst.SHOW_WAKE_DIALOG).observe(this,
                it -> {
                    WakeUserDialog.open(mActivity);
                });
    }

    private void initTitle() {
        TitleBarHolder titleBarHolder = new TitleBarHolder(view);
        titleBarHolder.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!FragmentUtils.popBackStackIfNeeded((FragmentActivity) getTopActivity(), R.id.content_frame)) {
                    getTopActivity().finish();
                }
            }
        });
        titleBarHolder.backButton.setImageResource(R.drawable.back);
        titleBarHolder.backButton.setVisibility(View.VISIBLE);
        titleBarHolder.titleView.setText(R.string.login);
    }

    @OnClick({R.id.ll_login_facebook, R.id.ll_login_google, R.id.tv_go_to_email_login})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_login_facebook:
                // The analytics event is logged before the throttle check, so a quick repeated tap
                // is still counted but does not start a second login.
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("emaillogin_facebooklogin"));
                if (ClickThrottle.isRepeatedAction(v.getId())) {
                    return;
                }
                SocialLoginHelper.loginWithFacebook(getTopActivity(), mAnalytics);

                break;
            case R.id.ll_login_google:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("emaillogin_googlelogin"));
                if (ClickThrottle.isRepeatedAction(v.getId())) {
                    return;
                }
                SocialLoginHelper.loginWithGoogle(getTopActivity(), mAnalytics, true);

                break;
            case R.id.tv_go_to_email_login:
                if (ClickThrottle.isRepeatedAction(v.getId())) {
                    return;
                }

                // Opens the email login inside HomeMoreActivity, which is given the fragment by
                // its class name.
                startActivity(HomeMoreActivity.getIntent(
                        getTopActivity(),
                        EmailLoginFragment.class.getName()
                ));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBusHelper.getInstance().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMessage message) {

        // Same rule as the email screen: finish only when a stored user id exists and the activity
        // is not already finishing.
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
}

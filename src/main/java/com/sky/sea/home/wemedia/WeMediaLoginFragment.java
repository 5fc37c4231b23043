/*
 * Shows a confirm-login screen for a scanned code and sends the login request when the user taps
 * the confirm area. initView runs first: it inflates and injects the views, fills the title bar,
 * then calls initData, which reads the nickname and code from the host activity's intent into
 * fields. A tap on ll_wemedia_login goes through onClick to weMediaLogin, which posts the stored
 * code with the current user id. A successful reply closes the host activity, and a failed one
 * shows a failure dialog.
 */
package com.sky.sea.home.wemedia;

import core.ui.common.title.TitleBar;
import app.session.UserSession;
import app.common.core.util.dialog.FailureDialog;
import core.app.main.util.ClickFilter;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.FragmentUtils;
import app.common.core.net.ApiRequests;

import network.NetworkUtils;

import android.view.LayoutInflater;
import android.view.View;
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
import com.sky.sea.net.request.WeMediapPlatformLoginRequest;

public class WeMediaLoginFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Stays empty when the intent has no "qrcode" extra, and weMediaLogin then sends that empty
     * value.
     */
    private String qrcode = "";
    private String nikeName = "";
    @ViewInject(R.id.tv_nikename_email)
    public TextView tv_nikename_email;

    @ViewInject(R.id.tv_app_media)
    public TextView tv_app_media;
    private void initData() {
        // Values come from the host activity's intent, not fragment arguments, and a missing extra
        // keeps the field's default.
        if (getTopActivity().getIntent().hasExtra("nikeName")) {
            nikeName = getTopActivity().getIntent().getStringExtra("nikeName");
        }
        if (getTopActivity().getIntent().hasExtra("qrcode")) {
            qrcode = getTopActivity().getIntent().getStringExtra("qrcode");
        }
        tv_nikename_email.setText(nikeName);
    }

    private void initTitle() {
        TitleBar titleBar = new TitleBar(view);
        titleBar.backButton.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View v) {
                // Back first tries to pop a fragment from content_frame, and closes the whole
                // activity only when nothing was popped.
                if (!FragmentUtils.popFragment((FragmentActivity) getTopActivity(), R.id.content_frame)) {
                    getTopActivity().finish();
                }
            }
        });
        titleBar.backButton.setImageResource(R.drawable.back);
        titleBar.backButton.setVisibility(View.VISIBLE);
        titleBar.titleText.setText(R.string.scan_login);
    }

    private void weMediaLogin() {
        // Checked before any request is built, so with no network the user only gets a toast and
        // nothing is sent.
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils.show(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        String userid = UserSession.getUserId();
        WeMediapPlatformLoginRequest request = new WeMediapPlatformLoginRequest(userid, "touch");
        ApiRequests.platformLogin(qrcode, request, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException arg0, String arg1) {
                new FailureDialog().show(getTopActivity());
            }

            @Override
            public void onSuccess(ResponseInfo<String> httpjson) {
                // The response body is not read; any success reply just closes the host activity.
                getTopActivity().finish();
            }
        });
    }

    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.wemedia_qrcode_login_fragment_layout, null);
        // Injection must come before the lines below, because they and initData write into the
        // injected TextViews.
        ViewUtils.inject(this, view);
        // Every literal "appname" in the resource text is replaced with the app name resource.
        tv_app_media.setText(getString(R.string.login_to_cashzine_media).replace("appname", getString(R.string.app_name)));
        initTitle();
        initData();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    @OnClick({R.id.ll_wemedia_login})
    public void onClick(View v) {
        // A tap that ClickFilter flags as a fast repeat for this view id is dropped, so a double
        // tap does not send two login requests.
        if (ClickFilter.isFastDoubleClick(v.getId())) {
            return;
        }
        if (v.getId() == R.id.ll_wemedia_login) {
            // The event is logged before weMediaLogin checks the network, so it is recorded even
            // when the request is never sent.
            mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("me_scanit_confirmlogin"));
            weMediaLogin();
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

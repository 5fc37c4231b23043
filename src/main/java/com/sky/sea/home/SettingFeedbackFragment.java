/*
 * Contact and bug-report screen. It inflates its layout, binds the annotated views and click
 * handler through the xUtils injector, and fills four texts by replacing the literal token
 * "appname" with the app name. Its title comes from the "type" argument. Taps copy a stored chat
 * ID and open the com.tencent.mm app, open a com.whatsapp chat to a stored number, or open a
 * stored support page. Every contact value is read from PrefsStore, so it is whatever was saved
 * there earlier.
 */
package com.sky.sea.home;

import app.titlebar.TitleBarHolder;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.log.PrefsStore;
import app.network.AppInstallChecker;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.cashzine.R;
import com.sky.sea.util.AppUtils;
import com.sky.sea.util.FragmentUtils;
import com.sky.sea.util.ToastUtils;

public class SettingFeedbackFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Holds the "type" argument, or the empty string when none was given, in which case the
     * layout's own title stays.
     */
    private String type = "";
    @ViewInject(R.id.tv_app_business)
    public TextView tv_app_business;
    @ViewInject(R.id.tv_app_customer_service)
    public TextView tv_app_customer_service;
    @ViewInject(R.id.tv_app_report_bug_text)
    public TextView tv_app_report_bug_text;
    @ViewInject(R.id.tv_app_business_content)
    public TextView tv_app_business_content;

    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.setting_feadback_layout, null);
        // Injection must run before the annotated fields are used below, since it assigns them and
        // wires the @OnClick ids to onClick.
        ViewUtils.inject(this, view);
        try {
            // Missing arguments throw here and the exception is swallowed, leaving type empty.
            type = getArguments().getString("type","");
        } catch (Exception e) {
        }
        initTitle();
        // Every occurrence of "appname" in each string is replaced, so "Write to appname" with app
        // name X becomes "Write to X".
        tv_app_business.setText(getTopActivity().getResources().getString(R.string.readward_business).
                replace("appname", getTopActivity().getResources().getString(R.string.app_name)));
        tv_app_customer_service.setText(getTopActivity().getResources().getString(R.string.readward_customer_service)
                .replace("appname", getTopActivity().getResources().getString(R.string.app_name)));
        tv_app_report_bug_text.setText(getTopActivity().getResources().getString(R.string.report_bug_text).
                replace("appname", getTopActivity().getResources().getString(R.string.app_name)));
        tv_app_business_content.setText(getTopActivity().getResources().getString(R.string.readward_business_content).
                replace("appname", getTopActivity().getResources().getString(R.string.app_name)));
        return view;
    }

    private void initTitle() {
        TitleBarHolder holder = new TitleBarHolder(view);
        holder.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back first pops the content frame's fragment stack and finishes the host
                // activity only when nothing was popped.
                if (!FragmentUtils.popBackStackIfNeeded((FragmentActivity) getTopActivity(), R.id.content_frame)) {
                    getTopActivity().finish();
                }
            }
        });
        holder.backButton.setImageResource(R.drawable.back);
        holder.backButton.setVisibility(View.VISIBLE);
        // Only "report_a_bug" and "contact_us" set a title; any other type keeps what the layout
        // shows.
        if(type.equals("report_a_bug")){
            holder.titleText.setText(R.string.report_bug);
        }else if(type.equals("contact_us")){
            holder.titleText.setText(R.string.contact_us);
        }
    }

    @OnClick({R.id.ll_whatsapp,R.id.ll_wechat_business,R.id.ll_whatsapp_business,R.id.ll_wechat})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_wechat_business:
                mAnalytics.logEvent("Action",
                        MainApplication.getAnalyticsBundle("report_wechat_business"));
                // Logs the tap, then copies the stored "wechatBusiness" value and tries to open
                // the app.
                gotoWX(PrefsStore.getString("wechatBusiness",""));
                break;
            case R.id.ll_whatsapp_business:
                mAnalytics.logEvent("Action",
                        MainApplication.getAnalyticsBundle("report_whatsapp_business"));
                String number = PrefsStore.getString("whatsAppBusiness","");
                boolean isInstall = AppInstallChecker.isInstalled(getTopActivity(), "com.whatsapp");
                if(isInstall){
                    Intent WhatsAppService = new Intent(Intent.ACTION_VIEW);
                    WhatsAppService.setData(Uri
                            .parse("whatsapp://send?text= &phone="  +number));
                    startActivity(WhatsAppService);
                }else{
                    ToastUtils.showLongToast(getTopActivity(), R.string.not_installed_whatsapp);
                }
                break;
            case R.id.ll_whatsapp:
                // Opens the URL saved under "facebookkefu", falling back to a built-in default
                // page when none was stored.
                String url = PrefsStore.getString("facebookkefu","https://www.facebook.com/pg/SampleApp/notes/");
                AppUtils.openUrl(url, getTopActivity());
                break;
        }
    }

    private void gotoWX(String number){
        // isEmpty also covers null, so the clipboard always receives a string.
        if(TextUtils.isEmpty(number)){
            number = "";
        }
        ClipboardManager cm = (ClipboardManager) getTopActivity().getSystemService(getTopActivity().CLIPBOARD_SERVICE);
        // The trimmed ID is copied first so the user can paste it whether or not the app turns out
        // to be installed.
        cm.setText(number.trim());
        ToastUtils.showLongToast(getTopActivity(),R.string.wechat_id_copied_successfully);
        boolean isInstall = AppUtils.isPackageInstalled(getTopActivity(), "com.tencent.mm");
        if(isInstall){
            Intent mIntent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            mIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK launches the other app's launcher activity in its own task.
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mIntent.setComponent(cmp);
            startActivity(mIntent);
        }else{
            ToastUtils.showLongToast(getTopActivity(), R.string.not_installed_wechat);
        }


    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }
}

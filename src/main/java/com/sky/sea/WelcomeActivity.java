/*
 * Runs the launch screen: it shows the system splash, fires several startup requests, then hands
 * off to the splash ad and after that to the main screen. onCreate calls initData, which sends the
 * version, config, menu, ad-position and share-info requests at once; each success handler caches
 * its payload in PrefsStore. Only the config request decides when navigation starts: it calls
 * goMain on success, on failure and when there is no network. goMain shows the splash ad, and
 * dismissing the ad opens MainActivity with the launch extras kept in bundle, then finishes this
 * activity. ApiConfig.baseUrl is shared state, rewritten both by the config response and by the
 * fallback lookup in syncGetJson.
 */
package com.sky.sea;

import app.network.NetworkUtil;
import app.session.UserSession;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.splashscreen.SplashScreen;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.main.MainActivity;
import com.sky.sea.net.ServiceUrl;
import com.sky.sea.net.request.AdListPositionRequest;
import com.sky.sea.net.request.CheckVesionAppsoRequest;
import com.sky.sea.net.request.GetArticleShareInfoRequest;
import com.sky.sea.net.request.GetConfignformationRequest;
import com.sky.sea.net.request.GetWapPageMenuRequest;
import com.sky.sea.net.response.CheckVesionAppsoResponse;
import com.sky.sea.net.response.GetConfignformationResponse;
import com.sky.sea.net.response.GetMyPageMenuResponse;
import com.sky.sea.net.response.GetShareInfoResponse;
import com.sky.sea.util.AdListPositionHelper;
import com.sky.sea.util.MyPageMenuUtils;
import com.sky.sea.util.AppDataLoader;
import com.sky.sea.util.StringUtils;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.BackgroundExecutor;

import locale.LocaleContextWrapper;
import locale.LocaleUtils;

import eventbus.EventBusHelper;

import cynoZa.ApiClient;
import cynoZa.BaseResponse;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

import app.log.Logger;
import app.log.PrefsStore;

import splash.ad.SplashAdCallback;
import splash.ad.SplashAdLoader;
import splash.ad.SplashAdPresenter;

import app.config.ApiConfig;

import sdk.SdkInitializer;

/**
 * Launch activity; it owns no views of its own beyond the welcome layout and exists to warm caches
 * and route to MainActivity.
 */
public class WelcomeActivity extends BaseActivity {

    /**
     * Extras from the launching intent, captured in onCreate before any request is sent so they
     * are ready when the splash ad is dismissed and can be passed on to MainActivity.
     */
    private Bundle bundle;

    /**
     * Fetches server config of the given type and is the only startup request that drives
     * navigation: every path out of it ends in goMain, so the app never stays on this screen
     * waiting for the response.
     */
    private void GetConfignformation(String type,Activity mycontext) {
        // With no network the toast is shown and navigation proceeds at once; the cached values
        // from earlier launches stay in effect.
        if(!NetworkUtil.isNetworkAvailable(mycontext)){
            ToastUtils.showLongToast(this, R.string.net_no_networks_found);
            goMain();
            return;
        }
        ApiClient.sendRequest(new GetConfignformationRequest(type), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);

                if (baseResponse == null) {
                    goMain();
                    return;
                }
                if (baseResponse.getMsg() != null) {

                    // The message has the form flag|text; for "1|Welcome" the text "Welcome" is
                    // toasted, while "0|Welcome" or a plain "Welcome" (only one part after the
                    // split) shows nothing.
                    String[] msgs = baseResponse.getMsg().split("\\|");
                    if (msgs.length > 1) {
                        if ("1".equals(msgs[0])) {
                            ToastUtils.showLongMessage(WelcomeActivity.this, msgs[1] + "");
                        }
                    }
                }
                // Config entries are only applied when the code equals 1000; any other code still
                // navigates, with cached values unchanged.
                if (baseResponse.getCode() == 1000) {

                    // Parsing and storing run on the pool executor, off the main thread; goMain
                    // below does not wait for it, so the next screen may start before these values
                    // are written.
                    BackgroundExecutor.getPoolExecutor().execute(() -> applyConfigResponse(baseResponse));
                }

                goMain();
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Navigation starts first, and the fallback domain lookup then runs in the
                // background, so a failed config call never blocks the user.
                goMain();
                ToastUtils.showLongToast(WelcomeActivity.this, R.string.net_request_failure);
                try {
                    // Only a status of 500 or more, or a message containing "Timeout", triggers
                    // the fallback; other failures, such as a 4xx status, keep the current base
                    // URL.
                    if ((e != null && e.getExceptionCode() >= 500) || (s != null && s.contains("Timeout"))) {
                        syncGetJson();// 服务器错误或超时时使用备用域名
                    }
                } catch (Exception ex) {
                    // no-op
                }
            }
        });
    }

    /**
     * Walks every config entry and writes each recognised key into PrefsStore under the same name,
     * so other screens read them by key. Keys not listed here are ignored, and a duplicate key
     * simply overwrites the earlier value because entries are handled in list order.
     */
    private static void applyConfigResponse(BaseResponse baseResponse) {
        List<GetConfignformationResponse> mResults = GetConfignformationResponse.getclazz(baseResponse.getData());
        for (GetConfignformationResponse response : mResults) {
            // Switches the API host for all later requests; a null or empty value leaves the
            // current base URL in place.
            if (response.configkey.equals("app_request_api_domain_url")) {
                String domain = response.configvalue;
                if (domain != null && !domain.isEmpty()) {
                    ApiConfig.baseUrl = domain;
                }
            }

            if (response.configkey.equals("show_sign_in_window_state")) {
                PrefsStore.putString("show_sign_in_window_state", response.configvalue);
            }

            if (response.configkey.equals("relay_success_reward_gold")) {
                PrefsStore.putString("relay_success_reward_gold", response.configvalue);
                // This key also stores the entry's clickgoldStr text under a separate _str key,
                // next to the raw value.
                PrefsStore.putString("relay_success_reward_gold_str", response.clickgoldStr);
            }

            if (response.configkey.equals("create_visitor_gold")) {
                PrefsStore.putString("create_visitor_gold", response.configvalue);
            }

            if (response.configkey.equals("app_config_permission_notify_interval")) {
                PrefsStore.putString("app_config_permission_notify_interval", response.configvalue);
            }

            if (response.configkey.equals("article_content_length")) {
                PrefsStore.putString("article_content_length", response.configvalue);
            }

            if (response.configkey.equals("article_title_length")) {
                PrefsStore.putString("article_title_length", response.configvalue);
            }

            if (response.configkey.equals("app_login_page_contact_control")) {
                PrefsStore.putString("app_login_page_contact_control", response.configvalue);
            }

            if (response.configkey.equals("app_article_list_cache_time")) {
                PrefsStore.putString("app_article_list_cache_time", response.configvalue);
            }

            if (response.configkey.equals("system_push_tip_interval")) {
                PrefsStore.putString("system_push_tip_interval", response.configvalue);
            }

            if(response.configkey.equals("commend_send_chat_min_word_limit")){
                // Numeric keys are parsed with Integer.valueOf or Integer.parseInt; a value such
                // as "abc" or an empty string throws, the exception is swallowed, and the
                // previously stored int stays untouched.
                try{
                    PrefsStore.putInt("commend_send_chat_min_word_limit",Integer.valueOf(response.configvalue));
                }catch (Exception e){}
            }

            if(response.configkey.equals("pop-up_protocol_content")){
                // This entry keeps its data in title and content rather than configvalue, so both
                // are stored under two separate keys.
                PrefsStore.putString("pop-up_protocol_content_title", response.title);
                PrefsStore.putString("pop-up_protocol_content", response.content);
            }

            // Only a non-empty value is applied: "1" stores true, any other value such as "0" or
            // "2" stores false, and an empty value keeps the old flag.
            if (response.configkey.equals("app_config_adproper_is_exposure_data") && !TextUtils.isEmpty(response.configvalue)) {
                if("1".equals(response.configvalue)) {
                    PrefsStore.putBoolean("app_config_adproper_is_exposure_data", true);
                } else {
                    PrefsStore.putBoolean("app_config_adproper_is_exposure_data", false);
                }
            }

            //用户行为上报开关
            if(response.configkey.equals("app_config_view_point_behavior_switch")){
                try{
                    PrefsStore.putInt("app_config_view_point_behavior_switch",Integer.valueOf(response.configvalue));
                }catch (Exception e){}
            }

            //mopub第三方上报频率
            if(response.configkey.equals("mopub_facebook_request_span")){
                try{
                    PrefsStore.putInt("mopub_facebook_request_span",Integer.valueOf(response.configvalue));
                }catch (Exception e){}
            }

            //阅读门票的提示比例
            if(response.configkey.equals("read_task_tips_ratio")){
                try{
                    PrefsStore.putInt("read_task_tips_ratio",Integer.valueOf(response.configvalue));
                }catch (Exception e){}
            }

            //申诉通道是否开启
            if(response.configkey.equals("sms_appeal_state")){
                try{
                    PrefsStore.putInt("sms_appeal_state",Integer.valueOf(response.configvalue));
                }catch (Exception e){}
            }

            //分享文章后提示的时间间隔
            if(response.configkey.equals("share_show_tips_time_span")){
                try{
                    PrefsStore.putInt("share_show_tips_time_span",Integer.valueOf(response.configvalue));
                }catch (Exception e){}
            }

            if(response.configkey.equals("read_incentive_video_gold")){
                try{
                    PrefsStore.putInt("read_incentive_video_gold",Integer.valueOf(response.configvalue));
                }catch (Exception e){}
            }

            if(response.configkey.equals("read_incentive_video_span_num")){
                try{
                    PrefsStore.putInt("read_incentive_video_span_num",Integer.valueOf(response.configvalue));
                }catch (Exception e){}
            }
            if (response.configkey.equals("post_words_limit_num")) {
                try {
                    PrefsStore.putInt("post_words_limit_num", Integer.valueOf(response.configvalue));
                } catch (Exception e) {
                }
            }
            if(response.configkey.equals("show_open_screen")) {
                try {
                    PrefsStore.putInt("show_open_screen", Integer.parseInt(response.configvalue));
                }catch (Exception ex) {

                }
            }
            //是否显示 热门小说彩蛋
            if(response.configkey.equals("is_show_hot_novel_list")) {
                try {
                    PrefsStore.putInt("is_show_hot_novel_list",Integer.parseInt(response.configvalue));
                }catch (Exception ex) {

                }
            }

            //有效阅读时间  多少页算有效阅读时间
            if(response.configkey.equals("app_config_valid_read_chapter_page_count")) {
                try {
                    PrefsStore.putInt("app_config_valid_read_chapter_page_count",Integer.parseInt(response.configvalue));
                }catch (Exception ex) {

                }
            }
            //是否引导加入书架
            if(response.configkey.equals("app_config_guide_add_bookshelf")) {
                try {
                    PrefsStore.putInt("app_config_guide_add_bookshelf",Integer.parseInt(response.configvalue));
                }catch (Exception ex) {

                }
            }
            //是否显示阅读翻译工具
            if(response.configkey.equals("readTool_menu_displayed")) {
                try {
                    PrefsStore.putInt("readTool_menu_displayed",Integer.parseInt(response.configvalue));
                }catch (Exception ex) {

                }
            }

            if(response.configkey.equals("is_show_rank")) {
                try {
                    PrefsStore.putInt("is_show_rank",Integer.parseInt(response.configvalue));
                }catch (Exception ex) {

                }
            }

            if(response.configkey.equals("ad_delay")){
                try {
                    PrefsStore.putInt("ad_delay",Integer.parseInt(response.configvalue));
                }catch (Exception ex) {

                }
            }
        }
    }


    /**
     * Requests the page menu with the current session token and caches it; unlike the config call
     * it never navigates, and a failure leaves the cached menu unchanged.
     */
    private void GetWapPageMenuRequest() {
        if(!NetworkUtil.isNetworkAvailable(this)){
            ToastUtils.showLongToast(this, R.string.net_no_networks_found);
            return ;
        }
        ApiClient.sendRequest(new GetWapPageMenuRequest(UserSession.getToken(), "2"), new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);

                if (baseResponse == null) {
                    return;
                }
                if (baseResponse.getMsg() != null) {

                    String[] msgs = baseResponse.getMsg().split("\\|");
                    if (msgs.length > 1) {
                        if ("1".equals(msgs[0])) {
                            ToastUtils.showLongMessage(WelcomeActivity.this, msgs[1] + "");
                        }
                    }
                }
                if (baseResponse.getCode() == 1000) {

                    // The parsed list is only used to check that the payload can be parsed; the
                    // raw data string is what gets saved through MyPageMenuUtils.
                    List<GetMyPageMenuResponse> mResults = GetMyPageMenuResponse.getclazz2(baseResponse.getData());
                    if (mResults == null) {
                        return;
                    }
                    MyPageMenuUtils.saveMenuItems(baseResponse.getData());
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {

            }
        });
    }

    /**
     * Asks the server for the AppSo value and stores it as an int.
     */
    private void checkVesionAppSo() {
        // Reset to 0 before the network check, so if the device is offline, the request fails or
        // the value cannot be parsed, AppSo reads as 0 for this launch instead of keeping last
        // launch's value.
        PrefsStore.putInt("AppSo", 0);
        if(!NetworkUtil.isNetworkAvailable(this)){
            ToastUtils.showLongMessage(this, getResources().getString(R.string.net_no_networks_found));
            return ;
        }
        ApiClient.sendRequest(new CheckVesionAppsoRequest(), new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);

                if (baseResponse == null) {
                    return;
                }
                if (baseResponse.getMsg() != null) {

                    String[] msgs = baseResponse.getMsg().split("\\|");
                    if (msgs.length > 1) {
                        if ("1".equals(msgs[0])) {
                            ToastUtils.showLongMessage(WelcomeActivity.this, msgs[1] + "");
                        }
                    }
                }
                if (baseResponse.getCode() == 1000) {

                    // A null parse result returns before anything is written, leaving the 0 set at
                    // the start.
                    CheckVesionAppsoResponse mResults = CheckVesionAppsoResponse.getclazz(baseResponse.getData());
                    if (mResults == null) {
                        return;
                    }
                    try {
                        PrefsStore.putInt("AppSo", Integer.parseInt(mResults.getAppso()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {

            }
        });
    }

    //获取google广告id和限制跟踪状态
    private void getGoogleAdId() {
        // getAdvertisingIdInfo blocks on a Play services connection, so it runs on its own thread;
        // the values are written to PrefsStore only if the lookup succeeds.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //attention:This method should be invoked in the worker thread, not main thread.
                try {
                    AdvertisingIdClient.Info adinfo = AdvertisingIdClient.getAdvertisingIdInfo(WelcomeActivity.this);
                    String id = adinfo.getId();
                    boolean isLAT = adinfo.isLimitAdTrackingEnabled();
                    PrefsStore.putString("googleadid",id);
                    //用户是否限制广告跟踪
                    PrefsStore.putBoolean("adtrackingenabled",isLAT);
                } catch (IOException e) {
                    // Unrecoverable error connecting to Google Play services.
                    e.printStackTrace();
                } catch (GooglePlayServicesNotAvailableException e) {
                    // Google Play services is not available entirely.
                    e.printStackTrace();
                } catch (GooglePlayServicesRepairableException e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }


    /**
     * Builds an explicit intent for launching this screen from elsewhere in the app.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, WelcomeActivity.class);
    }

    /**
     * Single entry point for leaving this screen; it shows the splash ad, and the move to
     * MainActivity happens only when that ad is dismissed.
     */
    private void goMain() {
        initSplashAd();
    }

    /**
     * The five requests are sent one after another without waiting, so their responses can arrive
     * in any order; when offline, each one that checks the network shows its own no-network
     * message.
     */
    private void initData() {
        checkVesionAppSo();
        GetConfignformation("app_config", this);
        GetWapPageMenuRequest();
        getBannerData();
        GetAticleShareInfo();
    }

    /**
     * 有token但没有用户id时刷新UserSession
     */
    private void initNewVersion() {
        if (!TextUtils.isEmpty(UserSession.getToken()) && TextUtils.isEmpty(UserSession.getUserId())) {
            UserSession.refresh(MainApplication.getInstance());
            // Posts the login-update event after the refresh so that listeners reload the restored
            // user data.
            EventBusHelper.getInstance().post(EventBusMessage.MESSAGELOGINUPDATE);
        }
    }

    /**
     * SplashAdLoader shows the ad and calls dismissAd when it ends; that callback is what opens
     * MainActivity.
     */
    private void initSplashAd() {
        new SplashAdLoader(this, new SplashAdPresenter() {
            @Override
            public void dismissAd() {
                Intent intent = MainActivity.getIntent(WelcomeActivity.this);
                if (bundle != null) {
                    // Forwarding the launch extras lets MainActivity act on whatever the launching
                    // intent carried.
                    intent.putExtras(bundle);
                }
                startActivity(intent);
                // Finishing here removes the welcome screen from the back stack, so pressing back
                // in MainActivity does not return to it.
                WelcomeActivity.this.finish();
                super.dismissAd();
            }
        }).showSplash();
    }

    /**
     * Logs the first_open_app analytics event once per install on the serial executor.
     */
    private void logFirstOpenApp() {
        BackgroundExecutor.getSerialExecutor().execute(() -> {
            // The flag defaults to true and is cleared only after the event is actually logged, so
            // if Firebase Analytics is null the event is retried on the next launch.
            if (PrefsStore.getBoolean("first_open_app", true)) {
                FirebaseAnalytics mFirebaseAnalytics = MainApplication.getInstance().getDefaultFirebaseAnalytics();
                if (mFirebaseAnalytics != null) {
                    Bundle params = new Bundle();
                    mFirebaseAnalytics.logEvent("first_open_app", params);
                    PrefsStore.putBoolean("first_open_app", false);
                }
            }
        });
    }

    /**
     * Fallback domain lookup, run on a new thread after the config request fails. It downloads a
     * small JSON file, parses it into ServiceUrl and, when allowed, switches the base URL and
     * reloads app config, page menu and ad positions through AppDataLoader.
     */
    private void syncGetJson() {
        new Thread(() ->
        {
            InputStream in = null;
            BufferedInputStream bis = null;
            try {
                URL url = new URL("https://config.example/main/cz.json");
                URLConnection conn = url.openConnection();
                conn.setRequestProperty("Accept", "application/json");
                in = conn.getInputStream();
                bis = new BufferedInputStream(in);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[50];
                int len;
                // Copies the stream in 50-byte chunks until read returns -1; a 120-byte body is
                // read as 50, 50 and 20 bytes.
                while ((len = bis.read(buf, 0, buf.length)) != -1) {
                    out.write(buf, 0, len);
                }
                String result = new String(out.toByteArray(), "UTF8");
                out.close();
                ServiceUrl otaResponse = new Gson().fromJson(result, ServiceUrl.class);
                // The switch happens only when st is anything other than "0" and dm is not empty;
                // otherwise the current base URL stays in place and nothing is reloaded.
                if (!"0".equals(otaResponse.st) && !StringUtils.isEmptyObject(otaResponse.dm)) {
                    ApiConfig.baseUrl = otaResponse.dm;
                    AppDataLoader.loadAppConfig();
                    AppDataLoader.loadWapPageMenu();
                    AppDataLoader.loadAdListPosition();
                }
            } catch (MalformedURLException e) {

            } catch (IOException e) {

            } catch (Exception e) {

            } finally {
                // Both streams are closed in the finally block so they are released even when the
                // download or parsing throws; every exception in this thread is swallowed.
                try {
                    if (in != null) {
                        in.close();
                    }
                    if (bis != null) {
                        bis.close();
                    }
                } catch (IOException e) {
                    // no-op
                }
            }
        }).start();
    }

    /**
     * Fetches article share info and caches the raw payload in PrefsStore under
     * GetArticleShareInfo.
     */
    public void GetAticleShareInfo() {
        if(!NetworkUtil.isNetworkAvailable(this)){
            ToastUtils.showLongToast(this, R.string.net_no_networks_found);
            return ;
        }
        ApiClient.sendRequest(new GetArticleShareInfoRequest("", "1"), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);

                if (baseResponse == null) {
                    return;
                }
                if (baseResponse.getMsg() != null) {

                    String[] msgs = baseResponse.getMsg().split("\\|");
                    if (msgs.length > 1) {
                        if ("1".equals(msgs[0])) {
                            ToastUtils.showLongMessage(WelcomeActivity.this, msgs[1] + "");
                        }
                    }
                }
                if (baseResponse.getCode() == 1000) {


                    List<GetShareInfoResponse> mResults = GetShareInfoResponse.getclazz2(baseResponse.getData());
                    // The cache is replaced only when the response parses into a non-empty list,
                    // so an empty list keeps the previously saved share info.
                    if (mResults != null && mResults.size() > 0) {
                        PrefsStore.putString("GetArticleShareInfo", baseResponse.getData());
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Logger.logError(e.getMessage());
            }


        });
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with the locale from LocaleUtils before the activity attaches it,
        // so this screen's resources and messages load in the user's chosen language.
        Context context = LocaleContextWrapper.wrap(newBase, LocaleUtils.getLocale(newBase));
        super.attachBaseContext(context);
    }

    /**
     * Fetches ad list positions for the current token and caches the raw payload under
     * adlistposition.
     */
    public void getBannerData() {
        if(!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtils.showLongMessage(this, getResources().getString(R.string.net_no_networks_found));
            return;
        }
        String token = UserSession.getToken();
        ApiClient.sendRequest(new AdListPositionRequest(token), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {

                BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);

                if (baseResponse == null) {
                    return;
                }

                if (baseResponse.getMsg() != null) {
                    String[] msgs = baseResponse.getMsg().split("\\|");
                    if (msgs.length > 1) {
                        if ("1".equals(msgs[0])) {
                            ToastUtils.showLongMessage(WelcomeActivity.this, msgs[1] + "");
                        }
                    }
                }
                if (baseResponse.getCode() == 1000) {
                    // Clears the in-memory positions held by AdListPositionHelper before saving,
                    // so the list kept in memory does not outlive the newly stored data.
                    AdListPositionHelper.adPositions = null;
                    PrefsStore.putString("adlistposition", baseResponse.getData());
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
            }
        });
    }

    public void hideBottomUIMenu() {
        //隐藏虚拟按键，并且全屏
        int uiOptions;
        // From API 19 the immersive and fullscreen flags are added, which hide the status bar and
        // keep the navigation bar hidden after the user touches the screen; older versions can
        // only hide the navigation bar.
        if (Build.VERSION.SDK_INT >= 19) {
            uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE;
        } else {
            uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // installSplashScreen must run before super.onCreate so the system splash theme is applied
        // before the activity draws.
        SplashScreen splashScreen = null;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            splashScreen = SplashScreen.installSplashScreen(this);
        }
        super.onCreate(savedInstanceState);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            if(splashScreen != null) {
                // The condition never turns false, so the system splash stays on screen until this
                // activity finishes and the next screen takes over.
                splashScreen.setKeepOnScreenCondition(() -> true);
            }
        }
        // Registers this activity in the application's activity list; onDestroy removes it again.
        MainApplication.addActivity(this);
        setContentView(R.layout.welcome_layout);
        ViewUtils.inject(this);
        SdkInitializer.instance.init(this);
        // Captured before initData so that the extras are already set when any response leads to
        // goMain.
        bundle = getIntent().getExtras();

        // Runs before the requests go out, so that any restored session data is in place when they
        // read UserSession.
        initNewVersion();
        hideBottomUIMenu();
        initData();

        getGoogleAdId();
        logFirstOpenApp();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 从栈中移除该Activity
        MainApplication.removeActivity(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back or Home finishes the activity and consumes the event, so the super implementation
        // does not handle these keys here.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            finish();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends a screen_view analytics event tagged Start_page together with this class's simple
        // name each time the screen is resumed.
        if (MainApplication.getInstance() != null) {
            MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, MainApplication.getScreenBundle("Start_page", this.getClass().getSimpleName()));
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }


}

/*
 * Shows a web activity-center page inside a WebView with pull-to-refresh, a loading/error view, a
 * top banner ad and a JavaScript bridge the page calls as "taskCentre". initView sets up the views
 * and the WebView, then posts message 1 to mHandler, which runs initUrl. initUrl takes the
 * activity-center link from the cached menu config, or fetches and saves the menus from the server
 * when that link is empty. It then builds classUrl for a guest or a logged-in user (getTokenName),
 * and loadUrl appends locale and device parameters and loads it. A login-update event sets
 * isReload, and onVisible then rebuilds the URL and reloads the page.
 */
package com.sky.sea.home.main;

import core.app.main.util.AppLinkConfig;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.FileChooserClient;
import core.ad.display.helper.BannerAdUtil;
import common.app.main.util.AdListCache;
import com.app.common.util.ResUtils;
import locale.LocaleUtils;
import app.common.core.net.ApiResult;
import core.app.main.data.HttpRequestHelper;
import app.session.UserSession;
import app.dialog.LoadingDialog;

import base.lib.common.util.SharedPrefsUtil;
import network.NetworkUtils;
import app.network.AppInstallChecker;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valdevik.utils.StringUtils;
import com.sky.sea.EventBusMessage;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseBackHandledFragment;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.MyWebViewDownLoadListener;
import com.sky.sea.net.TaskContreJavascriptInterfaceSuperclass;
import com.sky.sea.net.request.GetWapPageMenuRequest;
import com.sky.sea.net.response.AdListPositionResponse;
import com.sky.sea.net.response.GetMyPageMenuResponse;
import com.sky.sea.util.view.EmptyView;

import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class RewardFragment extends BaseBackHandledFragment implements SwipeRefreshLayout.OnRefreshListener{

    /**
     * Gets every activity result through onActivityResult so a file chooser opened by the page can
     * deliver its pick.
     */
    public FileChooserClient myWebChromeClient;
    /**
     * Kept so back presses, activity results and onDestroy can reach the bridge after initWebview
     * creates it.
     */
    private TaskCentreJsInterface taskContreJavascriptInterface;
    @ViewInject(R.id.view_login_fragment_phone)
    public WebView                    view_login_fragment_phone;
    @ViewInject(R.id.progressBar1)
    private   ProgressBar mPageLoadingProgressBar;
    @ViewInject(R.id.fl_content)
    private FrameLayout fl_content;
    @ViewInject(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout    swipe_refresh_layout;// 下拉刷新
    public EmptyView                  ev;
    /**
     * Base link of the "app_h5_activity_center" menu; query parameters are appended to it with no
     * separator before the first one, so the stored link must already end with one.
     */
    private String classLinkUrl;
    /**
     * Full page URL; it is rebuilt from classLinkUrl before each loadUrl call, because loadUrl
     * appends to it with += and would repeat its parameters otherwise.
     */
    private String classUrl;
    public String restrict_token;// token
    /**
     * Set by a login-update event and cleared in onVisible, so the page is rebuilt and reloaded
     * once per login change.
     */
    private boolean isReload;
    @ViewInject(R.id.ll_ad_view)
    private LinearLayout ll_ad_view;
    private BannerAdUtil bannerADUtil;
    /**
     * Set to "Image Chooser" when the page opens the file chooser.
     */
    public String isBackground = "";

    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.frg_web_page_layout,null);
        ViewUtils.inject(this,view);
        EventBusHelper.getDefault().register(this);
        // Retry from the error view shows the loading state and reruns initUrl; onPageFinished
        // hides that state again once a page loads.
        ev = new EmptyView(getTopActivity(), new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                ev.showLoading();
                mHandler.sendEmptyMessage(1);
            }
        });
        ev.init();
        fl_content.addView(ev.getView());
        ev.setVisible(false);

        initProgressBar();
        initWebview();
        // "offer_list_top" is the ad position key looked up in AdListCache.
        initAd("offer_list_top");
        swipe_refresh_layout.setColorSchemeResources(R.color.invite_code , R.color.price_b, R.color.exchange_text,R.color.red_f3);
        // 设置下拉刷新监听器
        swipe_refresh_layout.setOnRefreshListener(RewardFragment.this);
        // The first load goes through the handler queue, so initUrl runs after initView has
        // returned the view.
        mHandler.sendEmptyMessage(1);
        return view;
    }

    @Override
    public void sendScreenEvent() {

    }

    /**
     * Fetches the menu list, saves it to AppLinkConfig and builds the URL from the fresh link;
     * called only from initUrl when the cached link is empty, with the user id as pageId. Offline,
     * it toasts, dismisses any loading dialog and shows the error view without sending a request.
     */
    private void GetWapPageMenuRequest(String pageId) {
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils.show(getTopActivity(), R.string.net_no_networks_found);
            LoadingDialog.dismissLoading();
            ev.showError();
            return;
        }

        // "appso" defaults to "1" when never stored.
        String appSO = SharedPrefsUtil.getString("appso", "1");

        HttpRequestHelper.send(new GetWapPageMenuRequest(pageId+"", appSO), new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String s) {
                ev.showError();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // A response that does not parse returns without changing the view.
                ApiResult result = ApiResult.parse(responseInfo.result);
                if (result == null) return;

                if (result.getMsg() != null) {
                    // The message has the form flag|text and is shown only when the flag is "1":
                    // "1|Done" toasts "Done", while "0|Done" or a message with no '|' shows
                    // nothing.
                    String[] retMsg = result.getMsg().split("\\|");
                    if (retMsg.length > 1) {
                        if ("1".equals(retMsg[0])) {
                            ToastUtils.showText(getTopActivity(), retMsg[1]+"");
                        }
                    }
                }
                if (result.getCode() == 1000) {
                    java.util.List<GetMyPageMenuResponse> taskBean = GetMyPageMenuResponse
                            .getclazz2(result.getData());
                    // An unparsable menu list returns silently, leaving the view in whatever state
                    // it was.
                    if (taskBean == null) {
                        return;
                    }
                    AppLinkConfig.saveMenus(result.getData());
                    classLinkUrl = AppLinkConfig.getMenu("app_h5_activity_center").getLinkurl();
                    if (UserSession.getUserId().isEmpty()) {
                        // Guest URL: the version name plus judge=1, with no user id or token.
                        classUrl = classLinkUrl + "infversionApp=" + ResUtils.getVersionName(getTopActivity()) + "&judge=" + 1;
                        loadUrl();
                    } else {
                        getTokenName();
                    }
                } else {
                    // Any code other than 1000 shows the error view.
                    ev.showError();
                }


            }
        });
    }

    /**
     * Builds the logged-in URL from classLinkUrl. With user 42 and token abc it becomes the link
     * followed by "userid=42&token=abc&infversionApp=" and the version name; with a null or empty
     * token the token parameter is left out. An empty link shows the error view instead of
     * loading.
     */
    private void getTokenName() {
        if (UserSession.getToken() != null && !TextUtils.isEmpty(UserSession.getToken())) {
            restrict_token = UserSession.getToken();
            if (classLinkUrl != null && !classLinkUrl.isEmpty()) {
                classUrl = classLinkUrl + "userid=" + UserSession.getUserId() + "&token=" + restrict_token+"&infversionApp="+ResUtils.getVersionName(MainApplication.getInstance());
                loadUrl();
            } else {
                ev.showError();
            }
        }else{
            if (classLinkUrl != null && !classLinkUrl.isEmpty()) {
                classUrl = classLinkUrl + "userid=" + UserSession.getUserId()+"&infversionApp="+ResUtils.getVersionName(MainApplication.getInstance());
                loadUrl();
            } else {
                ev.showError();
            }
        }
    }

    /**
     * Creates the banner only when the ad cache holds this position; any exception here is
     * swallowed, so ad setup cannot stop initView from finishing.
     */
    private void initAd(String offer_list_top) {
        try {
            if (!AdListCache.hasPosition(offer_list_top)) {
                return;
            }
            AdListPositionResponse adPosition = AdListCache.getPosition(offer_list_top);
            bannerADUtil = new BannerAdUtil(getTopActivity(), ll_ad_view);
            bannerADUtil.loadAd(offer_list_top, adPosition);
        } catch (Exception e) {

        }
    }

    private void initProgressBar() {
        // Max 100 matches the 0–100 values that onProgressChanged passes in.
        mPageLoadingProgressBar.setMax(100);
        mPageLoadingProgressBar.setProgressDrawable(getTopActivity().getResources().getDrawable(R.drawable.color_progressbar));
        // Hidden until onPageStarted shows it.
        mPageLoadingProgressBar.setVisibility(View.GONE);
    }

    /**
     * Prefers the cached menu link and calls the server only when it is null or empty. Both paths
     * then split into the guest URL or getTokenName in the same way.
     */
    private void initUrl(){

        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils.show(getTopActivity(), R.string.net_no_networks_found);
            ev.showError();
            return;
        }

        classLinkUrl = AppLinkConfig.getMenu("app_h5_activity_center").getLinkurl();
        if (classLinkUrl == null || classLinkUrl.isEmpty()) {
            GetWapPageMenuRequest(UserSession.getUserId());
        } else {
            if (UserSession.getUserId().isEmpty()) {
                classUrl = classLinkUrl + "infversionApp=" + ResUtils.getVersionName(getTopActivity()) + "&judge=" + 1;
                loadUrl();
            } else {
                getTokenName();
            }
        }
    }

    @SuppressLint("JavascriptInterface")
    @SuppressWarnings("deprecation")
    private void initWebview() {
        WebSettings settings = view_login_fragment_phone.getSettings();
        // JavaScript must be on for the page to reach the "taskCentre" bridge added below.
        settings.setJavaScriptEnabled(true);// 支持js
        settings.setSupportZoom(false);// 不支持缩放
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowContentAccess(true);
        settings.setTextZoom(100);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 设置缓存模式

        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // The constant exists only from Lollipop, hence the version check.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // 开启DOM storage API 功能
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setLoadsImagesAutomatically(true); // 支持自动加载图片

        TaskCentreJsInterface jsInterface = new TaskCentreJsInterface((FragmentActivity) getTopActivity(), view_login_fragment_phone);
        taskContreJavascriptInterface = jsInterface;

        // Page scripts reach TaskCentreJsInterface's @JavascriptInterface methods through
        // window.taskCentre.
        view_login_fragment_phone.addJavascriptInterface(jsInterface, "taskCentre");

        view_login_fragment_phone.setWebViewClient(new WebViewClient() {

            public void onPageFinished(WebView view, String url) {
                mPageLoadingProgressBar.setVisibility(View.GONE);
                // Stops the pull-to-refresh spinner that onRefresh started.
                if (swipe_refresh_layout.isRefreshing()) swipe_refresh_layout.setRefreshing(false);
                // Ends the loading state a retry shows; a failed load has already switched it to
                // the error state, which stays.
                if (ev.progressBar.getVisibility() == View.VISIBLE) ev.setVisible(false);
                if (view_login_fragment_phone.canGoBack()) {
                    String mURL = view_login_fragment_phone.getUrl();
                    mURL.equals(classUrl);
                }
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The bar is filled by onProgressChanged and hidden again in onPageFinished.
                mPageLoadingProgressBar.setVisibility(View.VISIBLE);
            }

            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    // Only a failed main-frame load switches to the error view; failures of images
                    // or scripts inside the page are ignored.
                    if (request.isForMainFrame()) {
                        ev.showError();
                    }
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if(Build.VERSION.SDK_INT >= 23){
                    // 6.0及以上由新版 onReceivedError 处理
                    return;
                }
                ev.showError();
            }
        });

        myWebChromeClient = new FileChooserClient(getTopActivity(), new FileChooserClient.ChooserCallback() {
            @Override
            public void onChooserOpening() {
                // Marks that the app is leaving for the chooser activity.
                isBackground = "Image Chooser";
            }

            @Override
            public void onTitleReceived(WebView webView, String result) {

            }
        }) {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Drives the top progress bar with the WebView's 0–100 load progress.
                mPageLoadingProgressBar.setProgress(newProgress);
            }

        };
        view_login_fragment_phone.setWebChromeClient(myWebChromeClient);

        view_login_fragment_phone.setDownloadListener(new MyWebViewDownLoadListener(getTopActivity()));
    }

    /**
     * Appends language, stored country (default empty), app name, package name, stored ad id
     * (default empty) and ad-tracking flag (default false), then loads the result. Each parameter
     * starts with '&', so classUrl must already hold at least one parameter, as every builder
     * above ensures.
     */
    public void loadUrl() {
        classUrl += "&lang=" + LocaleUtils.Language.getCode()+"&country="+ SharedPrefsUtil.getString("country", "")+
                "&appName="+getResources().getString(com.sky.sea.cashzine.R.string.app_name)+
                "&packageName="+AppInstallChecker.getPackageName(getContext())+
                "&googleadid="+SharedPrefsUtil.getString("googleadid","")+
                "&adtrackingenabled="+SharedPrefsUtil.getBoolean("adtrackingenabled",false);
        view_login_fragment_phone.loadUrl(classUrl);
    }

    /**
     * Message 1 rebuilds and loads the URL through initUrl; message 2 reloads whatever page is
     * shown. Both run on the looper of the thread that created the fragment.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    initUrl();
                    break;
                case 2:
                    if(view_login_fragment_phone!=null){
                        view_login_fragment_phone.reload();
                    }
                    break;
            }
        }
    };

    /**
     * Forwards every result to both the chooser client and the bridge.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if(myWebChromeClient != null)
            myWebChromeClient.onActivityResult(requestCode, resultCode, intent);
        if (taskContreJavascriptInterface != null) taskContreJavascriptInterface.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * An inner class, so its methods can reach the fragment's WebView, refresh layout and
     * activity. Bridge methods run on a WebView background thread, which is why the methods that
     * touch views post to them.
     */
    public class TaskCentreJsInterface extends
            TaskContreJavascriptInterfaceSuperclass {

        public TaskCentreJsInterface(FragmentActivity currentFragmentActivity, WebView webView) {
            super(currentFragmentActivity, webView);
        }

        @JavascriptInterface
        public void jumpWay(String jumpStyle , String navTitle){
            super.jumpWay(jumpStyle , navTitle);
        }

        @JavascriptInterface
        public void jumpRightBtn(String navTitle, String jumpUrl, String aspectScale) {
        }

        @JavascriptInterface
        public void showCloseBtn(String show) {
        }

        @JavascriptInterface
        public void changeTitle(String title) {
        }

        @JavascriptInterface
        public void jumpView(String targetView) {
            super.jumpView(targetView);
        }

        @JavascriptInterface
        public void copyCode(String copyText) {
            // Copies the text with a null label and confirms with a toast.
            ClipboardManager cm = (ClipboardManager) getTopActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText(null, copyText));
            ToastUtils.show(getTopActivity(), R.string.copy_success);
        }

        @JavascriptInterface
        public void loginApp() {
            super.loginApp();
        }

        @JavascriptInterface
        public void closeRootVC() {
            // With no back history nothing happens; otherwise the WebView steps back one page and
            // the main screen switches to the Mine tab.
            view_login_fragment_phone.post(() -> {
                if (view_login_fragment_phone.canGoBack()) {
                    view_login_fragment_phone.goBack();
                    MainActivity.getInstance().tabControler(MainActivity.TABMine);
                }
            });
        }

        @JavascriptInterface
        public void showLeftBtn(String show) {
        }

        @JavascriptInterface
        public void shareChannel(String shareType, String shareTitle , String shareUrl, String share_icon) {
            super.shareChannel(shareType, shareTitle , shareUrl, share_icon);
        }

        @JavascriptInterface
        public void changSwipeRefreshLayoutState(String show) {
            if (show != null) {
                // "1" disables pull-to-refresh and any other value enables it; a null value leaves
                // it unchanged. This lets the page stop the refresh gesture from taking its own
                // scrolls.
                swipe_refresh_layout.post(() -> swipe_refresh_layout.setEnabled(!"1".equals(show)));
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // The bridge is told about every back press, even when the WebView has no history.
        if(taskContreJavascriptInterface != null) taskContreJavascriptInterface.clickLeftBtn();
        // Back is consumed while the WebView has history; returning false lets the host handle it.
        if (view_login_fragment_phone.canGoBack()){
            view_login_fragment_phone.goBack();
            return true;
        }else {
            return false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (taskContreJavascriptInterface != null) {
            taskContreJavascriptInterface.destroy();
        }
        if (bannerADUtil != null) {
            bannerADUtil.destroy();
        }
        // Matches the register call in initView.
        EventBusHelper.getDefault().unregister(this);
        // Drops queued initUrl or reload messages so they cannot run against views being
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    // 事件处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMessage message) {
        // Only a login update matters: the URL is rebuilt at once with the new user and token, and
        // isReload makes onVisible repeat this.
        if (EventBusMessage.MESSAGELOGINUPDATE == message) {
                isReload = true;
                mHandler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (bannerADUtil != null) {
            // Pauses the banner while the fragment is not in the foreground; onResume turns it
            // back on.
            bannerADUtil.setActive(false);
        }
    }

    @Override
    public void onRefresh() {
        // Reloads the current page without rebuilding the URL; the spinner is stopped in
        // onPageFinished.
        swipe_refresh_layout.setRefreshing(true);
        view_login_fragment_phone.reload();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerADUtil != null) {
            bannerADUtil.setActive(true);
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        if (!StringUtils.isEmpty(UserSession.getUserId())) {
            // Each time a logged-in user sees the fragment, the page's toActivityCenter function
            // is called.
            view_login_fragment_phone.loadUrl("javascript:toActivityCenter()");
        }
        if (isReload) {
            mHandler.sendEmptyMessage(1);
            // Message 1 rebuilds and loads the URL, and message 2 reloads the page 500 ms later.
            mHandler.sendEmptyMessageDelayed(2, 500);
            isReload = false;
        }
    }
}

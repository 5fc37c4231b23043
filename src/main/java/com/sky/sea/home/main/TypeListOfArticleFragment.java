/*
 * Shows a web page inside a pull-to-refresh container and lets the page call into the app through
 * a script bridge named taskCentre. The base address comes from the showUrl argument: initUrl adds
 * guest or user-session query values, and loadUrl appends device and locale values before loading.
 * Every load is queued through mHandler, so the first display, the retry button, login events and
 * becoming visible all share the same message codes. The WebView callbacks drive a page-loading
 * bar, the swipe spinner and an EmptyView overlay, and onDestroy drops the event subscription and
 * any pending messages.
 */
package com.sky.sea.home.main;

import app.session.UserSession;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.FileChooserClient;
import com.app.common.util.ResUtils;
import locale.LocaleUtils;

import storage.prefs.local.impl.AppLogger;
import network.NetworkUtils;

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
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.sky.sea.EventBusMessage;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseBackHandledFragment;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.MyWebViewDownLoadListener;
import com.sky.sea.net.TaskContreJavascriptInterfaceSuperclass;
import com.sky.sea.util.view.EmptyView;

import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class TypeListOfArticleFragment extends BaseBackHandledFragment implements SwipeRefreshLayout.OnRefreshListener {
    @ViewInject(R.id.view_login_fragment_phone)
    public WebView view_login_fragment_phone;
    @ViewInject(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipe_refresh_layout;
    @ViewInject(R.id.progressBar1)
    private ProgressBar mPageLoadingProgressBar;
    public FileChooserClient myWebChromeClient;
    @ViewInject(R.id.fl_content)
    private FrameLayout fl_content;
    /**
     * Set by the login event and cleared in onVisible, so a user change that arrives while the
     * fragment is hidden triggers one more load and reload when it is shown.
     */
    private boolean isReload;
    /**
     * classLinkUrl is the showUrl argument as given. classUrl is the full address, which initUrl
     * rebuilds from classLinkUrl on every load and loadUrl then extends.
     */
    private String classLinkUrl,classUrl;
    private TaskCentreJsInterface taskContreJavascriptInterface;
    public EmptyView ev;

    private final String SHOWURL="showUrl";
    /**
     * Set to "Image Chooser" when the web page opens the image chooser.
     */
    public String isBackground = "";

    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.frg_web_page_layout, null);
        // Fills the @ViewInject fields from the inflated layout, and every later step uses those
        // fields, so this has to run first.
        ViewUtils.inject(this, view);
        EventBusHelper.getDefault().register(this);
        // getArguments() must be set; an empty or missing showUrl value makes initUrl show the
        // error overlay.
        classLinkUrl=getArguments().getString(SHOWURL);
        // The retry click shows the loading state and queues message 1, which runs initUrl again;
        // onPageFinished hides the overlay once the page has loaded.
        ev = new EmptyView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ev.showLoading();
                mHandler.sendEmptyMessage(1);
            }
        });
        ev.init();
        fl_content.addView(ev.getView());
        // The overlay starts hidden and appears only through showLoading or showError.
        ev.setVisible(false);
        initProgressBar();
        initWebview();
        swipe_refresh_layout.setColorSchemeResources(R.color.invite_code, R.color.price_b, R.color.exchange_text, R.color.red_f3);
        swipe_refresh_layout.setOnRefreshListener(this);
        // The first load goes through the handler just as each retry does, and only after the
        // WebView has been configured above.
        mHandler.sendEmptyMessage(1);
        return view;
    }

    private void initProgressBar() {
        // Matches the 0-100 range that onProgressChanged reports.
        mPageLoadingProgressBar.setMax(100);
        mPageLoadingProgressBar.setProgressDrawable(getTopActivity().getResources().getDrawable(R.drawable.color_progressbar));
        mPageLoadingProgressBar.setVisibility(View.GONE);
    }

    private void initUrl() {
        // Without a network the page is not requested at all, and the error overlay is shown
        // instead.
        if(!NetworkUtils.isNetworkAvailable(getTopActivity())){
            ToastUtils.show(getTopActivity(), R.string.net_no_networks_found);
            ev.showError();
            return;
        }
        if(!TextUtils.isEmpty(classLinkUrl)){
            // The keys are appended straight after the argument URL with no separator, so the
            // showUrl value is expected to end in ? or &. A guest gets only the app version plus
            // judge=1, while a logged-in user gets userid and token as well, e.g.
            // base?userid=42&token=t&infversionApp=1.0.
            if (TextUtils.isEmpty(UserSession.getUserId())) {
                classUrl=classLinkUrl+"infversionApp="+ResUtils.getVersionName(MainApplication.getInstance())+"&judge=1";
            } else {
                classUrl=classLinkUrl + "userid=" + UserSession.getUserId() + "&token=" + UserSession.getToken() + "&infversionApp="+ResUtils.getVersionName(MainApplication.getInstance());
            }
            // classUrl was reset just above, so loadUrl appends its extra parameters exactly once
            // per load.
            loadUrl();
        }else{
            ev.showError();
        }
    }

    private void initWebview() {
        WebSettings webSettings = view_login_fragment_phone.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setTextZoom(100);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // The mixed-content setting exists only from API 21; older versions keep the platform
        // default.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setLoadsImagesAutomatically(true);

        if (Build.VERSION.SDK_INT >= 21) {
            // Third-party cookie control also needs API 21; with it on, the page and its embedded
            // frames keep their cookies.
            CookieManager.getInstance().setAcceptCookie(true);
            CookieManager.getInstance().setAcceptThirdPartyCookies(view_login_fragment_phone, true);
        }

        taskContreJavascriptInterface = new TaskCentreJsInterface((FragmentActivity) getTopActivity(), view_login_fragment_phone);
        // Page scripts reach the bridge methods below as taskCentre.methodName(...).
        view_login_fragment_phone.addJavascriptInterface(taskContreJavascriptInterface, "taskCentre");
        view_login_fragment_phone.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                mPageLoadingProgressBar.setVisibility(View.GONE);
                // Stops the spinner started by onRefresh or by a pull gesture.
                if (swipe_refresh_layout.isRefreshing()) {
                    swipe_refresh_layout.setRefreshing(false);
                }
                // Ends the loading state a retry shows; a failed load has already switched it to
                // the error state, which stays.
                if (ev.progressBar.getVisibility() == View.VISIBLE) {
                    ev.setVisible(false);
                }
                if (view_login_fragment_phone.canGoBack()) {
                    boolean isTrue=view_login_fragment_phone.getUrl().equals(classUrl);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // onProgressChanged fills the bar while it is shown, and onPageFinished hides it
                // again.
                mPageLoadingProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Errors from sub-resources such as images are ignored; only a failed
                    // main-page load shows the error overlay.
                    if (request.isForMainFrame()) {
                        ev.showError();
                    }
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // On M and above the request-based overload above shows the overlay, so this one
                // does so only on older versions.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){

                }else {
                    ev.showError();
                }
            }
        });
        myWebChromeClient = new FileChooserClient(getTopActivity(),
                new FileChooserClient.ChooserCallback() {
                    @Override
                    public void onTitleReceived(WebView webView, String url) {

                    }

                    @Override
                    public void onChooserOpening() {
                        isBackground = "Image Chooser";
                    }
                }) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // newProgress runs from 0 to 100, the bar's maximum.
                mPageLoadingProgressBar.setProgress(newProgress);
            }
        };
        view_login_fragment_phone.setWebChromeClient(myWebChromeClient);
        view_login_fragment_phone.setDownloadListener(new MyWebViewDownLoadListener(getTopActivity()));
    }

    public void loadUrl() {
        // Appends to whatever classUrl holds, so it relies on initUrl having rebuilt classUrl
        // first; two calls without that would repeat every parameter. If isIsShowfloat() is true
        // the URL gets isShowfloat=0, and if it is false it gets isShowfloat=1.
        classUrl = classUrl +
                "&lang=" + LocaleUtils.getLanguage() +
                "&country=" + AppLogger.getString("country", "") +
                "&appName=" + getResources().getString(com.sky.sea.cashzine.R.string.app_name) +
                "&packageName=" + app.network.AppInstallChecker.getPackageName(getContext()) +
                "&googleadid=" + AppLogger.getString("googleadid", "") +
                "&adtrackingenabled=" + AppLogger.getBoolean("adtrackingenabled", false) +
                "&deviceCode=" + com.valdevik.utils.DeviceUtils.getDeviceCode(MainApplication.getInstance()) +
                "&appv=" + ResUtils.getVersionName(MainApplication.getInstance()) +
                "&aliCode=" + MainApplication.getUtdid()+
                "&isShowfloat="+(HomeArticleTypeFragment.isIsShowfloat()?"0":"1");
        view_login_fragment_phone.loadUrl(classUrl);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chooser client and the bridge both receive every result, whatever its request code.
        if (myWebChromeClient != null) {
            myWebChromeClient.onActivityResult(requestCode, resultCode, data);
        }
        if (taskContreJavascriptInterface != null) {
            taskContreJavascriptInterface.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onBackPressed() {
        if (taskContreJavascriptInterface != null) {
            // The bridge is told of every back press, even when the WebView has no history and the
            // host handles the press.
            taskContreJavascriptInterface.clickLeftBtn();
        }
        if (view_login_fragment_phone.canGoBack()) {
            view_login_fragment_phone.goBack();
            return true;
        } else {
            // Returning false leaves the back press to the host.
            return false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (taskContreJavascriptInterface != null) {
            taskContreJavascriptInterface.destroy();
        }
        EventBusHelper.getDefault().unregister(this);
        // Drops queued load and reload messages so they cannot run against a destroyed view.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMessage msg) {
        // Only the login-update event acts here: it loads at once with the new session values and
        // flags one more reload for when the fragment next becomes visible.
        if (EventBusMessage.MESSAGELOGINUPDATE == msg) {
            isReload = true;
            mHandler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onRefresh() {
        // reload() repeats the current page as it is and does not rebuild classUrl, so new session
        // values are not picked up this way.
        swipe_refresh_layout.setRefreshing(true);
        view_login_fragment_phone.reload();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Message 1 rebuilds and loads the URL; message 2, 500 ms later, reloads whatever page the
        // WebView holds at that moment.
        if (isReload) {
            mHandler.sendEmptyMessage(1);
            mHandler.sendEmptyMessageDelayed(2, 500);
            isReload = false;
        }
    }

    @Override
    public void sendScreenEvent() {
    }


    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment. Message
     * 1 builds and loads the URL, and message 2 reloads the current page.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://有网络时请求接口
                    initUrl();
                    break;
                case 2://登录，切换用户重新请求
                    if (view_login_fragment_phone != null) {
                        view_login_fragment_phone.reload();
                    }
                    break;
            }
        }
    };


    /**
     * Bridge exposed to the page as taskCentre. The empty overrides make those page calls do
     * nothing in this fragment; the other methods either delegate to the superclass or act on this
     * fragment's views.
     */
    public class TaskCentreJsInterface extends TaskContreJavascriptInterfaceSuperclass {

        public TaskCentreJsInterface(FragmentActivity mContext, WebView mWebView) {
            super(mContext, mWebView);
        }

        @JavascriptInterface
        @Override
        public void showLeftBtn(String isHidden) {

        }

        @JavascriptInterface
        @Override
        public void showCloseBtn(String isHidden) {

        }

        @JavascriptInterface
        @Override
        public void changeTitle(String title) {

        }

        @JavascriptInterface
        @Override
        public void jumpRightBtn(String title, String openUrl, String openVC) {

        }

        @JavascriptInterface
        @Override
        public void closeRootVC() {
            // Bridge methods are called off the UI thread, so the WebView is reached through post.
            // If the page has history, it steps back and switches the main screen to the Mine tab;
            // with no history nothing happens.
            view_login_fragment_phone.post(() -> {
                if (view_login_fragment_phone.canGoBack()) {
                    view_login_fragment_phone.goBack();
                    MainActivity.getInstance().tabControler(MainActivity.TABMine);
                }
            });
        }

        @JavascriptInterface
        @Override
        public void copyCode(String code) {
            // Puts the text on the clipboard as an unlabelled plain-text clip, then confirms with
            // a toast.
            ClipboardManager cmb = (ClipboardManager) getTopActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText(null, code));
            ToastUtils.show(getTopActivity(), R.string.copy_success);
        }

        @JavascriptInterface
        @Override
        public void shareChannel(String shareUrl, String shareTitle, String shareContent, String sharePhotoUrl) {
            super.shareChannel(shareUrl, shareTitle, shareContent, sharePhotoUrl);
        }

        @JavascriptInterface
        @Override
        public void loginApp() {
            super.loginApp();
        }

        @JavascriptInterface
        @Override
        public void jumpView(String textTv) {
            super.jumpView(textTv);
        }

        @JavascriptInterface
        @Override
        public void jumpWay(String textTv, String type) {
            super.jumpWay(textTv, type);
        }

        @Override
        public void changSwipeRefreshLayoutState(String newState) {
            // A value of "1" disables pull-to-refresh and any other value enables it; null is
            // ignored.
            if (null == newState) {
                return;
            }
            swipe_refresh_layout.setEnabled(!"1".equals(newState));
        }
    }
}

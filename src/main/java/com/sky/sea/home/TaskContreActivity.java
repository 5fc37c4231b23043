/*
 * Hosts a full-screen WebView that shows a task-centre web page built from a base URL passed in
 * the launching Intent. onCreate reads the extras, sets up the WebView and queues message 1 on
 * mHandler; handling that message builds the title bar and loads either the raw URL or one with
 * session, locale and device parameters appended. Scripts in the page call back through
 * TaskCentreJsInterface, which is registered as "taskCentre". These callbacks change the title,
 * show or hide a close button, copy text, play a sound and toggle pull-to-refresh; they reach the
 * UI thread through mHandler or runOnUiThread. Back navigation, lifecycle callbacks and activity
 * results are passed on to the page's history, the file chooser and the script bridge.
 */
package com.sky.sea.home;

import app.session.UserSession;
import app.storage.FileUtil;
import app.titlebar.TitleBarHolder;
import app.log.PrefsStore;
import app.network.AppInstallChecker;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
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
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valdevik.utils.StringUtils;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.MyWebViewDownLoadListener;
import com.sky.sea.net.TaskContreJavascriptInterfaceSuperclass;
import com.sky.sea.net.response.AdListPositionResponse;
import com.sky.sea.usermanager.UserInfo;
import com.sky.sea.util.AdListPositionHelper;
import com.sky.sea.util.FileChooserClient;
import com.sky.sea.util.SoundVibrator;
import com.sky.sea.util.AppUtils;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.AdBannerLoader;
import com.sky.sea.util.view.EmptyView;

import locale.LocaleUtils;

public class TaskContreActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Container that holds the EmptyView's loading and error view, added in onCreate.
     */
    @ViewInject(R.id.fl_content)
    private FrameLayout fl_content;
    /**
     * Full URL built by initUrl and then extended by loadUrl; it is reset each time initUrl runs,
     * so parameters do not pile up across retries.
     */
    private String classUrl;
    /**
     * Base URL from the "linkUrlTaskCentre" extra. initUrl appends "userid=" or "infversionApp="
     * to it with no separator, so it must already end in "?" or "&".
     */
    private String classLinkUrl;
    @ViewInject(R.id.view_login_fragment_phone)
    public WebView view_login_fragment_phone;

    /**
     * Appended as the articlegold parameter for a logged-in user with a token; it stays empty
     * unless the "articlegold" extra is present.
     */
    private String articlegold = "";
    private String fromType;
    /**
     * Last session token placed in the URL; it is only set when the user is logged in and has a
     * non-empty token.
     */
    public String restrict_token;

    //假如isDontAddParam为True，则不添加额外的参数
    private boolean isDontAddParam = false;

    /**
     * Page-load indicator: shown in onPageStarted, hidden in onPageFinished, and updated with
     * 0–100 values from onProgressChanged.
     */
    @ViewInject(R.id.progressBar1)
    private ProgressBar mPageLoadingProgressBar;   //读取进度条
    @ViewInject(R.id.ll_ad_view)
    private LinearLayout ll_ad_view;
    /**
     * Only created when the fromType matches an ad position that is enabled. It stays null
     * otherwise, which is why every lifecycle use checks it first.
     */
    private AdBannerLoader bannerADUtil;
    private TitleBarHolder title;

    private String titleName;
    /**
     * Created in initWebview. Back handling, activity results and onDestroy all check it for null
     * before use.
     */
    private TaskCentreJsInterface taskContreJavascriptInterface;
    /**
     * Optional user passed through the "UserInfo" extra; only its nickname is used, as an extra
     * URL parameter.
     */
    private UserInfo mUserInfo;

    //中转页，失败时加载
    public EmptyView ev;
    /**
     * Enabled from the "downRefresh" extra (default true) and later toggled by the page through
     * changSwipeRefreshLayoutState.
     */
    @ViewInject(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipe_refresh_layout;
    public FileChooserClient myWebChromeClient;
    /**
     * Set in onStop when no file chooser is open, and cleared in onRestart.
     */
    private boolean flag = false;
    private boolean isWex = false;
    /**
     * Holds "Image Chooser" while the file chooser is open and is empty otherwise. onStop uses it
     * to tell leaving for the chooser apart from other ways of leaving the screen.
     */
    public String isBackground = "";

    /**
     * Message codes: 1 builds the title bar and loads the page, 2 shows titleName, 3 shows the
     * close button and 4 hides it. Script callbacks send these codes because they do not arrive on
     * the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Sent at the end of onCreate and again by the EmptyView retry click. A retry
                // rebuilds the title bar and reloads from scratch.
                case 1:
                    initTitle();
                    if (isDontAddParam) {
                        loadUrl(isDontAddParam);
                    } else {
                        initUrl();

                    }
                    break;
                // titleName is written by changeTitle just before this message is sent, so the
                // newest value is shown.
                case 2:
                    // 更新标题
                    if (title != null) {
                        title.titleText.setText(titleName);
                    }
                    break;
                // The close button finishes the whole screen at once, without walking back through
                // the page history.
                case 3:
                    //显示关闭按钮
                    title.rightButton.setVisibility(View.VISIBLE);
                    title.rightButton.setText(R.string.close);
                    title.rightButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                    break;
                case 4:
                    //隐藏关闭按钮
                    title.rightButton.setVisibility(View.GONE);
                    break;
            }
        }
    };

    /**
     * Every overload stores the page address under "linkUrlTaskCentre", which onCreate reads as
     * classLinkUrl.
     */
    public static Intent getIntent(Context context, String url) {
        Intent intent = new Intent(context, TaskContreActivity.class);
        intent.putExtra("linkUrlTaskCentre", url);
        return intent;
    }

    /**
     * Same as the first overload, but adds FLAG_ACTIVITY_NEW_TASK so a non-activity context can
     * start the screen. The swapped argument order is what tells the two overloads apart.
     */
    public static Intent getIntent(String url, Context context) {
        Intent intent = new Intent(context, TaskContreActivity.class);
        intent.putExtra("linkUrlTaskCentre", url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * fromType picks the banner ad position in onCreate. The value "Dont_Add_Param" loads the URL
     * unchanged.
     */
    public static Intent getIntent(Context context, String url, String fromType) {
        Intent intent = new Intent(context, TaskContreActivity.class);
        intent.putExtra("linkUrlTaskCentre", url);
        intent.putExtra("fromType", fromType);
        return intent;
    }

    /**
     * downRefresh sets whether pull-to-refresh starts enabled. If it is left out, onCreate
     * defaults it to true.
     */
    public static Intent getIntent(Context context, String url, String fromType, boolean downRefresh) {
        Intent intent = new Intent(context, TaskContreActivity.class);
        intent.putExtra("linkUrlTaskCentre", url);
        intent.putExtra("fromType", fromType);
        intent.putExtra("downRefresh", downRefresh);
        return intent;
    }

    /**
     * The UserInfo must be Serializable, because onCreate reads it back with getSerializableExtra.
     */
    public static Intent getIntent(Context context, String url, String fromType, UserInfo userInfo) {
        Intent intent = new Intent(context, TaskContreActivity.class);
        intent.putExtra("linkUrlTaskCentre", url);
        intent.putExtra("fromType", fromType);
        intent.putExtra("UserInfo", userInfo);
        return intent;
    }

    /**
     * articlegold is only added to the URL for a logged-in user who has a token.
     */
    public static Intent getIntent(Context context, String url, String fromType, String articlegold) {
        Intent intent = new Intent(context, TaskContreActivity.class);
        intent.putExtra("linkUrlTaskCentre", url);
        intent.putExtra("fromType", fromType);
        intent.putExtra("articlegold", articlegold);
        return intent;
    }

    /**
     * Loads a banner into ll_ad_view only when the position code is enabled. Any exception is
     * swallowed, so an ad failure never stops the page from opening.
     */
    private void initBannerAd(String pos) {
        try {
            if (!AdListPositionHelper.isAdPositionEnabled(pos)) return;
            AdListPositionResponse adSetting = AdListPositionHelper.getAdPositionByCode(pos);
            bannerADUtil = new AdBannerLoader(this, ll_ad_view);
            bannerADUtil.loadBanner(pos, adSetting);
        } catch (Exception ignored) {
        }
    }

    /**
     * The max of 100 matches the 0–100 progress range that WebChromeClient reports. The bar starts
     * hidden until a page starts loading.
     */
    private void initProgressBar() {
        mPageLoadingProgressBar.setMax(100);// 设置进度条的最大幅度为100
        // 为进度条设置样式
        mPageLoadingProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable.color_progressbar));
        mPageLoadingProgressBar.setVisibility(View.GONE);
    }

    /**
     * 初始化标题栏
     */
    private void initTitle() {
        // A new holder is built on every message 1, so a retry resets the title text and the
        // back-button listener.
        title = new TitleBarHolder(this);
        //返回按钮
        title.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (taskContreJavascriptInterface != null) {
                    taskContreJavascriptInterface.clickLeftBtn();
                }
                // Leaving the page clears the chooser marker so that onStop treats the next stop
                // as a normal departure.
                if (isBackground != null && !TextUtils.equals("", isBackground)) {
                    isBackground = "";
                }
                // A raw URL opened with "Dont_Add_Param" closes at once. Otherwise the back button
                // steps back through the page history first and closes only when there is none
                // left.
                if (isDontAddParam) {
                    finish();
                } else {
                    if (view_login_fragment_phone.canGoBack()) {
                        view_login_fragment_phone.goBack();
                    } else {
                        finish();
                    }
                }
            }
        });
        title.backButton.setImageResource(R.drawable.back);
        title.backButton.setVisibility(View.VISIBLE);
        //文本标题
        title.titleText.setText("");
    }


    /**
     * Bridge object the page reaches as window.taskCentre. Its methods run on a WebView thread, so
     * the ones that touch views hop to the UI thread.
     */
    public class TaskCentreJsInterface extends TaskContreJavascriptInterfaceSuperclass {


        public TaskCentreJsInterface(FragmentActivity activity, WebView view) {
            super(activity, view);
        }


        /**
         * Overridden with an empty body, so the page cannot trigger this action here.
         */
        @Override
        @JavascriptInterface
        public void callService() {
            //忽略父类的此方法，减少其功能
        }

        @Override
        @JavascriptInterface
        public void jumpRightBtn(String time, String btnDisplay, String btnUrl) {
            // The right-button setup changes views, so it is posted to the UI thread along with
            // the activity's title bar and analytics.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    goJumpRightBtn(time, btnDisplay, btnUrl, TaskContreActivity.this.title, TaskContreActivity.this.mAnalytics);
                }
            });
        }

        @Override
        @JavascriptInterface
        public void changeTitle(final String newTitle) {
            // An empty string is ignored so the current title stays. Any other value goes through
            // message 2.
            if (!"".equals(newTitle)) {
                titleName = newTitle;
                mHandler.sendEmptyMessage(2);
            }
        }

        /**
         * Empty on purpose, so the page cannot change the left button on this screen.
         */
        @Override
        @JavascriptInterface
        public void showLeftBtn(String btnName) {

            //忽略父类的此方法，减少其功能
        }

        @Override
        @JavascriptInterface
        public void jumpView(String viewName) {
            super.jumpView(viewName);
        }

        @Override
        @JavascriptInterface
        public void closeRootVC() {
            super.closeRootVC();
        }

        @Override
        @JavascriptInterface
        public void loginOut() {
            super.loginOut();
        }

        @Override
        @JavascriptInterface
        public void shareChannel(String title, String des, String url, String img) {
            super.shareChannel(title, des, url, img);
        }

        @Override
        @JavascriptInterface
        public void jumpWay(String valueStr, String backStr) {
            super.jumpWay(valueStr, backStr);
        }

        @Override
        @JavascriptInterface
        public void watchVideo() {
            super.watchVideo();
        }

        @Override
        @JavascriptInterface
        public void loginApp() {
            super.loginApp();
        }

        /**
         * reload must run on the UI thread, because this call arrives on the bridge thread.
         */
        @Override
        @JavascriptInterface
        public void refreshWindow() {
            runOnUiThread(() -> view_login_fragment_phone.reload());
        }

        /**
         * Despite the parameter name, this takes a flag: "yes" sends message 3, "no" sends message
         * 4, and any other value does nothing.
         */
        @JavascriptInterface
        @Override
        public void showCloseBtn(String url) {
            if (url.equals("yes"))
                mHandler.sendEmptyMessage(3);
            else if (url.equals("no")) {
                mHandler.sendEmptyMessage(4);
            }
        }

        @JavascriptInterface
        @Override
        public void copyCode(String content) {
            // Puts the text on the system clipboard without a label and confirms it with a long
            // toast.
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText(null, content));
            ToastUtils.showLongToast(TaskContreActivity.this, R.string.copy_success);
        }

        @Override
        @JavascriptInterface
        public void goldVoice() {
            SoundVibrator.create(TaskContreActivity.this, R.raw.transferdropgold).play();
        }

        /**
         * A value of "1" disables pull-to-refresh and any other non-null value enables it. For
         * example, "1" gives setEnabled(false) and "0" gives setEnabled(true); null leaves the
         * state unchanged.
         */
        private void setSwipeRefreshEnabled(String open) {
            if (open != null) {
                swipe_refresh_layout.setEnabled(!"1".equals(open));
            }
        }

        @JavascriptInterface
        @Override
        public void changSwipeRefreshLayoutState(String open) {
            // The enabled state is a view property, so the change is posted to the UI thread.
            runOnUiThread(() -> setSwipeRefreshEnabled(open));
        }
    }


    /**
     * url 处理
     */
    private void initUrl() {
        //默认为未登录
        if (UserSession.getUserId().isEmpty()) {
            // No user id means a guest URL. For example, with version name 1.2 this appends
            // "infversionApp=1.2&judge=1&appso=0".
            classUrl = classLinkUrl + "infversionApp=" + AppUtils.getVersionName(this) + "&judge=1&appso=0";
            loadUrl(isDontAddParam);
        } else {
            //已经登录
            if (UserSession.getToken() == null || TextUtils.isEmpty(UserSession.getToken())) {
                classUrl = classLinkUrl + "infversionApp=" + AppUtils.getVersionName(this) + "&judge=1&appso=0";
                loadUrl(isDontAddParam);
            } else {
                // A logged-in user with a token gets userid, token, version, judge=1 and
                // articlegold appended. loadUrl then adds the locale and device parameters.
                restrict_token = UserSession.getToken();
                classUrl = classLinkUrl + "userid=" + UserSession.getUserId() + "&token=" + restrict_token + "&infversionApp=" + AppUtils.getVersionName(this) + "&judge=1&articlegold=" + articlegold;
                loadUrl(isDontAddParam);
            }
        }
    }

    /**
     * 请求web页面完整数据
     */
    private void initWebview() {
        // Scripts and DOM storage are on, file access is off, and mixed content is blocked where
        // the platform supports that setting.
        WebSettings settings = view_login_fragment_phone.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setAllowContentAccess(true);
        settings.setTextZoom(100);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // setMixedContentMode and setAcceptThirdPartyCookies only exist from API 21, hence the
        // version checks.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);

        if (Build.VERSION.SDK_INT >= 21) {
            //cookie
            CookieManager.getInstance().setAcceptCookie(true);
            CookieManager.getInstance().setAcceptThirdPartyCookies(view_login_fragment_phone, true);
        }

        // The bridge must be registered before the first loadUrl; otherwise the first page would
        // not see the taskCentre object.
        taskContreJavascriptInterface = new TaskCentreJsInterface(this, view_login_fragment_phone);
        view_login_fragment_phone.addJavascriptInterface(taskContreJavascriptInterface, "taskCentre");

        // This client keeps the spinner, progress bar, title and error view in step with page
        // loading.
        view_login_fragment_phone.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Stops the pull-to-refresh spinner that onRefresh started, then uses the page's
                // own title.
                if (swipe_refresh_layout.isRefreshing()) {
                    swipe_refresh_layout.setRefreshing(false);
                }
                title.titleText.setText(view.getTitle());
                mPageLoadingProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mPageLoadingProgressBar.setVisibility(View.VISIBLE);
            }

            // Only main-frame failures show the error view, so a failed image or script request
            // inside the page leaves it visible.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (request.isForMainFrame()) {
                        ev.showError();
                    }
                }
            }

            // Keeps WebViewClient's default handling, which cancels the load on a certificate
            // error.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }


            // URLs that UrlSchemeHandler handles, such as app links, are taken over and the
            // WebView does not load them. Ordinary http pages fall through to the default
            // handling.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= 21) {
                    String url = request.getUrl().toString();
                    try {
                        boolean isIntent = com.sky.sea.util.UrlSchemeHandler.handleUrl(TaskContreActivity.this, url);
                        if (isIntent) {
                            return true;
                        }
                    } catch (Throwable e) {
                        // If the handler throws, the URL is still treated as handled, so the
                        // WebView does not try to load it.
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            // Older error callback, which reports only the failing URL and no request.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // From API 23 the request-based callback handles errors. Returning here stops the
                // error view from being triggered twice.
                if (Build.VERSION.SDK_INT >= 23) return;
                //SDK < 23，只有onReceivedError(WebView view, int errorCode, String description, String failingUrl)
                ev.showError();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        // 上传文件
        myWebChromeClient = new FileChooserClient(this, new FileChooserClient.ChooserCallback() {
            // Titles from the chrome client replace the bar text only when they are non-empty.
            @Override
            public void onTitleReceived(WebView view, String title) {
                if (!StringUtils.isEmpty(title)) {
                    TaskContreActivity.this.title.titleText.setText(title);
                }

            }

            // Marks the screen as left for the file chooser, so onStop does not set flag.
            @Override
            public void onChooserOpening() {
                isBackground = "Image Chooser";
            }
        }) {
            // Forwards load progress (0–100) to the page-loading bar set up in initProgressBar.
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                mPageLoadingProgressBar.setProgress(newProgress);
            }
        };

        // Downloads started from the page are passed to MyWebViewDownLoadListener and are not
        // loaded in place.
        view_login_fragment_phone.setWebChromeClient(myWebChromeClient);
        view_login_fragment_phone.setDownloadListener(new MyWebViewDownLoadListener(this));
    }


    /**
     * 清除WebView缓存
     */
    public void clearWebViewCache() {
        // Does nothing if the WebView has already been destroyed and set to null in onDestroy.
        if (view_login_fragment_phone != null) {
            //清除cookie
            CookieSyncManager.createInstance(this);
            CookieManager.getInstance().removeAllCookie();
            CookieSyncManager.getInstance().sync();
            //清除网页访问留下的缓存,由于内核缓存是全局的因此这个方法不仅仅针对webview而是针对整个应用程序.
            view_login_fragment_phone.clearCache(true);
            //清除当前webview访问的历史记录,只会webview访问历史记录里的所有记录除了当前访问记录
            view_login_fragment_phone.clearHistory();
            //清除表单数据
            view_login_fragment_phone.clearFormData();
            // Failure to delete the database files is only printed, so the app cache directory is
            // still removed after it.
            try {
                this.deleteDatabase("webview.db");
                this.deleteDatabase("webviewCache.db");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Removes the whole application cache directory, not just WebView data.
            FileUtil.deleteDirectory(this.getApplicationContext().getCacheDir().getAbsolutePath());
        }
    }


    /**
     * With true the base URL loads exactly as passed in. With false, locale, country, app name,
     * package, advertising id, tracking flag and guide flag are appended to classUrl.
     */
    public void loadUrl(boolean isDontAddParam) {

        // This branch never reads classUrl, so initUrl is skipped when isDontAddParam is set.
        if (isDontAddParam) {
            view_login_fragment_phone.loadUrl(classLinkUrl);
        } else {
            // isShowGuide is inverted: a stored H5_showGuide of true sends "0", and false or
            // missing sends "1".
            classUrl = classUrl + "&lang=" + LocaleUtils.getLanguage()
                    + "&country=" + PrefsStore.getString("country", "")
                    + "&appName=" + getResources().getString(com.sky.sea.cashzine.R.string.app_name)
                    + "&packageName=" + AppInstallChecker.getPackageName(this)
                    + "&googleadid=" + PrefsStore.getString("googleadid", "")
                    + "&adtrackingenabled=" + PrefsStore.getBoolean("adtrackingenabled", false)
                    + "&isShowGuide=" + (PrefsStore.getBoolean("H5_showGuide", false) ? "0" : "1");
            //有昵称时附加昵称参数
            if (mUserInfo != null && mUserInfo.getNickname() != null && !TextUtils.isEmpty(mUserInfo.getNickname()))
                classUrl = classUrl + "&nickName=" + mUserInfo.getNickname();
            // A nickname is only added when UserInfo was passed in and its nickname is non-empty.
            view_login_fragment_phone.loadUrl(classUrl);
        }
    }

    /**
     * The result goes to both the file chooser and the script bridge. Each one checks the request
     * code it owns.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (myWebChromeClient != null) {
            myWebChromeClient.onActivityResult(requestCode, resultCode, data);
        }
        if (taskContreJavascriptInterface != null)
            taskContreJavascriptInterface.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Views, the empty view and the WebView are set up before the extras are read. Loading itself
     * waits for message 1, which is queued at the end.
     */
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.state_inspect_layout);

        // Fills the @ViewInject fields. Everything after this line depends on them being non-null.
        ViewUtils.inject(this);  //xutils注入框架
        //初始化加载进度条
        initProgressBar();

        //空白页
        ev = new EmptyView(this, new View.OnClickListener() {
            // Retry: hides the error view and sends message 1 again, which rebuilds the title and
            // URL from the current session.
            @Override
            public void onClick(View v) {
                ev.hide();
                mHandler.sendEmptyMessage(1);
            }
        });
        ev.showLoading();
        fl_content.addView(ev.getView());
        // The empty view starts hidden. The WebView error callbacks call showError on it.
        ev.setVisible(false);


        // The WebView is configured before any extras are read, so the bridge exists before
        // anything loads.
        initWebview();

        // articlegold keeps its empty default when the extra is missing, so initUrl never appends
        // "null".
        if (getIntent().hasExtra("articlegold")) {
            articlegold = getIntent().getStringExtra("articlegold");
        }
        if ((getIntent() != null) && (getIntent().hasExtra("UserInfo"))) {
            mUserInfo = (UserInfo) getIntent().getSerializableExtra("UserInfo");
        }

        classLinkUrl = getIntent().getStringExtra("linkUrlTaskCentre");

        if (getIntent().getStringExtra("fromType") == null) {
            fromType = "";
        } else {
            fromType = getIntent().getStringExtra("fromType");
        }
        // Pull-to-refresh defaults to enabled when the extra is missing.
        boolean isDownRefresh = getIntent().getBooleanExtra("downRefresh", true);
        //下拉刷新
        swipe_refresh_layout.setColorSchemeResources(R.color.invite_code, R.color.price_b, R.color.exchange_text, R.color.red_f3);
        swipe_refresh_layout.setOnRefreshListener(this);
        swipe_refresh_layout.setEnabled(isDownRefresh);
        // An unmatched or empty fromType adds no banner and keeps the parameterised URL.
        switch (fromType) {
            case "app_h5_shourumingxi":
                //收入明细
                initBannerAd("records_top");
                break;
            case "app_h5_woyaoduihuan":
            case "app_h5_lucky_wheel":
                // "转盘"+"我要兑换"
                initBannerAd("cashout_top");
                break;
            // This must be set before message 1 is handled. The message is only queued after the
            // switch, so the order holds.
            case "Dont_Add_Param":
                //不添加额外的参数
                isDontAddParam = true;
                break;
        }
        // Posting the load instead of calling it directly lets onCreate return before the page
        // starts loading.
        mHandler.sendEmptyMessage(1);
    }

    /**
     * Releases the bridge, the banner and the WebView, then drops queued messages so that no
     * pending message touches a destroyed view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Gives the bridge a chance to release what it holds before the WebView it wraps is
        // destroyed.
        if (taskContreJavascriptInterface != null) taskContreJavascriptInterface.destroy();
        if (bannerADUtil != null) bannerADUtil.destroy();
        if (view_login_fragment_phone != null) {
            view_login_fragment_phone.destroy();
            view_login_fragment_phone = null;
        }
        // null clears every queued message and callback on this handler.
        mHandler.removeCallbacksAndMessages(null);
    }


    /**
     * The system back key always walks back through the page history first, even for
     * "Dont_Add_Param" pages, unlike the title bar's back button.
     */
    @Override
    public void onBackPressed() {
        if (taskContreJavascriptInterface != null) {
            taskContreJavascriptInterface.clickLeftBtn();
        }
        if (isBackground != null && !TextUtils.equals("", isBackground)) {
            isBackground = "";
        }
        // After onDestroy the WebView field is null, so this falls back to the default back
        // behaviour.
        if (view_login_fragment_phone == null) {
            super.onBackPressed();
            return;
        }
        if (view_login_fragment_phone.canGoBack()) {
            view_login_fragment_phone.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Banner auto-refresh is paused here and turned back on in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (bannerADUtil != null) bannerADUtil.setAutoRefresh(false);
    }

    /**
     * Logs a Firebase "screen_view" under "All_H5_page" with this class name on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (MainApplication.getInstance() != null) {
            MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent("screen_view", MainApplication.getScreenBundle("All_H5_page", this.getClass().getSimpleName()));
        }
        // For the VIP share flow the page is reloaded on return, so it shows the state after
        // sharing.
        if (fromType != null && fromType.equals("app_get_vip_share_channel"))
            view_login_fragment_phone.reload();
        if (bannerADUtil != null) bannerADUtil.setAutoRefresh(true);
    }

    /**
     * A pull gesture reloads the current page; onPageFinished stops the spinner.
     */
    @Override
    public void onRefresh() {
        swipe_refresh_layout.setRefreshing(true);
        view_login_fragment_phone.reload();
    }

    /**
     * A stop while the chooser marker is empty counts as really leaving, and flag records it.
     */
    @Override
    public void onStop() {
        super.onStop();
        // While the file chooser is open isBackground is non-empty, so flag stays false.
        if (TextUtils.equals("", isBackground)) {
            flag = true;
        }
    }

    @Override
    public void onRestart() {
        // If the screen was left normally and no chooser was open, returning here only clears
        // flag; nothing is reloaded.
        super.onRestart();
        // 是否第三方强制切换回APP
        if (!isWex && TextUtils.equals("", isBackground) && flag) {
            flag = false;
        }
    }
}

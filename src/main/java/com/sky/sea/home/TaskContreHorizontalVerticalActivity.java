/*
 * Shows a web page in a WebView inside a pull-to-refresh layout, with a title bar and a loading
 * progress bar, and exposes a bridge object named "taskCentre" to the page's JavaScript. onCreate
 * reads the link, user info, fromType and articlegold extras and configures the WebView. It then
 * posts MSG_INIT_TITLE, so the handler builds the title bar and loads the URL on the main thread.
 * That URL is either the raw link (fromType "Dont_Add_Param") or the link with session, version,
 * locale, ad and nickname query parameters appended. Bridge calls from the page reach the views
 * through mHandler messages or runOnUiThread, and the title bar's back image and the hardware back
 * key share the same back logic.
 */
package com.sky.sea.home;

import app.session.UserSession;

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
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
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
import com.valdevik.utils.StringUtils;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.MyWebViewDownLoadListener;
import com.sky.sea.net.TaskContreJavascriptInterfaceSuperclass;
import com.sky.sea.usermanager.UserInfo;
import com.sky.sea.util.FileChooserClient;
import com.sky.sea.util.SoundVibrator;
import com.sky.sea.util.AppUtils;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.view.EmptyView;

import app.titlebar.TitleBarHolder;

import locale.LocaleUtils;

import app.log.PrefsStore;

import app.network.AppInstallChecker;

/**
 * H5横竖屏 旋转界面
 */
public class TaskContreHorizontalVerticalActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Intent extra key that every getIntent factory writes the page link under, and that onCreate
     * reads back into classLinkUrl.
     */
    private static final String LINK_URL = "linkUrlTaskCentre";//URL
    /**
     * What codes handled by mHandler: 1 builds the title bar and loads the page, 2 applies
     * titleName, 3 shows the close button, 4 hides it.
     */
    private static final int MSG_INIT_TITLE = 1;
    private static final int MSG_SET_TITLE = 2;
    private static final int MSG_SHOW_CLOSE = 3;
    private static final int MSG_DIS_CLOSE = 4;
    /**
     * Registered with the WebView as "taskCentre" in initWebview, told about back presses and
     * activity results, and destroyed in onDestroy.
     */
    private TaskCentreJsInterface taskContreJavascriptInterface;//js接口
    @ViewInject(R.id.view_login_fragment_phone)
    public WebView view_login_fragment_phone;//webview 控件
    @ViewInject(R.id.progressBar1)
    private ProgressBar mPageLoadingProgressBar;
    @ViewInject(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipe_refresh_layout;
    @ViewInject(R.id.fl_content)
    private FrameLayout fl_content;
    public EmptyView ev;
    public FileChooserClient myWebChromeClient;
    private UserInfo mUserInfo;
    /**
     * classLinkUrl is the link exactly as passed in; classUrl is that link with query parameters
     * appended by initUrl and loadUrl.
     */
    private String classLinkUrl, classUrl;
    public String restrict_token;
    private TitleBarHolder title;
    private String titleName;
    private String fromType;

    /**
     * Sent as the articlegold query parameter only for a logged-in user with a token; stays empty
     * when the extra is absent.
     */
    private String articlegold = "";

    private boolean flag = false;
    private boolean isWex = false;

    public String isTag = "";//是否调用js
    /**
     * Set to "Image Chooser" when the page opens the file chooser; either back path clears it, and
     * onStop sets flag only while it is empty.
     */
    public String isBackground = "";//是否打开图库

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle saveInstance) {
        super.onCreate(saveInstance);
        setContentView(R.layout.state_inspect_layout);
        ViewUtils.inject(this);
        initProgressBar();
        // Retry hides the error view and reposts MSG_INIT_TITLE, which rebuilds the title bar and
        // rebuilds and reloads the URL from the start.
        ev = new EmptyView(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev.hide();
                mHandler.sendEmptyMessage(MSG_INIT_TITLE);
            }
        });
        // The empty view is added over the content in its loading state but kept invisible; only a
        // main-frame load error makes it show, through showError.
        ev.showLoading();
        fl_content.addView(ev.getView());
        ev.setVisible(false);

        initWebview();

        if (getIntent().hasExtra("articlegold")) {
            articlegold = getIntent().getStringExtra("articlegold");
        }

        if (getIntent() != null && getIntent().hasExtra("UserInfo")) {
            mUserInfo = (UserInfo) getIntent().getSerializableExtra("UserInfo");
        }
        classLinkUrl = getIntent().getStringExtra(LINK_URL);

        // A missing fromType becomes "" so the equals calls on it below and in onResume never run
        // on null.
        if (getIntent().getStringExtra("fromType") == null) {
            fromType = "";
        } else {
            fromType = getIntent().getStringExtra("fromType");
        }
        swipe_refresh_layout.setColorSchemeResources(R.color.invite_code, R.color.price_b, R.color.exchange_text, R.color.red_f3);
        swipe_refresh_layout.setOnRefreshListener(this);
        // Pull-to-refresh starts disabled; only the page can enable it, through
        // changSwipeRefreshLayoutState.
        swipe_refresh_layout.setEnabled(false);

        // With "Dont_Add_Param", every load uses classLinkUrl unchanged and back always finishes
        // instead of walking WebView history.
        if (fromType.equals("Dont_Add_Param")){
            isDontAddParam = true;
        }
        // Loading is deferred to the handler so initTitle assigns title before onPageFinished and
        // onTitleReceived dereference it.
        mHandler.sendEmptyMessage(MSG_INIT_TITLE);
    }

    /**
     * 初始化进度条
     */
    private void initProgressBar() {
        // A maximum of 100 matches the 0 to 100 values onProgressChanged passes to setProgress.
        mPageLoadingProgressBar.setMax(100);
        mPageLoadingProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable.color_progressbar));
        mPageLoadingProgressBar.setVisibility(View.GONE);
    }

    /**
     * 加载标题
     */
    private void initTitle() {
        // Each call builds a new TitleBarHolder, so the retry path rebinds the back listener and
        // clears the title text again.
        title = new TitleBarHolder(this);
        title.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bridge is told about every back tap before the code below decides between
                // the page popup, history back and finish.
                if (taskContreJavascriptInterface != null)
                    taskContreJavascriptInterface.clickLeftBtn();

                // Precedence: a non-empty isTag only asks the page to run popupWindow(); otherwise
                // Dont_Add_Param finishes, and without it the WebView goes back while it has
                // history and finishes when it has none.
                if (isTag != null && !TextUtils.equals("", isTag)) {
                    VersionJavaScript();
                } else {
                    if (isBackground != null && !TextUtils.equals("", isBackground)) {
                        // Clearing isBackground lets onStop set flag again after the user has come
                        // back from the chooser.
                        isBackground = "";
                    }

                    if (isDontAddParam){
                        finish();
                    }else {
                        if (view_login_fragment_phone.canGoBack()) {
                            view_login_fragment_phone.goBack();
                        } else {
                            finish();
                        }
                    }
                }
            }
        });
        title.leftImage.setImageResource(R.drawable.back);
        title.leftImage.setVisibility(View.VISIBLE);
        title.titleText.setText("");
    }

    private void initUrl() {
        // Three cases pick the query: no user id or no token gives the guest form, and a token
        // gives the logged-in form. Parameters are appended straight after classLinkUrl, so the
        // link must already end in a "?" or "&" separator.
        if (UserSession.getUserId().isEmpty()) {
            classUrl = classLinkUrl + "infversionApp=" + AppUtils.getVersionName(this) + "&judge=1&appso=0";
            loadUrl(isDontAddParam);
        } else {
            if (UserSession.getToken() != null && !TextUtils.isEmpty(UserSession.getToken())) {
                // Logged-in example: user id 42, token "t" and version 1.0 give classLinkUrl +
                // "userid=42&token=t&infversionApp=1.0&judge=1&articlegold=" followed by
                // articlegold.
                restrict_token = UserSession.getToken();
                classUrl = classLinkUrl + "userid=" + UserSession.getUserId() + "&token="
                        + restrict_token + "&infversionApp=" + AppUtils.getVersionName(this)
                        + "&judge=1&articlegold=" + articlegold;
                loadUrl(isDontAddParam);
            } else {
                // A user id without a token falls back to the same guest query as the no-user
                // case.
                classUrl = classLinkUrl + "infversionApp=" + AppUtils.getVersionName(this) + "&judge=1&appso=0";
                loadUrl(isDontAddParam);
            }
        }
    }

    private void initWebview() {
        WebSettings settings = view_login_fragment_phone.getSettings();
        // JavaScript must be on for the page to reach the taskCentre bridge and for popupWindow()
        // to run.
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setAllowContentAccess(true);
        // Text zoom is fixed at 100 percent so page text keeps its designed size.
        settings.setTextZoom(100);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        if (Build.VERSION.SDK_INT >= 21) {
            // Mixed content mode exists only from API 21, hence the version check.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        settings.setDomStorageEnabled(true);
        //禁止访问本地文件
        settings.setAllowFileAccess(false);
        //允许JS弹框，设置可以被JS自动打开
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // Third-party cookies are a per-WebView setting available from Lollipop, so they are
            // set here with the cookie manager.
            cookieManager.setAcceptThirdPartyCookies(view_login_fragment_phone, true);
        }
        // Only methods annotated with JavascriptInterface are callable from the page, and those
        // calls arrive off the main thread. That is why the bridge methods that touch views go
        // through mHandler or runOnUiThread.
        taskContreJavascriptInterface = new TaskCentreJsInterface(this, view_login_fragment_phone);
        view_login_fragment_phone.addJavascriptInterface(taskContreJavascriptInterface, "taskCentre");
        view_login_fragment_phone.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Stops the spinner that onRefresh started, then shows the document title and
                // hides the progress bar.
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

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only failures of the main frame show the error view; failed images or scripts on
                // a page that loaded leave it hidden.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && request.isForMainFrame()) {
                    ev.showError();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // web页面加载失败
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // 以上的版本不处理，ReceivedError 会处理
                    return;
                }
                // Reached only below Android M; from M on the request-based overload above handles
                // the error.
                ev.showError();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        myWebChromeClient = new FileChooserClient(this, new FileChooserClient.ChooserCallback() {
            @Override
            public void onTitleReceived(WebView view, String title) {
                // Empty titles are ignored, so a page without a title keeps the text set earlier.
                if (!StringUtils.isEmpty(title))
                    TaskContreHorizontalVerticalActivity.this.title.titleText.setText(title);
            }

            @Override
            public void onChooserOpening() {
                // Marks that the chooser is open, so onStop leaves flag alone while the user is
                // picking a file.
                isBackground = "Image Chooser";
            }
        }) {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Feeds the 0 to 100 load progress into the bar that onPageStarted made visible.
                mPageLoadingProgressBar.setProgress(newProgress);
            }
        };
        view_login_fragment_phone.setWebChromeClient(myWebChromeClient);

        // Downloads started by the page are passed to MyWebViewDownLoadListener instead of being
        // handled by the WebView.
        view_login_fragment_phone.setDownloadListener(new MyWebViewDownLoadListener(this));
    }

    /**
     * Set in onCreate before MSG_INIT_TITLE is handled, so the first load already sees the right
     * value.
     */
    private boolean isDontAddParam = false;

    /**
     * 加载新连接
     */
    public void loadUrl(boolean isDontAddParam) {
        // The flag passed in chooses the raw link; classUrl, and whatever initUrl built, is then
        // ignored.
        if (isDontAddParam){
            view_login_fragment_phone.loadUrl(classLinkUrl);
        }else {
            // Appends to classUrl in place, so it relies on initUrl rebuilding classUrl before
            // each call. isShowGuide is inverted: a stored H5_showGuide of true sends "0", while
            // false or a missing key sends "1".
            classUrl = classUrl + "&lang=" + LocaleUtils.getLanguage() +
                    "&country=" + PrefsStore.getString("country", "") +
                    "&appName=" + getResources().getString(com.sky.sea.cashzine.R.string.app_name) +
                    "&packageName=" + AppInstallChecker.getPackageName(this) +
                    "&googleadid=" + PrefsStore.getString("googleadid", "") +
                    "&adtrackingenabled=" + PrefsStore.getBoolean("adtrackingenabled", false) +
                    "&isShowGuide=" + (PrefsStore.getBoolean("H5_showGuide", false) ? "0" : "1");
            if (mUserInfo != null) {
                // The nickname is added only when user info came in the intent and its nickname is
                // non-empty.
                if (mUserInfo.getNickname() != null && !TextUtils.isEmpty(mUserInfo.getNickname())){
                    classUrl = classUrl + "&nickName=" + mUserInfo.getNickname();
                }
            }

            view_login_fragment_phone.loadUrl(classUrl);
        }
    }

    /**
     * 页面使用的JS接口，继承自 TaskContreJavascriptInterfaceSuperclass
     */
    public class TaskCentreJsInterface extends TaskContreJavascriptInterfaceSuperclass {

        /**
         * The activity and WebView go to the superclass; the overrides below either forward to it
         * or act on this activity's views.
         */
        public TaskCentreJsInterface(FragmentActivity activity, WebView webView) {
            super(activity, webView);
        }

        @Override
        @JavascriptInterface
        public void showLeftBtn(String showOrHide) {
        }

        @Override
        @JavascriptInterface
        public void loginApp() {
            super.loginApp();
        }

        @Override
        @JavascriptInterface
        public void watchVideo() {
            super.watchVideo();
        }

        @Override
        @JavascriptInterface
        public void loginOut() {
            super.loginOut();
        }

        @Override
        @JavascriptInterface
        public void goldVoice() {
            // Creates and plays a new SoundVibrator on every call from the page.
            SoundVibrator soundVibrator = SoundVibrator.create(TaskContreHorizontalVerticalActivity.this, R.raw.transferdropgold);
            soundVibrator.play();
        }

        @Override
        @JavascriptInterface
        public void callService() {

        }

        @Override
        @JavascriptInterface
        public void copyCode(String code) {   //复制口令到剪贴板
            // Copies the page's text to the system clipboard with no label, then confirms it with
            // a long toast.
            ClipboardManager isShareCopy = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText(null, code);
            isShareCopy.setPrimaryClip(mClipData);
            ToastUtils.showLongToast(TaskContreHorizontalVerticalActivity.this, R.string.copy_success);
        }

        @Override
        @JavascriptInterface
        public void jumpWay(String url, String way) {
            super.jumpWay(url, way);
        }

        @Override
        @JavascriptInterface
        public void jumpView(String url) {
            super.jumpView(url);
        }

        @Override
        @JavascriptInterface
        public void jumpRightBtn(String url, String rightName, String analyticsId) {
            // Runs on the UI thread because goJumpRightBtn receives the title bar views.
            runOnUiThread(() -> jumpRightBtnOnUi(url, rightName, analyticsId));
        }

        private void jumpRightBtnOnUi(String url, String rightName, String analyticsId) {
            goJumpRightBtn(url, rightName, analyticsId, title, mAnalytics);
        }

        @Override
        @JavascriptInterface
        public void changeTitle(String changeTitle) {
            // An empty string is ignored; any other value, null included, is stored and applied
            // through the handler on the main thread.
            if (!"".equals(changeTitle)) {
                titleName = changeTitle;
                mHandler.sendEmptyMessage(MSG_SET_TITLE);
            }
        }

        @Override
        @JavascriptInterface
        public void closeRootVC() {
            super.closeRootVC();
        }

        @Override
        @JavascriptInterface
        public void shareChannel(String shareTitle, String shareDescribe, String shareUrl, String shareImgUrl) {
            super.shareChannel(shareTitle, shareDescribe, shareUrl, shareImgUrl);
        }

        @Override
        @JavascriptInterface
        public void showCloseBtn(String showOrHide) {
            // Only "yes" and "no" have an effect; any other value leaves the close button as it
            // is.
            if (showOrHide.equals("yes")) {
                mHandler.sendEmptyMessage(MSG_SHOW_CLOSE);
            } else if (showOrHide.equals("no")) {
                mHandler.sendEmptyMessage(MSG_DIS_CLOSE);
            }
        }

        @Override
        @JavascriptInterface
        public void refreshWindow() {
            runOnUiThread(() -> {
                // onDestroy nulls the WebView, so a reload queued after destruction is skipped.
                if (view_login_fragment_phone != null) {
                    view_login_fragment_phone.reload();
                }
            });
        }

        @Override
        @JavascriptInterface
        public void changSwipeRefreshLayoutState(String state) {
            runOnUiThread(() -> setSwipeRefreshEnabled(state));
        }

        private void setSwipeRefreshEnabled(String state) {
            if (state != null) {
                // "1" disables pull-to-refresh, any other non-null value enables it, and null
                // changes nothing.
                swipe_refresh_layout.setEnabled(!"1".equals(state));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (taskContreJavascriptInterface != null) {
            // The bridge is torn down before the WebView it was built with is destroyed.
            taskContreJavascriptInterface.destroy();
        }
        if (view_login_fragment_phone != null) {
            view_login_fragment_phone.destroy();
            // Nulling the field makes the null check in refreshWindow skip work after destruction.
            view_login_fragment_phone = null;
        }
        if (mHandler != null) {
            // Drops pending messages so the handler never touches the title bar after the activity
            // is gone.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The bridge hears only back-key presses, but the isBackground reset and the isTag check
        // below run for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {//底部触发回退按钮
            if (taskContreJavascriptInterface != null) {
                taskContreJavascriptInterface.clickLeftBtn();
            }
        }
        if (isBackground != null && !TextUtils.equals("", isBackground)) {
            isBackground = "";
        }

        if (isTag != null && !TextUtils.equals("", isTag)) {
            // With isTag set, the key is consumed and the page's popup is asked for instead of
            // navigating.
            VersionJavaScript();
            return true;
        } else {
            // History back applies only to the back key and never in Dont_Add_Param mode;
            // otherwise the key falls through to the superclass.
            if (keyCode == KeyEvent.KEYCODE_BACK && view_login_fragment_phone.canGoBack() && !isDontAddParam) {
                view_login_fragment_phone.goBack();
                return true;
            }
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
        if (MainApplication.getInstance() != null) {
            // Logs a screen_view event through the application's analytics instance, skipped when
            // no application instance is available.
            MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent("screen_view",
                    MainApplication.getScreenBundle("H5_can_horizontal_page", getClass().getSimpleName()));
        }
        // Pages opened from the VIP share channel are reloaded each time the activity resumes, so
        // they show fresh state after the user returns.
        if (fromType != null && fromType.equals("app_get_vip_share_channel")) {
            view_login_fragment_phone.reload();
        }
    }

    /**
     * 将回调传入文件选择器和JS接口
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result goes to both the file chooser client and the bridge, so either one can use
        // the request it started.
        if (myWebChromeClient != null)
            myWebChromeClient.onActivityResult(requestCode, resultCode, data);
        if (taskContreJavascriptInterface != null)
            taskContreJavascriptInterface.onActivityResult(requestCode, resultCode, data);

    }


    /**
     * A Handler built without a Looper uses the looper of the thread that creates the activity,
     * the main thread, so handleMessage may touch views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_INIT_TITLE:
                    initTitle();
                    // Same choice as onCreate: Dont_Add_Param loads the raw link, otherwise
                    // initUrl rebuilds classUrl before loading.
                    if (isDontAddParam){
                        loadUrl(isDontAddParam);
                    }else {
                        initUrl();
                    }
                    break;
                case MSG_SET_TITLE:
                    if (title != null) {
                        title.titleText.setText(titleName);
                    }
                    break;
                case MSG_SHOW_CLOSE:
                    // The close button finishes the activity regardless of WebView history.
                    title.rightButton.setVisibility(View.VISIBLE);
                    title.rightButton.setText(R.string.close);
                    title.rightButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                    break;
                case MSG_DIS_CLOSE:
                    // Hiding leaves the earlier click listener in place; showing again only sets a
                    // new one.
                    title.rightButton.setVisibility(View.GONE);
                    break;
            }
        }
    };

    /**
     * The four factories differ only in the extras they add; this one sends just the link, so
     * fromType ends up empty.
     */
    public static Intent getIntent(Context context, String url) {
        Intent intent = new Intent(context, TaskContreHorizontalVerticalActivity.class);
        intent.putExtra(LINK_URL, url);
        return intent;
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so the activity can be started from a context that is not an
     * activity.
     */
    public static Intent getIntent(String url, Context context) {
        Intent intent = new Intent(context, TaskContreHorizontalVerticalActivity.class);
        intent.putExtra(LINK_URL, url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static Intent getIntent(Context context, String url, String fromType) {
        Intent intent = new Intent(context, TaskContreHorizontalVerticalActivity.class);
        intent.putExtra(LINK_URL, url);
        intent.putExtra("fromType", fromType);
        return intent;
    }

    public static Intent getIntent(Context context, String url, String fromType, UserInfo userInfo) {
        Intent intent = new Intent(context, TaskContreHorizontalVerticalActivity.class);
        intent.putExtra(LINK_URL, url);
        intent.putExtra("fromType", fromType);
        intent.putExtra("UserInfo", userInfo);
        return intent;
    }

    public static Intent getIntent(Context context, String url, String fromType, String articlegold) {
        Intent intent = new Intent(context, TaskContreHorizontalVerticalActivity.class);
        intent.putExtra(LINK_URL, url);
        intent.putExtra("fromType", fromType);
        intent.putExtra("articlegold", articlegold);
        return intent;
    }

    /**
     * 调用页面的 popupWindow 方法
     */
    private void VersionJavaScript() {
        // evaluateJavascript exists from KitKat; its result is ignored, and older versions run the
        // same call as a javascript: URL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view_login_fragment_phone.evaluateJavascript("javascript:popupWindow()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    //此处为 js 返回的结果
                }
            });
        } else {
            view_login_fragment_phone.loadUrl("javascript:popupWindow()");
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // flag is cleared on restart only while isWex is false and no chooser is open.
        if (!isWex && TextUtils.equals("", isBackground)) {
            if (flag) flag = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // While the chooser is open, stopping the activity does not set flag.
        if (TextUtils.equals("", isBackground)) {
            flag = true;
        }
    }

    @Override
    public void onRefresh() {
        // Shows the spinner straight away; onPageFinished clears it after the reload.
        swipe_refresh_layout.setRefreshing(true);
        view_login_fragment_phone.reload();
    }
}

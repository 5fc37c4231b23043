/*
 * Shows a web page in a WebView and builds its URL from the stored menu entry with code
 * "app_h5_getsharemoney", the user id, an optional token, the version name, and locale and
 * ad-tracking values from PrefsStore. initView sets up the WebView, the EmptyView and the swipe
 * refresh layout, then posts message 1 to mHandler. That message requests the QR code data and
 * runs initUrl, and retry taps, onVisible and a login-update event all go the same way. When the
 * menu link is not stored, initUrl calls GetWapPageMenuRequest, which saves the menu and then
 * continues to getTokenName or loadUrl. Page scripts call back through
 * TaskCentreJavascriptInterface under the name "taskCentre", and activity results and destruction
 * are passed on to it.
 */
package com.sky.sea.home.main;

import app.session.UserSession;

import android.app.Activity;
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
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.sky.sea.EventBusMessage;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseBackHandledFragment;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.MyWebViewDownLoadListener;
import com.sky.sea.net.TaskContreJavascriptInterfaceSuperclass;
import com.sky.sea.net.request.GetQRcodeRequest;
import com.sky.sea.net.request.GetWapPageMenuRequest;
import com.sky.sea.net.response.GetMyPageMenuResponse;
import com.sky.sea.net.response.GetQRcodeResponse;
import com.sky.sea.util.MyPageMenuUtils;
import com.sky.sea.util.FileChooserClient;
import com.sky.sea.util.AppUtils;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.view.EmptyView;

import java.util.List;

import locale.LocaleUtils;

import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import cynoZa.ApiClient;
import cynoZa.BaseResponse;

import progress.ProgressDialogHelper;

import app.log.PrefsStore;

import network.NetworkUtils;
import app.network.AppInstallChecker;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Back presses go first to the page interface and then to WebView history. Pull-to-refresh reloads
 * the current page and does not rebuild its URL.
 */
public class InviteFragment extends BaseBackHandledFragment implements SwipeRefreshLayout.OnRefreshListener{
    @ViewInject(R.id.view_login_fragment_phone)
    public WebView view_login_fragment_phone;
    @ViewInject(R.id.progressBar1)
    private ProgressBar mPageLoadingProgressBar;
    @ViewInject(R.id.fl_content)
    private FrameLayout fl_content;
    @ViewInject(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipe_refresh_layout;
    public EmptyView ev;


    /**
     * Holds the session token that getTokenName copies in. It is set only when a non-empty token
     * exists and is never cleared here.
     */
    public String restrict_token;

    /**
     * Set by a login-update event and cleared in onVisible, so the page is rebuilt the next time
     * the fragment becomes visible rather than at once.
     */
    private boolean isReload;

    /**
     * The raw link taken from the menu entry. Query parameters are appended to it with no '?' or
     * '&' before the first one, so the stored link must already end with a separator.
     */
    private String classLinkUrl;
    /**
     * The full URL given to the WebView: classLinkUrl plus user parameters, then the suffix that
     * loadUrl adds.
     */
    private String classUrl;

    public FileChooserClient myWebChromeClient;
    private TaskCentreJavascriptInterface taskContreJavascriptInterface;
    /**
     * Set to "Image Chooser" when a file chooser from the page is opened.
     */
    public String isBackground = "";

    /**
     * Message 1 rebuilds the page from scratch (QR request plus initUrl). Message 2 only reloads
     * the current URL. onDestroy removes pending messages so neither runs after the fragment is
     * gone.
     */
    private Handler mHandler=new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    GetQRcodeRequest(getTopActivity()); //获取二维码邀请码
                    initUrl();
                    break;
                case 2:
                    // Guards against a message that arrives before the WebView has been injected.
                    if (view_login_fragment_phone != null) {

                        view_login_fragment_phone.reload();
                    }
                    break;
            }

        }
    };

    private void QueryLotteryNumber(){
    }


    /**
     * Returns without a request when the trimmed user id is empty, which counts as logged out.
     * Without a network it shows a toast and dismisses any progress dialog. On code 1000 the data
     * is parsed into GetQRcodeResponse.
     */
    private void GetQRcodeRequest(Activity activity){

        String  userID= UserSession.getUserId();

        if (userID.trim().isEmpty()){               //没有登录直接返回不请求网络
            return;
        }

        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastUtils.show(getTopActivity(), R.string.net_no_networks_found);
            ProgressDialogHelper.dismiss();
            return;
        }
        ApiClient.send(new GetQRcodeRequest(""+userID), new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {

                // The dialog is dismissed on both success and failure, so it never stays up after
                // a reply.
                ProgressDialogHelper.dismiss();

                BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);
                if(baseResponse==null){
                    return;
                }
                // A message has the form "flag|text", and a toast is shown only when the flag is
                // "1" and text follows the bar. For example, "1|Done" shows "Done", while "0|Done"
                // and "1" show nothing.
                if(baseResponse.getMsg()!=null){
                    String messString = baseResponse.getMsg();
                    String []temps = messString.split("\\|");
                    if(temps.length >1){
                        if("1".equals(temps[0])){
                            ToastUtils.showMessage(getTopActivity(),""+temps[1]);
                        }
                    }
                }
                if(baseResponse.getCode()==1000){
                    GetQRcodeResponse getQRcodeResponse= GetQRcodeResponse.getclazz(baseResponse.getData());
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {

                ProgressDialogHelper.dismiss();

            }
        });

    }


    /**
     * Fetches the page menu with the user id and the "appso" preference (default "1"). A failure
     * or any code other than 1000 shows the error view. A null parse or a null list returns
     * silently and leaves the screen as it was.
     */
    private void GetWapPageMenuRequest(String userId){
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils.show(getTopActivity(), R.string.net_no_networks_found);
            ProgressDialogHelper.dismiss();
            ev.showError();
            return;
        }
        String  appSo= PrefsStore.getString("appso","1");           //获取切换地址参数



        ApiClient.send(new GetWapPageMenuRequest(""+userId,appSo), new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String s) {
                ev.showError();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {

                BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);
                if(baseResponse==null){
                    return;
                }
                if(baseResponse.getMsg()!=null){
                    String messString = baseResponse.getMsg();
                    String []temps = messString.split("\\|");
                    if(temps.length >1){
                        if("1".equals(temps[0])){
                            ToastUtils.showMessage(getTopActivity(),""+temps[1]);
                        }
                    }
                }
                if(baseResponse.getCode()==1000){
                   List<GetMyPageMenuResponse> arrayList = GetMyPageMenuResponse.getclazz2(baseResponse.getData());
                    if (arrayList == null) {
                        return;
                    }
                    //保存菜单数据
                    MyPageMenuUtils.saveMenuItems(baseResponse.getData());

                    classLinkUrl = MyPageMenuUtils.getMenuItemByCode("app_h5_getsharemoney").getLinkurl();

                    // Logged-out users get only the version and judge=1 and skip the token step.
                    // For example, a link L ending in '?' with version name V gives L +
                    // "infversionApp=V&judge=1" before loadUrl appends the rest.
                    if(UserSession.getUserId().isEmpty()){
                        classUrl =classLinkUrl + "infversionApp=" + AppUtils.getVersionName(getTopActivity())+"&judge"+"=1";

                        loadUrl();
                    } else {
                        getTokenName();
                    }
                }else {
                    ev.showError();
                }
            }
        });
    }

    /**
     * 获取token
     */
    private void getTokenName(){

        // With a non-empty token the URL carries both userid and token; without one it carries
        // only userid. Either branch shows the error view when classLinkUrl is null or empty. That
        // can only happen when called from GetWapPageMenuRequest, because initUrl checks the link
        // before calling here.
        if(UserSession.getToken()!=null&&!TextUtils.isEmpty(UserSession.getToken())){          //若token为空 跳转不需要加token
            restrict_token = UserSession.getToken();

            if (classLinkUrl!=null&&!classLinkUrl.isEmpty()){

                // Example: user id 42, token T and version V give classLinkUrl +
                // "userid=42&token=T&infversionApp=V".
                classUrl = classLinkUrl + "userid=" + UserSession.getUserId() + "&token=" + restrict_token + "&infversionApp=" + AppUtils.getVersionName(MainApplication.getInstance());
                loadUrl();
            }else {
                ev.showError();
            }
        }else{
            if (classLinkUrl!=null&&!classLinkUrl.isEmpty()){
                classUrl =classLinkUrl + "userid=" + UserSession.getUserId() + "&infversionApp=" + AppUtils.getVersionName(MainApplication.getInstance());

                loadUrl();
            }else {
                ev.showError();
            }
        }
    }

    /**
     * The range 0 to 100 matches the progress values from onProgressChanged. The bar stays hidden
     * until onPageStarted shows it.
     */
    private void initProgressBar() {
        mPageLoadingProgressBar.setMax(100);
        mPageLoadingProgressBar.setProgressDrawable(this.getTopActivity().getResources().getDrawable(
                R.drawable.color_progressbar));
        mPageLoadingProgressBar.setVisibility(View.GONE);
    }

    /**
     * Checks the network first, then the stored menu link. A stored, non-empty link goes straight
     * to URL building; otherwise the menu is fetched from the network.
     */
    private void initUrl() {
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils.show(getTopActivity(), R.string.net_no_networks_found);
            ev.showError();
            return;
        }

        // Reads the link from the stored menu. A null or empty link leads to the menu request in
        // the else branch.
        classLinkUrl = MyPageMenuUtils.getMenuItemByCode("app_h5_getsharemoney").getLinkurl();
        if (classLinkUrl!=null&&!classLinkUrl.isEmpty()){
            if(UserSession.getUserId().isEmpty()){
                classUrl =classLinkUrl + "infversionApp=" + AppUtils.getVersionName(getTopActivity())+"&judge"+"=1";
                loadUrl();
            } else {
                getTokenName();
            }
        }else {
            GetWapPageMenuRequest(UserSession.getUserId());
        }
    }

    /**
     * JavaScript and DOM storage are on, and file access and script-opened windows are off. Text
     * zoom is fixed at 100, so the system font size does not change the page layout.
     */
    private void initWebview() {
        WebSettings settings = view_login_fragment_phone.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setUseWideViewPort(true); //将图片调整到适合webview大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕大小
        settings.setAllowContentAccess(true);
        settings.setTextZoom(100);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);// 设置缓存模式
        // setMixedContentMode exists only from API 21, so older devices keep their default.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 开启DOM storage API 功能
        settings.setDomStorageEnabled(true);
        /**
         * 设置webview不能通过相对路径 file协议访问内容
         */
        settings.setAllowFileAccess(false);
        /**
         * 设置是否在不经过用户交互或明确发起的情况下让JavaScript 打开窗口 true 允许在不经过用户交互或明确发起的情况下让JavaScript 打开窗口, false 不允许.
         */
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        /**
         * 设置网页加载时是否加载图片 true 加载, false 不加载.
         */
        settings.setLoadsImagesAutomatically(true);

        // The cast needs getTopActivity to return a FragmentActivity, or it throws
        // ClassCastException. The object is bound as "taskCentre", so page scripts call
        // window.taskCentre.<method>.
        this.taskContreJavascriptInterface = new TaskCentreJavascriptInterface((FragmentActivity) getTopActivity(), view_login_fragment_phone);
        view_login_fragment_phone.addJavascriptInterface(this.taskContreJavascriptInterface, "taskCentre");
        view_login_fragment_phone.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the progress bar and ends the spinner that onRefresh started.
                mPageLoadingProgressBar.setVisibility(View.GONE);
                if (swipe_refresh_layout.isRefreshing()) {
                    swipe_refresh_layout.setRefreshing(false);
                }
                if (view_login_fragment_phone.canGoBack()) {
                    if (view_login_fragment_phone.getUrl().equals(classUrl))
                    {
                    }
                }

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mPageLoadingProgressBar.setVisibility(View.VISIBLE);
            }


            // Shows the error view only for main-frame failures, so a failed image or script
            // inside the page does not cover it.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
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

            // This older callback returns early on API 23 and later, where the overload above
            // handles errors, so the error view is not triggered twice for one failure.
            @Override
            public void onReceivedError(WebView   view,   int errorCode,   String description,   String failingUrl)   {
                super.onReceivedError(view,errorCode,description,failingUrl);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return;
                }
                ev.showError();
            }
        });
        // FileChooserClient serves file pickers from the page and receives their results through
        // onActivityResult below. onProgressChanged is overridden to feed the 0 to 100 progress
        // into the bar.
        this.myWebChromeClient = new FileChooserClient(getTopActivity(), new FileChooserClient.ChooserCallback() {
            @Override
            public void onChooserOpening() {
                isBackground = "Image Chooser";
            }

            @Override
            public void onTitleReceived(WebView view, String title) {
            }
        }) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                mPageLoadingProgressBar.setProgress(newProgress);
            }
        };
        view_login_fragment_phone.setWebChromeClient(myWebChromeClient);
        view_login_fragment_phone.setDownloadListener(new MyWebViewDownLoadListener(getTopActivity()));
    }

    /**
     * Order matters here: injection comes before any view field is used, and the WebView is
     * configured before message 1 is posted. The EmptyView is added to fl_content hidden, and a
     * retry tap hides it and posts message 1 again. The event bus is registered here and
     * unregistered in onDestroy.
     */
    @Override
    public View initView(LayoutInflater inflater) {
        this.view = inflater.inflate(R.layout.frg_web_page_layout, null);
        ViewUtils.inject(this, this.view);
        EventBusHelper.getDefault().register(this);
        this.ev = new EmptyView(this.getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev.setVisible(false);
                mHandler.sendEmptyMessage(1);
            }
        });
        this.fl_content.addView(ev.getView());
        this.ev.setVisible(false);
        initProgressBar();
        initWebview();
        swipe_refresh_layout.setColorSchemeResources(R.color.invite_code,R.color.price_b,R.color.exchange_text,R.color.red_f3);
        swipe_refresh_layout.setOnRefreshListener(this);

        // Posted rather than called directly, so loading starts after initView has returned the
        // view.
        mHandler.sendEmptyMessage(1);

        return view;
    }

    // 刷新数据后,加载url
    public void loadUrl() {
        // Appends language, country, app name, package name, ad id and the ad-tracking flag
        // (written as true or false) to classUrl in place. Every caller sets classUrl just before
        // calling, so the suffix is never added twice.
        classUrl += "&lang=" + LocaleUtils.getLanguage() +"&country=" + PrefsStore.getString("country", "")+"&appName=" + getResources().getString(com.sky.sea.cashzine.R.string.app_name)+"&packageName=" + AppInstallChecker.getPackageName(getContext()) +
                "&googleadid="+ PrefsStore.getString("googleadid","")+"&adtrackingenabled="+PrefsStore.getBoolean("adtrackingenabled", false);
        view_login_fragment_phone.loadUrl(classUrl);
    }

    /**
     * Each result is passed to both the chrome client and the page interface, and each one
     * receives every request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (this.myWebChromeClient != null) {
            this.myWebChromeClient.onActivityResult(requestCode, resultCode, intent);
        }

        if (taskContreJavascriptInterface != null) {
            taskContreJavascriptInterface.onActivityResult(requestCode, resultCode, intent);
        }
    }

    public class TaskCentreJavascriptInterface extends TaskContreJavascriptInterfaceSuperclass {

        public TaskCentreJavascriptInterface(FragmentActivity activity, WebView webView) {
            super(activity, webView);
        }


        //设置swiperefreshlayout下拉事件是否可用(传过来的状态为1不启用，其他启用)
        private void setSwipeRefreshEnabled(String type) {
            if (type != null) {
                // A value of "1" disables pull-to-refresh and any other value enables it. For
                // example, "0" enables it, and null leaves it unchanged.
                swipe_refresh_layout.setEnabled(!"1".equals(type));
            }
        }

        @Override
        @JavascriptInterface
        public void changeTitle(String title) {
        }

        @Override
        @JavascriptInterface
        public void jumpRightBtn(String title, String picUrl, String jumpUrl) {
        }

        @Override
        @JavascriptInterface
        public void changSwipeRefreshLayoutState(final String type) {
            // Moves to the UI thread, because views must not be changed from the JavaScript bridge
            // thread.
            InviteFragment.this.getActivity().runOnUiThread(() -> {
                setSwipeRefreshEnabled(type);
            });
        }

        @Override
        @JavascriptInterface
        public void showLeftBtn(String picUrl) {

        }


        @Override
        @JavascriptInterface
        public void showCloseBtn(String picUrl) {
        }


        @Override
        @JavascriptInterface
        public void jumpView(String viewCode) {
            super.jumpView(viewCode);
        }



        @Override
        @JavascriptInterface
        public void closeRootVC() {
            // Posted to the WebView's thread. With history it goes back one page and switches
            // MainActivity to the HomeFragment tab; without history nothing happens.
            view_login_fragment_phone.post(() -> {
                if (view_login_fragment_phone.canGoBack()) {
                    view_login_fragment_phone.goBack();
                    MainActivity.getInstance().tabControler(HomeFragment.class.getName());
                }
            });
        }



        @Override
        @JavascriptInterface
        public void jumpWay(final String title, final String jumpUrl) {
            super.jumpWay(title, jumpUrl);
        }

        @Override

        @JavascriptInterface
        public void loginApp() {
            // Passes the login request on only while MainActivity's shown tab is TABInviteAndTask.
            if(MainActivity.nowShowView.equals(MainActivity.TABInviteAndTask)){
                super.loginApp();
            }
        }


        @Override
        @JavascriptInterface
        public void shareChannel(String content, String imgUrl, String jumpUrl, String shareChannel) {
            super.shareChannel(content, imgUrl, jumpUrl, shareChannel);
        }

        @Override
        @JavascriptInterface
        public void copyCode(String code) {
            // Puts the code on the clipboard as plain text with a null label, then confirms with a
            // toast.
            ClipboardManager cmb = (ClipboardManager) InviteFragment.this.getTopActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText(null, code);
            cmb.setPrimaryClip(clipData);
            ToastUtils.show(InviteFragment.this.getTopActivity(), R.string.copy_success);
        }
    }

    @Override
    public void sendScreenEvent() {

    }


    /**
     * Only MESSAGELOGINUPDATE is handled, compared by identity. It marks the page for a rebuild at
     * the next onVisible, and all other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMessage message) {

        if(EventBusMessage.MESSAGELOGINUPDATE==message){                      //刷新页面
            isReload = true;
        }
    }

    /**
     * Releases the page interface, unregisters from the bus as registered in initView, and removes
     * pending handler messages.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (taskContreJavascriptInterface != null) {
            taskContreJavascriptInterface.destroy();
        }
        EventBusHelper.getDefault().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Reloads whatever page the WebView shows, which may be a page the user navigated to rather
     * than classUrl. onPageFinished clears the spinner.
     */
    @Override
    public void onRefresh() {
        swipe_refresh_layout.setRefreshing(true);
        view_login_fragment_phone.reload();

    }

    /**
     * clickLeftBtn is always called, even when there is no history. The method returns true only
     * when the WebView handled the press by going back; false lets the host handle it.
     */
    @Override
    public boolean onBackPressed() {
        if (taskContreJavascriptInterface != null) {
            taskContreJavascriptInterface.clickLeftBtn();
        }
        if (view_login_fragment_phone.canGoBack()) {
            view_login_fragment_phone.goBack();
            return true;
        }
        return false;
    }

    /**
     * Rebuilds the page when no URL has been built yet or after a login update. If both hold,
     * message 1 is posted twice in one call.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        if(classUrl == null || classUrl.isEmpty()){
            mHandler.sendEmptyMessage(1);
        }
        if (isReload) {
            mHandler.sendEmptyMessage(1);
            isReload = false;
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

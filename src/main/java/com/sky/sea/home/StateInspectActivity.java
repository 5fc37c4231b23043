/*
 * Shows a web page whose address comes from the launching Intent, appends the session token and
 * app/device query parameters, and lets the page ask for a gallery image, which is base64-encoded,
 * uploaded, and its returned URL passed back to the page. onCreate inflates and injects the views,
 * then posts message 1; the handler reads the Intent extras and, only when a session token exists,
 * appends it and configures and loads the WebView. The page calls openPhoto through the "network"
 * JavaScript bridge; onActivityResult resolves a file path and data-URI prefix, UpLoadPhoto posts
 * the image, and a 1000 response code leads to NativeByValue calling the page's setImg.
 */
package com.sky.sea.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cynoZa.ApiClient;
import cynoZa.BaseResponse;

import cc.sky.utils.sdk.file.FileUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valdevik.utils.StringUtils;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.request.SavePicRequest;
import com.sky.sea.net.response.SavePicResponse;
import com.sky.sea.util.AppUtils;
import com.sky.sea.util.Base64Util;
import com.sky.sea.util.FileChooserClient;
import com.sky.sea.util.ToastUtils;

import app.log.Logger;
import app.log.PrefsStore;

import app.dialog.LoadingDialog;

import locale.LocaleUtils;

import app.network.AppInstallChecker;
import network.NetworkUtils;

import org.json.JSONObject;

import app.session.UserSession;

import app.storage.CachePaths;

import app.titlebar.TitleBarHolder;

import java.io.File;

public class StateInspectActivity extends BaseActivity{
	
	/**
	 * Shown when a page starts loading and hidden when it finishes; the chrome client feeds it
	 * progress from 0 to 100.
	 */
	@ViewInject(R.id.progressBar1)
	private ProgressBar mPageLoadingProgressBar;
	
	@ViewInject(R.id.view_login_fragment_phone)
	public WebView view_login_fragment_phone;
	
	
	@ViewInject(R.id.swipe_refresh_layout)
	public SwipeRefreshLayout swipe_refresh_layout;
	
	/**
	 * Built up in steps: the Intent URL, then "&token=..." in getTokenName, then the language,
	 * country and app parameters in initDate. Every part is joined with "&", so the Intent URL is
	 * expected to already contain a "?" query.
	 */
	private String classUrl;
    public String restrictState;
    public String restrict_token;
    public String is_show_state;
    
    private String photo_name; 
    /**
     * Local filesystem path of the image to upload, resolved in onActivityResult.
     */
    private String imgUrl = "";
	/**
	 * Data-URI prefix ("data:image/jpg;base64," or "data:image/png;base64,") that UpLoadPhoto puts
	 * in front of the base64 text.
	 */
	private String imageDate = "";
    
    public FileChooserClient myWebChromeClient;
    
    
    private TitleBarHolder title;
    
    /**
     * Message 1 is sent from onCreate, so title setup and page loading run on the main looper
     * after onCreate has returned.
     */
    private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			super.handleMessage(msg);
			
			switch (msg.what)
			{
				case 1:
					// initTitle must run first because it reads classUrl from the Intent, which
					// getTokenName then extends.
					initTitle();
					getTokenName();
					break;
			}
		}

	};
    
    private void getTokenName()
    {
    	// With no token, initDate is never called, so the WebView stays unconfigured and nothing
    	// is loaded.
    	if(UserSession.getToken()!=null&&!TextUtils.isEmpty(UserSession.getToken()))
    	{
    		restrict_token = UserSession.getToken();
    		classUrl = classUrl + "&token="+restrict_token;
    		initDate();
    	}
    }
    
    private void initProgressBar()
	{
    	mPageLoadingProgressBar.setMax(100);
    	mPageLoadingProgressBar.setProgressDrawable(this.getResources().getDrawable(R.drawable.color_progressbar));//设置进度条颜色
		mPageLoadingProgressBar.setVisibility(View.GONE);
	}
	
	@SuppressLint("JavascriptInterface")
	public class WebJsBridge
	{
		@JavascriptInterface
		public void openPhoto()
		{
			Intent intent = new Intent(Intent.ACTION_PICK);
			intent.setType("image/*"); 
			// Request code 2 selects the gallery branch in onActivityResult.
			startActivityForResult(intent, 2);
		}
		
		@JavascriptInterface
		public void goBack()
		{
			if(restrictState.equals("0"))
			{
			}else if(restrictState.equals("-1"))
			{
			}
		}
	}
	
	
	private long mExitTime = 0;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{

		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN)
		{
			// Back first walks the WebView's own history; only when it has none does the exit
			// logic below apply.
			if(view_login_fragment_phone.canGoBack())
			{
				view_login_fragment_phone.goBack();
				return true;
			}else
			{
				// Exit needs two Back presses within 1000 ms. mExitTime starts at 0, so the first
				// press always falls to the toast branch and records its time.
				if ((System.currentTimeMillis() - mExitTime) <= 1000)
				{
					// Static flag set just before this activity finishes and the application's
					// exit routine runs.
					isOriginalExit = true;
					finish();
					MainApplication.getInstance().exit();

				} else
				{
					ToastUtils.showLongToast(this,R.string.press_exit_again);
					mExitTime = System.currentTimeMillis();
				}
				return true;
			}
			
		}
		// Other keys and key-up events keep the default handling.
		return super.onKeyDown(keyCode, event);
	}
	
	private void initTitle()
	{
		title = new TitleBarHolder(this);
		classUrl = getIntent().getStringExtra("state_url");
		restrictState = getIntent().getStringExtra("restrict_state");
		is_show_state = getIntent().getStringExtra("is_show_state");
		
		
		title.titleBarLayout.setVisibility(View.VISIBLE);
		title.titleText.setText("");
	}
	   
		
	/**
	 * Builds the launch Intent with the two extras that initTitle reads; "is_show_state" is not
	 * put here, so it reads as null when launched through this method.
	 */
	public static Intent getIntent(final Context context, final String url,String restrict_state) {
        Intent intent = new Intent(context, StateInspectActivity.class);
        intent.putExtra("state_url", url);
        intent.putExtra("restrict_state", restrict_state);
        return intent;
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.state_inspect_layout);
		ViewUtils.inject(this);
		initProgressBar();
		swipe_refresh_layout.setEnabled(false);
		mHandler.sendEmptyMessage(1);
	}

	
	@SuppressLint("SetJavaScriptEnabled")
	@SuppressWarnings({ "deprecation", "unused" })
	public void initDate()
	{
		final WebSettings settings = view_login_fragment_phone.getSettings();
		// Mixed-content mode exists only from API 21; compatibility mode lets an HTTPS page load
		// some HTTP resources.
		if (Build.VERSION.SDK_INT >= 21) { 
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); 
        }
		settings.setJavaScriptEnabled(true);
		settings.setUseWideViewPort(true);  
		settings.setLoadWithOverviewMode(true); 
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		// Caching is off, so each load fetches the page from the network.
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);       

		// Example: "…&token=abc" gains "&lang=en&country=IN&appName=<app
		// name>&infversionApp=1.2.0&packageName=<package>". The values are concatenated without
		// URL encoding.
		classUrl  = classUrl + "&lang="+LocaleUtils.getLanguage()+"&country="+PrefsStore.getString("country", "")+"&appName="+getResources().getString(com.sky.sea.cashzine.R.string.app_name)+"&infversionApp="
				+ AppUtils.getVersionName(this)+"&packageName="+AppInstallChecker.getPackageName(this);
		view_login_fragment_phone.loadUrl(classUrl);
		view_login_fragment_phone.addJavascriptInterface(new WebJsBridge(), "network");
		view_login_fragment_phone.setWebViewClient(new WebViewClient()
		{
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url)
			{
				return super.shouldOverrideUrlLoading(view, url);
			}
			
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				mPageLoadingProgressBar.setVisibility(View.VISIBLE);
			}


			@Override
			public void onPageFinished(WebView view, String url)
			{
				// The title is set again from the finished page; onTitleReceived below may already
				// have set it while loading.
				title.titleText.setText(view.getTitle());
				mPageLoadingProgressBar.setVisibility(View.GONE);
			}

			
		});
		// The anonymous subclass keeps FileChooserClient's file-chooser behaviour and adds
		// progress updates for the bar.
		myWebChromeClient = new FileChooserClient(this, new FileChooserClient.ChooserCallback() {
            @Override
            public void onTitleReceived(WebView view, String title) {
                if (!StringUtils.isEmpty(title)) {
                	StateInspectActivity.this.title.titleText.setText(title);
                }
            }

            @Override
            public void onChooserOpening() {
            }
        })
        {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				mPageLoadingProgressBar.setProgress(newProgress);
			}

		};
        view_login_fragment_phone.setWebChromeClient(myWebChromeClient);
		
	}
	
	
	@SuppressWarnings("rawtypes")
	@Override  
    public void onActivityResult(int requestCode, int resultCode, Intent data) { 
        super.onActivityResult(requestCode, resultCode, data);  
        
        // Code 2 comes from the bridge's gallery pick; code 1 reads a camera photo named by
        // photo_name.
        switch (requestCode)  
        {  
	        case 2: // 相册选图
	        	// A cancelled pick returns null data, and nothing happens.
	        	if(data==null)
	    		{
	    			return;
	    		}
	    		
	    		try
	    		{
	    	        if(TextUtils.equals(data.getData().toString().substring(0, 4), "file"))
	    			{
	    	        	imgUrl = data.getData().toString().substring(7).toString();
	    			}else
	    			{
	    				imgUrl = FileUtil.getPathFromUri(this, data.getData());
	    			}
	    	        // Only ".jpg" and ".png" extensions pass, so ".jpeg" or ".webp" files get the
	    	        // "please select jpg" toast.
	    	        if(".jpg".equals(FileUtil.getExtension(imgUrl))||".png".equals(FileUtil.getExtension(imgUrl)))
	    	        {
	    	        	// UpLoadPhoto dismisses this dialog on its no-network, failure and success
	    	        	// paths.
	    	        	LoadingDialog.show(StateInspectActivity.this,getResources().getString(com.sky.sea.cashzine.R.string.loading), false); 
	    				if(".jpg".equals(FileUtil.getExtension(imgUrl))){
	    					imageDate ="data:image/jpg;base64,";
	    				}
	    				if(".png".equals(FileUtil.getExtension(imgUrl))){
	    					imageDate ="data:image/png;base64,";
	    				}
		        		UpLoadPhoto();
	        		}else
    				{
    					ToastUtils.showLongToast(this, R.string.please_select_jpg);
    				}
	    		}catch(Exception e)
	    		{
	    			ToastUtils.showLongToast(this, R.string.exception_has_occurred);
	    		}
				break;  
            case 1: // 拍照
            	// The camera branch does not set imageDate, so the prefix is whatever an earlier
            	// gallery pick left, or the initial empty string.
            	File picture = new File(CachePaths.ROOT_DIR+CachePaths.PHOTO_DIR, photo_name);
        		if(!picture.exists())
        		{
        			return;
        		}
        		try
        		{
        			imgUrl = Uri.fromFile(picture).toString();
        			imgUrl = imgUrl.substring(7).toString();
        			if(".jpg".equals(FileUtil.getExtension(imgUrl)) ||".png".equals(FileUtil.getExtension(imgUrl)))
    				{
        				LoadingDialog.show(StateInspectActivity.this,getResources().getString(com.sky.sea.cashzine.R.string.loading), false); 
        				UpLoadPhoto();
    				}else
    				{
    					ToastUtils.showLongToast(this, R.string.please_select_jpg);
    				}
        			
        		}catch(Exception e)
        		{
        			ToastUtils.showLongToast(this, R.string.exception_has_occurred);
        		}
    			break;  
        	}  
    }
	
	
	/**
 	 *	上传图片
 	 */
	private void UpLoadPhoto()
	{
		// Without a network the dialog is closed and the upload is skipped; the page is not told.
		if (! NetworkUtils.isNetworkAvailable(this)) {
			ToastUtils.showLongToast(this, R.string.net_no_networks_found);
			LoadingDialog.dismiss();
			return;
        }
		// The uploaded value is a complete data URI, e.g. "data:image/png;base64,…", sent together
		// with the session token.
		String imageStr = Base64Util.encodeFileToBase64(imgUrl);
		imageStr = imageDate+imageStr;
		SavePicRequest request = new SavePicRequest(restrict_token, imageStr);
		ApiClient.sendUserRecord(request, new RequestCallBack<String>() {
			
			@Override
			public void onFailure(HttpException error, String message) {
				// Failures are only logged: the user sees no toast and the page gets no callback.
				LoadingDialog.dismiss();
				Logger.logError(error.getMessage());
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				LoadingDialog.dismiss();
				// An unparseable body or any code other than 1000 ends silently after the dialog
				// is closed.
				BaseResponse baseResponse = BaseResponse.parseLenient(responseInfo.result, false);
				if(null == baseResponse)
					return;
				if(baseResponse.getCode()==1000)
				{
					SavePicResponse msg = SavePicResponse.getclazz(baseResponse.getData());
					NativeByValue(msg.getImageurl());
				}
			}
		});
	}
	
	
	/**
	 * Hands the server's image URL to the page's setImg function; a null or empty URL does
	 * nothing.
	 */
	public void NativeByValue(String imageUrl){  
		//imageUrl 为服务器返回的图片地址
        if((imageUrl != null)&&(!imageUrl.isEmpty())){  
            if(Build.VERSION.SDK_INT >= 19){
                //因为该方法在 Android 4.4 版本才可使用，所以使用时需进行版本判断  
            	view_login_fragment_phone.evaluateJavascript("javascript:setImg(" + JSONObject.quote(imageUrl) + ")", new ValueCallback<String>() {

                    @Override
                    public void onReceiveValue(String value) {  
                        //此处为 js 返回的结果  
                    }  
                });  
            }else{  
            	view_login_fragment_phone.loadUrl("javascript:setImg(" + JSONObject.quote(imageUrl) + ")");
            }  
        }  
    } 

	
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}
	
	@Override
	public void onPause()
	{
		super.onPause();

	}

	@Override
	public void onStop()
	{
		super.onStop();
	}
	
	public static boolean isOriginalExit;
	@Override
	public void onResume() {
		super.onResume();
		if (MainApplication.getInstance()!=null){
			// Logs a Firebase screen-view event on every resume, tagged "Appeal_page" with this
			// class's simple name, when the application instance is available.
			Bundle screenCHBundle = MainApplication.getScreenBundle("Appeal_page", this.getClass().getSimpleName());
	        MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,screenCHBundle);
		}
	}



}

/*
 * Runs the first-launch guide, or skips it. When the "IsUsedApp" preference is empty, it shows the
 * welcome dialog and stores the preference. It then hides the system bars, scales the continue
 * button's margin to the screen, and sets up a three-page ViewPager. The continue button steps
 * through the pages and opens WelcomeActivity from the last one. Later launches go straight to
 * WelcomeActivity. Static accessors let other classes read the image list and read or write
 * postion, which onClick branches on.
 */
package com.sky.sea;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import core.app.main.EmailPagerAdapter;
import core.app.main.PageChangeListener;
import core.app.main.util.ScreenUtils;
import core.app.main.util.dialog.WelcomeDialog;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.valdevik.utils.StringUtils;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.cashzine.R;
import com.sky.sea.util.view.DepthPageTransformer;

import java.util.ArrayList;
import java.util.List;

import base.common.data.cache.PreferenceCache;

public class SplashActivity extends BaseActivity implements View.OnClickListener {
	@ViewInject(R.id.viewpager_welcome_ads)
	public ViewPager viewPager;
	@ViewInject(R.id.button_continue)
	public Button continueButton;
	/**
	 * Stays null until initViewPager fills it, and onDestroy resets it to null.
	 */
	public List<Integer> images = null;
	/**
	 * Changed in this code only through setPosition, so it matches the shown page only if that
	 * setter is called on page changes.
	 */
	public int postion;
	/**
	 * Ratio of screen width to background1's pixel width, used to scale fixed layout offsets.
	 */
	public double scaleHeight;

	public static List getImages(SplashActivity activity) {
		return activity.images;
	}

	public static int getPosition(SplashActivity activity) {
		return activity.postion;
	}

	public static int setPosition(SplashActivity activity, int position) {
		activity.postion = position;
		return position;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		ViewUtils.inject(this);
		
		// A missing key yields the empty default, which selects the first-run branch.
		final String save = PreferenceCache.getString("IsUsedApp", "");
		if(!StringUtils.isEmpty(save))
		{
			startActivity(new Intent(this, WelcomeActivity.class));
			finish();
		}else
		{
			final WelcomeDialog welcomeDialog = new WelcomeDialog();
			welcomeDialog.show(this);
			// The flag is stored before the pages are built, so the next launch skips them even if
			// this one ends early.
			PreferenceCache.putString("IsUsedApp", "IsUsedApp");
			this.hideSystemUi();
			// Must run before the margin below, which reads scaleHeight. With a 1080-px screen and
			// a 720-px image, the scale is 1.5 and the bottom margin is ceil(1.5 * 124) = 186 px.
			scaleHeight = this.computeScale();
			this.initViewPager();
			
			// 按屏幕比例设置底部按钮的下边距
			setViewMargins(continueButton, 0, 0, 0, (int) Math.ceil(scaleHeight * 124));
		}
		
	}
	@Override
	@OnClick(R.id.button_continue)
	public void onClick(View v) 
	{
		if (v.getId() == R.id.button_continue) 
		{
			// Pages 0 and 1 advance one page, page 2 leaves for WelcomeActivity, and any other
			// value does nothing.
			switch (postion) {
			case 0:
				viewPager.setCurrentItem(1);
				break;
			case 1:
				viewPager.setCurrentItem(2);
				break;
			case 2:
				startActivity(new Intent(this, WelcomeActivity.class));
				finish();
				break;
			default:
				break;
			}
		}
	}

	
	public final void initViewPager() 
	{  
	    // A non-empty list is reused. Otherwise the three drawables are added in page order.
	    if (images == null || images.size() <= 0) {  
	          
	        images = new ArrayList<Integer>();  
	          
	        images.add(R.drawable.background1);
	        images.add(R.drawable.background2);
	        images.add(R.drawable.background3);
	    }  
	  
	    EmailPagerAdapter adapter = new EmailPagerAdapter(this);  
	    viewPager.setAdapter(adapter);  
	    viewPager.setPageTransformer(true, new DepthPageTransformer()); 
	    viewPager.addOnPageChangeListener(new PageChangeListener(this));  
	} 
	/** 
	 * 隐藏UI元素 
	 */  
	public void hideSystemUi() {  
	    int uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;  
	    uiFlags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;  
	    // API 19 and later also get the fullscreen and immersive flags. Older versions only hide
	    // the navigation bar.
	    if (Build.VERSION.SDK_INT >= 19) {  
	        uiFlags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;  
	        uiFlags |= View.SYSTEM_UI_FLAG_FULLSCREEN;  
	        uiFlags |= View.SYSTEM_UI_FLAG_IMMERSIVE;  
	    }  
	    getWindow().getDecorView().setSystemUiVisibility(uiFlags);  
	}

	public double computeScale() {  
	    double scale = 0;  
	    BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();  
	    // Decodes only the bounds, filling outWidth without allocating the bitmap.
	    bitmapOptions.inJustDecodeBounds = true;  
	    BitmapFactory.decodeResource(getResources(), R.drawable.background1, bitmapOptions);  
	    int imageWidth = bitmapOptions.outWidth;  
	    int screenWidth = ScreenUtils.getScreenWidth(this);
	    scale = screenWidth * 1.0 / imageWidth;  
	    return scale;  
	}

	@Override
	public void onDestroy() {
		images = null;
		super.onDestroy();
	}
	public static void setViewMargins(View view, int left, int top,int right, int bottom) 
	{
		// Margins apply only when the params support them. Otherwise the call does nothing.
		if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) 
		{
			((ViewGroup.MarginLayoutParams) view.getLayoutParams()) .setMargins(left, top, right, bottom);
			// Needed so the changed margins are laid out.
			view.requestLayout();
		}
	}
}

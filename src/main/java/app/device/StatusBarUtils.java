/*
 * Colors or makes translucent an activity's status and navigation bars, by API level.
 * setStatusBarColorFull picks a path from decorFitsSystemWindows and isTint, clears the
 * translucent flags, hands icon color to DarkModeUtils.setDarkStatusBar, then sets the bar colors.
 * Before Lollipop, and for light bars on API 21-22, it falls back to the translucent flag plus a
 * transparent status-bar-sized view. Paths that request FEATURE_NO_TITLE must run before the
 * activity's content is set.
 */
package app.device;

import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import core.app.main.util.ScreenUtils;

public class StatusBarUtils {

	public static void setTranslucentStatus(Activity activity) {
		Window window = activity.getWindow();
		//设置透明状态栏,这样才能让 ContentView 向上
		window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		addFakeStatusBarView(activity);
	}
	/**
	 * Uses the path with neither decorFitsSystemWindows nor isTint set.
	 */
	public static void setStatusBarColor(AppCompatActivity activity,int statusColor,int navColor,boolean lightStatus ) {
		setStatusBarColorFull(activity,false,false,statusColor,navColor,lightStatus);
	}

	public static void setStatusBarColorFull(AppCompatActivity activity, boolean decorFitsSystemWindows, boolean isTint,int statusColor,int navColor,boolean lightStatus) {
		try {
			Window window = activity.getWindow();
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
				if (lightStatus) {
					setTranslucentStatus(activity);
				} else {
					window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				}
			} else {
				if (decorFitsSystemWindows && isTint) {
					window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
					// statusColor 0 passes tint true, which keeps the layout flags. Any other
					// color passes tint false, which on the standard path leaves only
					// LIGHT_STATUS_BAR or VISIBLE.
					DarkModeUtils.setDarkStatusBar(activity, true, true, statusColor==0, lightStatus);
					window.addFlags(Integer.MIN_VALUE);
				} else if (!decorFitsSystemWindows && !isTint) {
					// Light status icons need API 23, so a light bar on API 21-22 falls back to
					// the translucent flag and placeholder view, and no color is set.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ||  !lightStatus) {
						window.requestFeature(Window.FEATURE_NO_TITLE);
						window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
						DarkModeUtils.setDarkStatusBar(activity, false, false, !(statusColor!=0), lightStatus);
						window.addFlags(Integer.MIN_VALUE);
					} else {
						setTranslucentStatus(activity);
					}
				} else if(!decorFitsSystemWindows && isTint) {
					window.requestFeature(Window.FEATURE_NO_TITLE);
					window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
					DarkModeUtils.setDarkStatusBar(activity, false, true, statusColor==0, lightStatus);
					window.addFlags(Integer.MIN_VALUE);
				}else{
					// decorFitsSystemWindows true without isTint changes nothing, including the
					// colors.
					return;
				}
				window.setStatusBarColor(statusColor);//设置状态栏颜色
				window.setNavigationBarColor(navColor);//设置导航栏
			}
		}catch (java.lang.Exception e){

			e.printStackTrace();
		}
	}


	/**
	 * Adds a transparent view of status-bar height at the top of the decor view. If a view with
	 * the lookup tag already exists, only its background is reset to 0.
	 */
	public static void addFakeStatusBarView(Activity activity) {
		Window window = activity.getWindow();
		View mFakeStatusBarView = window.getDecorView().findViewWithTag("TAG_FAKE_STATUS_BAR_VIEW");
		if (mFakeStatusBarView == null) {
			mFakeStatusBarView = new View(activity);
			FrameLayout.LayoutParams  mFakeStatusBarViewLp = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT
					, ScreenUtils.getStatusBarHeight(activity)
			);
			mFakeStatusBarViewLp.gravity = Gravity.TOP;
			mFakeStatusBarView.setLayoutParams(mFakeStatusBarViewLp);
			mFakeStatusBarView.setVisibility(View.VISIBLE);
			mFakeStatusBarView.setTag("TAG_MARGIN_ADDED");
			((ViewGroup)window.getDecorView()).addView(mFakeStatusBarView);
		}
		// 更新颜色等属性
		mFakeStatusBarView.setBackgroundColor(0);
	}
}

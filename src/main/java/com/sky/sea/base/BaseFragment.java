/*
 * Base for the app's fragments that reuses one inflated root view across view recreation and logs
 * a Firebase screen-view event on each onVisible. It tracks whether the fragment is shown to the
 * user and turns that into onVisible and onInvisible calls. Visibility comes from hidden changes,
 * resume and pause, and the user-visible hint, and mIsVisible keeps the hint path from repeating a
 * callback. Each instance goes to MainApplication.addFragment in onCreate and to removeFragment in
 * onDestroy. It owns one loading dialog built on getTopActivity, replaced on each show and
 * dismissed on pause, on view destroy and on destroy.
 */
package com.sky.sea.base;

import app.dialog.LoadingDialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sky.sea.MainApplication;

public abstract class BaseFragment extends Fragment {
    public View view;
    private LoadingDialog mmLoading;
    public Context mContext;
    public FirebaseAnalytics mAnalytics;

    /**
     * Prefers the attached activity. When detached, it falls back to the last entry of
     * MainApplication.activities, or to the stored mActivity when that list is null, empty or ends
     * in null.
     */
    public Activity getTopActivity(){
        if (getActivity()!=null){
            return getActivity();
        }
        if (MainApplication.activities!=null&&MainApplication.activities.size()>0){
            if (MainApplication.activities.get(MainApplication.activities.size()-1)!=null){
                return MainApplication.activities.get(MainApplication.activities.size()-1);
            }else {
                return mActivity;
            }
        }else {
            return mActivity;
        }

    }

    public FragmentActivity mActivity;
    /** The host activity under the name older screens use; set on attach. */
    public FragmentActivity activity;
    private boolean isEnable = true;
    /**
     * <p>
     * Fragment的View是否已创建
     * </p>
     */
    public boolean mIsViewCreated = false;

    /**
     * <p>
     * 可见标识
     * Fragment可见时为true，反之为false
     * isVisibleToUser + isAdd + isHidden
     * 通过{@link #onVisible()}和{@link #onInvisible()}触发Fragment的显隐变化
     * </p>
     */
    public boolean mIsVisible;

    /**
     * Called only while no root view is held, so it runs once per instance until onDestroy clears
     * the view.
     */
    public abstract View initView(LayoutInflater inflater);

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This cast requires the host to be a FragmentActivity; mActivity is cleared again in
        // onDestroyView.
        mActivity = (FragmentActivity) activity;
        this.activity = mActivity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /**=====================================添加Fragment============*/
        MainApplication.addFragment(this);
        mAnalytics = MainApplication.getInstance().getDefaultFirebaseAnalytics();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /**设置根view不可点击**/
        if (view == null) {
            view = initView(inflater);
        }
        // The listener consumes every touch on the root view, so taps on empty areas do not fall
        // through to views layered underneath.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // A reused root view may still be attached to the container from an earlier view creation,
        // and a View can have only one parent, so it is detached before being returned.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        mIsViewCreated = true;
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        MainApplication.removeFragment(this);

        if (view != null) {
            view = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideLoading();
        mIsViewCreated = false;
        mActivity = null;
    }

    /**
     * 当Fragment的hidden属性变化时回调
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // hide() and show() on this fragment arrive here, setting mIsVisible and firing the
        // matching callback.
        if (hidden) {
            mIsVisible = false;
            onInvisible();
        } else {
            mIsVisible = true;
            onVisible();
        }
    }

    /**
     * <p>
     * Fragment状态变为不可见
     * </p>
     * <p>
     * 懒加载的Fragment这时可停止更新页面
     * </p>
     * <p>
     * 这里的不可见是指，对用户不可见，然而Fragment的View状态可能仍然是可见的，这取决于它所在的父容器当前时间显示的是否是自己
     * </p>
     */
    public void onInvisible() {
    }

    /**
     * <p>
     * Fragment状态变为可见
     * </p>
     */
    public void onVisible() {
        // Subclasses that override onVisible must call super to keep the screen-view event.
        sendScreenEvent();
    }

    public void sendScreenEvent(){
        if (MainApplication.getInstance() == null ){
            return;
        }
        // For a subclass named HomeFragment, the bundle is built from "HomeFragment_page" and
        // "HomeFragment" and logged as the standard screen_view event. Nothing is logged when no
        // application instance exists.
        Bundle bundle = MainApplication.getScreenBundle(this.getClass().getSimpleName() + "_page", this.getClass().getSimpleName());
        MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    @Override
    public void onPause() {
        // Fires onInvisible when either the framework reports the fragment visible or the flag
        // says so, then clears the flag; the dialog is dismissed after super.onPause.
        if (this.isVisible() || mIsVisible) {
            onInvisible();
            mIsVisible = false;
        }
        super.onPause();
        hideLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only an added, non-hidden fragment counts as visible on resume; onVisible runs before
        // mIsVisible is set.
        if (isAdded()) {
            if (!isHidden()) {
                onVisible();
                mIsVisible = true;
            }
        }
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hint changes that arrive before onCreateView are ignored. The mIsVisible checks below
        // stop repeated hints from firing the same callback twice.
        if (!mIsViewCreated) {
            return;
        }

        if (getUserVisibleHint()) {
            if (!mIsVisible) {
                mIsVisible = true;
                onVisible();
            }
        } else {
            if (mIsVisible) {
                mIsVisible = false;
                onInvisible();
            }
        }
    }

    public void showLoading() {
        // Uses the same replace-on-show pattern as BaseActivity, but the dialog is built on
        // getTopActivity, so it still gets an activity when getActivity() is null.
        if (mmLoading == null) {
            mmLoading = new LoadingDialog.Builder(getTopActivity())
                    .setShowMessage(false)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .build();
        } else {
            mmLoading.dismiss();
            mmLoading = new LoadingDialog.Builder(getTopActivity())
                    .setShowMessage(false)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true).build();
        }
        mmLoading.show();
    }

    public void showLoading(String msg) {
        if (mmLoading == null) {
            mmLoading = new LoadingDialog.Builder(getTopActivity())
                    .setShowMessage(true)
                    .setMessage(msg)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .build();
        } else {
            mmLoading.dismiss();
            mmLoading = new LoadingDialog.Builder(getTopActivity())
                    .setShowMessage(true)
                    .setMessage(msg)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true).build();
        }
        mmLoading.show();
    }

    /**
     * The Cancel variants build a dialog that back and outside touches cannot dismiss; only
     * hideLoading or the lifecycle callbacks close it.
     */
    public void showLoadingCancel() {
        if (mmLoading == null) {
            mmLoading = new LoadingDialog.Builder(getTopActivity())
                    .setShowMessage(false)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .build();
        } else {
            mmLoading.dismiss();
            mmLoading = new LoadingDialog.Builder(getTopActivity())
                    .setShowMessage(false)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false).build();
        }
        mmLoading.show();
    }

    public void showLoadingCancel(String msg) {
        if (mmLoading == null) {
            mmLoading = new LoadingDialog.Builder(getTopActivity())
                    .setShowMessage(true)
                    .setMessage(msg)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .build();
        } else {
            mmLoading.dismiss();
            mmLoading = new LoadingDialog.Builder(getTopActivity())
                    .setShowMessage(true)
                    .setMessage(msg)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false).build();
        }
        mmLoading.show();
    }



    public void hideLoading() {
        if (mmLoading != null && mmLoading.isShowing()) {
            mmLoading.dismiss();
        }
    }

    public static int getStatusHeight(Activity activity) {
        int statusHeight = 0;
        Rect localRect = new Rect();
        // The top of the window's visible display frame is the offset below the status bar when
        // the bar sits above the content.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(localRect);
        statusHeight = localRect.top;
        // When that top is 0, the status_bar_height dimension is looked up through the framework's
        // internal R$dimen class by reflection. Any failure is printed and 0 is returned.
        if (0 == statusHeight) {
            try {
                Class<?> localClass = Class.forName("com.android.internal.R$dimen");
                Object localObject = localClass.newInstance();
                int resId = Integer.parseInt(localClass.getField("status_bar_height").get(localObject).toString());
                statusHeight = activity.getResources().getDimensionPixelSize(resId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return statusHeight;
    }


    /**
     * Rounds to nearest by adding 0.5 before truncating: at density 1.5, 3dp gives 4.5 + 0.5 =
     * 5.0, so 5px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Rounds the same way in reverse: 25px at density 2.0 gives 12.5 + 0.5 = 13.0, so 13dp.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

}

/*
 * Base for the app's activities that applies the saved locale to the activity's context and holds
 * a Firebase Analytics handle for subclasses. Each instance is passed to
 * MainApplication.addActivity in onCreate and to removeActivity in onDestroy. Pause and resume are
 * forwarded to the IronSource SDK. It also owns one loading dialog: each showLoading variant
 * replaces any earlier dialog with a new one, and hideLoading, onPause and onDestroy dismiss it.
 */
package com.sky.sea.base;

import app.dialog.LoadingDialog;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ironsource.mediationsdk.IronSource;
import com.sky.sea.MainApplication;
import com.sky.sea.util.KeyboardUtils;

import locale.LocaleContextWrapper;
import locale.LocaleUtils;

public class BaseActivity extends AppCompatActivity {
    private LoadingDialog mmLoading;
    public Context mContext;
    public FirebaseAnalytics mAnalytics;
    @Override
    public void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so the context wrapped with
        // LocaleUtils.getSavedLocale is in place before any resource lookups in this activity.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, LocaleUtils.getSavedLocale(newBase)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**=====================================添加Activity使用的=============**/
        MainApplication.addActivity(this);
        /**=====================================FIREBASE============*/
        MainApplication mainApplication = MainApplication.getInstance();
        // Uses the application's shared analytics instance when MainApplication.getInstance()
        // returns one, and otherwise falls back to FirebaseAnalytics.getInstance for this
        // activity.
        if (mainApplication != null){
            mAnalytics = mainApplication.getDefaultFirebaseAnalytics();
        }else {
            mAnalytics = FirebaseAnalytics.getInstance(this);
        }
        mContext = this;
    }

    /**
     * Takes a View so it matches an android:onClick handler signature; it just closes this screen.
     */
    public void back(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before super.onDestroy, while this activity still owns its
        // window; the activity is then removed from MainApplication.
        hideLoading();
        super.onDestroy();
        MainApplication.removeActivity(this);
        KeyboardUtils.resetWindowKeyboard(getWindow());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // A loading dialog never stays up while the activity is paused.
        hideLoading();
        IronSource.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }


    public void showLoading() {
        // Shows nothing once the activity is finishing or destroyed, because a dialog needs a live
        // activity window to attach to.
        if (isFinishing()||isDestroyed()){
            return;
        }

        // The dialog is rebuilt on every call, with the old one dismissed first, so only the
        // newest is referenced and shown. This variant has no message, and back or an outside
        // touch dismisses it.
        if (mmLoading == null) {
            mmLoading = new LoadingDialog.Builder(this)
                    .setShowMessage(false)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .build();
        } else {
            mmLoading.dismiss();
            mmLoading = new LoadingDialog.Builder(this)
                    .setShowMessage(false)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true).build();
        }
        mmLoading.show();
    }

    public void showLoading(String msg) {
        if (isFinishing()||isDestroyed()){
            return;
        }
        if (mmLoading == null) {
            mmLoading = new LoadingDialog.Builder(this)
                    .setShowMessage(true)
                    .setMessage(msg)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .build();
        } else {
            mmLoading.dismiss();
            mmLoading = new LoadingDialog.Builder(this)
                    .setShowMessage(true)
                    .setMessage(msg)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true).build();
        }
        mmLoading.show();
    }

    /**
     * isVisibility sets both cancel options. True lets back and an outside touch dismiss the
     * dialog; false keeps it up until hideLoading runs.
     */
    public void showLoading(boolean isVisibility){
        if (isFinishing()||isDestroyed()){
            return;
        }
        if (mmLoading == null) {
            mmLoading = new LoadingDialog.Builder(this)
                    .setShowMessage(false)
                    .setCancelable(isVisibility)
                    .setCanceledOnTouchOutside(isVisibility)
                    .build();
        } else {
            mmLoading.dismiss();
            mmLoading = new LoadingDialog.Builder(this)
                    .setShowMessage(false)
                    .setCancelable(isVisibility)
                    .setCanceledOnTouchOutside(isVisibility)
                    .build();
        }
        mmLoading.show();
    }

    public void hideLoading() {
        if (mmLoading != null && mmLoading.isShowing()) {
            mmLoading.dismiss();
        }
    }
}

/*
 * Opens the Adjoe offerwall for the current activity and reports outcomes through onStateChange on
 * an IOfferWallCallBack. Callers get the shared instance from getInstance, which rebinds the
 * activity and callback, and then call showOfferwall. When the SDK cannot show yet, initAndShow
 * initialises it, and the init listener opens the wall once ready if pendingOpen is set. release
 * drops the activity and callback when the screen goes away. getInstance must then be called again
 * before the next show.
 */
package com.sky.sea.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.sky.sea.callback.IOfferWallCallBack;

import io.adjoe.sdk.Adjoe;
import io.adjoe.sdk.AdjoeInitialisationListener;
import io.adjoe.sdk.AdjoeOfferwallListener;
import io.adjoe.sdk.AdjoeParams;

/**
 * Singleton wrapper around the Adjoe offerwall; activity and callback are swapped on every
 * getInstance call, while appKey is static and shared by all instances.
 */
public class AdjoeOfferWallManager {
    public Activity activity;
    public IOfferWallCallBack callBack;
    /**
     * Set by initAndShow(true) and read once initialisation finishes. It is cleared after that
     * attempt, on an exception inside the finish handler, or on an init error for an auto-show
     * call.
     */
    public boolean pendingOpen;
    /**
     * Static, so a key passed through any getInstance call is used by every later init.
     */
    public static String appKey="YOUR_ADJOE_SDK_HASH";
    public static AdjoeOfferWallManager instance;
    public AdjoeOfferWallManager(Activity activity,String key,IOfferWallCallBack callBack){
           this.activity=activity;
           if (!TextUtils.isEmpty(key)){
               appKey=key;
           }
           this.callBack=callBack;
    }
    public static AdjoeOfferWallManager getInstance(Activity activity, String key, IOfferWallCallBack callBack) {

        // The second null check inside the lock stops two threads that both saw null from each
        // creating an instance.
        if(instance==null) {
            synchronized (AdjoeOfferWallManager.class) {
                if(instance==null) {
                    instance = new AdjoeOfferWallManager(activity, key, callBack);
                }
            }
        }
        // Runs even when the instance already exists, so the latest caller's activity and callback
        // replace earlier ones; an empty key keeps the previous appKey.
        instance.activity=activity;
        if (!TextUtils.isEmpty(key)){
            appKey=key;
        }
        instance.callBack=callBack;
        return instance;
    }
    /**
     * Clears references on both this object and the static instance so a finished activity is not
     * held; the singleton itself stays alive.
     */
    public void release(){
        // The SDK listener is removed first, so close events stop reaching a callback that is
        // about to be cleared.
        Adjoe.removeOfferwallListener();
        if (instance != null) {
            instance.activity = null;
            instance.callBack = null;
        }
        activity =null;
        callBack =null;
    }
    public void showOfferwall(){
        // When this is false the SDK needs initialising first, and opening is deferred to
        // initAndShow(true).
        boolean b = Adjoe.canShowOfferwall(activity);
        if (b) {//已可展示 直接打开offerwall
            // Skips silently when the activity is gone; only a thrown exception reports state 0.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                try {
                    // The same user event and intent launch are repeated in the init listener, so
                    // any change to how the wall opens must be made in both places.
                    Adjoe.sendUserEvent(activity, 14, null, null);
                    Intent intent = Adjoe.getOfferwallIntent(activity);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callBack != null) {
                        callBack.onStateChange(0);
                    }
                }
            }
        } else {//如果需要初始化，那么等初始化完成 再去调用offerwall
            initAndShow(true);
        }
    }
    /**
     * Passing true sets pendingOpen; false never clears an earlier pending request, so a later
     * init still opens the wall.
     */
    public void initAndShow(boolean autoShowSafely){
        if (autoShowSafely){
            pendingOpen=autoShowSafely;
        }
        // 初始化Adjoe
        String userId= app.session.UserSession.getUserId();
        // The UA channel is the same for every init from this class; only the user id from
        // UserSession changes between calls.
        AdjoeParams peerParams = new AdjoeParams.Builder()
                .setUaChannel("adjoe_offerwall")
                .build();
        // Assemble initialization Options object
        Adjoe.Options adjoeOptions = new Adjoe.Options()
                .setUserId(userId)
                .setParams(peerParams);
        // Dereferences activity without a null check, so calling this after release throws.
        Adjoe.init(activity.getApplicationContext(), appKey, adjoeOptions, new AdjoeInitialisationListener() {
            // Runs after Adjoe.init reports success. pendingOpen, not the autoShowSafely argument,
            // decides whether the wall opens.
            @Override
            public void onInitialisationFinished() {
                try {
                    // pendingOpen lets a non-auto init still open the wall if an earlier call
                    // asked for it.
                    if (pendingOpen){
                        if (AdjoeOfferWallManager.this.activity != null && !AdjoeOfferWallManager.this.activity.isFinishing() && !AdjoeOfferWallManager.this.activity.isDestroyed()){
                            // The activity field is read when the callback runs, so a getInstance
                            // call made during init sends the launch to the newest activity.
                            Adjoe.sendUserEvent(activity, 14, null, null);
                            Intent intent = Adjoe.getOfferwallIntent(activity);
                            activity.startActivity(intent);
                        }
                        // Cleared even when the activity was unusable, so a dead activity drops
                        // the request rather than retrying.
                        pendingOpen=false;
                    }

                }catch (Exception e){
                    pendingOpen=false;
                    if (callBack != null) {
                        callBack.onStateChange(0);
                    }
                }

            }

            @Override
            public void onInitialisationError(Exception e) {
                // Only an auto-show call clears pendingOpen on error, so a call with false leaves
                // an earlier pending request in place.
                if (autoShowSafely){
                    pendingOpen=false;
                }
                if (callBack != null) {
                    callBack.onStateChange(0);
                }

            }
        });
        // Removed first so repeated calls leave only one listener reporting close events.
        Adjoe.removeOfferwallListener();
        // The close listener reads callBack at close time, so after release it sends nothing.
        Adjoe.setOfferwallListener(new AdjoeOfferwallListener() {

            @Override
            public void onOfferwallOpened(String s) {

            }

            @Override
            public void onOfferwallClosed(String s) {
                // State 1 means the offerwall was closed; state 0 is used for every failure path.
                if (callBack != null) {
                    callBack.onStateChange(1);
                }
            }
        });
    }
}

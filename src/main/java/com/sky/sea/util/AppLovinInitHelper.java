/*
 * Starts the AppLovin SDK with MAX mediation and tells a listener when it is ready; once it has
 * finished, later calls invoke the listener at once. Because the shared flag is set only inside
 * the SDK callback, a call made while the first initialization is still running takes the init
 * path again.
 */
package com.sky.sea.util;

import android.content.Context;
import android.text.TextUtils;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import app.session.UserSession;

public class AppLovinInitHelper {
    // 初始化回调接口
    public interface OnSdkInitializedListener {
        void onSdkInitialized();
    }

    // 初始化的状态
    public static boolean initialized = false;
    /**
     * 初始化SDK
     */
    public static void initAppLovin(final Context context, final OnSdkInitializedListener listener) {
        if (! initialized) { // 如果没初始化过才初始化一次
            AppLovinSdk.getInstance(context.getApplicationContext())
                    .setMediationProvider("max");
            // Uses the application context, so a passed activity is not handed to the SDK.
            AppLovinSdk.initializeSdk(context.getApplicationContext(),
                    new AppLovinSdk.SdkInitializationListener() {
                        @Override
                        public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
                            // The user id is attached only if a session user exists at the moment
                            // initialization finishes.
                            if (!TextUtils.isEmpty(UserSession.getUserId())) {
                                AppLovinSdk.getInstance(context).setUserIdentifier(UserSession.getUserId());
                            }
                            setInitialized(true);
                            if (listener != null) listener.onSdkInitialized();
                        }
                    });
        } else {
            // 如果已经初始化了, 则立即回调
            if (listener != null) listener.onSdkInitialized();
        }
    }

    /**
     * Returns the stored value so the call can be used in an expression.
     */
    public static boolean setInitialized(boolean value) {
        initialized = value;
        return value;
    }
}

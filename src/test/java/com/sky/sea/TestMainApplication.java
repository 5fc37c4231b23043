package com.sky.sea;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.FirebaseApp;

/**
 * Robolectric picks this up in place of MainApplication (the Test* naming rule). It does the part
 * the system does on a device before the application starts: the manifest's FirebaseInitProvider
 * and FacebookInitProvider, which Robolectric doesn't run.
 */
public class TestMainApplication extends MainApplication {
    @Override
    public void onCreate() {
        // Both SDKs are set up before super.onCreate, as on a device, where content providers run
        // before Application.onCreate.
        FirebaseApp.initializeApp(this);
        // FacebookInitProvider: FacebookSdk.sdkInitialize. The SDK's background work (app settings,
        // gatekeepers and Graph calls, all network) goes to an executor that drops it, and app
        // events are never flushed to the network.
        FacebookSdk.setExecutor(task -> { });
        // The executor and flush behavior are set before sdkInitialize, so its start-up work
        // already goes through them.
        AppEventsLogger.setFlushBehavior(AppEventsLogger.FlushBehavior.EXPLICIT_ONLY);
        FacebookSdk.sdkInitialize(this);
        super.onCreate();
    }
}

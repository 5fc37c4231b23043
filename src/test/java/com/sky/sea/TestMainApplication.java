package com.sky.sea;

import com.google.firebase.FirebaseApp;

/**
 * Robolectric picks this up in place of MainApplication (the Test* naming rule). It does the part
 * the system does on a device before the application starts: the manifest's FirebaseInitProvider,
 * which Robolectric doesn't run.
 */
public class TestMainApplication extends MainApplication {
    @Override
    public void onCreate() {
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}

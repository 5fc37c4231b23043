/*
 * Runnable carrying the application into two initializers run in sequence; the secondary starts
 * only after the primary returns, each receiving null as its second argument.
 */
package com.obvonia.sdk.provider;

import core.startup.init.support.PrimaryInitializer;
import core.startup.init.support.SecondaryInitializer;

import android.app.Application;

public final class AppInitTask implements Runnable {

    public final Application application;

    public AppInitTask(Application application) {
        this.application = application;
    }

    @Override
    public final void run() {

        PrimaryInitializer.init(application, null);
        SecondaryInitializer.init(application, null);


    }

}

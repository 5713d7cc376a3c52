/*
 * Application subclass that stores itself in a static field on creation and then initializes
 * AppManager.
 */
package com.milavia.watch;

import android.app.Application;

import com.milavia.watch.util.AppManager;

public class WearApp extends Application {

    static WearApp sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;

        AppManager.getInstance(this).init();
    }


    /**
     * Returns null before onCreate has run.
     */
    public static WearApp getInstance() {
        return sInstance;
    }
}

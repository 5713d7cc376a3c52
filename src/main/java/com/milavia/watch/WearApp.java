package com.milavia.watch;

import android.app.Application;

import com.milavia.watch.util.AppManager;

public class WearApp extends Application {

    static WearApp aThis;

    @Override
    public void onCreate() {
        super.onCreate();
        aThis = this;

        AppManager.getInstance(this).init();
    }


    public static WearApp getInstance() {
        return aThis;
    }
}

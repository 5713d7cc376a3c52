/*
 * Process-wide singleton whose handler is bound to the main looper. Posted runnables run on the
 * main thread, whatever thread posts them.
 */
package com.milavia.watch.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public class Platform {

    private static final Platform PLATFORM = new Platform();

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static Platform get() {
        return PLATFORM;
    }

    public void postDelayedMain(Runnable runnable, long delayMillis) {
        mHandler.postDelayed(runnable, delayMillis);
    }

    public void removeMain(Runnable runnable) {
        // Cancels only runnables still pending, matched by instance.
        mHandler.removeCallbacks(runnable);
    }
}

/*
 * Caches the launcher activities of every other installed package as App entries. The cache is
 * built on the first request and kept until clearFilteredApps drops it, after which the next
 * request queries the PackageManager again. init fills the cache and registers a package
 * add/remove receiver that only posts a type 3 event. The receiver does not clear the cache, so a
 * fresh list after that event needs clearFilteredApps first. startApp launches an entry's
 * component.
 */
package com.milavia.watch.util;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.milavia.watch.model.EventType;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the list of launchable apps and tells the lists, with a type 3 event, when apps are
 * installed or removed.
 */
public class AppManager {

    /**
     * A caller that passes a different application context replaces this instance, and the cached
     * list goes with it.
     */
    private static AppManager sInstance;

    private final Context mContext;
    private List<App> mApps;

    private AppManager(Context context) {
        mContext = context;
    }

    /**
     * One instance over the application context; a new application context gets a new one.
     */
    public static synchronized AppManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        // The contexts are compared by identity. A new application object, as each test run
        // creates, therefore gets a fresh instance with an empty cache.
        if (sInstance == null || sInstance.mContext != app) {
            sInstance = new AppManager(app);
        }
        return sInstance;
    }

    public void init() {
        // Fills the cache at once, so the first list shown needs no query.
        getNonFilteredApps();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package broadcasts carry a package: data URI. Without this scheme the filter would match
        // none of them.
        filter.addDataScheme("package");
        // The receiver is registered on the application context held by the singleton, so it is
        // not tied to any one activity.
        mContext.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                new EventType(3).send();
            }
        }, filter);
    }

    /**
     * The kept launchable apps, this launcher left out; read again when none are kept.
     */
    public List<App> getNonFilteredApps() {
        // Null means the list is not loaded yet. A loaded but empty list stays cached, so the apps
        // are only read again after clearFilteredApps.
        if (mApps == null) {
            mApps = new ArrayList<>();
            PackageManager pm = mContext.getPackageManager();
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            // Flags are 0, and each launcher activity becomes its own entry: a package with two
            // launcher activities gives two entries.
            for (ResolveInfo info : pm.queryIntentActivities(main, 0)) {
                String packageName = info.activityInfo.packageName;
                if (!packageName.equals(mContext.getPackageName())) {
                    // The label and icon are loaded once, here. A later relabel or icon change
                    // shows only after the cache is cleared.
                    mApps.add(new App(info.loadLabel(pm), info.loadIcon(pm),
                            new ComponentName(packageName, info.activityInfo.name)));
                }
            }
        }
        // Returns the cached list itself, not a copy, so all callers share the same list object.
        return mApps;
    }

    public void clearFilteredApps() {
        mApps = null;
    }

    /**
     * Starts the app's launch activity as a new task, scaling up from the tapped view.
     */
    public static void startApp(App app, Activity activity, View view) {
        // NEW_TASK starts the app in its own task. The tests check that this flag is set.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(app.component).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The animation scales up from the tapped view's full bounds, with origin 0,0 measured
        // relative to that view.
        ActivityOptions options = ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight());
        activity.startActivity(intent, options.toBundle());
    }
}

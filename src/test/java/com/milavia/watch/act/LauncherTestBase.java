/*
 * Shared fixture for the launcher tests. launch builds the activity, sets it up fully and drains
 * the main looper. The helpers advance the looper clock, fetch adapter pages and read a view's
 * text.
 */
package com.milavia.watch.act;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Starts LauncherActivity as the host does, in the manifest's application, and destroys it after
 * each test so that its pages leave the event bus.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LauncherTestBase {

    /**
     * A test that destroys the activity itself sets this to null so that teardown skips it.
     */
    ActivityController<LauncherActivity> controller;

    LauncherActivity launch() {
        // setup runs create, start, postCreate, resume and visible in that order.
        controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        idle(0);
        return controller.get();
    }

    @After
    public void destroyLauncher() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    static void idle(long millis) {
        // idleFor advances the looper's clock and runs every task that falls due, so delayed posts
        // fire once their delay has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static Fragment page(LauncherActivity activity, int position) {
        // Tests read views from the result, so getItem must return the fragment the pager shows,
        // not a new one.
        return activity.homeAdapter.getItem(position);
    }

    static String text(Fragment page, int id) {
        // getView is null before the page's view exists, and the call then throws
        // NullPointerException.
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }
}

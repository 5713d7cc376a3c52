/*
 * Robolectric tests of the app list on page 1. One fake launcher activity is installed in the
 * shadow package manager, and the list is laid out at 320 by 320 so that its rows exist. Tapping a
 * row's text must start that component as a new task. A second test checks that a package-added
 * broadcast makes a newly installed app appear. A third traces the row scaling callback through
 * three positions.
 */
package com.milavia.watch.act;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.milavia.watch.R;
import com.milavia.watch.util.AppManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

public class AppListTest extends LauncherTestBase {

    /**
     * The only launcher activity the tests add. The expected count of 1 relies on the app's own
     * activities being left out of the list.
     */
    private static final ComponentName TIMER = new ComponentName("com.example.timer", "com.example.timer.Main");

    private static void installTimer() {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // loadLabel returns nonLocalizedLabel, which gives the row text "Timer".
        pm.addActivityIfNotPresent(TIMER).nonLocalizedLabel = "Timer";
        // Without a MAIN/LAUNCHER filter, queryIntentActivities would not return this activity.
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(TIMER, filter);
    }

    private static View firstRow(LauncherActivity activity) {
        RecyclerView list = (RecyclerView) page(activity, 1).getView();
        // Measure and layout are forced because RecyclerView creates rows only during layout.
        // Without them, getChildAt(0) gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 320);
        return list.getChildAt(0);
    }

    @Test
    public void pageOneListsAppsAndTapStartsOne() {
        installTimer();
        // The application read the apps before the test installed one: read them again.
        AppManager.getInstance(RuntimeEnvironment.getApplication()).clearFilteredApps();
        LauncherActivity activity = launch();
        View row = firstRow(activity);

        assertEquals(1, ((RecyclerView) page(activity, 1).getView()).getAdapter().getItemCount());
        assertEquals("Timer", text(page(activity, 1), R.id.textView));
        row.findViewById(R.id.textView).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TIMER, started.getComponent());
        // Masks the flags so that other flags on the intent cannot fail the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void installedAppShowsAfterPackageBroadcast() {
        LauncherActivity activity = launch();
        // Before the install, the list holds no apps.
        assertEquals(0, ((RecyclerView) page(activity, 1).getView()).getAdapter().getItemCount());

        installTimer();
        // The package: URI matches the filter that AppManager.init registers, so the receiver
        // posts its type 3 event.
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + TIMER.getPackageName())));
        // Lets the posted event and the list reload run on the main looper.
        idle(10);

        // Lays the list out again so the reloaded rows exist before their text is read.
        firstRow(activity);
        assertEquals("Timer", text(page(activity, 1), R.id.textView));
    }

    @Test
    public void rowScalesByDistanceFromCentre() {
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        // Laid out directly so the callback sees a 400-high parent without a real layout pass.
        parent.layout(0, 0, 320, 400);
        View row = new View(RuntimeEnvironment.getApplication());
        ScalingScrollLayoutCallback callback = new ScalingScrollLayoutCallback();
        // Each row is 100 high in a 400-high parent whose centre is 200. Top 150 centres the row
        // and expects full size. Top 0 puts it 150 off centre and expects 0.625, which is 1 -
        // 0.5*150/200. Top -400 puts it 550 off centre and expects 0.35.
        int[] tops = {0, 150, -400};
        float[] scales = {0.625f, 1f, 0.35f};
        for (int i = 0; i < tops.length; i++) {
            row.layout(0, tops[i], 320, tops[i] + 100);
            callback.onLayoutFinished(row, parent);
            assertEquals(scales[i], row.getScaleX(), 0.001f);
            assertEquals(scales[i], row.getScaleY(), 0.001f);
        }
    }
}

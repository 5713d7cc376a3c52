/*
 * Robolectric tests of the launcher activity as a whole. They cover the three pages and back-key
 * paging, and battery broadcasts reaching both the clock and the event bus. They also cover the
 * clock's timed redraw and data requests across the activity's lifecycle, the code button's
 * permission request and dialog, and the permission callback. Every test launches through
 * LauncherTestBase, which destroys the activity afterwards.
 */
package com.milavia.watch.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.milavia.watch.R;
import com.milavia.watch.act.clock.Clock;
import com.milavia.watch.model.EventType;
import com.milavia.watch.util.Pref;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class LauncherActivityTest extends LauncherTestBase {

    @Test
    public void startsWithClockAndTwoAppPages() {
        LauncherActivity activity = launch();

        assertTrue(activity.getApplication() instanceof WearApp);
        // Page 0 is the clock and pages 1 and 2 are app lists, read through the adapter the pager
        // uses.
        assertEquals(3, activity.homeAdapter.getCount());
        assertTrue(page(activity, 0) instanceof Clock);
        assertTrue(page(activity, 1) instanceof AppPickerActivity);
        assertTrue(page(activity, 2) instanceof AppPickerActivity);
        // isShown is only true for an attached, visible view, so this also checks that the pager
        // put page 0 on screen.
        assertTrue(page(activity, 0).getView().isShown());
    }

    @Test
    public void backMovesOnePageLeftAndIsSwallowedOnPageZero() {
        LauncherActivity activity = launch();
        // false skips the scroll animation, so the current item changes at once.
        activity.launcherMainBinding.viewPage.setCurrentItem(2, false);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        // onKeyDown returns true every time, which consumes back. From page 2 it goes to 1, then
        // to 0, and on page 0 it stays and the activity does not finish.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, activity.launcherMainBinding.viewPage.getCurrentItem());
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(0, activity.launcherMainBinding.viewPage.getCurrentItem());
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(0, activity.launcherMainBinding.viewPage.getCurrentItem());
        assertFalse(activity.isFinishing());
    }

    /**
     * EventBus subscriber found by the onEvent method name, which keeps only the latest type 1
     * event. Both the class and onEvent must stay public for EventBus to find and call it.
     */
    public static class BatteryEvents {
        EventType last;

        public void onEvent(EventType event) {
            if (event.type == 1) {
                last = event;
            }
        }
    }

    @Test
    public void batteryBroadcastsShowLevelAndChargingMark() {
        LauncherActivity activity = launch();
        BatteryEvents events = new BatteryEvents();
        EventBus.getDefault().register(events);
        // Sent sticky so that Utils.getBattery, which registers a null receiver, reads it back.
        // Level 40 on scale 50 is 80 percent.
        activity.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 50));
        activity.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        // idle(0) runs what is already queued on the main looper without advancing time.
        idle(0);

        View clock = page(activity, 0).getView();
        // The clock shows the percent, a space and a percent sign.
        assertEquals("80 %", text(page(activity, 0), R.id.tvB));
        assertEquals(80, ((ProgressBar) clock.findViewById(R.id.proBattery)).getProgress());
        assertEquals(View.VISIBLE, clock.findViewById(R.id.lytBattery).getVisibility());
        assertTrue(events.last.statePowerConnected);
        assertEquals(80, events.last.battery);

        activity.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        idle(0);
        // Disconnecting hides the charging mark with INVISIBLE rather than GONE, so the mark keeps
        // its space in the layout.
        assertEquals(View.INVISIBLE, clock.findViewById(R.id.lytBattery).getVisibility());
        assertFalse(events.last.statePowerConnected);
        EventBus.getDefault().unregister(events);
    }

    @Test
    public void clockRedrawsOnTimerResumeAndPageShown() {
        LauncherActivity activity = launch();
        Pref.saveData(activity, "glucose", "5.5");

        // At just under a minute there has been no redraw and no data request, so the stored 5.5
        // is not shown yet.
        idle(59000);
        assertEquals("--", text(page(activity, 0), R.id.tvG));
        assertEquals(0, getDataRequests(activity));

        // At the one-minute mark the clock redraws from the preferences, and one data request
        // broadcast goes out.
        idle(1000);
        assertEquals("5.5", text(page(activity, 0), R.id.tvG));
        assertEquals(1, getDataRequests(activity));

        idle(120000);
        // After 180 seconds in total only two requests have gone out, so the requests do not
        // follow the one-minute redraw.
        assertEquals(2, getDataRequests(activity));

        Pref.saveData(activity, "glucose", "6.1");
        // Pausing and resuming redraws from the preferences without waiting for the timer.
        controller.pause().resume();
        idle(10);
        assertEquals("6.1", text(page(activity, 0), R.id.tvG));

        // Leaving page 0 and coming back redraws it, which picks up the value saved while it was
        // away.
        activity.launcherMainBinding.viewPage.setCurrentItem(1, false);
        Pref.saveData(activity, "glucose", "6.4");
        activity.launcherMainBinding.viewPage.setCurrentItem(0, false);
        assertEquals("6.4", text(page(activity, 0), R.id.tvG));

        // After the activity is destroyed, four more minutes bring no request. controller is set
        // to null so the teardown does not destroy the activity a second time.
        controller.pause().stop().destroy();
        controller = null;
        idle(240000);
        assertEquals(2, getDataRequests(activity));
    }

    private static int getDataRequests(LauncherActivity activity) {
        int count = 0;
        // The shadow application records every broadcast sent, and only those with
        // DataReceiver.ACTION are counted.
        for (Intent intent : shadowOf(activity.getApplication()).getBroadcastIntents()) {
            if (DataReceiver.ACTION.equals(intent.getAction())) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void codeButtonAsksPermissionThenDialogRejectsEmptyAndWrongCodes() {
        LauncherActivity activity = launch();
        View button = page(activity, 0).getView().findViewById(R.id.lytBtn);

        // Without the storage permission, the first tap only requests it with RC_WRITE and shows
        // no dialog.
        button.performClick();
        assertEquals(LauncherActivity.RC_WRITE, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Granting the permission through the shadow lets the next tap pass the permission check.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        button.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // OK with an empty input closes the dialog and shows no toast.
        dialog.findViewById(R.id.ok).performClick();
        assertFalse(dialog.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());

        // With an ANDROID_ID set, Keygen can derive a code, so the wrong input is rejected with an
        // error toast.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c1e2b7d4a60");
        button.performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.input)).setText("wrong");
        dialog.findViewById(R.id.ok).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // An unset key reads as empty, so this shows that nothing was saved under "show".
        assertEquals("", Pref.getDataString(activity, "show"));
    }

    @Test
    public void grantedPermissionReachesCallbackAndRunsHookAgain() {
        LauncherActivity activity = launch();
        assertNull(shadowOf(activity).getLastRequestedPermission());

        // Calls the result callback directly, as if the user had granted the permission. The
        // activity logs it under the tag "xxxx".
        activity.onRequestPermissionsResult(LauncherActivity.RC_WRITE,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("xxxx");
        assertTrue(logs.get(logs.size() - 1).msg.startsWith("onPermissionsGranted:" + LauncherActivity.RC_WRITE));
        // The hook, writePermission, runs again and, as the test holds no grant, asks anew.
        assertEquals(LauncherActivity.RC_WRITE, shadowOf(activity).getLastRequestedPermission().requestCode);
    }
}

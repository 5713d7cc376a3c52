/*
 * Tests that a new-estimate broadcast reaches the clock page and that DataService stores the
 * reading. A helper builds the estimate intent with a value in mg/dL, a timestamp, a trend name
 * and a fixed raw string. Broadcasts go through LocalBroadcastManager, and the main looper is
 * idled so that receivers and redraws run before the assertions.
 */
package com.milavia.watch.act;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;

import com.milavia.watch.R;
import com.milavia.watch.act.clock.Clock;
import com.milavia.watch.util.Pref;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GlucoseTest extends LauncherTestBase {

    /**
     * Values are in mg/dL. The clock expects mmol/L at one decimal: 120 divided by about 18 shows
     * as 6.7, and 90 as 5.0.
     */
    private static Intent bgEstimate(double mgdl, long time, String slope) {
        return new Intent(DataService.ACTION_NEW_BG_ESTIMATE)
                .putExtra(DataService.EXTRA_BG_ESTIMATE, mgdl)
                .putExtra(DataService.EXTRA_TIMESTAMP, time)
                .putExtra(DataService.EXTRA_BG_SLOPE_NAME, slope)
                .putExtra(DataService.EXTRA_RAW_UN, "98.5");
    }

    private static void broadcast(LauncherActivity activity, Intent intent) {
        // LocalBroadcastManager delivers on the main looper, so idle lets the receivers run.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        idle(10);
    }

    @Test
    public void bgEstimateBroadcastShowsOnClock() {
        LauncherActivity activity = launch();
        long twoHoursAgo = System.currentTimeMillis() - 2 * 3600 * 1000;
        broadcast(activity, bgEstimate(120, twoHoursAgo, "SingleUp")
                .putExtra(DataService.EXTRA_BUBBLE_BATTERY, "73"));

        Fragment clock = page(activity, 0);
        // The expected text has a space before and after the trend arrow.
        assertEquals("6.7 ↑ ", text(clock, R.id.tvG));
        // The age label for a reading two hours old.
        assertEquals("2小时前", text(clock, R.id.tvL));
        assertEquals("98.5", text(clock, R.id.tvUn));
        assertEquals("73%", text(clock, R.id.tvIn));
    }

    @Test
    public void readingWithoutSensorBatteryShowsDash() {
        LauncherActivity activity = launch();
        broadcast(activity, bgEstimate(90, System.currentTimeMillis(), "Flat"));

        assertEquals("5.0 → ", text(page(activity, 0), R.id.tvG));
        // Without the bubble battery extra, the sensor battery field shows a dash.
        assertEquals("-", text(page(activity, 0), R.id.tvIn));
    }

    @Test
    public void clockShowsAgeOfReadingAndDashesForMissingValues() {
        LauncherActivity activity = launch();
        Clock clock = (Clock) page(activity, 0);
        assertEquals("--", text(clock, R.id.tvG));
        assertEquals("-", text(clock, R.id.tvUn));
        assertEquals("-", text(clock, R.id.tvIn));

        long now = System.currentTimeMillis();
        long[] ages = {30 * 1000, 5 * 60 * 1000, 61 * 60 * 1000, 23 * 3600 * 1000, 49 * 3600 * 1000};
        String[] labels = {"刚刚", "5分钟前", "1小时前", "23小时前", "2天前"};
        for (int i = 0; i < ages.length; i++) {
            // Writes the stored time directly, without a broadcast, and redraws. The ages show
            // that whole units are floored: 61 minutes gives 1 hour and 49 hours gives 2 days.
            Pref.saveData(activity, "glucosetime", (now - ages[i]) + "");
            clock.showGlucose();
            assertEquals(labels[i], text(clock, R.id.tvL));
        }
    }

    @Test
    public void dataServiceStoresGlucoseAndTime() {
        DataService service = Robolectric.buildIntentService(DataService.class).create().get();
        // Calls onHandleIntent directly on the test thread rather than through the service's
        // worker.
        service.onHandleIntent(bgEstimate(120, 1700000000000L, "Flat"));

        // The mg/dL value is stored unconverted, as its double string "120.0", and the timestamp
        // as its decimal string.
        assertEquals("120.0", Pref.getDataString(service, "glucose"));
        assertEquals("1700000000000", Pref.getDataString(service, "glucosetime"));
    }
}

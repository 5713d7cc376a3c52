/*
 * Reads the watch battery from the sticky ACTION_BATTERY_CHANGED intent, which registerReceiver
 * returns for a null receiver without subscribing anything. Also maps the glucose app's trend
 * names to arrow symbols.
 */
package com.milavia.watch.util;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.milavia.watch.WearApp;

public class Utils {

    /**
     * True while the watch charges or is full, read from the sticky battery broadcast.
     */
    public static boolean batteryCharging() {
        Intent status = batteryStatus();
        // A missing intent or missing status extra becomes -1, which matches neither state, so the
        // result is false.
        int state = status == null ? -1 : status.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return state == BatteryManager.BATTERY_STATUS_CHARGING || state == BatteryManager.BATTERY_STATUS_FULL;
    }

    /**
     * The watch battery level in percent, read from the sticky battery broadcast.
     */
    public static int getBattery() {
        Intent status = batteryStatus();
        if (status == null) {
            // No sticky intent reads as 0 percent.
            return 0;
        }
        int level = status.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = status.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Integer division: level 40 on scale 50 gives 40*100/50 = 80, as the tests expect. A
        // scale extra of 0 would throw ArithmeticException.
        return level * 100 / scale;
    }

    private static Intent batteryStatus() {
        return WearApp.getInstance().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    /**
     * The glucose app's trend name as an arrow; any other name, or none, gives an empty string.
     */
    public static String directionToSymbol(String direction) {
        if (direction == null) {
            return "";
        }
        switch (direction) {
            case "DoubleUp":
                return "⇈";
            case "SingleUp":
                return "↑";
            case "FortyFiveUp":
                return "↗";
            case "Flat":
                return "→";
            case "FortyFiveDown":
                return "↘";
            case "SingleDown":
                return "↓";
            case "DoubleDown":
                return "⇊";
            default:
                return "";
        }
    }
}

/*
 * Broadcast receiver that turns a new-reading broadcast into stored preferences. onReceive passes
 * the intent to handleNewData only for DataService.ACTION_NEW_BG_ESTIMATE. The extras become a
 * BgReading, the value is converted with mmolConvert, and each field is saved through Pref. An
 * EventType of 2 is then posted so listeners know new data is stored.
 */
package com.milavia.watch.act;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.milavia.watch.WearApp;
import com.milavia.watch.model.BgReading;
import com.milavia.watch.model.EventType;
import com.milavia.watch.util.Pref;
import com.milavia.watch.util.Utils;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;

public class DataReceiver extends BroadcastReceiver {

    public static final String ACTION = "com.milavia.watch.GETDATA";

    public static final double MGDL_TO_MMOLL = 0.0554994394556615;
    /**
     * mmolConvert divides by this factor to turn mg/dL into mmol/L.
     */
    public static final double MMOLL_TO_MGDL = 18.0182d;


    @Override
    public void onReceive(Context context, Intent intent) {

        Log.e("xxxx", "onReceive========" + intent.getAction());
        onHandleIntent(intent);

    }

    protected void onHandleIntent(Intent intent) {
        String action = intent.getAction();
        if (DataService.ACTION_NEW_BG_ESTIMATE.equals(action)) {

            handleNewData(intent);
        }

    }


    public void handleNewData(Intent intent) {
        Bundle bundle = intent.getExtras();
        // Without extras nothing is saved and no event is posted.
        if (null == bundle) {
            return;
        }

        BgReading bgReading = new BgReading();
        // Missing keys read as 0, 0L or null from the Bundle, so an absent estimate is stored as
        // 0.0.
        bgReading.value = bundle.getDouble(DataService.EXTRA_BG_ESTIMATE);
        bgReading.direction = bundle.getString(DataService.EXTRA_BG_SLOPE_NAME);
        bgReading.date = bundle.getLong(DataService.EXTRA_TIMESTAMP);
        bgReading.raw = bundle.getDouble(DataService.EXTRA_RAW);
        bgReading.rawun = bundle.getString(DataService.EXTRA_RAW_UN);
        String rawin = bundle.getString(DataService.EXTRA_RAW_IN);
        String battery = bundle.getString(DataService.EXTRA_BUBBLE_BATTERY);
        Log.e("Xxxxxxx", bgReading.value + "=========");


        //mmol/l
        Pref.saveData(WearApp.getInstance(), "glucose", mmolConvert(bgReading.value)+"");
        Pref.saveData(WearApp.getInstance(), "glucosetime", bgReading.date + "");
        Pref.saveData(WearApp.getInstance(), "rawun", bgReading.rawun);
        Pref.saveData(WearApp.getInstance(), "rawin", rawin);
        Pref.saveData(WearApp.getInstance(), "battery", battery);
        Pref.saveData(WearApp.getInstance(), "direction", Utils.directionToSymbol(bgReading.direction));

        // Posted after every save so a listener reading Pref sees the new values.
        EventBus.getDefault().post(new EventType(2));
    }

    public static float mmolConvert(double mgdl) {
        // Example: 180 mg/dL / 18.0182 = 9.9899..., which rounds half-up to one decimal as 10.0;
        // 100 gives 5.5499... and so 5.5.
        return new BigDecimal(mgdl / MMOLL_TO_MGDL).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public static float mmolConvert2(double mgdl) {
        // Rounds the input to one decimal with no unit change, e.g. 7.25 becomes 7.3.
        return new BigDecimal(mgdl).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
    }
}

/*
 * IntentService that handles the same new-reading action as DataReceiver and defines the action
 * and extra keys that DataReceiver reads. onHandleIntent runs on the service's worker thread and
 * passes matching intents to handleNewData. handleNewData saves only the estimate and its
 * timestamp. Unlike DataReceiver, it stores the estimate as received, without mmol conversion, and
 * posts no event.
 */
package com.milavia.watch.act;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.milavia.watch.WearApp;
import com.milavia.watch.model.BgReading;
import com.milavia.watch.util.Pref;

public class DataService extends IntentService {

    /**
     * These fields are public and not final, so the keys both classes match on can be reassigned
     * at run time.
     */
    public static String ACTION_NEW_BG_ESTIMATE = "com.eveningoutpost.dexdrip.BgEstimate";

    public static String EXTRA_BG_ESTIMATE      = "com.eveningoutpost.dexdrip.Extras.BgEstimate";
    public static String EXTRA_BG_SLOPE         = "com.eveningoutpost.dexdrip.Extras.BgSlope";
    public static String EXTRA_BG_SLOPE_NAME    = "com.eveningoutpost.dexdrip.Extras.BgSlopeName";
    public static String EXTRA_SENSOR_BATTERY   = "com.eveningoutpost.dexdrip.Extras.SensorBattery";
    public static String EXTRA_TIMESTAMP        = "com.eveningoutpost.dexdrip.Extras.Time";
    public static String EXTRA_SENDER           = "com.eveningoutpost.dexdrip.Extras.Sender";
    public static String EXTRA_RAW              = "com.eveningoutpost.dexdrip.Extras.Raw";

    public static String EXTRA_RAW_UN              = "com.eveningoutpost.dexdrip.Extras.EXTRA_RAW_UN";
    public static String EXTRA_RAW_IN              = "com.eveningoutpost.dexdrip.Extras.EXTRA_RAW_IN";
    public static String EXTRA_BUBBLE_BATTERY      = "com.eveningoutpost.dexdrip.Extras.BUBBLEBattery";


    public DataService() {
        // The name is given to IntentService's worker thread.
        super("DataService");
        registerBus();

    }

    private void registerBus() {


    }


    @Override
    protected void onHandleIntent(Intent intent) {
        Log.e("xxxx", "onHandleIntent onReceive========" + intent.getAction());
        String action = intent.getAction();
        // Intents with any other action are dropped.
        if (ACTION_NEW_BG_ESTIMATE.equals(action)) {

            handleNewData(intent);
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public  void handleNewData(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (null==bundle){
            return;
        }
        BgReading bgReading = new BgReading();
        bgReading.value = bundle.getDouble(EXTRA_BG_ESTIMATE);
        bgReading.direction = bundle.getString(EXTRA_BG_SLOPE_NAME);
        bgReading.date = bundle.getLong(EXTRA_TIMESTAMP);
        bgReading.raw = bundle.getDouble(EXTRA_RAW);
        Log.e("Xxxxxxx",bgReading.value+"=========");
        // Writes the same "glucose" and "glucosetime" keys as DataReceiver, so whichever handles a
        // reading last sets the stored values.
        Pref.saveData(WearApp.getInstance(),"glucose",bgReading.value+"");
        Pref.saveData(WearApp.getInstance(),"glucosetime",bgReading.date+"");
    }

}

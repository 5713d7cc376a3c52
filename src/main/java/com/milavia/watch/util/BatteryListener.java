/*
 * Registers one receiver for five battery and power actions and forwards each action to the
 * matching callback on the listener given to register. Call register before expecting callbacks,
 * and call unregister once when done. The receiver is a single final instance, so unregister
 * removes exactly what register added.
 */
package com.milavia.watch.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Hands the battery broadcasts to a {@link BatteryStateListener}.
 */
public class BatteryListener {

    private final Context mContext;
    /**
     * Each register call replaces this, so only the latest listener is called.
     */
    private BatteryStateListener mStateListener;
    private final BatteryBroadcastReceiver mReceiver = new BatteryBroadcastReceiver();

    public BatteryListener(Context context) {
        mContext = context;
    }

    public void register(BatteryStateListener listener) {
        mStateListener = listener;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_BATTERY_LOW);
        filter.addAction(Intent.ACTION_BATTERY_OKAY);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        // ACTION_BATTERY_CHANGED is a sticky broadcast. Registering therefore delivers the current
        // battery state right away, which gives an onStateChanged call soon after register.
        mContext.registerReceiver(mReceiver, filter);
    }

    public void unregister() {
        // Android throws IllegalArgumentException for a receiver that is not registered. Call this
        // only after register, and only once for each register call.
        mContext.unregisterReceiver(mReceiver);
    }

    private class BatteryBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each action is compared in turn, and an action that matches none of the five is
            // ignored.
            String action = intent.getAction();
            if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                mStateListener.onStateChanged();
            } else if (Intent.ACTION_BATTERY_LOW.equals(action)) {
                mStateListener.onStateLow();
            } else if (Intent.ACTION_BATTERY_OKAY.equals(action)) {
                mStateListener.onStateOkay();
            } else if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
                mStateListener.onStatePowerConnected();
            } else if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
                mStateListener.onStatePowerDisconnected();
            }
        }
    }

    public interface BatteryStateListener {
        void onStateChanged();

        void onStateLow();

        void onStateOkay();

        void onStatePowerConnected();

        void onStatePowerDisconnected();
    }
}

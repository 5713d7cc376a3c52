/*
 * Bus event with a type code and, for battery events, the charge state and level. send posts it on
 * the default EventBus.
 */
package com.milavia.watch.model;

import de.greenrobot.event.EventBus;

/**
 * Event on the bus: type 1 carries the watch battery, type 2 asks for a glucose redraw and type 3
 * tells that apps were installed or removed.
 */
public class EventType {

    public int type;
    public boolean statePowerConnected;
    public int battery;

    public EventType(int type) {
        this.type = type;
    }

    public void send() {
        EventBus.getDefault().post(this);
    }
}

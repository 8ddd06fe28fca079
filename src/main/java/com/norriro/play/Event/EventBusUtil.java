/*
 * Thin wrappers over the default EventBus, so every sender and receiver in the app shares one bus.
 */
package com.norriro.play.Event;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's access to the default EventBus.
 */
public class EventBusUtil {

    public static void register(Object subscriber) {
        // Checks first, so a second register for the same subscriber does nothing instead of
        // making EventBus throw.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void sendEvent(EventMessage event) {
        EventBus.getDefault().post(event);
    }

    /**
     * A sticky event is also kept by the bus and delivered to subscribers that register later.
     */
    public static void senStickyEvent(EventMessage event) {
        EventBus.getDefault().postSticky(event);
    }
}

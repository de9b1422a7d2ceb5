/*
 * Only forwards to ImageUtils.startLocation; nothing is returned, so callers wait for the event
 * instead.
 */
package com.hk.seldeno.utils;

/**
 * Asks for the user's place; the answer comes as an app.event.LocationEvent.
 */
public class LocationUtils {

    public static void startLocation() {
        ImageUtils.startLocation();
    }
}

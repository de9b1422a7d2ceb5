/*
 * Callback receiving a long timestamp through onTimeChanged.
 */
package com.hk.seldeno.utils;

public interface TimestampListener {

    void onTimeChanged(long timestamp);
}

package com.hk.seldeno.utils;

import android.view.View;
import android.widget.AdapterView;

import java.util.Calendar;

/**
 * Class which implements {@link View.OnClickListener} and {@link AdapterView.OnItemClickListener} to prevent
 * multiple click events on the same object.
 *
 */
public abstract class ThrottledClickListener implements View.OnClickListener, AdapterView.OnItemClickListener {

    // Time between first click event and when next is allowed - in ms
    public static final int CLICK_INTERVAL = 1000;

    /**
     * Shared by onClick and onItemClick, so a click through either path blocks the other for the
     * interval. Zero lets the first click pass, because any current epoch time exceeds the
     * interval.
     */
    private long lastClickTime = 0;

    /**
     * args are (parent, view, position, id) from item clicks, or just (view) from plain clicks.
     */
    public abstract void onThrottledClick(Object... args);

    /**
     * Forwards the item click to {@link #onThrottledClick} unless the previous click was within {@link #CLICK_INTERVAL}.
     */
    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, int position, long id) {

        // Wall-clock time: if the device clock is moved back, the difference can go negative and
        // clicks stay blocked until it catches up.
        final long currentTime = Calendar.getInstance().getTimeInMillis();
        // Strictly greater, so a click exactly 1000 ms after the last one is still dropped.
        if ((currentTime - lastClickTime) > CLICK_INTERVAL) {
            lastClickTime = currentTime;
            onThrottledClick(parent, view, position, id);
        }
    }

    /**
     * Forwards the click to {@link #onThrottledClick} unless the previous click was within {@link #CLICK_INTERVAL}.
     */
    @Override
    public void onClick(View v) {

        final long currentTime = Calendar.getInstance().getTimeInMillis();
        if ((currentTime - lastClickTime) > CLICK_INTERVAL) {
            lastClickTime = currentTime;
            onThrottledClick(v);
        }
    }
}

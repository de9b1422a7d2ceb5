/*
 * Any touch on the attached view hides the vendor option view. Returning false leaves the event
 * unconsumed, so normal handling continues.
 */
package com.hk.seldeno.ui.activity;

import android.view.MotionEvent;
import android.view.View;

class MainTouchListener implements View.OnTouchListener {
    final MainActivity activity;

    MainTouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.tabViews.vendorOption.setVisibility(View.GONE);
        return false;
    }
}

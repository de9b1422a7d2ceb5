/*
 * Handles clicks on the time-sort row of the distribution screen. After the debouncing base class
 * passes a click through, doClick asks the activity to re-sort the list by time.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class DistributionTimeSortClickListener extends butterknife.internal.DebouncingOnClickListener {

    final MyDistributionActivityBinding binder;
    final MyDistributionActivity activity;

    DistributionTimeSortClickListener(MyDistributionActivityBinding binder, MyDistributionActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.timeSort();
    }
}

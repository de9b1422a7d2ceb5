/*
 * Handles clicks on the navigation bar's right text on the distribution screen. After the
 * debouncing base class passes a click through, doClick opens the activity's statistics view.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class DistributionStatisticsClickListener2 extends butterknife.internal.DebouncingOnClickListener {

    final MyDistributionActivityBinding binder;
    final MyDistributionActivity activity;

    DistributionStatisticsClickListener2(MyDistributionActivityBinding binder, MyDistributionActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.goStatistics();
    }
}

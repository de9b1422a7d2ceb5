/*
 * Handles clicks on the money-sort row of the distribution screen. After the debouncing base class
 * passes a click through, doClick asks the activity to re-sort the list by money.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class DistributionMoneySortClickListener extends butterknife.internal.DebouncingOnClickListener {

    final MyDistributionActivityBinding binder;
    final MyDistributionActivity activity;

    DistributionMoneySortClickListener(MyDistributionActivityBinding binder, MyDistributionActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.moneySort();
    }
}

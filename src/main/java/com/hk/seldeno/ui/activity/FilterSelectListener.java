/*
 * Maps the three account choices of FilterAccountPopWindow to fixed filter strings for
 * PaymentDetailsActivity.applyAccountFilter: an empty string for all, "wx" and "mobile".
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.ui.views.FilterAccountPopWindow;

class FilterSelectListener implements FilterAccountPopWindow.FilterListener {
    final PaymentDetailsActivity activity;

    FilterSelectListener(PaymentDetailsActivity target) {
        activity = target;
    }

    @Override
    public void onAllSelected() {
        activity.applyAccountFilter("");
    }

    @Override
    public void onWeiXinSelected() {
        activity.applyAccountFilter("wx");
    }

    @Override
    public void onMobileSelected() {
        activity.applyAccountFilter("mobile");
    }
}

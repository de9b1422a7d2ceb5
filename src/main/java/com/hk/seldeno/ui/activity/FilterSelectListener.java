package com.hk.seldeno.ui.activity;

import com.hk.seldeno.ui.views.FilterAccountPopWindow;

class FilterSelectListener implements FilterAccountPopWindow.FilterListener {
    final PaymentDetailsActivity activity;

    FilterSelectListener(PaymentDetailsActivity target) {
        activity = target;
    }

    @Override
    public void onAllSelected() {
        PaymentDetailsActivity.applyAccountFilter(activity, "");
    }

    @Override
    public void onWeiXinSelected() {
        PaymentDetailsActivity.applyAccountFilter(activity, "wx");
    }

    @Override
    public void onMobileSelected() {
        PaymentDetailsActivity.applyAccountFilter(activity, "mobile");
    }
}

/*
 * Click listener without debouncing that sends every click on its view to
 * PaySuccessActivity.openOrderList.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class PaySuccessClickListener implements View.OnClickListener {
    final PaySuccessActivity activity;

    PaySuccessClickListener(PaySuccessActivity target) {
        activity = target;
    }

    @Override
    public void onClick(View view) {
        activity.openOrderList();
    }
}

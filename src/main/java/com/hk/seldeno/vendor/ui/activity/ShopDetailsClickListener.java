/*
 * Opens the store detail screen from the scan-consume result page, passing the store id under
 * ShopDetailsActivity.STORE_ID_KEY.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.content.Intent;
import android.view.View;

import com.hk.seldeno.ui.activity.ShopDetailsActivity;

class ShopDetailsClickListener implements View.OnClickListener {
    final ScanConsumeFinishActivity activity;

    ShopDetailsClickListener(ScanConsumeFinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The nested checks cover three cases: the order details have not arrived, they have no
        // store, or the store has no id. In each case the click does nothing.
        if (activity.orderData != null) {
            if (activity.orderData.store !=
                    null) {
                if (activity.orderData.store.store_id !=
                        null) {
                    Intent toShopDetails = new Intent(
                            activity,
                            ShopDetailsActivity.class);
                    toShopDetails.putExtra(
                            ShopDetailsActivity.STORE_ID_KEY,
                            activity.orderData.store.store_id);
                    activity.startActivity(toShopDetails);
                }
            }
        }
    }
}

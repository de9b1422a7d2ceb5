/*
 * Handles picking a shop from the vendor's shop list. It posts a FinishVendorEvent, marks only the
 * tapped shop as checked and refreshes the list, then stores the shop id in the login manager.
 * Finally it opens VendorMainActivity and finishes the chooser.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.hk.seldeno.entity.FinishVendorEvent;
import com.hk.seldeno.entity.VendorListResult;

import de.greenrobot.event.EventBus;

class VendorShopItemClickListener implements AdapterView.OnItemClickListener{
    final VendorChoiceShopActivity activity;

    VendorShopItemClickListener(VendorChoiceShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        EventBus.getDefault().post(
                new FinishVendorEvent());
        // Clearing every shop first leaves exactly one checked entry, the one at position.
        for (VendorListResult.shopListDetail shop : activity.shops) {
            shop.isChecked = false;
        }
        activity.shops.get(position).isChecked = true;
        activity.shopAdapter.notifyDataSetChanged();
        // store_id is parsed with Integer.valueOf, so a non-numeric id throws
        // NumberFormatException before the main screen opens.
        activity.loginManager.setShopId(Integer.valueOf(
                activity.shops.get(position).store_id));

        Intent intent = new Intent(activity,
                VendorMainActivity.class);
        activity.startActivity(intent);

        activity.finish();
    }
}

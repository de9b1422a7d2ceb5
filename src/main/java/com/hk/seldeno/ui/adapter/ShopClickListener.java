/*
 * Opens the shop-details screen for a nearby vendor when its name area is tapped.
 * NearbyVendorAdapter builds one listener per row from the vendor's string fields. onClick copies
 * those fields into Intent extras and starts the screen for a result through the adapter's
 * context, which must be an Activity.
 */
package com.hk.seldeno.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.hk.seldeno.ui.activity.ShopDetailsActivity;

class ShopClickListener implements View.OnClickListener {
    final NearbyVendorAdapter adapter;
    final String vendorPic;
    final String storeId;
    final String vendorName;
    final String vendorAddress;
    final String vendorPhone;
    final String vendorDistance;
    final String lat;
    final String lng;
    final String isAgg;

    ShopClickListener(NearbyVendorAdapter adapter, String vendorPic, String storeId, String vendorName, String vendorAddress, String vendorPhone, String vendorDistance, String lat, String lng, String isAgg) {
        this.adapter = adapter;
        this.vendorPic = vendorPic;
        this.storeId = storeId;
        this.vendorName = vendorName;
        this.vendorAddress = vendorAddress;
        this.vendorPhone = vendorPhone;
        this.vendorDistance = vendorDistance;
        this.lat = lat;
        this.lng = lng;
        this.isAgg = isAgg;
    }

    @Override
    public void onClick(View v) {
        Intent shopIntent = new Intent(adapter.context, ShopDetailsActivity.class);
        shopIntent.putExtra("vendorPic", vendorPic);
        shopIntent.putExtra("store_id", storeId);
        shopIntent.putExtra("vendorName", vendorName);
        shopIntent.putExtra("vendorAddress", vendorAddress);
        shopIntent.putExtra("vendorPhone", vendorPhone);
        shopIntent.putExtra("vendorDis", vendorDistance);
        shopIntent.putExtra("Lat", lat);
        shopIntent.putExtra("Lng", lng);
        shopIntent.putExtra("isAgg", isAgg);

        // This second store_id replaces the first. isAgg "1" keeps the real id, and any other
        // value sends "0": for example, isAgg "0" with storeId "15" gives store_id "0". isAgg must
        // be non-null.
        if (isAgg.equals("1")) {
            shopIntent.putExtra("store_id", storeId);
        } else {
            shopIntent.putExtra("store_id", "0");
        }
        ((Activity) adapter.context).startActivityForResult(shopIntent, 2);
    }
}

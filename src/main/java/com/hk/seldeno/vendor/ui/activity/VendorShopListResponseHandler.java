/*
 * After login, reads the vendor's store list and decides where to go next. More than one store
 * opens the shop chooser with the list under the "VENDOR_SHOPS" extra, and one or zero stores open
 * VendorMainActivity directly; either way the login activity finishes. A reply that fails isOk
 * leaves the login screen open. Failures only log the body text. onFinish passes 10000 to the push
 * controller's setTimeout.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.content.Intent;

import api.PushController;

import com.hk.seldeno.entity.VendorListResult;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class VendorShopListResponseHandler extends JsonResponseHandler {
    final VendorLoginActivity activity;

    VendorShopListResponseHandler(VendorLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        VendorListResult vendorListResult = JsonParser.getInstance()
                .fromJson(responseBody, VendorListResult.class);
        if (vendorListResult.isOk()) {
            // For example, a list of 2 stores goes to the chooser, and a list of 1 or 0 goes
            // straight to the main screen.
            if (vendorListResult.data.store_list.size() > 1) {
                // 多个商店
                Intent intent = new Intent(activity,
                        VendorChoiceShopActivity.class);
                intent.putParcelableArrayListExtra("VENDOR_SHOPS",
                        vendorListResult.data.store_list);
                activity.startActivity(intent);

                activity.finish();
            } else {
                Intent intent = new Intent(activity,
                        VendorMainActivity.class);
                activity.startActivity(intent);

                activity.finish();
            }

        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                  Throwable error) {
        super.onFailure(statusCode, headers, responseBody, error);
        String json = ImageUtils.bytesToString(responseBody);
        Debug.fi("s", json);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        PushController.getInstance().setTimeout(
                10000);
    }
}

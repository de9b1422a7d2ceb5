/*
 * Final Rx step of submitting the vendor settings form. Given the list of images, it reads the
 * shop id and every form field from the activity and passes them all to the presenter's
 * submitSetting.
 */
package com.hk.seldeno.vendor.ui.activity;

import com.hk.seldeno.R;

import java.util.ArrayList;
import java.util.List;

class VendorSettingSubmitCallback implements rx.functions.Action1<List<String>> {
  final VendorSettingActivity activity;

  VendorSettingSubmitCallback(VendorSettingActivity target) {
    activity = target;
  }

  @Override
  public void call(List<String> images) {
    // Text fields are trimmed and the description goes through escapeDescHtml. Latitude and
    // longitude are read from tags on the area view and cast to String, so a tag holding any other
    // type makes the cast throw.
    activity.presenter.submitSetting(
        String.valueOf(activity.userSession.getShopId()),
        activity.tvMainGoods.getText().toString().trim(),
        activity.etAllSale.getText().toString().trim(),
        activity.etVendorPhone.getText().toString().trim(),
        activity.etAverageSpend.getText().toString().trim(),
        activity.tvVerndorArea.getText().toString().trim(),
        activity.etVendorAddress.getText().toString().trim(),
        activity.tvSeoKey.getText().toString().trim(),
        activity.tvSeoVendorDesc.getText().toString().trim(),
        activity.escapeDescHtml(activity.vendorDesc),
        (String) activity.tvVerndorArea.getTag(R.id.lat),
        (String) activity.tvVerndorArea.getTag(R.id.lng),
        (ArrayList) images);
  }
}

/*
 * Checks for coupons. When the response passes checkResult and its data list is non-empty, the
 * category adapter swaps in its coupon entry. In every other case, failure included, the
 * categories stay as they are.
 */
package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.entity.CouponItem;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

final class CouponRequestCallback extends JsonResponseHandler {
  private final HomeFragment fragment;

  CouponRequestCallback(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    super.onSuccess(statusCode, headers, responseBody);

    CouponItem data = JsonParser.getInstance().fromJson(responseBody, CouponItem.class);

    if (checkResult(data, fragment.getActivity())) {
      // A null list and an empty list are treated alike, so the coupon entry appears only when at
      // least one coupon is returned.
      if (data.data != null && !data.data.isEmpty()) {
        fragment.categoryAdapter.replaceWithCouponEntry();
      }
    }
  }
}

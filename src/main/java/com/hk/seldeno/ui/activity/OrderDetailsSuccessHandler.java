/*
 * Same success path as OrderDetailsResponseHandler: a PayOrderDetailsItem with data, store and
 * order present becomes the activity's orderDetails, then setupTabs runs with the whole response.
 * Failure and finish go straight to the base handler.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.entity.PayOrderDetailsItem;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class OrderDetailsSuccessHandler extends JsonResponseHandler {
  final OtoOOrderActivity activity;

  OrderDetailsSuccessHandler(OtoOOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(int status, Header[] headers, byte[] json) {
    super.onSuccess(status, headers, json);
    PayOrderDetailsItem pay = JsonParser.getInstance().fromJson(json, PayOrderDetailsItem.class);

    if (checkResult(pay, activity.getBaseContext())) {
      // An incomplete response leaves both orderDetails and the tabs untouched.
      if (pay.data != null && pay.data.store != null && pay.data.order != null) {
        activity.orderDetails = pay.data;

        activity.setupTabs(pay);
      }
    }
  }
}

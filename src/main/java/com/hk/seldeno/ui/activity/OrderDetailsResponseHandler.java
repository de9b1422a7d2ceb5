/*
 * Parses the order-details reply for the order screen. When checkResult accepts it and data, store
 * and order are all present, it saves data as the activity's orderDetails and builds the tabs from
 * the full response.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.entity.PayOrderDetailsItem;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class OrderDetailsResponseHandler extends JsonResponseHandler {
  final OtoOOrderActivity activity;

  OrderDetailsResponseHandler(OtoOOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(int status, Header[] headers, byte[] json) {
    super.onSuccess(status, headers, json);
    PayOrderDetailsItem pay = JsonParser.getInstance().fromJson(json, PayOrderDetailsItem.class);

    if (checkResult(pay, activity.getBaseContext())) {
      if (pay.data != null && pay.data.store != null && pay.data.order != null) {
        // Set before setupTabs, so the tabs and later handlers such as the consume check see the
        // new details.
        activity.orderDetails = pay.data;
        activity.setupTabs(pay);
      }
    }
  }

  @Override
  public void onFailure(int status, Header[] headers, byte[] responseBody, Throwable error) {
    super.onFailure(status, headers, responseBody, error);
  }

  @Override
  public void onFinish() {
    super.onFinish();
  }
}

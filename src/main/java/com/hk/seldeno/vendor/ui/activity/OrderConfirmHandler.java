/*
 * Handles the HTTP response to an order-confirmation request. The body is parsed into a
 * SimpleResult1 and logged as an analytics event. If checkResult accepts the result, a success
 * toast is shown and the activity is closed.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

import analytics.Analytics;

class OrderConfirmHandler extends JsonResponseHandler {
  final VendorOrderConfirmActivity activity;

  OrderConfirmHandler(VendorOrderConfirmActivity target) {
    activity = target;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] response) {
    super.onSuccess(statusCode, headers, response);
    SimpleResult1 result = JsonParser.getInstance().fromJson(response, SimpleResult1.class);
    // Logged before the result check, so the event records every parsed response, whether it is
    // accepted or not.
    Analytics.onEvent(activity, "umConfirmOrderOk", result.toString());
    // The toast and finish happen only when checkResult accepts the result; otherwise the activity
    // is left as it is here.
    if(checkResult(result, activity)) {
      CustomToast.makeTextFromRes(activity, R.string.confirm_order_ok, Toast.LENGTH_SHORT).show();
      activity.finish();
    }
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable error) {
    // Only delegates to the parent handler; this class neither shows a toast nor finishes the
    // activity on failure.
    super.onFailure(statusCode, headers, errorResponse, error);
  }
}

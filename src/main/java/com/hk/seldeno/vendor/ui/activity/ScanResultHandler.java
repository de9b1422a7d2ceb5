/*
 * Handles the server reply to a scan. The body is parsed as SimpleResult1, and when checkResult
 * passes, a PayOrderEvent carrying the activity's orderData is posted on the default EventBus and
 * the activity finishes.
 */
package com.hk.seldeno.vendor.ui.activity;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import app.event.PayOrderEvent;

class ScanResultHandler extends JsonResponseHandler {
  final CaptureActivity activity;

  ScanResultHandler(CaptureActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(int statusCode,
      Header[] headers,
      byte[] responseBody) {
    super.onSuccess(statusCode, headers, responseBody);
    SimpleResult1 simpleResult1 =
        JsonParser.getInstance().parse(responseBody, SimpleResult1.class);
    if (checkResult(simpleResult1, activity)) {
      EventBus.getDefault()
          .post(new PayOrderEvent(activity.orderData));
      activity.finish();
    } else {
      // On a failed check the capture handler gets a restart_preview message, and the scan screen
      // stays open.
      activity.captureHandler.obtainMessage(R.id.restart_preview)
          .sendToTarget();
    }
  }
}

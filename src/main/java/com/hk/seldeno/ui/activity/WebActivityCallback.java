/*
 * Handles a request from WebActivity, tying the loading indicator to the activity's onShow and
 * onHide. When checkResult accepts the parsed result, it marks statusHolder successful, hands
 * RESULT_OK with the activity's intent back to the caller and finishes.
 */
package com.hk.seldeno.ui.activity;

import android.app.Activity;

import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class WebActivityCallback extends JsonResponseHandler {
  final WebActivity activity;

  WebActivityCallback(WebActivity activity) {
    this.activity = activity;
  }

  @Override
  public void showProgress() {
    super.showProgress();
    activity.onShow();
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    super.onSuccess(statusCode, headers, responseBody);
    SimpleResult1 result = JsonParser.getInstance().parse(responseBody, SimpleResult1.class);

    if (checkResult(result, activity)) {
      activity.statusHolder.setSuccess(true);
      activity.setResult(Activity.RESULT_OK, activity.intent);
      activity.finish();
    }
  }

  @Override
  public void hideProgress() {
    super.hideProgress();
    activity.onHide();
  }
}

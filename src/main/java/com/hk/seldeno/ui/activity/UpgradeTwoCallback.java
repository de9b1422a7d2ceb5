/*
 * Handles the response to a request made from WebActivity, showing a loading dialog while it runs
 * and dismissing it whether the request succeeds or fails. A success that passes checkResult opens
 * DistributionLevelUpActivity with distribution_type set to upgrade_two and finishes the web
 * screen; a failed request just finishes it.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;

import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;
import de.greenrobot.event.EventBus;
import event.DistributionChangedEvent;

class UpgradeTwoCallback extends JsonResponseHandler {
  final WebActivity activity;
  final LoadingDialog dialog;

  UpgradeTwoCallback(WebActivity activity, LoadingDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void showProgress() {
    super.showProgress();
    dialog.show();
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    super.onSuccess(statusCode, headers, responseBody);
    SimpleResult1 result = JsonParser.getInstance().parse(responseBody, SimpleResult1.class);
    Debug.i("AAAA---" + new String(responseBody));
    dialog.dismiss();
    // This is posted before checkResult, so subscribers are notified even when the result is then
    // rejected.
    EventBus.getDefault().post(new DistributionChangedEvent());

    if (checkResult(result, activity)) {
      Intent intent = new Intent(activity, DistributionLevelUpActivity.class);
      intent.putExtra("distribution_type", "upgrade_two");
      activity.startActivity(intent);
      activity.finish();
    }
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
      Throwable error) {
    super.onFailure(statusCode, headers, responseBody, error);
    dialog.dismiss();
    activity.finish();
  }

}

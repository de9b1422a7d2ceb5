/*
 * Handles the reply to the rebate request that RewardClickListener sends. When checkResult accepts
 * the parsed SimpleResult1, it shows the no-reward toast and stops the activity's notAlertCheckBox
 * from taking clicks. It reaches the activity through the listener that created it.
 */
package com.hk.seldeno.ui.activity;

import android.widget.Toast;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class NoRewardResponseHandler extends JsonResponseHandler {
  final RewardClickListener parentListener;

  NoRewardResponseHandler(RewardClickListener parentListener) {
    this.parentListener = parentListener;
  }

  @Override
  public void onSuccess(int status, Header[] headers, byte[] json) {
    super.onSuccess(status, headers, json);
    SimpleResult1 result = JsonParser.getInstance().fromJson(json, SimpleResult1.class);
    // Checked against the application context rather than the activity; a result that checkResult
    // rejects changes nothing here.
    if (checkResult(result, LocationApplication.getInstance())) {
      CustomToast.makeText(parentListener.activity, parentListener.activity.getResources().getString(R.string.no_reward_alert),
          Toast.LENGTH_SHORT).show();

      parentListener.activity.notAlertCheckBox.setClickable(false);
    }
  }

  @Override
  public void onFinish() {
    super.onFinish();
  }
}

/*
 * Every click sends the rebate request, and NoRewardResponseHandler handles the reply through this
 * listener's activity.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import api.ApiRequests;

class RewardClickListener implements View.OnClickListener {
  final OpenNotificationActivity activity;

  RewardClickListener(OpenNotificationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    ApiRequests.getJgMessageRebate(new NoRewardResponseHandler(this));
  }
}

/*
 * Share-button handler on the notification screen: it fills in the share title and link, then
 * starts login or shares the reward.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import com.hk.seldeno.R;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.utils.ShopUrls;

class ShareClickListener implements View.OnClickListener {
  final OpenNotificationActivity activity;

  ShareClickListener(OpenNotificationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.shareTitle = activity.getResources().getString(R.string.share_reward_text);
    // Both share fields are set before the login check, so they are in place whichever branch
    // runs.
    activity.storeName = ShopUrls.buildGoldUrl(activity.amount, activity.userId, activity.myCode);

    if (!LoginManager.getInstance().isLoggedIn()) {
      activity.startLogin();
    } else {
      activity.shareReward();
    }
  }
}

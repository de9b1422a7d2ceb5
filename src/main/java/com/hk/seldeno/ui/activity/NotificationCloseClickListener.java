/*
 * Close-button handler for the notification screen: it empties the given layout if there is one,
 * then either opens MainActivity or finishes the activity, as ImageUtils.shouldOpenMainActivity
 * decides.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.hk.seldeno.utils.ImageUtils;

class NotificationCloseClickListener implements View.OnClickListener {
  final OpenNotificationActivity activity;
  final LinearLayout layout;

  NotificationCloseClickListener(OpenNotificationActivity activity, LinearLayout layout) {
    this.activity = activity;
    this.layout = layout;
  }

  @Override
  public void onClick(View v) {
    if (layout != null) {
      layout.removeAllViews();
    }
    if (ImageUtils.shouldOpenMainActivity(activity)) {
      // This branch starts MainActivity without finishing the current activity.
      Intent i = new Intent(activity, MainActivity.class);
      activity.startActivity(i);
    } else {
      activity.finish();
    }
  }
}

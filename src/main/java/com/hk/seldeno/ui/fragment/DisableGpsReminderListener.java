/*
 * Dialog button that turns off the open-GPS reminder by storing false under remind_open_gps in the
 * given preferences, then dismisses the dialog.
 */
package com.hk.seldeno.ui.fragment;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

final class DisableGpsReminderListener implements View.OnClickListener {
  private final HomeFragment fragment;

  private final SharedPreferences preferences;

  private final Dialog dialog;

  DisableGpsReminderListener(HomeFragment fragment, SharedPreferences preferences, Dialog dialog) {
    this.fragment = fragment;
    this.preferences = preferences;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    // The flag is written before the dialog is dismissed; apply queues the write asynchronously,
    // so the click is not blocked on disk.
    preferences.edit().putBoolean("remind_open_gps", false).apply();
    dialog.dismiss();
  }
}

/*
 * On click, asks the setting screen to confirm leaving and uses the confirm_exist_setting string
 * as the prompt.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.view.View;

import com.hk.seldeno.R;

class SettingExitClickListener implements View.OnClickListener {
  final VendorSettingActivity activity;

  SettingExitClickListener(VendorSettingActivity target) {
    activity = target;
  }

  @Override
  public void onClick(View view) {
    activity.confirmExit(activity.getString(R.string.confirm_exist_setting));
  }
}

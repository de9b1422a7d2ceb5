/*
 * Forwards every check-state change of the WeChat Pay checkbox to the recharge activity's
 * onWXCheckedChanged, passing the button and its new state through unchanged.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.widget.CompoundButton;

class WxPayCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final VendorOnlineRechargeBinder owner;
  final VendorOnlineRechargeActivity activity;

  WxPayCheckedListener(VendorOnlineRechargeBinder owner, VendorOnlineRechargeActivity target) {
    this.owner = owner;
    activity = target;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    activity.onWXCheckedChanged(button, isChecked);
  }
}

/*
 * Forwards every check-state change of the Alipay checkbox to the recharge activity's
 * onAliCheckedChanged, passing the button and its new state through unchanged.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.widget.CompoundButton;

class AliPayCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final VendorOnlineRechargeBinder owner;
  final VendorOnlineRechargeActivity activity;

  AliPayCheckedListener(VendorOnlineRechargeBinder owner, VendorOnlineRechargeActivity target) {
    this.owner = owner;
    activity = target;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    activity.onAliCheckedChanged(button, isChecked);
  }
}

/*
 * On click, asks the user to confirm calling the activity's service number and, on acceptance,
 * starts the permission-checked call; a null or empty number makes the click do nothing.
 */
package com.hk.seldeno.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.hk.seldeno.utils.PhoneUtils;

class WithDrawDetailCallPhoneListener implements View.OnClickListener {
  final WithDrawDetailActivity activity;

  WithDrawDetailCallPhoneListener(WithDrawDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if (!TextUtils.isEmpty(activity.serviceTelephone)) {
      PhoneUtils.confirmAndCall(activity, activity.serviceTelephone,
          new WithDrawDetailDialogCallback(this));
    }
  }
}

/*
 * Click handler that OToOPaySuccessActivityBinding puts on the phone button; Butter Knife's
 * debouncing base drops repeated clicks and passes one through to callVendor.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CallVendorClickListener extends DebouncingOnClickListener {
  final OToOPaySuccessActivityBinding parent;
  final OToOPaySuccessActivity activity;

  CallVendorClickListener(OToOPaySuccessActivityBinding parent, OToOPaySuccessActivity activity) {
    this.parent = parent;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.callVendor();
  }
}

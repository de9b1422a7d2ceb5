/*
 * Debounced click handler for the success screen's my-order button; it calls goToOrderDetail, and
 * OToOPaySuccessActivityBinding.unbind detaches it.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailClickListener extends DebouncingOnClickListener {
  final OToOPaySuccessActivityBinding parent;
  final OToOPaySuccessActivity activity;

  OrderDetailClickListener(OToOPaySuccessActivityBinding parent, OToOPaySuccessActivity activity) {
    this.parent = parent;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.goToOrderDetail();
  }
}

/*
 * Debounced click handler that VendorMainActivity_Unbinder attaches to the goods-money layout;
 * each click that passes the debounce calls clickGoodsMoneyBtn on the activity.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsMoneyClickListener extends DebouncingOnClickListener {
  final VendorMainActivity_Unbinder binding;

final VendorMainActivity activity;

  GoodsMoneyClickListener(VendorMainActivity_Unbinder binding, VendorMainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickGoodsMoneyBtn();
  }
}

/*
 * Debounced click handler that VendorMainActivity_Unbinder attaches to the shop-list button; each
 * click that passes the debounce calls choiceShopList on the activity.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopListClickListener extends DebouncingOnClickListener {
  final VendorMainActivity_Unbinder binding;

final VendorMainActivity activity;

  ShopListClickListener(VendorMainActivity_Unbinder binding, VendorMainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.choiceShopList();
  }
}

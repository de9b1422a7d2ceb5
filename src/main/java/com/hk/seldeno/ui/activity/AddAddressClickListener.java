/*
 * Forwards a click on add_address_txt to PTOrderConfirmActivity.goToAddAddressPage; the debouncing
 * base class ignores further clicks until the current one has been handled.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddAddressClickListener extends DebouncingOnClickListener {
  final PTOrderConfirmBinding binding;
  final PTOrderConfirmActivity activity;

  AddAddressClickListener(PTOrderConfirmBinding binding, PTOrderConfirmActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.goToAddAddressPage();
  }
}

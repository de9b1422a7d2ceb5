/*
 * Forwards a click on btn_alipay to PTOrderConfirmActivity.aliPayClick; the debouncing base class
 * ignores further clicks until the current one has been handled.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AliPayClickListener extends DebouncingOnClickListener {
  final PTOrderConfirmBinding binding;
  final PTOrderConfirmActivity activity;

  AliPayClickListener(PTOrderConfirmBinding binding, PTOrderConfirmActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.aliPayClick();
  }
}

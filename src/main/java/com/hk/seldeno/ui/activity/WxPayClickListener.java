/*
 * Forwards a click on btn_wechat_pay to PTOrderConfirmActivity.wxPayClick; the debouncing base
 * class ignores further clicks until the current one is handled.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WxPayClickListener extends DebouncingOnClickListener {
  final PTOrderConfirmBinding binding;
  final PTOrderConfirmActivity activity;

  WxPayClickListener(PTOrderConfirmBinding binding, PTOrderConfirmActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.wxPayClick();
  }
}

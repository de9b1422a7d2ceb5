/*
 * Forwards a click on btn_wechat_pay to PaySelectActivity.selectWeChatPay; the debouncing base
 * class ignores further clicks until the current one has been handled.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectWeChatPayClickListener2 extends DebouncingOnClickListener {
  final PaySelectBinding binding;
  final PaySelectActivity activity;

  SelectWeChatPayClickListener2(PaySelectBinding binding, PaySelectActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.selectWeChatPay();
  }
}

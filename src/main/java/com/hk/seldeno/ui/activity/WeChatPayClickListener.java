/*
 * A debounced Butter Knife listener for the btn_wechat_pay option on the life fee pay screen; each
 * accepted click calls the activity's selectWeChatPay.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WeChatPayClickListener extends DebouncingOnClickListener {
  final LifeFeePayBinder binder;
  final LifeFeePayActivity activity;

  WeChatPayClickListener(LifeFeePayBinder binder, LifeFeePayActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.selectWeChatPay();
  }
}

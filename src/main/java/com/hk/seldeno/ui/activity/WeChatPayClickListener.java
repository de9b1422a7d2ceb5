package com.hk.seldeno.ui.activity;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Debounced click that selects WeChat Pay on the pay page.
 */
class WeChatPayClickListener extends DebouncingClickListener {
  final LifeFeePayBinder binder;
  final LifeFeePayActivity activity;

  WeChatPayClickListener(LifeFeePayBinder binder, LifeFeePayActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void onSingleClick(View view) {
    activity.selectWeChatPay();
  }
}

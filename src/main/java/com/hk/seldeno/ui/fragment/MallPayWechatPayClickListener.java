/*
 * Forwards a debounced click on btn_wechat_pay, attached by MallPayFragmentBinder, to the
 * fragment's selectWechatPay; rapid repeat taps are dropped by the ButterKnife base class.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MallPayWechatPayClickListener extends DebouncingOnClickListener {
  final MallPayFragmentBinder binder;
  final MallPayFragment fragment;

  MallPayWechatPayClickListener(MallPayFragmentBinder binder, MallPayFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.selectWechatPay();
  }
}

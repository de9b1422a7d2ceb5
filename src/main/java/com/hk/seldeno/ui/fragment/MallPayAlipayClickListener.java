/*
 * Forwards a debounced click on btn_alipay, attached by MallPayFragmentBinder, to the fragment's
 * selectAlipay; rapid repeat taps are dropped by the ButterKnife base class.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MallPayAlipayClickListener extends DebouncingOnClickListener {
  final MallPayFragmentBinder binder;
  final MallPayFragment fragment;

  MallPayAlipayClickListener(MallPayFragmentBinder binder, MallPayFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.selectAlipay();
  }
}

/*
 * Forwards a debounced click on btn_pay, attached by MallPayFragmentBinder, to the fragment's
 * payOrder, so a quick double tap triggers one call.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MallPayOrderClickListener extends DebouncingOnClickListener {
  final MallPayFragmentBinder binder;
  final MallPayFragment fragment;

  MallPayOrderClickListener(MallPayFragmentBinder binder, MallPayFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.payOrder();
  }
}

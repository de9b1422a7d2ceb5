/*
 * Debounced click handler that MallHomeFragmentBinder puts on the pintuan_lay area; an accepted
 * click calls the fragment's goToPinTuanPage.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PinTuanClickListener extends DebouncingOnClickListener {
  final MallHomeFragmentBinder binder;
  final MallHomeFragment fragment;

  PinTuanClickListener(MallHomeFragmentBinder binder, MallHomeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.goToPinTuanPage();
  }
}

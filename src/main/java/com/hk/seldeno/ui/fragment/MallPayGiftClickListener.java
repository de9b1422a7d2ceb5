/*
 * Forwards a debounced click on the gift_pack view, attached by MallPaySuccessFragmentBinder, to
 * the fragment's openCouponGift; quick repeat taps are ignored by the ButterKnife base class.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MallPayGiftClickListener extends DebouncingOnClickListener {
  final MallPaySuccessFragmentBinder binder;
  final MallPaySuccessFragment fragment;

  MallPayGiftClickListener(MallPaySuccessFragmentBinder binder,
      MallPaySuccessFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.openCouponGift();
  }
}

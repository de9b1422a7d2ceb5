package com.hk.seldeno.ui.fragment;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Forwards a debounced click on gift_pack to openCouponGift.
 */
class MallPayGiftClickListener extends DebouncingClickListener {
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

/*
 * Attached by MyCenterFragmentBinder to the area_promotion_contact view, it calls the fragment's
 * goToPromotion after the debouncing base class has filtered out repeat taps.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PromotionClickListener extends DebouncingOnClickListener {
  final MyCenterFragmentBinder binder;

  final MyCenterFragment fragment;

  PromotionClickListener(MyCenterFragmentBinder binder, MyCenterFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.goToPromotion();
  }
}

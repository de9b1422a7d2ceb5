package com.hk.seldeno.ui.fragment;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Forwards a debounced click on the qrcode icon to showVcard on the fragment.
 */
class VcardClickListener extends DebouncingClickListener {
  final MyCenterFragmentBinder binder;

  final MyCenterFragment fragment;

  VcardClickListener(MyCenterFragmentBinder binder, MyCenterFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.showVcard();
  }
}

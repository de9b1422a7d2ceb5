/*
 * Attached by MyCenterFragmentBinder to the ll_mine_address view, it calls the fragment's
 * goToAddress after the debouncing base class has filtered out repeat taps.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressClickListener2 extends DebouncingOnClickListener {
  final MyCenterFragmentBinder binder;

  final MyCenterFragment fragment;

  AddressClickListener2(MyCenterFragmentBinder binder, MyCenterFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.goToAddress();
  }
}

/*
 * Attached by MyCenterFragmentBinder to the btn_register button, it calls the fragment's
 * goToRegister after the debouncing base class has filtered out repeat taps.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterClickListener extends DebouncingOnClickListener {
  final MyCenterFragmentBinder binder;

  final MyCenterFragment fragment;

  RegisterClickListener(MyCenterFragmentBinder binder, MyCenterFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.goToRegister();
  }
}

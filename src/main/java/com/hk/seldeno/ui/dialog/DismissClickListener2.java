/*
 * Debounced click handler for the address dialog's cancel button; each accepted click dismisses
 * the fragment, and the binding is only kept.
 */
package com.hk.seldeno.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DismissClickListener2 extends DebouncingOnClickListener {
  final ChangeAddressDialogBinding binding;

  final ChangeAddressDialogFragment fragment;

  DismissClickListener2(ChangeAddressDialogBinding binding, ChangeAddressDialogFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.dismiss();
  }
}

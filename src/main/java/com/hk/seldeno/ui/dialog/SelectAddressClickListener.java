/*
 * Debounced click handler for the address dialog's sure button; each accepted click calls the
 * fragment's selectCurrentAddress(), and the binding is only kept.
 */
package com.hk.seldeno.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectAddressClickListener extends DebouncingOnClickListener {
  final ChangeAddressDialogBinding binding;

  final ChangeAddressDialogFragment fragment;

  SelectAddressClickListener(ChangeAddressDialogBinding binding, ChangeAddressDialogFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.selectCurrentAddress();
  }
}

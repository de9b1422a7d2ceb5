/*
 * Debounced click handler for the protocol dialog's close button; each accepted click calls the
 * fragment's close(), and the binding is only kept.
 */
package com.hk.seldeno.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
  final CmbProtocolDialogBinding binding;

  final CmbProtocolDialogFragment fragment;

  CloseClickListener(CmbProtocolDialogBinding binding, CmbProtocolDialogFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.close();
  }
}

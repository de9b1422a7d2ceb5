/*
 * Debounced click handler for the agree button that CmbProtocolDialogBinding attaches; each
 * accepted click calls the fragment's agree(), and the binding reference is only kept.
 */
package com.hk.seldeno.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AgreeClickListener extends DebouncingOnClickListener {
  final CmbProtocolDialogBinding binding;

  final CmbProtocolDialogFragment fragment;

  AgreeClickListener(CmbProtocolDialogBinding binding, CmbProtocolDialogFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.agree();
  }
}

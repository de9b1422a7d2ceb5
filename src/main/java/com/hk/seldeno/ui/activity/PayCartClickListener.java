/*
 * Debounced click handler that OToOPayActivityBinding puts on the pay cart area; each accepted
 * click calls the activity's no-argument onClick.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayCartClickListener extends DebouncingOnClickListener {
  final OToOPayActivityBinding binding;
  final OToOPayActivity activity;

  PayCartClickListener(OToOPayActivityBinding binding, OToOPayActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}

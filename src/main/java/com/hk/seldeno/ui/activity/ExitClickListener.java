/*
 * Debounced click handler that OToOPaySuccessActivityBinding puts on the finish button; a click
 * calls the activity's exit, and the binding removes it on unbind.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExitClickListener extends DebouncingOnClickListener {
  final OToOPaySuccessActivityBinding parent;
  final OToOPaySuccessActivity activity;

  ExitClickListener(OToOPaySuccessActivityBinding parent, OToOPaySuccessActivity activity) {
    this.parent = parent;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.exit();
  }
}

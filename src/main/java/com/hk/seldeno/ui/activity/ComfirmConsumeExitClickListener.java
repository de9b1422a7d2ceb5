/*
 * Sends debounced clicks on the confirm-consume screen's nav-right view to the activity's exit
 * method.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ComfirmConsumeExitClickListener extends DebouncingOnClickListener {
  ComfirmConsumeExitClickListener(ComfirmConsumeActivityBinding binding, ComfirmConsumeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  private final ComfirmConsumeActivityBinding binding;
  private final ComfirmConsumeActivity activity;

  @Override
  public void doClick(View view) {
    // Runs in doClick, so a burst of quick taps triggers exit once, not repeatedly.
    activity.exit();
  }
}

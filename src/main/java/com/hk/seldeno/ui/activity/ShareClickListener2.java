/*
 * Forwards a debounced tap on the share button to shareActInfo. Taps are dropped until Butterknife
 * re-enables clicks after the previous one.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class ShareClickListener2 extends butterknife.internal.DebouncingOnClickListener {
  private final PinTuanStatusActivityBinder binder;

  private final PinTuanStatusActivity activity;

  ShareClickListener2(PinTuanStatusActivityBinder binder, PinTuanStatusActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.shareActInfo();
  }
}

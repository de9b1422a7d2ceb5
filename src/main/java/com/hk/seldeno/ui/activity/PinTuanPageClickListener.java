/*
 * Forwards a debounced tap on the "more" button to goToPinTuanPage. Like the other Butterknife
 * listeners, it ignores taps until clicks are re-enabled after the last one.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class PinTuanPageClickListener extends butterknife.internal.DebouncingOnClickListener {
  private final PinTuanStatusActivityBinder binder;

  private final PinTuanStatusActivity activity;

  PinTuanPageClickListener(PinTuanStatusActivityBinder binder, PinTuanStatusActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.goToPinTuanPage();
  }
}

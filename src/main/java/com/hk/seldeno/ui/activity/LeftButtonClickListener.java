/*
 * Forwards a debounced tap on the status screen's bottom left button to clickLeftBtn.
 * DebouncingOnClickListener ignores taps until the main thread re-enables clicks after the last
 * one.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class LeftButtonClickListener extends butterknife.internal.DebouncingOnClickListener {
  private final PinTuanStatusActivityBinder binder;

  private final PinTuanStatusActivity activity;

  LeftButtonClickListener(PinTuanStatusActivityBinder binder, PinTuanStatusActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickLeftBtn();
  }
}

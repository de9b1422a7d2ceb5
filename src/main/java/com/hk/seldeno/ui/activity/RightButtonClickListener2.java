/*
 * Forwards a debounced tap on the bottom right button to clickRightBtn. Taps are ignored until
 * Butterknife re-enables clicks after the previous one.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class RightButtonClickListener2 extends butterknife.internal.DebouncingOnClickListener {
  private final PinTuanStatusActivityBinder binder;

  private final PinTuanStatusActivity activity;

  RightButtonClickListener2(PinTuanStatusActivityBinder binder, PinTuanStatusActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickRightBtn();
  }
}

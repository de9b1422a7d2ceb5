/*
 * Forwards a debounced tap on the finish button to goToOrderListPage. Butterknife's base listener
 * drops any tap that arrives before clicks are re-enabled after the previous one.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class OrderListClickListener extends butterknife.internal.DebouncingOnClickListener {
  private final PinTuanStatusActivityBinder binder;

  private final PinTuanStatusActivity activity;

  OrderListClickListener(PinTuanStatusActivityBinder binder, PinTuanStatusActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.goToOrderListPage();
  }
}

/*
 * Sends debounced clicks to BaseRelationShipActivity's showFilterPop, so quick repeated taps open
 * the filter popup once instead of once per tap.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowFilterPopClickListener extends DebouncingOnClickListener {
  ShowFilterPopClickListener(BaseRelationShipActivityBinding binding, BaseRelationShipActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  private final BaseRelationShipActivityBinding binding;
  private final BaseRelationShipActivity activity;

  @Override
  public void doClick(View view) {
    activity.showFilterPop();
  }
}

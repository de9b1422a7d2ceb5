/*
 * Finishes CityListActivity with the city named in the clicked view's tag.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class CityTagClickListener implements View.OnClickListener {
  CityTagClickListener(CityListActivity activity) {
    this.activity = activity;
  }
  private final CityListActivity activity;

  @Override
  public void onClick(View v) {
    // The tag must be set on every view using this listener, because a null tag throws on
    // toString.
    String currentCity = v.getTag().toString();
    activity.finishWithCity(currentCity);
  }
}

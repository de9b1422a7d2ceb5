/*
 * On click, takes the text shown in the activity's current-city view and finishes CityListActivity
 * with that city.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class CitySearchClickListener implements View.OnClickListener {
  CitySearchClickListener(CityListActivity activity) {
    this.activity = activity;
  }
  private final CityListActivity activity;

  @Override
  public void onClick(View v) {
    // Uses whatever text is displayed at click time, so an empty label is passed through
    // unchanged.
    String currentCity = activity.currentCityView.getText().toString();
    activity.finishWithCity(currentCity);
  }
}

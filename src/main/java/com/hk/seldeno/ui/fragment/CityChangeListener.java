/*
 * Confirms a city switch from a dialog by saving the chosen city under cityName in the gps_info
 * preferences, blanking the saved district, copying both into the fragment and refreshing its UI.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;

import com.hk.seldeno.ui.dialog.CommonDialog;

final class CityChangeListener implements CommonDialog.ButtonListener {
  private final HomeFragment fragment;

  private final String cityName;

  CityChangeListener(HomeFragment fragment, String cityName) {
    this.fragment = fragment;
    this.cityName = cityName;
  }

  @Override
  public void onClick2(CommonDialog dialog, int position) {
    dialog.dismiss();
    SharedPreferences preferences = fragment.getActivity().getSharedPreferences("gps_info", Context.MODE_PRIVATE);
    preferences.edit()
        .putString("district_name", "")
        .putString("cityName", cityName)
        .apply();
    // The district is reset both in preferences (empty string) and in memory (null), so the two
    // agree that no district is selected under the new city.
    fragment.districtName = null;
    fragment.cityName = cityName;
    fragment.refreshUi();
  }
}

/*
 * Popup action that clears the chosen district: it dismisses the popup, nulls the fragment's
 * districtName, stores an empty district_name in gps_info and refreshes the UI.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

final class ClearDistrictListener implements View.OnClickListener {
  private final HomeFragment fragment;

  private final PopupWindow window;

  ClearDistrictListener(HomeFragment fragment, PopupWindow window) {
    this.fragment = fragment;
    this.window = window;
  }

  @Override
  public void onClick(View v) {
    window.dismiss();
    fragment.districtName = null;
    fragment.getActivity().getSharedPreferences("gps_info", Context.MODE_PRIVATE)
        .edit()
        .putString("district_name", "")
        .apply();
    // apply writes in the background, but the in-memory field is already null, so refreshUi sees
    // the cleared district at once.
    fragment.refreshUi();
  }
}

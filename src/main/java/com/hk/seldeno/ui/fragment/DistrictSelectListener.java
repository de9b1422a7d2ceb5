/*
 * Popup action for picking a district: it reads the name from districtView's tag, saves it in the
 * fragment and under district_name in gps_info, then refreshes the UI and scrolls to the top.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

final class DistrictSelectListener implements View.OnClickListener {
  private final HomeFragment fragment;

  private final PopupWindow window;

  private final TextView districtView;

  DistrictSelectListener(HomeFragment fragment, PopupWindow window, TextView districtView) {
    this.fragment = fragment;
    this.window = window;
    this.districtView = districtView;
  }

  @Override
  public void onClick(View v) {
    window.dismiss();
    // The tag, not the shown text, supplies the value; the tag must be a String or null, or this
    // cast throws.
    fragment.districtName = (String) districtView.getTag();
    fragment.getActivity().getSharedPreferences("gps_info", Context.MODE_PRIVATE)
        .edit()
        .putString("district_name", fragment.districtName)
        .apply();
    fragment.refreshUi();
    fragment.scrollToTop();
  }
}

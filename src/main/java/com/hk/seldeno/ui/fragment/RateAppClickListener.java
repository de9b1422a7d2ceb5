/*
 * Dialog button that opens either the app's settings page (when openMarket is true) or the system
 * settings, then dismisses the dialog and schedules a location retry through RateAppRetryRunnable.
 */
package com.hk.seldeno.ui.fragment;

import android.app.Dialog;
import android.view.View;

import com.hk.seldeno.utils.ImageUtils;

final class RateAppClickListener implements View.OnClickListener {
  final HomeFragment fragment;

  private final boolean openMarket;

  private final Dialog dialog;

  RateAppClickListener(HomeFragment fragment, boolean openMarket, Dialog dialog) {
    this.fragment = fragment;
    this.openMarket = openMarket;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    if (openMarket) {
      ImageUtils.openAppSettings(fragment.getActivity(), fragment.getActivity().getPackageName());
    } else {
      ImageUtils.openSystemSettings(fragment.getActivity());
    }

    dialog.dismiss();
    // 10 * 1000L is 10,000 ms; the retry is posted on the fragment's handler and runs after that
    // delay whether or not the user has come back from settings.
    fragment.handler.postDelayed(new RateAppRetryRunnable(this), 10 * 1000L);
  }
}

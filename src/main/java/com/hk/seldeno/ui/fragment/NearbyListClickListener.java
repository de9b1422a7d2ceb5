/*
 * Click listener that starts NearbyListActivity from the fragment's activity with a bare intent
 * that carries no extras.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.hk.seldeno.ui.activity.NearbyListActivity;

final class NearbyListClickListener implements View.OnClickListener {
  private final HomeFragment fragment;

  NearbyListClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(fragment.getActivity(), NearbyListActivity.class);
    fragment.startActivity(intent);
  }
}

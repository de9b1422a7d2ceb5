package com.hk.seldeno.ui.fragment;

import android.view.View;

import com.hk.seldeno.utils.DeviceUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * Pull-to-refresh handler for the home list: a pull is allowed only when the fragment's listView
 * can be pulled down, and a refresh starts either a location request or a direct data load.
 */
final class HomeRefreshHandler implements PtrHandler {
  private final HomeFragment fragment;

  HomeRefreshHandler(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    // The fragment's listView is checked in place of the content view passed in, so the list's own
    // scroll position decides.
    return PtrDefaultHandler.checkContentCanBePulledDown(frame, fragment.listView, header);
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    // With a network connection the refresh goes through getLocationWithPermission; offline it
    // skips location and calls loadAllData.
    if (DeviceUtils.isNetworkAvailable(fragment.getContext())) {
      fragment.getLocationWithPermission();
    } else {
      fragment.loadAllData();
    }
  }
}

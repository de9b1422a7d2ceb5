/*
 * Handles a tap on the map chooser list: the position indexes the owner's adapter, and the chosen
 * package plus the owner's stored coordinates, name and type go to launchMapNavigation.
 */
package com.hk.seldeno.ui.dialog;

import android.content.DialogInterface;

class MapAppClickListener implements DialogInterface.OnClickListener {
  final MapAppChooserDialog owner;

  MapAppClickListener(MapAppChooserDialog owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int index) {
    MapAppChooserDialog.MapApp app = owner.appAdapter.getApp(index);
    MapAppChooserDialog.launchMapNavigation(owner.getActivity(), app.packageName, owner.latitude, owner.longitude, owner.storeName, owner.coordinateType);
  }
}

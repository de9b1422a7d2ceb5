package com.hk.seldeno.ui.fragment;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Forwards a debounced click on the contact area to goToMyRelationShipPage on the fragment.
 */
class RelationShipClickListener extends DebouncingClickListener {
  final MyCenterFragmentBinder binder;

  final MyCenterFragment fragment;

  RelationShipClickListener(MyCenterFragmentBinder binder, MyCenterFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.goToMyRelationShipPage();
  }
}

/*
 * Forwards a tapped row's list position to CreditDetailFragment.openDetail, which opens that
 * record's detail screen.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

class CreditDetailItemClickListener implements AdapterView.OnItemClickListener {
  final CreditDetailFragment fragment;

  CreditDetailItemClickListener(CreditDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    fragment.openDetail(position);
  }
}

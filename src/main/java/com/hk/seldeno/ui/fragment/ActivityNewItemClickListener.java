/*
 * Opens the details screen for a tapped entry of the four-column grid by looking up that
 * position's item in the fragment's adapter and passing the item's id to the fragment.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.hk.seldeno.entity.ActivityNewItem;

final class ActivityNewItemClickListener implements AdapterView.OnItemClickListener {
  private final HomeFragment fragment;

  ActivityNewItemClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    ActivityNewItem.Data item = fragment.fourColumnAdapter.getDataAt(position);
    fragment.openActivityDetails(item.id);
  }
}

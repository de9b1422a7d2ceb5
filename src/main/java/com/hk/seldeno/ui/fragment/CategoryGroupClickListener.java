/*
 * Opens NearbyListActivity for a tapped category group, passing the group's gc_id and gc_name as
 * the category_id and category_name extras.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.hk.seldeno.entity.Category;
import com.hk.seldeno.ui.activity.NearbyListActivity;

class CategoryGroupClickListener implements ExpandableListView.OnGroupClickListener {
  final CategoryFragment fragment;

  CategoryGroupClickListener(CategoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
    Intent startIntent = new Intent();
    startIntent.putExtra("category_id", fragment.categories.get(groupPosition).gc_id);
    startIntent.putExtra("category_name", fragment.categories.get(groupPosition).gc_name);
    startIntent.setClass(fragment.getActivity(), NearbyListActivity.class);
    fragment.startActivity(startIntent);
    // Returning true marks the click as handled, so the list does not expand or collapse the group
    // itself.
    return true;
  }
}

/*
 * Handles taps on an ExpandableListView group by starting NearbyListActivity. The extras
 * "category_id" and "category_name" come from the category at that position.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

class CategoryGroupNavListener implements ExpandableListView.OnGroupClickListener {
  CategoryGroupNavListener(CategoryActivity activity) {
    this.activity = activity;
  }
  private final CategoryActivity activity;

  @Override
  public boolean onGroupClick(ExpandableListView parent, View tv, int position, long id) {
    Intent intent = new Intent();
    // The category is found by position in activity.categories, so that list must stay in step
    // with the groups shown.
    intent.putExtra("category_id", activity.categories.get(position).gc_id);
    intent.putExtra("category_name", activity.categories.get(position).gc_name);
    intent.setClass(activity, NearbyListActivity.class);
    activity.startActivity(intent);
    // true tells the list the click was handled, so the default expand or collapse toggle is
    // skipped.
    return true;
  }

}

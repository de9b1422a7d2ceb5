/*
 * On a tap on a category group header, opens NearbyListActivity with that group's id and name as
 * extras.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

class CategoryGroupClickListener implements ExpandableListView.OnGroupClickListener {
  CategoryGroupClickListener(CategoryActivity activity) {
    this.activity = activity;
  }
  private final CategoryActivity activity;

  @Override
  public boolean onGroupClick(ExpandableListView parent, View tv, int position, long id) {

    Intent intent = new Intent();
    // position is used directly as an index into activity.categories, so that list must be in the
    // same order as the adapter's groups. An index outside the list throws.
    intent.putExtra("category_id", activity.categories.get(position).gc_id);
    intent.putExtra("category_name", activity.categories.get(position).gc_name);
    intent.setClass(activity, NearbyListActivity.class);
    activity.startActivity(intent);
    // Returning true consumes the tap, so the group does not collapse or expand.
    return true;
  }

}

/*
 * Opens the detail screen for a tapped hot-product row: the list position selects an item from
 * hotProductAdapter, and that item's id goes to openActivityDetail.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.hk.seldeno.entity.ActivityNewItem;

class ActivityItemClickListener implements AdapterView.OnItemClickListener {
    final YCHomeActivity activity;

    ActivityItemClickListener(YCHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is used directly as the adapter index, so it must fall within the adapter's
        // data.
        ActivityNewItem.Data curItem = activity.hotProductAdapter.getDataAt(position);
        activity.openActivityDetail(curItem.id);
    }
}

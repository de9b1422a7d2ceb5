/*
 * Selects a tapped activity in the detail dialog's list when selection is allowed, then redraws
 * the list.
 */
package com.hk.seldeno.ui.dialog;

import android.view.View;
import android.widget.AdapterView;

import com.hk.seldeno.entity.MjsActivity;

class ItemClickListener implements AdapterView.OnItemClickListener {
    final MJSActivityDetailDialogFragment outer;

    ItemClickListener(MJSActivityDetailDialogFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MjsActivity item = outer.contentAdapter.getActivityAt(position);
        // Selection is allowed when the builder's canUse is set, the item itself is usable, or its
        // activity_id is -1; otherwise the tap is ignored.
        if (outer.builder.canUse || item.canUse || item.activity_id == -1) {
            outer.builder.selectedActivity = item;
            outer.contentAdapter.notifyDataSetChanged();
        }
    }
}

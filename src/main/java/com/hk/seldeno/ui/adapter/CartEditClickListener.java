/*
 * Click handler tied to one cart row by group and item index; a click asks the adapter's
 * summaryProvider to show activities for that row.
 */
package com.hk.seldeno.ui.adapter;

import android.view.View;

class CartEditClickListener implements View.OnClickListener {
    final CartAdapter adapter;
    final int groupIndex, itemIndex;

    CartEditClickListener(CartAdapter adapter, int groupIndex, int itemIndex) {
        this.adapter = adapter;
        this.groupIndex = groupIndex;
        this.itemIndex = itemIndex;
    }

    @Override
    public void onClick(View v) {
        adapter.summaryProvider.showActivities(groupIndex, itemIndex);
    }
}

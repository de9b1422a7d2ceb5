/*
 * Click handler tied to one cart row by group and item index; a click asks the adapter's
 * summaryProvider to remove that item.
 */
package com.hk.seldeno.ui.adapter;

import android.view.View;

class CartDeleteClickListener2 implements View.OnClickListener {
    final CartAdapter adapter;
    /**
     * The indexes are fixed when the listener is built, so the listener must be rebuilt whenever
     * rows move.
     */
    final int groupIndex, itemIndex;

    CartDeleteClickListener2(CartAdapter adapter, int groupIndex, int itemIndex) {
        this.adapter = adapter;
        this.groupIndex = groupIndex;
        this.itemIndex = itemIndex;
    }

    @Override
    public void onClick(View v) {
        adapter.summaryProvider.removeItem(groupIndex, itemIndex);
    }
}

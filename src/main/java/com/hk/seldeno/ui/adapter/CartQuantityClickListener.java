/*
 * Click handler tied to one cart row by group and item index; a click asks the adapter's
 * summaryProvider to decrease that row's quantity.
 */
package com.hk.seldeno.ui.adapter;

import android.view.View;

class CartQuantityClickListener implements View.OnClickListener {
    final CartAdapter adapter;
    final int groupIndex, itemIndex;

    CartQuantityClickListener(CartAdapter adapter, int groupIndex, int itemIndex) {
        this.adapter = adapter;
        this.groupIndex = groupIndex;
        this.itemIndex = itemIndex;
    }

    @Override
    public void onClick(View v) {
        adapter.summaryProvider.decreaseQuantity(groupIndex, itemIndex);
    }
}

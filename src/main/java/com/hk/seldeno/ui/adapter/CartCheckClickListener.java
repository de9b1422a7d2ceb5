/*
 * Click handler tied to one cart row by its group and item indexes; a click asks the adapter's
 * summaryProvider to increase that row's quantity.
 */
package com.hk.seldeno.ui.adapter;

import android.view.View;

class CartCheckClickListener implements View.OnClickListener {
    final CartAdapter adapter;
    final int groupIndex, itemIndex;

    CartCheckClickListener(CartAdapter adapter, int groupIndex, int itemIndex) {
        this.adapter = adapter;
        this.groupIndex = groupIndex;
        this.itemIndex = itemIndex;
    }

    @Override
    public void onClick(View v) {
        adapter.summaryProvider.increaseQuantity(groupIndex, itemIndex);
    }
}

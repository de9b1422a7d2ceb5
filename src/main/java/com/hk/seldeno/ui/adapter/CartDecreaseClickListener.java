/*
 * Forwards a click to the adapter's numProvider to lower the count at the row position given at
 * construction, so the listener must be rebuilt whenever its view shows another row.
 */
package com.hk.seldeno.ui.adapter;

import android.view.View;

class CartDecreaseClickListener implements View.OnClickListener {
    final O2OCartAdapter adapter;
    final int position;

    CartDecreaseClickListener(O2OCartAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.numProvider.decreaseCount(position);
    }
}

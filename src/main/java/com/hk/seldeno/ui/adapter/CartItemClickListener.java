/*
 * Forwards a click on a cart row to the adapter's summary provider, toggling the store at the
 * position captured when the listener was made.
 */
package com.hk.seldeno.ui.adapter;

import android.view.View;

class CartItemClickListener implements View.OnClickListener {

    final CartAdapter adapter;
    final int position;

    CartItemClickListener(CartAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.summaryProvider.toggleStore(position);
    }
}

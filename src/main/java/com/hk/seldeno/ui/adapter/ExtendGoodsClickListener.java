/*
 * Starts the order Intent that OrderListAdapter prepared, through the adapter's context. The
 * adapter attaches it to rows whose order has at least one goods entry.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Intent;
import android.view.View;

class ExtendGoodsClickListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    final Intent intent;

    ExtendGoodsClickListener(OrderListAdapter adapter, Intent intent) {
        this.adapter = adapter;
        this.intent = intent;
    }

    @Override
    public void onClick(View v) {
        adapter.context.startActivity(intent);
    }
}

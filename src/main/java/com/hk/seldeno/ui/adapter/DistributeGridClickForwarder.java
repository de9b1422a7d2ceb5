/*
 * Passes each click on to the itemClickListener field of the given grid adapter, reading the field
 * at click time and dropping the click while it is null.
 */
package com.hk.seldeno.ui.adapter;

import android.view.View;

class DistributeGridClickForwarder implements View.OnClickListener {
    final MallHomeDistributeGridAdapter adapter;

    DistributeGridClickForwarder(MallHomeDistributeGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onClick(v);
        }
    }
}

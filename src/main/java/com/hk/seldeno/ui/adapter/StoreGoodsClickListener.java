/*
 * Handles a click on a goods entry in the store list. When the adapter has a goods listener, it
 * reads the store index and goods info from the view's tags and passes them on; otherwise the
 * click is ignored.
 */
package com.hk.seldeno.ui.adapter;

import android.view.View;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.StoreItem;

class StoreGoodsClickListener implements View.OnClickListener {

    final StoreListAdapter adapter;

    StoreGoodsClickListener(StoreListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.goodsListener != null) {
            int merchantIndex = (int) v.getTag(R.id.position);
            StoreItem.GoodsInfo goodsInfo
                    = (StoreItem.GoodsInfo) v.getTag(R.id.data);
            adapter.goodsListener.onItemAction(v, merchantIndex, goodsInfo);
        }
    }
}

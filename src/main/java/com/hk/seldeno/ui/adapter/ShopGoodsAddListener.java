/*
 * Handles a click on a shop goods row by asking the adapter to update the goods count. It passes
 * the adapter's shop id as read at click time, the captured goods id and the row holder.
 */
package com.hk.seldeno.ui.adapter;

import android.view.View;

import com.hk.seldeno.entity.ActivityListItem;

class ShopGoodsAddListener implements View.OnClickListener {

    final ShopGoodsListAdapter adapter;
    final ActivityListItem.Data.GoodsInfo info;
    final ShopGoodsListAdapter.ViewHolder holder;

    ShopGoodsAddListener(ShopGoodsListAdapter adapter, ActivityListItem.Data.GoodsInfo info,
                         ShopGoodsListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.info = info;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.updateGoodsCount(adapter.shopId, info.id, holder);
    }
}

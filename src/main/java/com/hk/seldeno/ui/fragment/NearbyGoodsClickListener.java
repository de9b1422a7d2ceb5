/*
 * Passes the tapped goods item's id to NearbyFragment.openActivityDetails. The view and the
 * position are not used.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import com.hk.seldeno.entity.StoreItem;
import listener.ItemActionListener;

class NearbyGoodsClickListener implements ItemActionListener<StoreItem.GoodsInfo> {

    final NearbyFragment fragment;

    NearbyGoodsClickListener(NearbyFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onItemAction(View itemView, int position, StoreItem.GoodsInfo item) {
        fragment.openActivityDetails(item.id);
    }

}

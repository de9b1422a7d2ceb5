package com.hk.seldeno.ui.fragment;

import android.view.View;

import com.hk.seldeno.entity.CouponItem;
import listener.ItemActionListener;

/**
 * Picks the screen for a tapped coupon, checked in this order.
 */
class CouponItemClickListener implements ItemActionListener<CouponItem.DataEntity> {

    final ShopListFragment fragment;

    CouponItemClickListener(ShopListFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onItemAction(View itemView, int position, CouponItem.DataEntity item) {

        // Throws if postal is null; only the exact string "1" goes to the home page.
        if (item.postal.equals("1")) {
            fragment.openYCHome();
        } else if (item.isCouponCanUseInWholeStore()) {
            fragment.openStore(item.store_id);
        } else {
            fragment.openCouponGoods(item.coupon_id);
        }
    }

}

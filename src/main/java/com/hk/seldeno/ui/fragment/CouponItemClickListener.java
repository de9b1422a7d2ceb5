/*
 * Decides where a tap on a coupon row leads: the ShopListFragment opens the home page, the
 * coupon's store, or the goods the coupon applies to.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import com.hk.seldeno.entity.CouponItem;
import listener.ItemActionListener;

class CouponItemClickListener implements ItemActionListener<CouponItem.DataEntity> {

    final ShopListFragment fragment;

    CouponItemClickListener(ShopListFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onItemAction(View itemView, int position, CouponItem.DataEntity item) {

        // A null postal is allowed; only the exact string "1" goes to the home page.
        if ("1".equals(item.postal)) {
            fragment.openYCHome();
        } else if (item.isCouponCanUseInWholeStore()) {
            fragment.openStore(item.store_id);
        } else {
            fragment.openCouponGoods(item.coupon_id);
        }
    }

}

/*
 * Forwards a coupon's take action from the coupon list to its fragment's presenter, which receives
 * the row position, the coupon id and the postal value.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import com.hk.seldeno.entity.CouponItem;
import com.hk.seldeno.utils.Debug;

import listener.ItemActionListener;

class CouponClaimListener implements ItemActionListener<CouponItem.DataEntity> {
    final CouponListFragment owner;

    CouponClaimListener(final CouponListFragment owner) { this.owner = owner; }

    @Override
    public void onItemAction(final View v, final int position, final CouponItem.DataEntity data) {
        Debug.li(owner.getLogTag(), "领取优惠券：" + data.id);
        // A null postal is sent as an empty string.
        owner.presenter.receiveCoupon(position, data.id, data.postal != null ? data.postal : "");
    }
}

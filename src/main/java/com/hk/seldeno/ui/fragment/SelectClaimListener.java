/*
 * Forwards a coupon's take action on the selection list to the fragment's presenter, with the row
 * position, the coupon id and the postal value.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import com.hk.seldeno.entity.CouponItem;
import com.hk.seldeno.utils.Debug;

import listener.ItemActionListener;

class SelectClaimListener implements ItemActionListener<CouponItem.DataEntity> {
    final CouponSelectFragment owner;

    SelectClaimListener(final CouponSelectFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemAction(final View v, final int position, final CouponItem.DataEntity data) {
        Debug.li(owner.getLogTag(), "领取优惠券：" + data.id);
        // A null postal is sent as "0" here, whereas CouponClaimListener sends an empty string.
        owner.presenter.loadCoupons(position, data.id, data.postal != null ? data.postal : "0");
    }
}

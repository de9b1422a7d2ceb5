/*
 * Reports a tapped coupon row to the host listener of the selection fragment. When no listener is
 * attached, the tap does nothing.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import com.hk.seldeno.entity.CouponItem;

import listener.ItemActionListener;

class SelectCouponListener implements ItemActionListener<CouponItem.DataEntity> {
    final CouponSelectFragment owner;

    SelectCouponListener(final CouponSelectFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemAction(
            final View v,
            final int position,
            final CouponItem.DataEntity data) {
        if (owner.listener != null) {
            owner.listener.onCouponSelected(data);
        }
    }
}

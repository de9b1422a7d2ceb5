/*
 * Gives ExpandableRowHelper a coupon row's views by reading the row's ViewHolder tag: the detail
 * title for getExpandView, the detail content for getCollapseView, and 300 as the duration.
 */
package com.hk.seldeno.ui.adapter;

import android.view.View;

import app.promotion.ExpandableRowHelper;

class CouponDetailViewProvider implements ExpandableRowHelper.ExpandableRowCallbacks {
    final CommonCouponListAdapter adapter;

    CouponDetailViewProvider(CommonCouponListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public View getExpandView(View listRow) {
        // The row must carry a CommonCouponListAdapter.ViewHolder as its tag, or the cast fails.
        CommonCouponListAdapter.ViewHolder holder = (CommonCouponListAdapter.ViewHolder) listRow.getTag();
        return holder.detail_info_title;
    }

    @Override
    public View getCollapseView(View listRow) {
        CommonCouponListAdapter.ViewHolder holder = (CommonCouponListAdapter.ViewHolder) listRow.getTag();
        return holder.detail_info_content;
    }

    @Override
    public int getDuration() {
        return 300;
    }
}

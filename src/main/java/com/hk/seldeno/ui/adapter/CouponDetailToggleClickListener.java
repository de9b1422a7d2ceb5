/*
 * Updates the arrow on a coupon row's detail title after a click. It uses the row position stored
 * in the clicked view's tag and the adapter's expand helper.
 */
package com.hk.seldeno.ui.adapter;

import android.view.View;

import com.hk.seldeno.R;
import com.hk.seldeno.utils.ImageUtils;

class CouponDetailToggleClickListener implements View.OnClickListener {
    final CommonCouponListAdapter adapter;

    CouponDetailToggleClickListener(CommonCouponListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The clicked view must carry an Integer under R.id.position, or the unboxing throws.
        int position = (Integer) v.getTag(R.id.position);
        boolean expanded = adapter.expandHelper.isExpanded(position);
        // When no row view comes back for the position, the arrow is left unchanged.
        View cellView = ImageUtils.getViewAtPosition(adapter.listView, position);
        if (cellView != null) {
            CommonCouponListAdapter.ViewHolder viewHolder = (CommonCouponListAdapter.ViewHolder) cellView.getTag();
            // Expanded rows get the up arrow and collapsed rows the down arrow, both on the right
            // side of the title.
            viewHolder.detail_info_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, expanded ? R.drawable.arrow_up_normal : R.drawable.arrow_down_normal, 0);
        }
    }
}

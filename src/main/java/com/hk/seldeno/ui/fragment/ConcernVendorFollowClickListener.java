/*
 * Handles a tap on a vendor row's follow control by reading the row index and VendorItem tagged on
 * the view and passing both to presenter.followShop.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.VendorItem;
import com.hk.seldeno.utils.ImageUtils;

class ConcernVendorFollowClickListener implements View.OnClickListener {
    final ConcernVendorFragment fragment;

    ConcernVendorFollowClickListener(ConcernVendorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Both tags must be present; a missing position tag unboxes null and throws.
        int position = (int) v.getTag(R.id.position);
        VendorItem item = (VendorItem) v.getTag(R.id.data);
        fragment.presenter.followShop(ImageUtils.toInt(item.getId(), 0), position);
    }
}

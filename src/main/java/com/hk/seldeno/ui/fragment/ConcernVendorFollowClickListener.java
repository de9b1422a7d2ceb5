package com.hk.seldeno.ui.fragment;

import android.view.View;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.VendorItem;
import com.hk.seldeno.utils.ImageUtils;

/**
 * Unfollow button handler; needs position and item tags set by the adapter.
 */
class ConcernVendorFollowClickListener implements View.OnClickListener {
    final ConcernVendorFragment fragment;

    ConcernVendorFollowClickListener(ConcernVendorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag(R.ViewIds.position);
        VendorItem item = (VendorItem) v.getTag(R.ViewIds.data);
        // The id goes through ImageUtils.encodeId with 0 before reaching the presenter.
        fragment.presenter.cancelFollow(ImageUtils.encodeId(item.getId(), 0), position);
    }
}

/*
 * Handles a tap on a row's follow control in the followed-activities list by giving the item id
 * and row index to the fragment's presenter.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.ActivityItem;
import com.hk.seldeno.utils.ImageUtils;

class ConcernActivityFollowClickListener implements View.OnClickListener {
    final ConcernActivityFragment fragment;

    ConcernActivityFollowClickListener(ConcernActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Both tags must be on the clicked view; a missing position tag unboxes null and throws.
        int position = (int) v.getTag(R.id.position);
        ActivityItem item = (ActivityItem) v.getTag(R.id.data);
        fragment.presenter.followItem(ImageUtils.toInt(item.getId(), 0), position);
    }
}

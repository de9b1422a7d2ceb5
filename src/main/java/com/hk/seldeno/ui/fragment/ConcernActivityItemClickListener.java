/*
 * Opens the detail screen for a tapped row of the followed-activities list.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.hk.seldeno.entity.ActivityItem;

class ConcernActivityItemClickListener implements AdapterView.OnItemClickListener {

    final ConcernActivityFragment fragment;

    ConcernActivityItemClickListener(ConcernActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // ListView positions include header views, so the header count is subtracted: with one
        // header, a tap at position 3 reads adapter item 2.
        ActivityItem product = fragment.adapter.getItemAt(position - fragment.listView.getHeaderViewsCount());
        fragment.openDetail(product.getId());
    }
}

/*
 * Opens the vendor detail screen for a tapped row of the followed-vendors list.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.hk.seldeno.entity.VendorItem;

class ConcernVendorItemClickListener implements AdapterView.OnItemClickListener {

    final ConcernVendorFragment fragment;

    ConcernVendorItemClickListener(ConcernVendorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Header views count in ListView positions, so they are subtracted: with one header,
        // position 3 maps to adapter item 2.
        VendorItem product = fragment.adapter.getItemAt(position - fragment.listView.getHeaderViewsCount());
        ConcernVendorFragment.openDetailFor(fragment, product);
    }
}

/*
 * Forwards a tap on a row of the district list to NearbyFragment.onDistrictClicked. Only the row
 * position is passed; the clicked view and row id are not.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

class DistrictItemClickListener implements AdapterView.OnItemClickListener {

    final NearbyFragmentBinder parent;
    final NearbyFragment fragment;

    DistrictItemClickListener(NearbyFragmentBinder parent, NearbyFragment fragment) {
        this.parent = parent;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.onDistrictClicked(position);
    }
}

/*
 * Passes the tapped position, as given with no header offset, straight to the flow charge
 * presenter's selectProduct.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

class FlowChargeItemClickListener implements AdapterView.OnItemClickListener {

    final FlowChargeMainFragment fragment;

    FlowChargeItemClickListener(FlowChargeMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.presenter.selectProduct(position);
    }
}

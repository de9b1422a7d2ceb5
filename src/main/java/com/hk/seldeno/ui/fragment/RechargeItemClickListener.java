/*
 * Passes the tapped grid position to the presenter as the chosen product, so the presenter maps
 * the position to a product.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

class RechargeItemClickListener implements AdapterView.OnItemClickListener {
    final MobileRechargeMainFragment fragment;

    RechargeItemClickListener(MobileRechargeMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position,
                            long l) {
        fragment.presenter.selectProduct(position);
    }
}

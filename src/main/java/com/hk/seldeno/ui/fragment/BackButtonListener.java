/*
 * Click handler that finishes the activity hosting a LifeFeeRechargePayFragment, which closes the
 * payment screen.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

class BackButtonListener implements View.OnClickListener {
    final LifeFeeRechargePayFragment f;

    BackButtonListener(final LifeFeeRechargePayFragment fragment) {
        f = fragment;
    }

    @Override
    public void onClick(View v) {
        f.getActivity().finish();
    }
}

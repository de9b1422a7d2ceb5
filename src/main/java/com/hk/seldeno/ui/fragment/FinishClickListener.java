/*
 * Click handler that finishes the activity hosting ApplyRefundSuccessFragment, so the fragment
 * must still be attached when the click arrives.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final ApplyRefundSuccessFragment fragment;

    FinishClickListener(final ApplyRefundSuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().finish();
    }
}

/*
 * Click listener that asks the user to confirm an order before the staff code step. The click
 * builds a ConfirmDialogFragment whose arguments carry the formatted message, the right-button
 * label and a no-title flag. It then shows the dialog with a callback that runs the confirmation
 * on the fragment.
 */
package com.hk.seldeno.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.ConfirmDialogFragment;

/**
 * Click listener that shows the confirm order dialog.
 */
class OtoOrderDetailConfirmClickListener implements View.OnClickListener {

    final OtoOrderDetailCodeFragment fragment;

    OtoOrderDetailConfirmClickListener(OtoOrderDetailCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
        Bundle bundle = new Bundle();
        // The message resource is formatted with the fragment's orderSn as its argument.
        bundle.putString("KEY_CONTENT_RES_STR",
                fragment.getResources().getString(R.string.comfrim_order, fragment.orderSn));
        bundle.putInt("KEY_DLG_RIGHT_BTN_RES_ID", R.string.confirm1);
        bundle.putBoolean("showtitle", false);
        confirmDialogFragment.setArguments(bundle);
        // The callback gets the dialog itself so it can dismiss it after confirming.
        confirmDialogFragment.setConfirmListener(new OtoOrderDetailConfirmDialogCallback(this, confirmDialogFragment));
        // Needs the fragment to be attached, since getActivity supplies the fragment manager; an
        // empty tag is used.
        confirmDialogFragment.show(fragment.getActivity().getSupportFragmentManager().beginTransaction(), "");
    }
}

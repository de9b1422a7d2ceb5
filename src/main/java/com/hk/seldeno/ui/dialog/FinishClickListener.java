/*
 * Dismisses the detail dialog fragment on click; the debouncing base class drops rapid repeat
 * clicks, so dismiss is not triggered twice in quick succession.
 */
package com.hk.seldeno.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinishClickListener extends DebouncingOnClickListener {
    final DialogBinding outer;
    final MJSActivityDetailDialogFragment fragment;

    FinishClickListener(DialogBinding dialogBinding, MJSActivityDetailDialogFragment dialogFragment) {
        outer = dialogBinding;
        fragment = dialogFragment;
    }

    @Override
    public void doClick(View v) {
        fragment.dismiss();
    }
}

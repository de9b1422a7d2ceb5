/*
 * Click handler for the store phone view, attached by OtoOrderDetailCodeFragmentUnbinder. Butter
 * Knife's debouncing base drops rapid repeat clicks, and each click it accepts calls goToCallPhone
 * on the fragment.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

class CallPhoneClickListener extends butterknife.internal.DebouncingOnClickListener {
    final OtoOrderDetailCodeFragmentUnbinder binder;
    final OtoOrderDetailCodeFragment fragment;

    CallPhoneClickListener(final OtoOrderDetailCodeFragmentUnbinder binder, final OtoOrderDetailCodeFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.goToCallPhone();
    }
}

/*
 * Debounced click handler that holds a PaySelectBinding and its PaySelectActivity. Each accepted
 * click calls selectAlipay on the activity, and clicks caught by the debounce are dropped.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectAlipayClickListener2 extends DebouncingOnClickListener {
    final PaySelectBinding owner;
    final PaySelectActivity activity;

    SelectAlipayClickListener2(PaySelectBinding binding, PaySelectActivity target) {
        owner = binding;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.selectAlipay();
    }
}

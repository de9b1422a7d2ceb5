/*
 * Forwards a click on the cart's nav text view to the fragment's editCart. The debouncing base
 * class decides when doClick runs.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

class  EditCartClickListener extends butterknife.internal.DebouncingOnClickListener {
    final CartFragmentUnbinder binder;
    final CartFragment fragment;

    EditCartClickListener(CartFragmentUnbinder binder,CartFragment fragment)
    {
        this.binder   = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(
            View view)
    {
        fragment.editCart();
    }
}

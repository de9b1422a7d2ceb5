/*
 * Forwards a click on the cart's select-all view to the fragment's selectAll. The debouncing base
 * class decides when doClick runs.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

class  SelectAllClickListener extends butterknife.internal.DebouncingOnClickListener {
    final CartFragmentUnbinder binder;
    final CartFragment fragment;

    SelectAllClickListener(CartFragmentUnbinder binder,CartFragment fragment)
    {
        this.binder   = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(
            View view)
    {
        fragment.selectAll();
    }
}

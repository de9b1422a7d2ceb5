/*
 * Debounced click handler bound to btn_search_type that opens the search-type picker through
 * activity.showSearchTypeDialog.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MallSearchTypeClickListener extends DebouncingOnClickListener {
    final MallSearchActivityBinding binding;
    final MallSearchActivity activity;

    MallSearchTypeClickListener(MallSearchActivityBinding binding, MallSearchActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The picker's goods and shop options are then handled by their own listeners.
        activity.showSearchTypeDialog();
    }
}

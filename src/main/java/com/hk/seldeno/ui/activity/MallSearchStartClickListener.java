/*
 * Debounced click handler bound by MallSearchActivityBinding to btn_search that runs
 * activity.startSearch.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MallSearchStartClickListener extends DebouncingOnClickListener {
    final MallSearchActivityBinding binding;
    final MallSearchActivity activity;

    MallSearchStartClickListener(MallSearchActivityBinding binding, MallSearchActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Goes through the same entry as the keyboard search action, so both trigger one code
        // path.
        activity.startSearch();
    }
}

/*
 * Forwards debounced clicks on the "all evaluations" count to EvaluateListActivity.onClick,
 * passing the clicked view, the only thing telling it apart from the other count listeners.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EvaluateAllClickListener extends DebouncingOnClickListener {

    final EvaluateListActivityBinding bindingHolder;

    final EvaluateListActivity activity;

    EvaluateAllClickListener(EvaluateListActivityBinding bindingHolder, EvaluateListActivity delegate) {
        super();
        this.bindingHolder = bindingHolder;
        this.activity = delegate;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}

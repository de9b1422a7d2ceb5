/*
 * Forwards debounced clicks on the anonymous switch to EvaluateGoodActivity.onClick, handing over
 * the clicked view so that it can be told apart from add-image and submit.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EvaluateAnonymousClickListener extends DebouncingOnClickListener {

    final EvaluateGoodBinder bindingHolder;

    final EvaluateGoodActivity activity;

    EvaluateAnonymousClickListener(EvaluateGoodBinder bindingHolder, EvaluateGoodActivity delegate) {
        super();
        this.bindingHolder = bindingHolder;
        this.activity = delegate;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}

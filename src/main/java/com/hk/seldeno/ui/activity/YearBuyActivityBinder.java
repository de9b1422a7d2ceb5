/*
 * Attaches a share click handler to btn_share of a YearBuyActivity and sets no view fields on it.
 * Only the button is retained, so unbind can detach the handler and then reject repeat calls.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.Unbinder;

import com.hk.seldeno.R;

public class YearBuyActivityBinder<T extends YearBuyActivity>
        implements Unbinder {
    protected T target;
    private View shareView;

    public YearBuyActivityBinder(final T target,
            butterknife.internal.Finder finder, Object source) {
        this.target = target;

        View view;
        view = finder.findRequiredView(source, R.id.btn_share,
                "method 'shareSubject'");
        shareView = view;
        // The listener references this binder and the activity, which is why unbind clears it from
        // the view.
        view.setOnClickListener(new YearBuyShareClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        shareView.setOnClickListener(null);
        shareView = null;

        this.target = null;
    }
}

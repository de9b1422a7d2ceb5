/*
 * Sets the title field of a YearBuyTopicsDetailActivity and attaches a share click handler to
 * btn_share that calls shareSubject. The button is kept in shareView so unbind can detach the
 * handler after nulling the title; a second unbind throws.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;

public class YearBuyTopicsDetailActivityBinder<T extends YearBuyTopicsDetailActivity>
        implements Unbinder {
    protected T target;
    private View shareView;

    public YearBuyTopicsDetailActivityBinder(final T target,
            butterknife.internal.Finder finder, Object source) {
        this.target = target;

        target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'",
                TextView.class);
        View view;
        // The share button is looked up only for its click handler, so it is not stored on the
        // activity.
        view = finder.findRequiredView(source, R.id.btn_share,
                "method 'shareSubject'");
        shareView = view;
        view.setOnClickListener(new YearBuyTopicsDetailShareClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target.title = null;

        shareView.setOnClickListener(null);
        shareView = null;

        this.target = null;
    }
}

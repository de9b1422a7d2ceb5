/*
 * Binds the title view of RefundListActivity's layout into its nav_title field, and clears that
 * field again in unbind.
 */
package com.hk.seldeno.ui.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.hk.seldeno.R;

public class RefundListViewBinder<T extends RefundListActivity> implements Unbinder {
    protected T target;

    public RefundListViewBinder(T target, Finder finder, Object source) {
        this.target = target;
        target.nav_title = finder.findRequiredViewAsType(source, R.id.title, "field 'nav_title'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The first unbind sets target to null, so a second call throws here instead of clearing
        // the field twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.nav_title = null;
        this.target = null;
    }
}

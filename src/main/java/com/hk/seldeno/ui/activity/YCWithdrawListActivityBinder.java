/*
 * Binds the withdraw list screen's title and right navigation text, and attaches
 * WithdrawListNavRightClickListener so taps on that text call clickRightBtn. The clickable view is
 * kept in navRightView so unbind can remove the listener; a repeated unbind throws.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;

public class YCWithdrawListActivityBinder<T extends YCWithdrawListActivity>
        implements Unbinder {
    protected T target;
    private View navRightView;

    public YCWithdrawListActivityBinder(final T target,
            butterknife.internal.Finder finder, Object source) {
        this.target = target;

        target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'",
                TextView.class);
        View view;
        // One lookup serves both the field and the click handler, and castView then checks that
        // this same view is a TextView.
        view = finder.findRequiredView(source, R.id.nav_right_text,
                "field 'nav_right_text' and method 'clickRightBtn'");
        target.nav_right_text = finder.castView(view, R.id.nav_right_text,
                "field 'nav_right_text'", TextView.class);
        navRightView = view;
        view.setOnClickListener(new WithdrawListNavRightClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target.title = null;
        target.nav_right_text = null;

        // Removing the listener drops the view's hold on the listener, which references this
        // binder and the activity.
        navRightView.setOnClickListener(null);
        navRightView = null;

        this.target = null;
    }
}

/*
 * Binds the title and cart count views of the mall topic detail screen into the activity's fields.
 * It also wires two buttons, one to goToCartPage and one to shareSubject, through debounced
 * listeners. Unbind reverses this.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.hk.seldeno.R;

public class MallTopicsDetailActivityBinding<T extends MallTopicsDetailActivity> implements Unbinder {
    protected T target;

    private View goToCartButton;
    private View shareButton;

    public MallTopicsDetailActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tv_cart_num = finder.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tv_cart_num'", TextView.class);
        View view;
        // The same local view variable is reused for both buttons. Each result is saved to its own
        // field before the next lookup overwrites it.
        view = finder.findRequiredView(source, R.id.btn_go_to_cart, "method 'goToCartPage'");
        goToCartButton = view;
        view.setOnClickListener(new DetailGoToCartListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_share, "method 'shareSubject'");
        shareButton = view;
        view.setOnClickListener(new DetailShareListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbind may run only once. After the first call target is null, and a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.title = null;
        target.tv_cart_num = null;

        // Each button's listener is detached before its reference is dropped.
        goToCartButton.setOnClickListener(null);
        goToCartButton = null;
        shareButton.setOnClickListener(null);
        shareButton = null;

        this.target = null;
    }
}

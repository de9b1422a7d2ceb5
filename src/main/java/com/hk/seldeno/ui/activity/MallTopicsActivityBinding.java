/*
 * Binds the mall topics screen's pager, tab strip and cart count views into the activity's fields,
 * and wires the cart button to goToCartPage. Unbind later clears all of this.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.astuetz.PagerSlidingTabStrip;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.AggViewPager;

public class MallTopicsActivityBinding<T extends MallTopicsActivity> implements Unbinder {
    protected T target;

    private View goToCartButton;

    public MallTopicsActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Each required lookup throws if the id is missing from the layout or the view has the
        // wrong type. The field name string is used in that error message.
        target.mViewPager = finder.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", AggViewPager.class);
        target.mPagerTabStrip = finder.findRequiredViewAsType(source, R.id.pager_tab_strip, "field 'mPagerTabStrip'", PagerSlidingTabStrip.class);
        target.tv_cart_num = finder.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tv_cart_num'", TextView.class);
        View view;
        view = finder.findRequiredView(source, R.id.btn_go_to_cart, "method 'goToCartPage'");
        // The button is kept only so unbind can detach its listener; the activity gets no field
        // for it.
        goToCartButton = view;
        view.setOnClickListener(new MallTopicsGoToCartListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbind may run only once. A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mViewPager = null;
        target.mPagerTabStrip = null;
        target.tv_cart_num = null;

        // Removing the listener drops the button's reference to the listener, which holds this
        // binding and the activity.
        goToCartButton.setOnClickListener(null);
        goToCartButton = null;

        this.target = null;
    }
}

/*
 * Binds the coupon screen's tab strip, pager and switch into the activity's fields, and wires the
 * take-coupon button to a debounced listener; unbind reverses both steps. Every lookup is
 * required, so Butterknife's finder throws if the layout lacks any of the ids. The target field
 * also works as a bound/unbound flag: unbind clears it last, so a second call to unbind throws.
 */
package com.hk.seldeno.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.astuetz.PagerSlidingTabStrip;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.SwitchButton;

import butterknife.internal.Finder;

public class MyCouponActivityBinding<T extends MyCouponActivity> implements Unbinder {

    protected T target;

    /**
     * The button has no field on the activity, so its view is kept here only so that unbind can
     * remove its listener.
     */
    private View takeCouponView;

    public MyCouponActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.pager_tab_strip = finder.findRequiredViewAsType(source, R.id.pager_tab_strip, "field 'pager_tab_strip'", PagerSlidingTabStrip.class);
        target.view_pager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
        target.switch_tab = finder.findRequiredViewAsType(source, R.id.switch_tab, "field 'switch_tab'", SwitchButton.class);
        view = finder.findRequiredView(source, R.id.btn_take_coupon, "method 'goToTakeCouponPage'");
        takeCouponView = view;
        // The listener holds both this binding and the target, so clearing it in unbind removes
        // those references from the button.
        view.setOnClickListener(new CouponButtonClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run. A repeat call throws here instead of failing
        // on a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.pager_tab_strip = null;
        target.view_pager = null;
        target.switch_tab = null;

        takeCouponView.setOnClickListener(null);
        takeCouponView = null;

        this.target = null;
    }
}

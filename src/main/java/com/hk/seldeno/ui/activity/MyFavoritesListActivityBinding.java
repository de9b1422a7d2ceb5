/*
 * Binds the favorites screen's view pager and its tab strip into the activity's fields, and clears
 * them again in unbind. There are no click bindings, so unbind only sets the two fields and the
 * target to null.
 */
package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;

import com.astuetz.PagerSlidingTabStrip;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.AggViewPager;

import butterknife.internal.Finder;

public class MyFavoritesListActivityBinding<T extends MyFavoritesListActivity> implements Unbinder {

    protected T target;

    public MyFavoritesListActivityBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Both lookups are required, so a layout without viewpager or pager_tab_strip makes the
        // constructor throw.
        target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", AggViewPager.class);
        target.mPagerTabStrip = finder.findRequiredViewAsType(source, R.id.pager_tab_strip, "field 'mPagerTabStrip'", PagerSlidingTabStrip.class);
    }

    @Override public void unbind() {
        T target = this.target;
        // A second unbind throws IllegalStateException here rather than a NullPointerException on
        // the fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mViewPager = null;
        target.mPagerTabStrip = null;

        this.target = null;
    }
}

/*
 * Binds the order screen's pager, tab strip and title from its layout into the activity's fields
 * and sets them back to null on unbind; no listeners are attached.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.widget.TextView;

import butterknife.Unbinder;

import com.astuetz.PagerSlidingTabStrip;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.AggViewPager;

import butterknife.internal.Finder;

public class VendorOrderBinder<T extends com.hk.seldeno.vendor.ui.activity.VendorOrderActivity> implements Unbinder {
  protected T target;

  public VendorOrderBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mViewPager = finder.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", AggViewPager.class);
    target.mPagerTabStrip = finder.findRequiredViewAsType(source, R.id.pager_tab_strip, "field 'mPagerTabStrip'", PagerSlidingTabStrip.class);
    target.mTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.mPagerTabStrip = null;
    target.mTitle = null;

    this.target = null;
  }
}

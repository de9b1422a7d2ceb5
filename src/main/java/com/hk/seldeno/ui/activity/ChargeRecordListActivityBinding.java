/*
 * Binds the charge-record list screen's title, view pager and tab strip into
 * ChargeRecordListActivity through ButterKnife. unbind nulls them again. Calling unbind a second
 * time throws, because the target is cleared on the first call.
 */
package com.hk.seldeno.ui.activity;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.Unbinder;

import com.astuetz.PagerSlidingTabStrip;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.AggViewPager;

public class ChargeRecordListActivityBinding<T extends ChargeRecordListActivity> implements Unbinder {
  protected T target;

  public ChargeRecordListActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a layout without title, pager or pager_tab_strip throws while
    // binding, naming the field in the message.
    target.mTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", AggViewPager.class);
    target.mPagerTabStrip = finder.findRequiredViewAsType(source, R.id.pager_tab_strip, "field 'mPagerTabStrip'", PagerSlidingTabStrip.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and that counts as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mViewPager = null;
    target.mPagerTabStrip = null;

    this.target = null;
  }
}

/*
 * Butter Knife view binding for the order screen: the constructor writes the buy button, the tab
 * strip and the view pager found in source into the activity, and unbind nulls them. A missing
 * view makes the constructor throw, and a second unbind throws IllegalStateException.
 */
package com.hk.seldeno.ui.activity;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.internal.Finder;
import butterknife.Unbinder;

import com.astuetz.PagerSlidingTabStrip;
import com.hk.seldeno.R;

public class OtoOOrderActivityBinding<T extends OtoOOrderActivity> implements Unbinder {
  protected T target;

  public OtoOOrderActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.btnBuy = finder.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", ImageView.class);
    target.pagerTabStrip = finder.findRequiredViewAsType(source, R.id.pager_tab_strip, "field 'pagerTabStrip'", PagerSlidingTabStrip.class);
    target.pager = finder.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBuy = null;
    target.pagerTabStrip = null;
    target.pager = null;

    this.target = null;
  }
}

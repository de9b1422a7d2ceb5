/*
 * Binds the relationship screen's AggViewPager, tab strip and filter button into the target
 * activity, and sends filter button clicks to showFilterPop through a debounced listener. unbind
 * reverses the bindings and throws IllegalStateException if called again.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.astuetz.PagerSlidingTabStrip;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.AggViewPager;

public class BaseRelationShipActivityBinding<T extends BaseRelationShipActivity> implements Unbinder {
  protected T target;

  private View filterButtonView;

  public BaseRelationShipActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", AggViewPager.class);
    target.mPagerTabStrip = finder.findRequiredViewAsType(source, R.id.pager_tab_strip, "field 'mPagerTabStrip'", PagerSlidingTabStrip.class);
    // One lookup feeds both the btn_filter field and the click handler; filterButtonView keeps the
    // view so unbind can remove the listener after btn_filter is nulled.
    view = finder.findRequiredView(source, R.id.btn_filter, "field 'btn_filter' and method 'showFilterPop'");
    target.btn_filter = finder.castView(view, R.id.btn_filter, "field 'btn_filter'", TextView.class);
    filterButtonView = view;
    view.setOnClickListener(new ShowFilterPopClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.mPagerTabStrip = null;
    target.btn_filter = null;

    filterButtonView.setOnClickListener(null);
    filterButtonView = null;

    this.target = null;
  }
}

/*
 * Binds the coupon screen's title, tab strip, view pager and title-bar right button to the target
 * activity, and sends right-button clicks to onRightButtonInTitleBarClicked through a debounced
 * listener. unbind nulls the fields, detaches the click listener and clears target, so a second
 * call throws IllegalStateException.
 */
package com.hk.seldeno.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.astuetz.PagerSlidingTabStrip;
import com.hk.seldeno.R;

public class BaseCouponActivityBinding<T extends BaseCouponActivity> implements Unbinder {
  protected T target;

  private View clickableView;

  public BaseCouponActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.pager_tab_strip = finder.findRequiredViewAsType(source, R.id.pager_tab_strip, "field 'pager_tab_strip'", PagerSlidingTabStrip.class);
    target.view_pager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    // One lookup serves both the btn_right field and the click binding; the description string
    // appears in the error Finder raises if the view is missing or of the wrong type.
    view = finder.findRequiredView(source, R.id.nav_right_text, "field 'btn_right' and method 'onRightButtonInTitleBarClicked'");
    target.btn_right = finder.castView(view, R.id.nav_right_text, "field 'btn_right'", TextView.class);
    clickableView = view;
    view.setOnClickListener(new RightButtonClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.pager_tab_strip = null;
    target.view_pager = null;
    target.btn_right = null;

    clickableView.setOnClickListener(null);
    clickableView = null;

    this.target = null;
  }
}

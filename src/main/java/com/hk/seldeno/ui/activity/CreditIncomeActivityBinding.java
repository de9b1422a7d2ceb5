/*
 * Connects the credit-income screen's title, tab strip and view pager to CreditIncomeActivity. It
 * also binds the nav_right_text view to the btn_right field with a debounced listener that opens
 * the recharge page. unbind reverses the field bindings and the listener, and then rejects any
 * further call.
 */
package com.hk.seldeno.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.Unbinder;

import com.astuetz.CustomPagerSlidingTabStrip;
import com.hk.seldeno.R;

public class CreditIncomeActivityBinding<T extends CreditIncomeActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the clickable view so its listener can be removed in unbind after btn_right is nulled.
   */
  private View btnRightView;

  public CreditIncomeActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.pager_tab_strip = finder.findRequiredViewAsType(source, R.id.pager_tab_strip, "field 'pager_tab_strip'", CustomPagerSlidingTabStrip.class);
    target.view_pager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    // The view with id nav_right_text is stored in the field btn_right. The description string
    // names the field and goToRechargePage so a missing view is easy to trace.
    view = finder.findRequiredView(source, R.id.nav_right_text, "field 'btn_right' and method 'goToRechargePage'");
    target.btn_right = finder.castView(view, R.id.nav_right_text, "field 'btn_right'", TextView.class);
    btnRightView = view;
    view.setOnClickListener(new CreditRechargeClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.pager_tab_strip = null;
    target.view_pager = null;
    target.btn_right = null;

    // Clearing the listener breaks the link from the view back to this binding and its activity.
    btnRightView.setOnClickListener(null);
    btnRightView = null;

    this.target = null;
  }
}

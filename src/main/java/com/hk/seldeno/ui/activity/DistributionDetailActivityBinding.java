/*
 * Binds the distribution-detail screen's title, the product and distribution labels, and a right
 * nav text into DistributionDetailActivity. The nav text also gets a debounced listener that calls
 * goStatistics. unbind nulls the fields, removes that listener and clears the target, so binding
 * and unbinding are one-time steps.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.Unbinder;

import com.hk.seldeno.R;

public class DistributionDetailActivityBinding<T extends DistributionDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so the listener can be removed in unbind even after nav_right_tv has been set to null.
   */
  private View navRightView;

  public DistributionDetailActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.navigation_title = finder.findRequiredViewAsType(source, R.id.navigation_title, "field 'navigation_title'", TextView.class);
    // One required lookup fills nav_right_tv, stores the reference and registers the click. A
    // missing nav_right_tv throws with a message naming goStatistics.
    view = finder.findRequiredView(source, R.id.nav_right_tv, "field 'nav_right_tv' and method 'goStatistics'");
    target.nav_right_tv = finder.castView(view, R.id.nav_right_tv, "field 'nav_right_tv'", TextView.class);
    navRightView = view;
    view.setOnClickListener(new DistributionStatisticsClickListener(this, target));
    // The four labels below only display data and get no listeners.
    target.good_name_txt = finder.findRequiredViewAsType(source, R.id.good_name_txt, "field 'good_name_txt'", TextView.class);
    target.good_price_txt = finder.findRequiredViewAsType(source, R.id.good_price_txt, "field 'good_price_txt'", TextView.class);
    target.distribution_num_txt = finder.findRequiredViewAsType(source, R.id.distribution_num_txt, "field 'distribution_num_txt'", TextView.class);
    target.distribution_point_txt = finder.findRequiredViewAsType(source, R.id.distribution_point_txt, "field 'distribution_point_txt'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks a binding that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.navigation_title = null;
    target.nav_right_tv = null;
    target.good_name_txt = null;
    target.good_price_txt = null;
    target.distribution_num_txt = null;
    target.distribution_point_txt = null;

    // Removing the listener releases the reference back to this binding and the activity.
    navRightView.setOnClickListener(null);
    navRightView = null;

    this.target = null;
  }
}

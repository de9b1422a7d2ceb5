/*
 * Binds the account-filter popup's three filter text views from source and hooks each to a
 * debounced listener that calls the matching popup method. The views are kept so unbind can detach
 * their listeners and clear the popup's fields. unbind may run once, and a second call throws
 * IllegalStateException.
 */
package com.hk.seldeno.ui.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.hk.seldeno.R;

public class FilterAccountBinder<T extends FilterAccountPopWindow> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listeners.
   */
  private View allView;

  private View weixinView;

  private View mobileView;

  public FilterAccountBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the description string names the field and method in the error.
    view = finder.findRequiredView(source, R.id.tv_filter_all, "field 'tv_filter_all' and method 'tvFilterAll'");
    // Fails if the view is not a TextView.
    target.tv_filter_all = finder.castView(view, R.id.tv_filter_all, "field 'tv_filter_all'", TextView.class);
    allView = view;
    view.setOnClickListener(new FilterAllClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_filter_weixin, "field 'tv_filter_weixin' and method 'tvFilterWeiXin'");
    target.tv_filter_weixin = finder.castView(view, R.id.tv_filter_weixin, "field 'tv_filter_weixin'", TextView.class);
    weixinView = view;
    view.setOnClickListener(new FilterWeiXinClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_filter_mobile, "field 'tv_filter_mobile' and method 'tvFilterMobile'");
    target.tv_filter_mobile = finder.castView(view, R.id.tv_filter_mobile, "field 'tv_filter_mobile'", TextView.class);
    mobileView = view;
    view.setOnClickListener(new FilterMobileClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_filter_all = null;
    target.tv_filter_weixin = null;
    target.tv_filter_mobile = null;

    // Once the listeners are detached, clicks no longer reach the popup after unbinding.
    allView.setOnClickListener(null);
    allView = null;
    weixinView.setOnClickListener(null);
    weixinView = null;
    mobileView.setOnClickListener(null);
    mobileView = null;

    this.target = null;
  }
}

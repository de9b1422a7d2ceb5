/*
 * ButterKnife-style view binding for StoreFragment. The constructor looks up each required view
 * through the Finder, stores it in the fragment's fields and attaches a debounced listener to the
 * five clickable views, all of which forward to StoreFragment.onClick. unbind undoes all of this
 * and works only once.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.RoundAngleImageView;

public class StoreFragmentBinding<T extends StoreFragment> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here, apart from the fragment's fields, so unbind can still
   * detach their listeners after nulling those fields.
   */
  private View focusStoreView;

  private View comprehensiveView;

  private View salesVolumeView;

  private View priceLayout;

  private View newProductView;

  /**
   * The findRequired lookups throw when an id is missing or has the wrong type, so a layout
   * lacking any of these views fails here at bind time.
   */
  public StoreFragmentBinding(final T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    target.ivStoreHeadBg = finder.findRequiredViewAsType(source, R.id.iv_store_head_bg, "field 'ivStoreHeadBg'", ImageView.class);
    target.ivStoreHead = finder.findRequiredViewAsType(source, R.id.iv_store_head, "field 'ivStoreHead'", RoundAngleImageView.class);
    target.tvStoreName = finder.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStoreFocusNum = finder.findRequiredViewAsType(source, R.id.tv_store_focus_num, "field 'tvStoreFocusNum'", TextView.class);
    // For each clickable view the plain View is fetched first. The same object is then cast into
    // the typed field, kept for unbind and given its listener. The description string names both
    // the field and onClick for error messages.
    View view = finder.findRequiredView(source, R.id.tv_focus_store, "field 'tvFocusStore' and method 'onClick'");
    target.tvFocusStore = finder.castView(view, R.id.tv_focus_store, "field 'tvFocusStore'", TextView.class);
    focusStoreView = view;
    view.setOnClickListener(new FocusStoreClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_comprehensive, "field 'tvComprehensive' and method 'onClick'");
    target.tvComprehensive = finder.castView(view, R.id.tv_comprehensive, "field 'tvComprehensive'", TextView.class);
    comprehensiveView = view;
    view.setOnClickListener(new ComprehensiveClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_sales_volume, "field 'tvSalesVolume' and method 'onClick'");
    target.tvSalesVolume = finder.castView(view, R.id.tv_sales_volume, "field 'tvSalesVolume'", TextView.class);
    salesVolumeView = view;
    view.setOnClickListener(new SalesVolumeClickListener(this, target));
    // tvPrice and ivPriceArrow get no listener; price clicks are wired on ll_price instead.
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivPriceArrow = finder.findRequiredViewAsType(source, R.id.iv_price_arrow, "field 'ivPriceArrow'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onClick'");
    target.llPrice = finder.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    priceLayout = view;
    view.setOnClickListener(new PriceClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_new_product, "field 'tvNewProduct' and method 'onClick'");
    target.tvNewProduct = finder.castView(view, R.id.tv_new_product, "field 'tvNewProduct'", TextView.class);
    newProductView = view;
    view.setOnClickListener(new NewProductClickListener(this, target));
    target.store_privilege_info = finder.findRequiredViewAsType(source, R.id.store_privilege_info, "field 'store_privilege_info'", TextView.class);
    // This container is stored as a plain View, so no cast is made.
    target.store_privilege_info_container = finder.findRequiredView(source, R.id.store_privilege_info_container, "field 'store_privilege_info_container'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivStoreHeadBg = null;
    target.ivStoreHead = null;
    target.tvStoreName = null;
    target.tvStoreFocusNum = null;
    target.tvFocusStore = null;
    target.tvComprehensive = null;
    target.tvSalesVolume = null;
    target.tvPrice = null;
    target.ivPriceArrow = null;
    target.llPrice = null;
    target.tvNewProduct = null;
    target.store_privilege_info = null;
    target.store_privilege_info_container = null;

    // Clearing listeners drops the views' links to the listener objects, which hold both this
    // binding and the fragment.
    focusStoreView.setOnClickListener(null);
    focusStoreView = null;
    comprehensiveView.setOnClickListener(null);
    comprehensiveView = null;
    salesVolumeView.setOnClickListener(null);
    salesVolumeView = null;
    priceLayout.setOnClickListener(null);
    priceLayout = null;
    newProductView.setOnClickListener(null);
    newProductView = null;

    this.target = null;
  }
}

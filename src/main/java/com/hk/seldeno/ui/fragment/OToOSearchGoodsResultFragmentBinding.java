/*
 * Butter Knife view binding for OToOSearchGoodsResultFragment. The constructor finds the sort
 * tabs, the price text and the price arrow views in the given source and stores them on the
 * target's fields. Each of the four tabs gets a debounced listener that calls the matching sort
 * method. The clickable views are also kept here so that unbind can detach their listeners; unbind
 * then clears the target's fields so the fragment stops holding the views.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import com.hk.seldeno.R;

public class OToOSearchGoodsResultFragmentBinding<T extends OToOSearchGoodsResultFragment> implements Unbinder {
  protected T target;

  private View tabGeneralView;

  private View tabSaleNumView;

  private View tabNewProductView;

  private View tabPriceView;

  public OToOSearchGoodsResultFragmentBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the source. The description string names
    // the field and method for that error.
    view = finder.findRequiredView(source, R.id.tab_general, "field 'tab_general' and method 'sortByGeneral'");
    target.tab_general = view;
    tabGeneralView = view;
    view.setOnClickListener(new SortByGeneralClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tab_sale_num, "field 'tab_sale_num' and method 'sortBySaleNum'");
    target.tab_sale_num = view;
    tabSaleNumView = view;
    view.setOnClickListener(new SortBySaleNumClickListener(this, target));
    target.tab_price_text = finder.findRequiredView(source, R.id.tab_price_text, "field 'tab_price_text'");
    view = finder.findRequiredView(source, R.id.tab_new_goods, "field 'tab_new_product' and method 'sortByProduct'");
    target.tab_new_product = view;
    tabNewProductView = view;
    view.setOnClickListener(new SortByProductClickListener(this, target));
    target.price_ascend = finder.findRequiredView(source, R.id.price_ascend, "field 'price_ascend'");
    target.price_descend = finder.findRequiredView(source, R.id.price_descend, "field 'price_descend'");
    // The price tab is bound only for its click handler, so no field on the target receives this
    // view.
    view = finder.findRequiredView(source, R.id.tab_price, "method 'sortByPrice'");
    tabPriceView = view;
    view.setOnClickListener(new SortByPriceClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Only fields that the constructor assigned on the target are nulled here.
    target.tab_general = null;
    target.tab_sale_num = null;
    target.tab_price_text = null;
    target.tab_new_product = null;
    target.price_ascend = null;
    target.price_descend = null;

    tabGeneralView.setOnClickListener(null);
    tabGeneralView = null;
    tabSaleNumView.setOnClickListener(null);
    tabSaleNumView = null;
    tabNewProductView.setOnClickListener(null);
    tabNewProductView = null;
    tabPriceView.setOnClickListener(null);
    tabPriceView = null;

    this.target = null;
  }
}

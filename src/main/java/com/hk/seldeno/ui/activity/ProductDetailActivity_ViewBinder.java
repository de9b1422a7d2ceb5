/*
 * ButterKnife entry point for ProductDetailActivity that returns a ProductDetailViewBinder built
 * from the target, finder and source.
 */
package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProductDetailActivity_ViewBinder implements ViewBinder<ProductDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, ProductDetailActivity target, Object source) {
    return new ProductDetailViewBinder<>(target, finder, source);
  }
}

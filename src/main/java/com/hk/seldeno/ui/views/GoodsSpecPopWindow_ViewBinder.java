/*
 * Hands ButterKnife a GoodsSpecBinder for a GoodsSpecPopWindow, built from the target, the finder
 * and the source view.
 */
package com.hk.seldeno.ui.views;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;
import butterknife.Unbinder;

/**
 * 商品规格弹窗的 ViewBinder，用于创建绑定实现类。
 */
public final class GoodsSpecPopWindow_ViewBinder implements ViewBinder<GoodsSpecPopWindow> {

  @Override
  public Unbinder bind(Finder finder, GoodsSpecPopWindow target, Object source) {
    return new GoodsSpecBinder<>(target, finder, source);
  }
}

package com.hk.seldeno.ui.views;

import binding.ViewBinder;
import binding.ViewFinder;
import butterknife.Unbinder;

/**
 * 商品规格弹窗的 ViewBinder，用于创建绑定实现类。
 */
public final class GoodsSpecPopWindow_ViewBinder implements ViewBinder<GoodsSpecPopWindow> {

  @Override
  public Unbinder bind(ViewFinder finder, GoodsSpecPopWindow target, Object source) {
    // Hands the target, finder and source to GoodsSpecBinder, which does the actual binding.
    return new GoodsSpecBinder<>(target, finder, source);
  }
}

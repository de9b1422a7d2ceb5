package com.hk.seldeno.ui.views;

import binding.ViewBinder;
import binding.ViewFinder;
import butterknife.Unbinder;

/**
 * 过滤账号弹窗的 ViewBinder，用于创建绑定实现类。
 */
public final class FilterAccountPopWindow_ViewBinder implements ViewBinder<FilterAccountPopWindow> {

  @Override
  public Unbinder bind(ViewFinder finder, FilterAccountPopWindow target, Object source) {
    // Hands the target, finder and source to FilterAccountBinder, which does the actual binding.
    return new FilterAccountBinder<>(target, finder, source);
  }
}

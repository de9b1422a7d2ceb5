/*
 * Hands ButterKnife a FilterAccountBinder for a FilterAccountPopWindow, built from the target, the
 * finder and the source view.
 */
package com.hk.seldeno.ui.views;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;
import butterknife.Unbinder;

/**
 * 过滤账号弹窗的 ViewBinder，用于创建绑定实现类。
 */
public final class FilterAccountPopWindow_ViewBinder implements ViewBinder<FilterAccountPopWindow> {

  @Override
  public Unbinder bind(Finder finder, FilterAccountPopWindow target, Object source) {
    return new FilterAccountBinder<>(target, finder, source);
  }
}

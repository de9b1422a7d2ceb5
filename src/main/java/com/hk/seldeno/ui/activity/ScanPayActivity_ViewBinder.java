/*
 * ButterKnife view binder for ScanPayActivity: it resolves the Context, Resources and Theme from
 * the source and hands them to ScanPayActivity_ViewBinding, whose Unbinder releases the bindings.
 */
package com.hk.seldeno.ui.activity;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScanPayActivity_ViewBinder implements ViewBinder<ScanPayActivity> {
  @Override
  public Unbinder bind(Finder finder, ScanPayActivity activity,
      Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new ScanPayActivity_ViewBinding<>(activity, finder, source, res, theme);
  }
}

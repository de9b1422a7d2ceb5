/*
 * Binds a BaseOToOPayActivity for ButterKnife: it gets the context from the source, reads its
 * resources and theme, and returns a BaseOToOPayActivityBinding built from them, the target and
 * the finder as the Unbinder.
 */
package com.hk.seldeno.ui.activity;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaseOToOPayActivity_ViewBinder implements ViewBinder<BaseOToOPayActivity> {
  @Override
  public Unbinder bind(final Finder finder,
      final BaseOToOPayActivity target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new BaseOToOPayActivityBinding<BaseOToOPayActivity>(target, finder, source, res, theme);
  }
}

/*
 * Connects ButterKnife to OToOPayActivity. The source's context supplies the Resources and Theme,
 * which OToOPayActivityBinding receives along with the target, finder and source, and that binding
 * is returned as the Unbinder.
 */
package com.hk.seldeno.ui.activity;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OToOPayActivity_ViewBinder implements ViewBinder<OToOPayActivity> {
  @Override
  public Unbinder bind(Finder finder, OToOPayActivity target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new OToOPayActivityBinding<>(target, finder, source, res, theme);
  }
}

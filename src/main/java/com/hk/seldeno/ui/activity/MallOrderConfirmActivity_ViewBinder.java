/*
 * Binds MallOrderConfirmActivity's views by taking Context, Resources and Theme from the finder's
 * source and passing them with the target to MallOrderConfirmBinding, which is returned as the
 * Unbinder.
 */
package com.hk.seldeno.ui.activity;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MallOrderConfirmActivity_ViewBinder implements ViewBinder<MallOrderConfirmActivity> {
  @Override
  public Unbinder bind(Finder finder, MallOrderConfirmActivity target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new MallOrderConfirmBinding<>(target, finder, source, res, theme);
  }
}

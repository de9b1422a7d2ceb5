/*
 * ButterKnife binder for this fragment: bind wraps target, finder and source in a DialogBinding
 * and returns it as the Unbinder.
 */
package com.hk.seldeno.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MJSActivityDetailDialogFragment_ViewBinder implements ViewBinder<MJSActivityDetailDialogFragment> {
  @Override
  public Unbinder bind(Finder finder, MJSActivityDetailDialogFragment target, Object source) {
    return new DialogBinding<>(target, finder, source);
  }
}

/*
 * ButterKnife binder for the content adapter's ViewHolder: bind passes target, finder and source
 * to a ContentViewHolderBinding and returns it as the Unbinder.
 */
package com.hk.seldeno.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MJSActivityDetailDialogFragment$ContentAdapter$ViewHolder_ViewBinder implements ViewBinder<MJSActivityDetailDialogFragment.ContentAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MJSActivityDetailDialogFragment.ContentAdapter.ViewHolder target, Object source) {
    return new ContentViewHolderBinding<>(target, finder, source);
  }
}

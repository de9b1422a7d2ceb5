/*
 * Lets Butter Knife bind ComfirmConsumeActivity: bind wraps the target, finder and source in a
 * ComfirmConsumeActivityBinding and returns it as the Unbinder.
 */
package com.hk.seldeno.ui.activity;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;
import butterknife.Unbinder;

public final class ComfirmConsumeActivity_ViewBinder implements ViewBinder<ComfirmConsumeActivity> {
  @Override
  public Unbinder bind(Finder finder, ComfirmConsumeActivity target, Object source) {
    return new ComfirmConsumeActivityBinding<>(target, finder, source);
  }
}

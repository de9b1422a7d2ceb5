/*
 * Binds the navigation_title text view of PinTuanRulesActivity and nulls it again on unbind.
 * Construction throws if the id is absent from source.
 */
package com.hk.seldeno.ui.activity;

import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;

import com.hk.seldeno.R;

public class PinTuanRulesActivity_ViewBinding<T extends PinTuanRulesActivity> implements Unbinder {
  protected T target;

  public PinTuanRulesActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.navigation_title = finder.findRequiredViewAsType(source, R.id.navigation_title, "field 'navigation_title'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind finds the target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.navigation_title = null;

    // Set to null last, so the check above can detect that the binding was already cleared.
    this.target = null;
  }
}

/*
 * Fills ChoosePayPasswordFreeAmountActivity's title and item_container fields from the layout with
 * required ButterKnife lookups. unbind clears the fields and then the target.
 */
package com.hk.seldeno.ui.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.Unbinder;

import com.hk.seldeno.R;

public class ChoosePayPasswordFreeAmountActivityBinding<T extends ChoosePayPasswordFreeAmountActivity> implements Unbinder {
  protected T target;

  public ChoosePayPasswordFreeAmountActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // A missing item_container id throws here, so the activity never sees a null container after
    // binding.
    target.item_container = finder.findRequiredViewAsType(source, R.id.item_container, "field 'item_container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.item_container = null;

    this.target = null;
  }
}

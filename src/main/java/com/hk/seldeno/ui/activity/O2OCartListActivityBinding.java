/*
 * Butter Knife view binding for the cart list screen: the constructor writes the list view and the
 * title found in source into the activity, and unbind nulls them again. Calling unbind twice
 * throws IllegalStateException, because the first call clears target.
 */
package com.hk.seldeno.ui.activity;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.Unbinder;

import com.hk.seldeno.R;

public class O2OCartListActivityBinding<T extends O2OCartListActivity> implements Unbinder {
  protected T target;

  public O2OCartListActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mCartListView = finder.findRequiredViewAsType(source, R.id.cart_list, "field 'mCartListView'", ListView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCartListView = null;
    target.title = null;

    this.target = null;
  }
}

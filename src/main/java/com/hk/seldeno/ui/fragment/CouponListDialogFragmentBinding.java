/*
 * Binds CouponListDialogFragment's root_view and list_view fields and its close button, which
 * calls close through CouponListCloseClickListener. unbind clears these references and throws if
 * the bindings were already cleared.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;

import com.hk.seldeno.R;

public class CouponListDialogFragmentBinding<T extends CouponListDialogFragment> implements Unbinder {
  protected T target;

  private View closeButton;

  public CouponListDialogFragmentBinding(final T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found in the source; the quoted text names the
    // field in that error message.
    target.root_view = finder.findRequiredView(source, R.id.root_view, "field 'root_view'");
    target.list_view = finder.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", ListView.class);
    view = finder.findRequiredView(source, R.id.pop_close, "method 'close'");
    closeButton = view;
    view.setOnClickListener(new CouponListCloseClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.root_view = null;
    target.list_view = null;

    // The listener holds the fragment, so it is detached before the button reference is dropped.
    closeButton.setOnClickListener(null);
    closeButton = null;

    this.target = null;
  }
}

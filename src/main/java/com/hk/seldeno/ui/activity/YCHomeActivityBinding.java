/*
 * Binds the home activity's list, pull-to-refresh frame and search bar. The constructor fills the
 * target's fields and attaches the search listener; unbind clears those fields, detaches the
 * listener and drops the target. A second call to unbind throws IllegalStateException.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;

import com.hk.seldeno.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class YCHomeActivityBinding<T extends YCHomeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept privately because the target has no field for the search bar, yet unbind must still
   * detach its listener.
   */
  private View searchBarView;

  public YCHomeActivityBinding(T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    View view;
    target.list_view = finder.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", ListView.class);
    target.mPtrFrameLayout = finder.findRequiredViewAsType(source, R.id.ptr_frame, "field 'mPtrFrameLayout'", PtrClassicFrameLayout.class);
    view = finder.findRequiredView(source, R.id.btn_search_bar, "method 'searchOnclick'");
    searchBarView = view;
    view.setOnClickListener(new SearchBarClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list_view = null;
    target.mPtrFrameLayout = null;

    searchBarView.setOnClickListener(null);
    searchBarView = null;

    this.target = null;
  }
}

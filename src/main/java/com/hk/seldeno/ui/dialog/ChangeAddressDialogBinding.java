/*
 * Wires ChangeAddressDialogFragment to its layout. The constructor finds the province, city and
 * area wheels by id and stores them in the fragment. It attaches debounced listeners: cancel calls
 * dismiss() and sure calls selectCurrentAddress(). unbind clears those fields and listeners and
 * may run only once.
 */
package com.hk.seldeno.ui.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.hk.seldeno.R;

import butterknife.internal.Finder;

import kankan.wheel.widget.WheelView;

public class ChangeAddressDialogBinding<T extends ChangeAddressDialogFragment> implements Unbinder {
  protected T target;

  private View cancelView;

  private View sureView;

  public ChangeAddressDialogBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mProvince = finder.findOptionalViewAsType(source, R.id.id_province, "field 'mProvince'", WheelView.class);
    target.mCity = finder.findOptionalViewAsType(source, R.id.id_city, "field 'mCity'", WheelView.class);
    target.mArea = finder.findOptionalViewAsType(source, R.id.id_area, "field 'mArea'", WheelView.class);
    View view;
    view = finder.findOptionalView(source, R.id.btn_myinfo_cancel);
    cancelView = view;
    view.setOnClickListener(new DismissClickListener2(this, target));
    // Both button views are kept here rather than in the fragment, so that unbind can detach their
    // listeners later.
    view = finder.findOptionalView(source, R.id.btn_myinfo_sure);
    sureView = view;
    view.setOnClickListener(new SelectAddressClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mProvince = null;
    target.mCity = null;
    target.mArea = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;

    this.target = null;
  }
}

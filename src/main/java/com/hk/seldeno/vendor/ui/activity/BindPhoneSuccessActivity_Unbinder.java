/*
 * Binds the phone-number TextView of a BindPhoneSuccessActivity through the ButterKnife Finder
 * when constructed; unbind clears that field and the held target.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.hk.seldeno.R;

public class BindPhoneSuccessActivity_Unbinder<T extends BindPhoneSuccessActivity> implements Unbinder {
  protected T target;

  public BindPhoneSuccessActivity_Unbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_phone = null;

    this.target = null;
  }
}

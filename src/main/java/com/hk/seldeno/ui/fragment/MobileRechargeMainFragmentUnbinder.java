/*
 * Binds the recharge fragment's views from a layout source. The constructor looks up each required
 * view by id, stores it in the matching fragment field and attaches debounced click listeners to
 * the delete icon and the confirm button. unbind reverses this by clearing every field and
 * listener, and it may be called only once per binder.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import butterknife.Unbinder;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.ModuleGrid;

public class MobileRechargeMainFragmentUnbinder<T extends MobileRechargeMainFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  protected T target;

  /**
   * Kept so unbind can detach the listener even after the fragment's field has been cleared.
   */
  private View accountDelView;

  private View confirmView;

  public MobileRechargeMainFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing from the source, so the layout and these
    // fields must stay in step.
    target.et_phone_number = finder.findRequiredViewAsType(source, R.id.et_phone_number, "field 'et_phone_number'", EditText.class);
    // The view is fetched untyped first so the same View can be cast into the field and also
    // receive the click listener.
    view = finder.findRequiredView(source, R.id.account_del_imageView, "field 'account_del_imageView' and method 'onClick'");
    target.account_del_imageView = finder.castView(view, R.id.account_del_imageView, "field 'account_del_imageView'", ImageView.class);
    accountDelView = view;
    view.setOnClickListener(new AccountDelClickListener2(this, target));
    target.ll_mobile_info = finder.findRequiredViewAsType(source, R.id.ll_mobile_info, "field 'll_mobile_info'", LinearLayout.class);
    target.tvPhoneArea = finder.findRequiredViewAsType(source, R.id.tv_phone_area, "field 'tvPhoneArea'", TextView.class);
    target.tvPhoneMsg = finder.findRequiredViewAsType(source, R.id.tv_phone_msg, "field 'tvPhoneMsg'", TextView.class);
    target.rechargeGridView = finder.findRequiredViewAsType(source, R.id.mobile_recharge_grid, "field 'rechargeGridView'", ModuleGrid.class);
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onClick'");
    target.btn_confirm = finder.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new ConfirmClickListener2(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_phone_number = null;
    target.account_del_imageView = null;
    target.ll_mobile_info = null;
    target.tvPhoneArea = null;
    target.tvPhoneMsg = null;
    target.rechargeGridView = null;
    target.btn_confirm = null;

    // Removing the listeners drops the views' references to this binder and the fragment.
    accountDelView.setOnClickListener(null);
    accountDelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    this.target = null;
  }
}

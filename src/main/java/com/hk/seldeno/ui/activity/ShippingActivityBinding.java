/*
 * ButterKnife view binding for ShippingActivity. The constructor looks up each required view by id
 * and writes it into the activity's fields. The logistics and submit-shipping views also get
 * debounced click listeners, and their views are kept so unbind can detach them. unbind nulls
 * every bound field and listener and may be called only once.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;

import butterknife.internal.Finder;

public class ShippingActivityBinding<T extends ShippingActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on the logistics view.
   */
  private View logisticsView;

  private View submitShippingView;

  public ShippingActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is absent from the layout, so every
    // bound view must exist in the inflated layout.
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvSalerAddress = finder.findRequiredViewAsType(source, R.id.tv_saler_address, "field 'tvSalerAddress'", TextView.class);
    View view;
    // Clickable views are first fetched untyped so the same View can be both cast into the field
    // and given a listener.
    view = finder.findRequiredView(source, R.id.tv_logistics, "field 'tvLogistics' and method 'onClick'");
    target.tvLogistics = finder.castView(view, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    logisticsView = view;
    // The listener forwards the click to the activity's onClick.
    view.setOnClickListener(new LogisticsClickListener(this, target));
    target.etLogisticsNo = finder.findRequiredViewAsType(source, R.id.et_logistics_no, "field 'etLogisticsNo'", EditText.class);
    target.etSippingDesc = finder.findRequiredViewAsType(source, R.id.et_sipping_desc, "field 'etSippingDesc'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_submit_shipping, "field 'btnSubmitShipping' and method 'onClick'");
    target.btnSubmitShipping = finder.castView(view, R.id.btn_submit_shipping, "field 'btnSubmitShipping'", Button.class);
    submitShippingView = view;
    // Shares the activity's onClick with the logistics view, so onClick must check which view was
    // clicked.
    view.setOnClickListener(new SubmitShippingClickListener(this, target));
    target.llSubmitButton = finder.findRequiredViewAsType(source, R.id.ll_submit_button, "field 'llSubmitButton'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of failing on the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.tvSalerAddress = null;
    target.tvLogistics = null;
    target.etLogisticsNo = null;
    target.etSippingDesc = null;
    target.btnSubmitShipping = null;
    target.llSubmitButton = null;

    // Listeners are detached so the views no longer reference the listeners, which hold the
    // activity.
    logisticsView.setOnClickListener(null);
    logisticsView = null;
    submitShippingView.setOnClickListener(null);
    submitShippingView = null;

    this.target = null;
  }
}

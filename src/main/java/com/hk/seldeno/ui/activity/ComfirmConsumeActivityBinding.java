/*
 * Binds the consume-confirmation screen's nav button and its order and consume labels into
 * ComfirmConsumeActivity through ButterKnife, and attaches a debounced listener that calls exit.
 * unbind nulls every field, detaches the listener and clears the target, in that order. The target
 * also serves as the marker that rejects a second unbind.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.Unbinder;

import com.hk.seldeno.R;

public class ComfirmConsumeActivityBinding<T extends ComfirmConsumeActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the nav_right view for unbind, because target.navRight is already null by the time the
   * listener is removed.
   */
  private View navRightView;

  public ComfirmConsumeActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A single lookup serves as the typed navRight field, the kept reference and the click source.
    // The description names both the field and the exit method for the error raised when the view
    // is missing.
    view = finder.findRequiredView(source, R.id.nav_right, "field 'navRight' and method 'exit'");
    target.navRight = finder.castView(view, R.id.nav_right, "field 'navRight'", TextView.class);
    navRightView = view;
    view.setOnClickListener(new ComfirmConsumeExitClickListener(this, target));
    // The remaining labels are display-only, so they are only looked up and cast, with no
    // listener.
    target.orderSn1 = finder.findRequiredViewAsType(source, R.id.order_sn1, "field 'orderSn1'", TextView.class);
    target.consumeSn1 = finder.findRequiredViewAsType(source, R.id.consume_sn1, "field 'consumeSn1'", TextView.class);
    target.consumeData1 = finder.findRequiredViewAsType(source, R.id.consume_data1, "field 'consumeData1'", TextView.class);
    target.consumeSum1 = finder.findRequiredViewAsType(source, R.id.consume_sum1, "field 'consumeSum1'", TextView.class);
    target.buyCount1 = finder.findRequiredViewAsType(source, R.id.buy_count1, "field 'buyCount1'", TextView.class);
    target.sureConsumeGetPoint1 = finder.findRequiredViewAsType(source, R.id.sure_consume_get_point1, "field 'sureConsumeGetPoint1'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind on an already-cleared binding throws here instead of failing on a null view below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.navRight = null;
    target.orderSn1 = null;
    target.consumeSn1 = null;
    target.consumeData1 = null;
    target.consumeSum1 = null;
    target.buyCount1 = null;
    target.sureConsumeGetPoint1 = null;

    // Detaching the click listener keeps the view from holding this binding and the activity after
    // unbinding.
    navRightView.setOnClickListener(null);
    navRightView = null;

    this.target = null;
  }
}

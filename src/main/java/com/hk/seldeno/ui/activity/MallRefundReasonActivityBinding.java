/*
 * Binds the refund-request screen's views onto a MallRefundReasonActivity and wires five of them
 * to debounced click listeners. Each clickable view is found once, cast into its field and also
 * kept in a private field here, so unbind can detach its listener later. The remaining views are
 * only looked up and assigned. unbind nulls the activity's fields, removes each listener and then
 * clears target; a second call throws.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.hk.seldeno.R;

public class MallRefundReasonActivityBinding<T extends MallRefundReasonActivity> implements Unbinder {
  protected T target;

  /**
   * These hold the same views as tvMinus, tvAdd, tvRefundReason, tv_add_img and btnSubmit, but
   * stay reachable here after the activity's fields are nulled.
   */
  private View minusClickView;
  private View addClickView;
  private View reasonClickView;
  private View addImgClickView;
  private View submitClickView;

  public MallRefundReasonActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_refund_state = finder.findRequiredViewAsType(source, R.id.tv_refund_state, "field 'tv_refund_state'", TextView.class);
    // findRequiredView followed by castView lets one lookup serve both the field and the listener.
    // The description also names method 'onClick', so a missing view's error mentions both uses.
    view = finder.findRequiredView(source, R.id.tv_minus, "field 'tvMinus' and method 'onClick'");
    target.tvMinus = finder.castView(view, R.id.tv_minus, "field 'tvMinus'", TextView.class);
    minusClickView = view;
    // Each of the five listeners set here forwards the clicked view to target.onClick, so the
    // activity must tell the views apart by the view it receives.
    view.setOnClickListener(new RefundMinusClickListener(this, target));
    target.tvGoodsNum = finder.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    addClickView = view;
    view.setOnClickListener(new RefundAddClickListener(this, target));
    target.tvRefundMoney = finder.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_refund_reason, "field 'tvRefundReason' and method 'onClick'");
    target.tvRefundReason = finder.castView(view, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
    reasonClickView = view;
    view.setOnClickListener(new RefundReasonClickListener(this, target));
    target.etRefundContent = finder.findRequiredViewAsType(source, R.id.et_refund_content, "field 'etRefundContent'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_add_img, "field 'tv_add_img' and method 'onClick'");
    target.tv_add_img = finder.castView(view, R.id.tv_add_img, "field 'tv_add_img'", TextView.class);
    addImgClickView = view;
    view.setOnClickListener(new RefundAddImgClickListener(this, target));
    target.llCommentImg = finder.findRequiredViewAsType(source, R.id.ll_comment_img, "field 'llCommentImg'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitClickView = view;
    view.setOnClickListener(new RefundSubmitClickListener(this, target));
    target.llSubmitButton = finder.findRequiredViewAsType(source, R.id.ll_submit_button, "field 'llSubmitButton'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.tv_refund_state = null;
    target.tvMinus = null;
    target.tvGoodsNum = null;
    target.tvAdd = null;
    target.tvRefundMoney = null;
    target.tvRefundReason = null;
    target.etRefundContent = null;
    target.tv_add_img = null;
    target.llCommentImg = null;
    target.btnSubmit = null;
    target.llSubmitButton = null;

    // Nulling each listener drops the view's hold on it, and that listener holds both this binding
    // and the activity.
    minusClickView.setOnClickListener(null);
    minusClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;
    reasonClickView.setOnClickListener(null);
    reasonClickView = null;
    addImgClickView.setOnClickListener(null);
    addImgClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;

    // Cleared last so a repeated unbind hits the guard.
    this.target = null;
  }
}

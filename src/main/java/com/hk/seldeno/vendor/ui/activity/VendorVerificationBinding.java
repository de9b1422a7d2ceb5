/*
 * Binds the verification screen's code input, title and two layout rows into the activity. The
 * scan row, the clear row, the verify button and the ten digit keys each get their own listener.
 * The clear row is the only view with both a click and a long-click listener. unbind clears the
 * four activity fields, detaches every listener and throws if called again.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;

import butterknife.internal.Finder;

public class VendorVerificationBinding<T extends VendorVerificationActivity> implements Unbinder  {
  /**
   * Null after unbind; the guard in unbind relies on this.
   */
  protected T target;

  /**
   * References kept for unbind; the verify button and the digit keys have no activity field, so
   * these are their only handles here.
   */
  private View scanVerificationView;

  private View clearPasswordView;

  private View verifyButtonView;

  private View zeroView;

  private View oneView;

  private View twoView;

  private View threeView;

  private View fourView;

  private View fiveView;

  private View sixView;

  private View sevenView;

  private View eightView;

  private View nineView;

  public VendorVerificationBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException with the quoted description, so the layout must
    // define every id looked up here.
    target.input_consume_code = finder.findRequiredViewAsType(source, R.id.edit_input_code, "field 'input_consume_code'", EditText.class);
    view = finder.findRequiredView(source, R.id.layout_scan_verification, "field 'layout_scan_verification' and method 'clickScanVerification'");
    // Stored as a plain View without castView, so any view type is accepted for this field.
    target.layout_scan_verification = view;
    scanVerificationView = view;
    scanVerificationView.setOnClickListener(new ScanVerificationClickListener(this, target));
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The description names one field and two methods because this view gets both a click listener
    // and a long-click listener below.
    view = finder.findRequiredView(source, R.id.layout_clear_password, "field 'layout_clear_password', method 'clearPassword', and method 'onLongClick'");
    target.layout_clear_password = view;
    clearPasswordView = view;
    clearPasswordView.setOnClickListener(new ClearPasswordClickListener(this, target));
    clearPasswordView.setOnLongClickListener(new VerificationLongClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_verify, "method 'clickBtnVerify'");
    verifyButtonView = view;
    verifyButtonView.setOnClickListener(new VerifyClickListener(this, target));
    // The ten digit keys are bound in order from zero to nine, each to its own listener class, and
    // none has a field in the activity.
    view = finder.findRequiredView(source, R.id.zero, "method 'clickNumZero'");
    zeroView = view;
    zeroView.setOnClickListener(new KeyZeroClickListener(this, target));
    view = finder.findRequiredView(source, R.id.one, "method 'clickNumOne'");
    oneView = view;
    oneView.setOnClickListener(new KeyOneClickListener(this, target));
    view = finder.findRequiredView(source, R.id.two, "method 'clickNumTwo'");
    twoView = view;
    twoView.setOnClickListener(new KeyTwoClickListener(this, target));
    view = finder.findRequiredView(source, R.id.three, "method 'clickNumThree'");
    threeView = view;
    threeView.setOnClickListener(new KeyThreeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.four, "method 'clickNumFour'");
    fourView = view;
    fourView.setOnClickListener(new KeyFourClickListener(this, target));
    view = finder.findRequiredView(source, R.id.five, "method 'clickNumFive'");
    fiveView = view;
    fiveView.setOnClickListener(new NumFiveClickListener(this, target));
    view = finder.findRequiredView(source, R.id.six, "method 'clickNumSix'");
    sixView = view;
    sixView.setOnClickListener(new NumSixClickListener(this, target));
    view = finder.findRequiredView(source, R.id.seven, "method 'clickNumSeven'");
    sevenView = view;
    sevenView.setOnClickListener(new NumSevenClickListener(this, target));
    view = finder.findRequiredView(source, R.id.eight, "method 'clickNumEight'");
    eightView = view;
    eightView.setOnClickListener(new KeyEightClickListener(this, target));
    view = finder.findRequiredView(source, R.id.nine, "method 'clickNumNine'");
    nineView = view;
    nineView.setOnClickListener(new KeyNineClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // This screen has only four activity fields, so only these are nulled; the remaining views are
    // released below.
    target.input_consume_code = null;
    target.layout_scan_verification = null;
    target.title = null;
    target.layout_clear_password = null;

    scanVerificationView.setOnClickListener(null);
    scanVerificationView = null;
    clearPasswordView.setOnClickListener(null);
    // The long-click listener must be cleared too, or the view would still hold the activity after
    // unbind.
    clearPasswordView.setOnLongClickListener(null);
    clearPasswordView = null;
    verifyButtonView.setOnClickListener(null);
    verifyButtonView = null;
    zeroView.setOnClickListener(null);
    zeroView = null;
    oneView.setOnClickListener(null);
    oneView = null;
    twoView.setOnClickListener(null);
    twoView = null;
    threeView.setOnClickListener(null);
    threeView = null;
    fourView.setOnClickListener(null);
    fourView = null;
    fiveView.setOnClickListener(null);
    fiveView = null;
    sixView.setOnClickListener(null);
    sixView = null;
    sevenView.setOnClickListener(null);
    sevenView = null;
    eightView.setOnClickListener(null);
    eightView = null;
    nineView.setOnClickListener(null);
    nineView = null;

    // Cleared last so that a second unbind hits the guard and throws.
    this.target = null;
  }
}

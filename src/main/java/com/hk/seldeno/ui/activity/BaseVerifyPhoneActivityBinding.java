/*
 * Wires the verify-phone screen with ButterKnife. The constructor looks up each required view once
 * and stores it in the activity's fields. It attaches debounced click listeners that send the SMS,
 * audio and confirm buttons to the matching activity methods. unbind undoes all of this in the
 * same order: it nulls the activity fields, detaches the three listeners, and then drops the
 * target. After that, a second unbind fails.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.Unbinder;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.TimeCountDownTextView;

public class BaseVerifyPhoneActivityBinding<T extends BaseVerifyPhoneActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the SMS button separately from the activity field so unbind can still reach it and
   * remove its listener after the field is nulled.
   */
  private View smsVerifyView;

  private View audioVerifyView;

  private View verifyView;

  /**
   * Each findRequired call throws if the layout lacks the id, and the quoted description names the
   * field and method in that error. So a missing view stops binding at once instead of leaving a
   * null field.
   */
  public BaseVerifyPhoneActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.et_phone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.phone_bound_indicator = finder.findRequiredViewAsType(source, R.id.phone_bound_indicator, "field 'phone_bound_indicator'", TextView.class);
    target.et_verify_code = finder.findRequiredViewAsType(source, R.id.et_verify_code, "field 'et_verify_code'", EditText.class);
    target.remain_time = finder.findRequiredViewAsType(source, R.id.remain_time, "field 'remain_time'", TimeCountDownTextView.class);
    target.send_verify_code_container = finder.findRequiredView(source, R.id.send_verify_code_container, "field 'send_verify_code_container'");
    // The view is looked up once and used for three things: cast for the typed field, kept for
    // unbind, and given the listener. This keeps the field and the listener on the same instance.
    view = finder.findRequiredView(source, R.id.btn_sms_verify, "field 'btn_sms_verify' and method 'sendSmsVerifyCode'");
    target.btn_sms_verify = finder.castView(view, R.id.btn_sms_verify, "field 'btn_sms_verify'", TextView.class);
    smsVerifyView = view;
    view.setOnClickListener(new SmsVerifyClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_audio_verify, "field 'btn_audio_verify' and method 'sendAudioVerifyCode'");
    target.btn_audio_verify = finder.castView(view, R.id.btn_audio_verify, "field 'btn_audio_verify'", TextView.class);
    audioVerifyView = view;
    view.setOnClickListener(new AudioVerifyClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_verify, "field 'btn_verify' and method 'onConfirmButtonClicked'");
    target.btn_verify = finder.castView(view, R.id.btn_verify, "field 'btn_verify'", Button.class);
    verifyView = view;
    view.setOnClickListener(new VerifyButtonClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the "still bound" flag, so calling unbind twice ends in this exception
    // rather than a NullPointerException further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_phone = null;
    target.phone_bound_indicator = null;
    target.et_verify_code = null;
    target.remain_time = null;
    target.send_verify_code_container = null;
    target.btn_sms_verify = null;
    target.btn_audio_verify = null;
    target.btn_verify = null;

    // Removing the listener stops the button from keeping this binding and the activity reachable
    // once the screen is gone.
    smsVerifyView.setOnClickListener(null);
    smsVerifyView = null;

    audioVerifyView.setOnClickListener(null);
    audioVerifyView = null;

    verifyView.setOnClickListener(null);
    verifyView = null;

    this.target = null;
  }
}

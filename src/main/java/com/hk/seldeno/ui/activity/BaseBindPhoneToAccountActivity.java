/*
 * Base class for screens that bind a phone number to an account. A BindPhonePresenter is injected
 * through a component built from the module each subclass supplies, and the inherited verify flow
 * calls submitVerify with the typed phone and code. Each edit of the phone field either asks the
 * presenter to send a code or resets the bound state. refresh enables the verify button only for a
 * valid phone that is not yet bound, with a code of at least four characters.
 */
package com.hk.seldeno.ui.activity;

import android.text.Editable;
import android.view.View;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.utils.ImageUtils;

import app.inject.BindPhoneComponentImpl;
import app.di.InvoiceModule;
import app.mvp.view.ExpandableView;
import app.events.BindPhonePresenter;

import javax.inject.Inject;

abstract public class BaseBindPhoneToAccountActivity extends BaseVerifyPhoneActivity implements ExpandableView {

    @Inject BindPhonePresenter presenter;

    boolean phoneBound = false;

    @Override void injectDependencies() {
        LocationApplication app = LocationApplication.getInstance();
        BindPhoneComponentImpl.builder().setModule(createBindPhoneRequest())
                .setComponent(app.getAppComponent()).build().inject(this);
    }

    abstract InvoiceModule createBindPhoneRequest();

    @Override BindPhonePresenter getPresenter() {
        return presenter;
    }

    @Override public void afterTextChanged(Editable s) {
        String phoneNumber = s.toString();
        // A valid number triggers sendCode on every edit. An invalid one hides the bound notice,
        // clears phoneBound and re-evaluates the button.
        if (ImageUtils.isValidPhone(phoneNumber)) {
            presenter.sendCode(phoneNumber);
        } else {
            setExpanded(false);
            setSelected(false);
            refresh();
        }
    }

    @Override void submitVerify(String phoneNumber, String verifyCode) {
        presenter.bindPhone(phoneNumber, verifyCode, tempToken);
    }

    @Override public void refresh() {
        String phone = getTrimmedText(et_phone);
        String verifyCode = getTrimmedText(et_verify_code);
        // For example, a valid phone with code "123" keeps the button disabled; a fourth character
        // enables it, unless the phone was reported as bound.
        btn_verify.setEnabled(ImageUtils.isValidPhone(phone) && !phoneBound && verifyCode.length() >= 4);
    }

    @Override public void setExpanded(boolean bound) {
        phone_bound_indicator.setText(R.string.phone_has_bound);
        phone_bound_indicator.setVisibility(bound ? View.VISIBLE : View.GONE);
    }

    @Override public void setSelected(boolean bound) {
        phoneBound = bound;
    }
}

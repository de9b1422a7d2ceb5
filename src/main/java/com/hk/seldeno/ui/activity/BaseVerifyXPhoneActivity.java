/*
 * Concrete verify-phone screen that gets its presenter through a component built from a module and
 * the application component. As the phone text changes it checks the number with PhoneUtils. When
 * a registration check is asked for through the intent, a valid number is sent to the presenter,
 * which reports back through setSelected and onReload. The confirm button is enabled only when the
 * phone, the registration state and the code length all pass.
 */
package com.hk.seldeno.ui.activity;

import android.text.Editable;
import android.widget.Toast;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.PhoneUtils;

import app.di.CouponModule;
import app.di.PostCouponModule;
import app.events.VerifyPhonePresenter;
import app.events.SmsCodeView;
import app.inject.VerifyXPhoneComponent;
import app.mvp.view.ReloadView;

import javax.inject.Inject;

public class BaseVerifyXPhoneActivity
        extends BaseVerifyPhoneActivity
        implements ReloadView {

    public static final String CHECK_PHONE_REGISTRATION_EXTRA_KEY = "EXTRA_CHECK_PHONE_REGISTRATION";

    /**
     * False unless the launching intent sets the extra; phoneRegistered changes only through
     * setSelected.
     */
    boolean checkPhoneRegistration = false;
    boolean phoneRegistered = false;

    @Inject
    VerifyPhonePresenter presenter;

    @Override
    void readIntentExtras() {
        super.readIntentExtras();
        checkPhoneRegistration = getIntent().getBooleanExtra(CHECK_PHONE_REGISTRATION_EXTRA_KEY, checkPhoneRegistration);
    }

    @Override
    void injectDependencies() {
        LocationApplication locationApplication = LocationApplication.getInstance();
        // Returns the module handed to the component; subclasses can override buildComponent to
        // supply another one.
        CouponModule couponModule = buildComponent();
        VerifyXPhoneComponent.builder()
                .setModule(couponModule)
                .setAppComponent(locationApplication.getAppComponent())
                .build()
                .inject(this);
    }

    CouponModule buildComponent() {
        return new PostCouponModule(this);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String phone = editable.toString();
        boolean phoneIsValid = PhoneUtils.isValidPhone(phone);
        // With the check on, a valid number goes to the presenter instead of updating the buttons
        // here. Otherwise the send buttons follow validity, and the confirm button is recomputed.
        if (phoneIsValid && checkPhoneRegistration) {
            presenter.sendCode(phone);
        } else {
            setVisible(phoneIsValid);
            refresh();
        }
    }

    @Override
    SmsCodeView getPresenter() {
        return presenter;
    }

    @Override
    void submitVerify(String phone, String verifyCode) {
        presenter.submitCode(phone, verifyCode);
    }

    @Override
    public void refresh() {
        String phone = getTrimmedText(et_phone);
        String verifyCode = getTrimmedText(et_verify_code);
        // Example: a valid phone with the check off and code "1234" enables the button, while
        // "123" does not; with the check on, phoneRegistered must also be true.
        boolean enabled = PhoneUtils.isValidPhone(phone) &&
                (!checkPhoneRegistration || phoneRegistered) &&
                verifyCode.length() >= 4;
        btn_verify.setEnabled(enabled);
    }

    @Override
    public void onReload() {
        CustomToast.makeTextFromRes(this, R.string.toast_input_phone_has_not_registered, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setSelected(boolean selected) {
        // Only stores the flag; the confirm button is not recomputed until refresh runs again.
        phoneRegistered = selected;
    }
}

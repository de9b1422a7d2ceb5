/*
 * Lets a vendor submit a code to the injected VendorVerificationPresenter, either typed on an
 * on-screen digit pad or handed back through showText. The verification_mode extra, "consume_code"
 * or "order_result", sets the hint, length limit and title; without that extra the activity
 * finishes before any binding or injection. When the user verifies, the code length can override
 * the mode: 12 characters are sent as a consume code and 16 as an order number. showText forwards
 * a code to VendorConfirmConsumeActivity, and a PayOrderEvent on the bus closes the screen.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.event.PayOrderEvent;
import app.inject.VendorVerificationComponent;
import app.di.AccountBindModule;
import app.mvp.view.TextOnlyView;
import app.events.VendorVerificationPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.dialog.CommonDialog;
import com.hk.seldeno.ui.views.CustomToast;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class VendorVerificationActivity extends VendorBaseActivity implements TextOnlyView {

    @Inject
    VendorVerificationPresenter presenter;

    @Inject
    EventBus eventBus;

    @BindView(R.id.edit_input_code)
    EditText input_consume_code;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.layout_clear_password)
    View layout_clear_password;

    @BindView(R.id.layout_scan_verification)
    View layout_scan_verification;

    /**
     * The launch intent is kept and reused: startCaptureActivity retargets this same object, and
     * showText retargets getIntent(), so the launch extras travel with both.
     */
    private Intent intent;
    private String verificationMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vendor_verification);
        intent = getIntent();
        verificationMode = intent.getStringExtra("verification_mode");
        // Without a mode the screen has no hint, title or submit action to pick, so it closes at
        // once.
        if (verificationMode == null) {
            finish();
            return;
        }
        // Views must be bound before setupViewsByMode uses them, and injection must come before
        // eventBus.register dereferences eventBus.
        ButterKnife.bind(this);
        initInjector();
        setupViewsByMode();
        eventBus.register(this);
    }

    private void initInjector() {
        final LocationApplication application = LocationApplication.getInstance();
        // Builds the verification component from the account bind module and the application
        // component, then fills presenter and eventBus in this activity.
        VendorVerificationComponent.builder()
                .setModule(new AccountBindModule(this))
                .setAppComponent(application.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // injection is skipped when the activity finishes early without a mode
        if (eventBus != null) {
            eventBus.unregister(this);
        }
    }

    protected boolean isFeatureEnabled() {
        return true;
    }

    /**
     * Under greenrobot EventBus naming, this is delivered on the main thread; any PayOrderEvent
     * posted while the screen is registered closes it.
     */
    public void onEventMainThread(PayOrderEvent event) {
        //验证返回
        finish();
    }

    /**
     * 根据mode设置UI
     */
    private void setupViewsByMode() {
        // Both known modes cap input at 16 characters; an unknown mode keeps the layout's hint and
        // title but still gets the text watcher.
        if ("consume_code".equals(verificationMode)) {
            input_consume_code.setHint(R.string.vendor_input_consume_code);
            input_consume_code.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
            title.setText(R.string.vendor_consume_verification);
        } else if ("order_result".equals(verificationMode)) {
            input_consume_code.setHint(R.string.input_order_number);
            input_consume_code.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
            title.setText(R.string.vendor_face_face_pay_confirm);
        }
        input_consume_code.addTextChangedListener(new PasswordTextWatcher(this));
    }

    /**
     * 提交二维码信息
     */
    private void verifyByMode(String verificationData, String verificationMode) {
        // A mode other than the two known strings submits nothing.
        if ("consume_code".equals(verificationMode)) {
            presenter.sendCode(verificationData);
        } else if ("order_result".equals(verificationMode)) {
            presenter.verify(verificationData);
        }
    }

    @OnLongClick(R.id.layout_clear_password)
    public boolean onLongClick() {
        // Returning false leaves the long press unconsumed, so clearPassword may also run on
        // release; by then the field is empty and it does nothing.
        input_consume_code.getEditableText().clear();
        return false;
    }

    @OnClick(R.id.layout_scan_verification)
    public void clickScanVerification() {
        // The annotated methods below are the outcomes: startCaptureActivity on grant, or a dialog
        // on denial or never-ask-again.
        CameraPermissionHelper.requestCamera(this);
    }

    @OnClick(R.id.layout_clear_password)
    public void clearPassword() {
        String data = input_consume_code.getText().toString();
        if (!TextUtils.isEmpty(data)) {
            // Works like backspace: "12345" becomes "1234", and a single character is cleared
            // through the editable instead.
            int length = data.length();
            if (length > 1) {
                this.input_consume_code.setText(TextUtils.substring(data, 0, length - 1));
            } else {
                this.input_consume_code.getEditableText().clear();
            }
        }
    }

    @OnClick(R.id.vendor_btn_verify)
    public void clickBtnVerify() {
        String consumeCode = input_consume_code.getText().toString();
        // Empty input shows the current mode's prompt as a toast and submits nothing.
        if (TextUtils.isEmpty(consumeCode)) {
            if ("consume_code".equals(verificationMode)) {
                CustomToast.makeText(this, R.string.vendor_input_consume_code, Toast.LENGTH_SHORT).show();
            } else if ("order_result".equals(verificationMode)) {
                CustomToast.makeText(this, R.string.input_order_number, Toast.LENGTH_SHORT).show();
            }
            return;
        }

        // Length overrides the launch mode: opened in "order_result", a 12-character entry goes to
        // presenter.sendCode. Other lengths keep the current mode, and the reassignment also
        // changes later empty-input toasts.
        if (consumeCode.length() == 12) {
            verificationMode = "consume_code";
        } else if (consumeCode.length() == 16) {
            verificationMode = "order_result";
        }
        verifyByMode(consumeCode, verificationMode);
    }

    @OnClick(R.id.layout_num_zero)
    public void clickNumZero() {
        // Each digit key appends one character; the 16-character LengthFilter from
        // setupViewsByMode blocks digits past the limit.
        input_consume_code.append("0");
    }

    @OnClick(R.id.layout_num_one)
    public void clickNumOne() {
        input_consume_code.append("1");
    }

    @OnClick(R.id.layout_num_two)
    public void clickNumTwo() {
        input_consume_code.append("2");
    }

    @OnClick(R.id.layout_num_three)
    public void clickNumThree() {
        input_consume_code.append("3");
    }

    @OnClick(R.id.layout_num_four)
    public void clickNumFour() {
        input_consume_code.append("4");
    }

    @OnClick(R.id.layout_num_five)
    public void clickNumFive() {
        input_consume_code.append("5");
    }

    @OnClick(R.id.layout_num_six)
    public void clickNumSix() {
        input_consume_code.append("6");
    }

    @OnClick(R.id.layout_num_seven)
    public void clickNumSeven() {
        input_consume_code.append("7");
    }

    @OnClick(R.id.layout_num_eight)
    public void clickNumEight() {
        input_consume_code.append("8");
    }

    @OnClick(R.id.layout_num_nine)
    public void clickNumNine() {
        input_consume_code.append("9");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to CameraPermissionHelper so the annotated grant or denial method runs.
        CameraPermissionHelper.handleCameraPermissionResult(this, requestCode, grantResults);
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    public void startCaptureActivity() {
        // Retargets the launch intent, so CaptureActivity also receives verification_mode along
        // with request_category.
        intent.setClass(this, CaptureActivity.class);
        intent.putExtra("request_category", 257);
        startActivity(intent);
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    public void showCameraRationale() {
        String permissionCamera = getString(R.string.permission_camera);
        // The camera permission name fills both placeholders of the format string.
        String msg = getString(R.string.permission_deny_temporarily, permissionCamera, permissionCamera);
        showPermissionDialog(msg);
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    public void showCameraDenied() {
        String permissionCamera = getString(R.string.permission_camera);
        String msg = getString(R.string.permission_deny_never_ask, permissionCamera, permissionCamera);
        showPermissionDialog(msg);
    }

    private void showPermissionDialog(String msg) {
        // A single OK button with no listener set here, shown through the support fragment
        // manager.
        new CommonDialog.Builder()
                .setShowTitle(false)
                .setMessage(msg)
                .setSingleButton(true)
                .setSingleText(R.string.btn_ok)
                .create()
                .showWithManager(getSupportFragmentManager());
    }

    @Override
    public void showText(String barcode) {
        //获取结果类型，才能做对应的跳转
        getIntent().setClass(this, VendorConfirmConsumeActivity.class);
        // The code goes under consume_code in both modes.
        intent.putExtra("consume_code", barcode);

        // Only exactly 12 characters map to consume_code; any other length, such as 16 or 8, is
        // sent as order_result.
        if (barcode.length() == 12) {
            intent.putExtra("verification_mode", "consume_code");
        } else {
            intent.putExtra("verification_mode", "order_result");
        }

        startActivity(intent);
    }
}

/*
 * Sets a new password for the phone number carried in the intent, either as a reset or as a
 * change, and submits it with the temp token and verify code from the extras. onCreate must read
 * the extras before injecting, because resetPassword picks the module given to the component. It
 * must also inject before initViews, which calls the injected presenter. The activity is the
 * SelectableView the presenter reports to: onShow and onHide drive the loading dialog, setChecked
 * switches password visibility, showMessage routes errors and refresh ends the screen.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.inject.ModifyPasswordActivityComponent;
import app.mvp.view.SelectableView;
import app.events.PaymentView;
import app.di.SessionModule2;
import app.di.LegacyRequestProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.dialog.CommonDialog;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.vendor.ui.activity.VendorBaseActivity;

import javax.inject.Inject;

public class ModifyPasswordActivity extends VendorBaseActivity implements SelectableView {
	public static final String EXTRA_TEMP_TOKEN = "EXTRA_TEMP_TOKEN";
	public static final String EXTRA_PHONE = "EXTRA_PHONE";
	public static final String EXTRA_VERIFY_CODE = "EXTRA_VERIFY_CODE";
	public static final String EXTRA_ACCOUNT_TYPE = "EXTRA_ACCOUNT_TYPE";
	public static final String EXTRA_IS_RESET_PASSWORD = "EXTRA_IS_RESET_PASSWORD";

	public static final int ACCOUNT_TYPE_PRIMARY = 1;
	public static final int ACCOUNT_TYPE_SECONDARY = 2;


	@BindView(R.id.et_password)
	EditText et_password;
	@BindView(R.id.password_prompt)
	TextView password_prompt;
	@BindView(R.id.tv_phone)
	TextView tv_phone;
	@BindView(R.id.btn_confirm)
	Button btn_confirm;
	@BindView(R.id.password_show_switch_image)
	ImageView password_show_switch_image;

	@Inject
    PaymentView presenter;

	String tempToken;
	String phone;
	String verifyCode;
	/**
	 * These defaults, ACCOUNT_TYPE_PRIMARY and a non-reset flow, apply when the matching extras
	 * are absent.
	 */
	int accountType = ACCOUNT_TYPE_PRIMARY;
	boolean resetPassword = false;

	LoadingDialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_modify_password);
		readIntentExtras();
		injectComponent();
		initViews();
	}



	private void readIntentExtras() {
		tempToken = getIntent().getStringExtra(EXTRA_TEMP_TOKEN);
		phone = getIntent().getStringExtra(EXTRA_PHONE);
		verifyCode = getIntent().getStringExtra(EXTRA_VERIFY_CODE);
		accountType = getIntent().getIntExtra(EXTRA_ACCOUNT_TYPE, accountType);
		resetPassword = getIntent().getBooleanExtra(EXTRA_IS_RESET_PASSWORD, resetPassword);
	}

	private void injectComponent() {
		LocationApplication application = LocationApplication.getInstance();
		// A reset flow gets a LegacyRequestProvider used as a SessionModule2; any other flow gets
		// a plain SessionModule2 built on this view.
		SessionModule2 module = resetPassword ? new LegacyRequestProvider(this)
				: new SessionModule2((SelectableView) this);
		ModifyPasswordActivityComponent.builder().setModifyPasswordModule(module)
				.setAppComponent(application.getAppComponent())
				.build().inject(this);
	}

	private void initViews() {
		// Binding happens here, after injection, so the listener and the text setup below find
		// their views.
		ButterKnife.bind(this);
		setStatusBarColor(getResources().getColor(R.color.general_bg));
		loadingDialog = new LoadingDialog(this);
		et_password.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Any edit clears an error shown by showPasswordPrompt. Confirm is enabled only
				// when the space-stripped text is non-empty, so "  " disables it.
				showPasswordPrompt(null);
				btn_confirm.setEnabled(!TextUtils.isEmpty(getTrimmedText(et_password)));
			}
		});
		presenter.setEnabled(false);
		tv_phone.setText(phone);
	}



	@OnClick(R.id.btn_confirm)
	void showConfirmDialog() {
		// The dialog quotes the stripped password back to the user. Only the right button submits,
		// sending the secondary-account flag, phone, verify code, password and temp token.
		new CommonDialog.Builder().setShowTitle(true).setTitle(R.string.vendor_confirm_new_pwd)
				.setMessage(getString(R.string.vendor_option_modify_pwd, getTrimmedText(et_password)))
				.setCancelable2(false)
				.setLeftText(R.string.btn_back).setLeftListener(new CommonDialog.ButtonListener() {
					@Override
					public void onClick2(CommonDialog dialog, int view) {
						dialog.dismiss();
					}
				}).setRightText(R.string.confirm).setRightListener(new CommonDialog.ButtonListener() {
			@Override
			public void onClick2(CommonDialog dialog, int view) {
				presenter.submitRequest(isSecondaryAccountType(), phone, verifyCode,
						getTrimmedText(et_password), tempToken);
			}
		}).create().showWithManager(getSupportFragmentManager());
	}

	@OnClick(R.id.password_show_switch_image)
	void toggleShowPassword() {
		presenter.toggle();
	}

	void showPasswordPrompt(String errorPrompt) {
		// A non-empty message is shown in main_red; null or empty restores the
		// vendor_password_limit rule in gray_black.
		if (!TextUtils.isEmpty(errorPrompt)) {
			password_prompt.setText(errorPrompt);
			password_prompt.setTextColor(getResources().getColor(R.color.main_red));
		} else {
			password_prompt.setText(R.string.vendor_password_limit);
			password_prompt.setTextColor(getResources().getColor(R.color.gray_black));
		}
	}

	final boolean isSecondaryAccountType() {
		return accountType == ACCOUNT_TYPE_SECONDARY;
	}

	String getTrimmedText(EditText editText) {
		// Removes spaces inside the text as well as at its ends, so " ab c " becomes "abc". Both
		// the confirm check and the submitted password use this form.
		return editText.getText().toString().trim().replaceAll(" ", "");
	}

	@Override
	public void onShow() {
		// The guard keeps repeated onShow calls from showing the dialog a second time.
		if (!loadingDialog.isShowing()) {
			loadingDialog.show();
		}
	}

	@Override
	public void onHide() {
		loadingDialog.dismiss();
	}

	@Override
	public void setChecked(boolean checked) {
			password_show_switch_image.setImageResource(checked ? R.drawable.ic_password_visible : R.drawable.ic_password_invisible);
			// The cursor position is saved before the input type switch and restored after it, so
			// the cursor stays where it was.
			int selectionStart = et_password.getSelectionStart();
			et_password.setInputType(checked ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD:
					InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			et_password.setSelection(selectionStart);
	}

	@Override
	public void showMessage(int serverCode, String errorMsg) {
        // Server code 80002 is shown in the prompt under the field; every other code goes to the
        // base class handling.
        if (serverCode == 80002) {
            showPasswordPrompt(errorMsg);
        } else {
            super.showMessage(serverCode, errorMsg);
        }
	}

	@Override
	public void refresh() {
		// The toast text depends on resetPassword, and then the screen closes.
		CustomToast.makeTextFromRes(this, resetPassword ? R.string.reset_pwd_success : R.string.vendor_pwd_modify_suc,
				Toast.LENGTH_SHORT).show();
		finish();
	}

	/**
	 * Exposes the injected presenter so tests can reach it.
	 */
	@android.support.annotation.VisibleForTesting
	PaymentView getPresenter() {
		return presenter;
	}
}

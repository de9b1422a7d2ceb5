/*
 * Asks for an identity number to start a trade password reset. verifyIdentity checks, in order,
 * that the input is non-empty, that it passes StringUtils.isValidIdentity and that the network is
 * up. It then shows a loading dialog and sends resetPayPasswordByIdentity, whose response goes to
 * ResetTradePasswordIdentityHandler together with the entered identity. This class does not
 * dismiss the dialog itself.
 */
package com.hk.seldeno.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.StringUtils;

import api.ApiRequests;

public class ResetTradePasswordByIdentityActivity extends BaseActivity
		implements View.OnClickListener {

	private TextView titleText;
	private EditText identityEdit;
	private Button nextButton;
	Context context;
	LoadingDialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reset_trade_password_by_identity);
		bindViews();
		this.context = this;
		// Created once, so the same dialog instance is shown for every request.
		loadingDialog = new LoadingDialog(this);
		titleText.setText(getResources().getString(R.string.reset_trade_password_title));
	}

	private void bindViews() {
		titleText = (TextView) findViewById(R.id.navigation_title);
		nextButton = (Button) findViewById(R.id.next_button);
		identityEdit = (EditText) findViewById(R.id.confirm_id_text);
		nextButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		switch (id) {
		case R.id.next_button:
			verifyIdentity();
			return;
		}
	}

	private void verifyIdentity() {
		String string = identityEdit.getText().toString();
		string.toUpperCase();
		// Each failed check shows its own toast and returns before any request is made.
		if (StringUtils.isEmpty(string)) {
			CustomToast.makeTextFromRes(context,
					R.string.set_real_name_identity_blank, Toast.LENGTH_SHORT)
					.show();
			return;
		}
		if (!StringUtils.isValidIdentity(string)) {
			CustomToast.makeTextFromRes(context,
					R.string.set_real_name_identity_err, Toast.LENGTH_SHORT)
					.show();
			return;
		}

		if (!ImageUtils.isNetworkAvailable(this)) {
			CustomToast.makeText(this,
					getResources().getString(R.string.data_load_fail), Toast.LENGTH_LONG)
					.show();
			return;
		}

		// Shown before the request is sent so it covers the whole network round trip.
		loadingDialog.show();
		ApiRequests.resetPayPasswordByIdentity(string,
				new ResetTradePasswordIdentityHandler(this, string));
	}
}

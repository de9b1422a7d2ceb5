/*
 * Lets the user edit a nickname prefilled from EXTRA_NICK_NAME, and sends a non-empty value
 * through ApiRequests.updateNickname with a ModifyNickNameResponseHandler that also receives the
 * new name. A text watcher shows the clear button only while the field has text. The activity
 * itself handles clicks on both save and clear.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import api.ApiRequests;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.CustomToast;

public class ModifyNickNameActivity extends BaseActivity implements View.OnClickListener {

	private EditText nickNameInput;
	public static final String EXTRA_NICK_NAME = "nick_name";

	ImageView clearButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.modify_nickname_layout);
		initViews();
	}

	private void initViews() {
		clearButton = (ImageView) findViewById(R.id.pay_clear_nick_name);
		clearButton.setOnClickListener(this);
		findViewById(R.id.save).setOnClickListener(this);
		nickNameInput = (EditText) findViewById(R.id.edit_input_nickname);
		String nickName = getIntent().getStringExtra(EXTRA_NICK_NAME);
		// The prefill runs before the watcher is attached, so it does not change the clear button,
		// which keeps its layout visibility until the first edit.
		if (!TextUtils.isEmpty(nickName)) {
			nickNameInput.setText(nickName);
			// Puts the cursor at the end of the prefilled name.
			nickNameInput.setSelection(nickName.length());
		}
		nickNameInput.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {

				if (nickNameInput.getText().toString().length() > 0) {
					clearButton.setVisibility(View.VISIBLE);
				} else {
					clearButton.setVisibility(View.GONE);
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.save:
				String newNickName = nickNameInput.getText().toString();
				// Only a zero-length input is rejected with the register_hint_nickname toast; a
				// string of spaces is sent as it is.
				if (TextUtils.isEmpty(newNickName)) {
					CustomToast.makeText(this, getString(R.string.register_hint_nickname), android.widget.Toast.LENGTH_SHORT)
							.show();
				} else {
					saveNickName(newNickName);
				}
				break;
			case R.id.pay_clear_nick_name:
				// Emptying the field fires the watcher, which then hides the clear button.
				nickNameInput.setText("");
				break;
		}
	}

	private void saveNickName(String newNickName) {
		ApiRequests.updateNickname(newNickName,
				new ModifyNickNameResponseHandler(this, newNickName));
	}
}

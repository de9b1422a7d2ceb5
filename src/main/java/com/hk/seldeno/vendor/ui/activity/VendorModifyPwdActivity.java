/*
 * Sets a vendor login password for a number verified on MobilePhoneVerifyActivity, using the
 * "mobile" and "vertify_code" extras that screen sends. The user types a password, can toggle its
 * visibility, and confirms in a MessageDialog that repeats the password back. submitPassword sends
 * the number, code and password to VendorApi.modifyPassword. The toggle view's tag records the
 * visibility state: 4 means hidden and 0 means shown.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.hk.seldeno.R;

import api.DefaultReqCallback;
import api.VendorApi;
import dialog.MessageDialog;

/**
 * 商家版
 * 设置登录密码
 */
public class VendorModifyPwdActivity extends VendorBaseActivity implements View.OnClickListener {

    private TextView mobileView;
    private View passwordToggleView;
    private ImageView passwordEyeIcon;
    TextView passwordLimitView;
    Button okButton;
    EditText passwordEdit;
    private String mobile;
    private String verifyCode;
    String newPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vendor_modify_pwd);
        setPageBackground(Color.parseColor("#f6f3f3"));
        Intent intent = getIntent();
        mobile = intent.getStringExtra("mobile");
        // This key must match the one MobilePhoneVerifyActivity writes, including its spelling.
        verifyCode = intent.getStringExtra("vertify_code");
        initViews();
    }

    private void initViews() {
        mobileView = (TextView) findView(R.id.vendor_mobile);
        passwordToggleView = findView(R.id.layout_password_is_show);
        passwordEyeIcon = (ImageView) findView(R.id.password_is_show);
        passwordLimitView = (TextView) findView(R.id.vendor_password_limit);
        okButton = (Button) findView(R.id.ok_button);
        passwordEdit = (EditText) findView(R.id.vendor_password);
        okButton.setOnClickListener(this);
        passwordToggleView.setOnClickListener(this);
        // Tag 4 marks the hidden state that onClick checks first.
        passwordToggleView.setTag(4);
        passwordEyeIcon.setBackgroundResource(R.drawable.ic_password_invisible);
        // 128 | 1 combines TYPE_TEXT_VARIATION_PASSWORD with TYPE_CLASS_TEXT, giving 129, the same
        // masked text type the hide branch sets.
        passwordEdit.setInputType(128 | 1);

        passwordEdit.addTextChangedListener(new TextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                newPassword = s.toString();
                // The password is kept untrimmed, and OK is enabled only from 6 characters.
                // "abcde" leaves it disabled, while "abcdef" enables it.
                okButton.setEnabled(s.length() > 5);
            }
        });

        mobileView.setText(mobile);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok_button:
                // The dialog message embeds the typed password so the user can check it. Only the
                // positive button triggers submitPassword, and the negative listener adds no
                // action of its own.
                new MessageDialog.DialogBuilder().setCancelable(true).setTitle(R.string.vendor_confirm_new_pwd).setMessage(getString(R.string.vendor_option_modify_pwd, newPassword))
                        .setSingleButton(false).setNegativeText(R.string.btn_back).setNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).setPositiveText(R.string.confirm).setPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitPassword();
                    }
                }).build().show(getSupportFragmentManager());
                break;
            case R.id.layout_password_is_show:
                // The tag flips between 4 and 0 on each tap. After the input type changes,
                // setSelection puts the cursor back at the end of the text.
                if ((int)v.getTag() == 4) {
                    passwordToggleView.setTag(0);
                    passwordEyeIcon.setBackgroundResource(R.drawable.ic_password_visible);
                    // 145 is TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, which shows
                    // the characters.
                    passwordEdit.setInputType(145);
                    passwordEdit.setSelection(passwordEdit.getText().toString().length());
                } else if ((int)v.getTag() == 0) {
                    passwordToggleView.setTag(4);
                    passwordEyeIcon.setBackgroundResource(R.drawable.ic_password_invisible);
                    // 129 switches back to masked password text, matching the initial setup.
                    passwordEdit.setInputType(129);
                    passwordEdit.setSelection(passwordEdit.getText().toString().length());
                }
                break;
        }
    }

    final void submitPassword() {
        VendorApi.modifyPassword(new DefaultReqCallback(VendorModifyPwdActivity.this) {
            @Override
            public void onSuccess() {
                super.onSuccess();
                // onBackPressed runs first and finish follows, which closes this screen and
                // returns to whatever launched it.
                onBackPressed();
                finish();
            }
        }, mobile, verifyCode, newPassword);
    }
}

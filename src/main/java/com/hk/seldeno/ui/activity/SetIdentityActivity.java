/*
 * Real-name verification form: the user enters a name and an identity number twice, and the input
 * is checked locally. Only after that are the name and number sent to the server, with a loading
 * dialog shown. The warning above the form depends on the FORM_PAGE extra. The identity fields
 * share one watcher, and SetIdentityHandler, given the name and number, handles the reply.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import api.ApiRequests;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class    SetIdentityActivity extends BaseActivity implements View.OnClickListener {

    private TextView titleView;
    private Button nextButton;
    private EditText realNameInput;
    private EditText identityInput;
    private EditText repeatIdentityInput;
    private TextView tipText;
    LoadingDialog progressDialog;
    Intent intent;
    /**
     * Set from the FORM_PAGE extra in bindViews, defaulting to 1.
     */
    int formPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity);
        bindViews();
        titleView.setText(getResources().getString(R.string.set_real_name));
    }

    private void bindViews() {
        titleView = (TextView)findViewById(R.id.navigation_title);
        nextButton = (Button) findViewById(R.id.next_button);
        realNameInput = (EditText) findViewById(R.id.set_real_name_text);
        identityInput = (EditText) findViewById(R.id.confirm_new_text);
        repeatIdentityInput = (EditText) findViewById(R.id.set_identity_repeat_text);
        tipText = (TextView)findViewById(R.id.title_tip_text);
        progressDialog = new LoadingDialog(this);
        intent = getIntent();
        formPage = intent.getIntExtra("FORM_PAGE", 1);
        // 2 and 4 pick their own warnings; every other value, including the default 1, shows the
        // third text.
        if (formPage == 2) {
            tipText.setText(getResources().getString(R.string.set_real_name_warning_trade_content));
        } else if (formPage == 4) {
            tipText.setText(getResources().getString(R.string.set_real_name_warning_band_card));
        } else {
            tipText.setText(getResources().getString(R.string.set_real_name_warning_thrid_content));
        }
        nextButton.setOnClickListener(this);
        // One watcher instance listens to both identity fields.
        IdentityNumberWatcher watcher = new IdentityNumberWatcher(this);
        identityInput.addTextChangedListener(watcher);
        repeatIdentityInput.addTextChangedListener(watcher);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_button:
                submit();
                break;
        }

    }

    private void submit() {
        String realName = realNameInput.getText().toString();
        String identityNumber = identityInput.getText().toString();
        String repeatIdentityNumber = repeatIdentityInput.getText().toString();

        // Checks run in order and only the first failure is shown: name blank, name not fully in
        // the ideograph range, identity blank or malformed, repeat blank or malformed, then the
        // two numbers differing.
        if (StringUtils.isEmpty(realName)) {
            CustomToast.makeTextFromRes(this, R.string.set_real_name_blank, Toast.LENGTH_SHORT).show();
        } else if (!isChineseName(realName)) {
            CustomToast.makeTextFromRes(this, R.string.set_real_name_not_chinese, Toast.LENGTH_SHORT).show();
        } else if (StringUtils.isEmpty(identityNumber)) {
            CustomToast.makeTextFromRes(this, R.string.set_real_name_identity_blank, Toast.LENGTH_SHORT).show();
        } else if (!StringUtils.isValidIdentityNumber(identityNumber)) {
            CustomToast.makeTextFromRes(this, R.string.set_real_name_identity_err, Toast.LENGTH_SHORT).show();
        }else if (StringUtils.isEmpty(repeatIdentityNumber)) {
            CustomToast.makeTextFromRes(this, R.string.set_real_name_identity_blank, Toast.LENGTH_SHORT).show();
        } else if (!StringUtils.isValidIdentityNumber(repeatIdentityNumber)) {
            CustomToast.makeTextFromRes(this, R.string.set_real_name_identity_err, Toast.LENGTH_SHORT).show();
        } else  if (!identityNumber.equals(repeatIdentityNumber)) {
            CustomToast.makeTextFromRes(this, R.string.set_real_name_identity_not_match, Toast.LENGTH_SHORT).show();
        } else {
            verifyIdentity(realName, identityNumber);
        }
    }

    private void verifyIdentity(String realName, String identityNumber) {
        // Without a network the request is not sent and no dialog appears.
        if (!ImageUtils.isNetworkAvailable(this)) {
            CustomToast.makeText(this, getResources().getString(R.string.data_load_fail), Toast.LENGTH_LONG).show();
            return;
        }
        // The dialog is shown before the request starts.
        progressDialog.show();
        ApiRequests.setRealName(realName, identityNumber, new SetIdentityHandler(this, realName, identityNumber));
    }

    private boolean isChineseName(String name) {
        // Counts characters in the CJK Unified Ideographs range U+4E00 to U+9FA5.
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(name);
        int i = 0;
        while(m.find()){
            i++;
        }
        // Matches cannot exceed the length, so this holds only when every character is in the
        // range and there are at least two. For example a two-ideograph name gives 2 >= 2 and
        // passes. One ideograph alone fails, and so do two ideographs plus a Latin letter (2 < 3).
        if (i >= 2 && i >= name.length()) {
            return true;
        }
        return false;
    }
}

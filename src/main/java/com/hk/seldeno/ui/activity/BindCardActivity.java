/*
 * Shows a bank card form with card number, bank name, branch, holder name and phone, and hands
 * submission to a BindCardSubmitListener that holds this activity. onCreate binds the views first,
 * because the title and holder-name steps use those fields. It then picks the title from the
 * "isChange" extra and fills and locks the holder name when a "real_name" extra is present. Each
 * resume logs an analytics event.
 */
package com.hk.seldeno.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.utils.StringUtils;

import analytics.Analytics;

public class BindCardActivity extends BaseActivity {
    private String TAG = "BindCardActivity";


    EditText bankCardNumberInput;
    EditText backNameInput;
    EditText bankCardBranchInput;
    EditText bankCardUsernameInput;
    EditText bankCardPhoneInput;
    private TextView titleView;
    private Button submitButton;
    private String realName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_card);

        // The window pans instead of resizing when the soft keyboard opens, so the focused input
        // stays visible without reflowing the form.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        bindViews();
        updateTitle();
        // When a real name is supplied, the holder-name field is filled with it and disabled so it
        // cannot be edited; its text is forced to black, likely to stay readable while disabled.
        realName = getIntent().getStringExtra("real_name");
        if (StringUtils.isNotEmpty(realName)) {
            bankCardUsernameInput.setEnabled(false);
            bankCardUsernameInput.setText(realName);
            bankCardUsernameInput.setTextColor(Color.BLACK);
        }
        // The listener gets this activity, so it can read the bound input fields at click time.
        submitButton.setOnClickListener(new BindCardSubmitListener(this));
    }

    public void updateTitle() {
        // A missing "isChange" extra counts as false, so the page shows the bind-card title by
        // default.
        boolean isChange = getIntent().getBooleanExtra("isChange", false);
        if (isChange) {
            titleView.setText(getResources().getString(R.string.change_card));
        } else {
            titleView.setText(getResources().getString(R.string.bind_card_page_title));
        }
    }

    private void bindViews() {
        titleView = (TextView) findViewById(R.id.navigation_title);
        bankCardNumberInput = (EditText) findViewById(R.id.bank_card_number);
        backNameInput = (EditText) findViewById(R.id.back_name);
        bankCardBranchInput = (EditText) findViewById(R.id.bank_card_branch);
        bankCardUsernameInput = (EditText) findViewById(R.id.bank_card_username);
        bankCardPhoneInput = (EditText) findViewById(R.id.bank_card_phone);
        submitButton = (Button) findViewById(R.id.submit_bind_card);
    }

    /**
     * Runs on every return to the screen, not only on first creation, so the event counts each
     * visit.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Analytics.onEvent(this, "umAcountBindCard");
    }
}

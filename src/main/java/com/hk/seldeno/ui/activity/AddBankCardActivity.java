/*
 * Bank card entry screen that shows the owner's real name and identity number and submits a card
 * number with an optional branch. The identity data comes from an IdentityStatus extra when
 * FORM_PAGE is 5, and otherwise from ApiRequests.getSecurityIndex through IdentityStatusHandler.
 * initViews must run before the intent is read, because the identity text views are filled right
 * afterwards. Submission goes through ApiRequests.addBankCard with an AddBankCardHandler that
 * receives this activity and a LoadingDialog.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.IdentityStatus;
import com.hk.seldeno.ui.dialog.LoadingDialog;

import api.ApiRequests;

public class AddBankCardActivity extends BaseActivity implements View.OnClickListener{
    View areaAddBankCard, areaAddFinish, branchLayout, branchDivider;
    TextView finishButton, ownerText, identityNumText;
    EditText bankBranchEdit, bankCardNumEdit;
    public static final int REQUEST_CODE_IDENTITY = 1;
    Intent intent;
    int formPage;
    private IdentityStatus identityStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_bankcard_layout);
        initViews();
        intent = getIntent();
        // A missing FORM_PAGE defaults to 1, which takes the network path.
        formPage = intent.getIntExtra("FORM_PAGE", 1);
        if(formPage == 5) {
            // The extra is read without a null check, so a page-5 caller must supply
            // identity_status with its data set.
            identityStatus = (IdentityStatus) intent.getSerializableExtra("identity_status");
            ownerText.setText(identityStatus.data.member_realname);
            identityNumText.setText(identityStatus.data.member_identity);
        } else {
            fetchIdentityStatus();
        }
    }

    private void fetchIdentityStatus() {
        ApiRequests.getSecurityIndex(new IdentityStatusHandler(this));
    }

    private void initViews() {
        TextView tv_title = (TextView) findViewById(R.id.title);
        tv_title.setText(R.string.bank_card);
        TextView buttonNext = (TextView) findViewById(R.id.btn_next);
        buttonNext.setOnClickListener(this);
        areaAddBankCard = findViewById(R.id.area_add_bank_card);
        areaAddFinish = findViewById(R.id.area_add_finish);
        finishButton = (TextView) findViewById(R.id.btn_finish);
        finishButton.setOnClickListener(new BackToWithdrawClickListener(this));
        branchLayout = findViewById(R.id.layout_bank_card_branch);
        ownerText = (TextView) findViewById(R.id.bank_card_owner);
        identityNumText = (TextView) findViewById(R.id.identity_num);
        bankBranchEdit = (EditText) findViewById(R.id.bank_card_branch);
        bankCardNumEdit = (EditText) findViewById(R.id.bank_card_num);
        branchDivider = findViewById(R.id.bank_card_branch_divider);
        bankCardNumEdit.addTextChangedListener(new BankCardNumTextWatcher(this, buttonNext));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                String bankBranch = null;
                // A hidden branch field sends null rather than any leftover text.
                if(bankBranchEdit.getVisibility() == View.VISIBLE)  {
                    bankBranch = bankBranchEdit.getText().toString().trim();
                }
                submitBankCard(bankCardNumEdit.getText().toString().trim(), bankBranch);


                break;
        }
    }

    private void submitBankCard(String bankCardNum, String bankBranch) {
        LoadingDialog dialog = new LoadingDialog(this);
        ApiRequests.addBankCard(new AddBankCardHandler(this, dialog), bankCardNum, bankBranch);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_CODE_IDENTITY with non-null data updates the owner and id fields. Any other
        // code, or that code with null data, finishes this activity.
        if(requestCode == REQUEST_CODE_IDENTITY && data != null) {
            IdentityStatus result = (IdentityStatus) data.getSerializableExtra("identity_status");
            ownerText.setText(result.data.member_realname);
            identityNumText.setText(result.data.member_identity);
        } else {
            finish();
        }
    }
}

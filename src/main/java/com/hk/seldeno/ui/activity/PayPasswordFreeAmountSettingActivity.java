/*
 * Lets the user switch password-free payment on or off and pick its amount, with CounterView doing
 * the work behind the screen; requiresLogin reports true. onCreate binds views, injects
 * dependencies, draws the screen with the checkbox disabled, then asks the presenter to load the
 * amount. Row clicks ask the presenter to start or reset; the presenter answers through refresh or
 * clearData, which re-enable the checkbox and set its state, and each check change shows or hides
 * the amount row.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.hk.seldeno.R;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.utils.Debug;

import app.events.CounterView;
import app.mvp.view.RefreshClearView;
import app.inject.PayPasswordFreeAmountSettingComponent;
import app.di.app.ComponentHolder;
import app.di.LoginModule2;

import javax.inject.Inject;

/**
 * 免密支付页面
 */
public class PayPasswordFreeAmountSettingActivity extends BaseActivity implements RefreshClearView {
    public static final int REQUEST_SELECT_AMOUNT = 1;

    @BindView(R.id.checkbox_password_free)
    CheckBox checkbox_password_free;
    @BindView(R.id.item_choose_password_free_amount)
    View item_choose_password_free_amount;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.middle_divider)
    View middle_divider;

    @BindView(R.id.title)
    TextView title;

    @Inject LoginManager loginManager;
    @Inject CounterView freeAmountPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_password_free_amount_setting);
        // Views must be bound and the presenter injected before setupViews, because
        // updateViewsForState touches views and reads the amount from freeAmountPresenter.
        ButterKnife.bind(this);
        injectDependencies();
        setupViews();
        freeAmountPresenter.loadFreeAmount();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_SELECT_AMOUNT:
                if (resultCode == RESULT_OK && null != data) {
                    // A missing extra yields 0, which showFreeAmount turns into a hidden amount
                    // label.
                    int selectedAmount = data.getIntExtra("EXTRA_SELECTED_AMOUNT", 0);
                    freeAmountPresenter.setCountdownSeconds(selectedAmount);
                    showFreeAmount(selectedAmount);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean requiresLogin() {
        return true;
    }

    void injectDependencies() {
        PayPasswordFreeAmountSettingComponent.builder()
                .appComponent(ComponentHolder.getComponent())
                .loginModule2(new LoginModule2(
                        (RefreshClearView) this))
                .build()
                .inject(PayPasswordFreeAmountSettingActivity.this);
    }

    void setupViews() {
        title.setText(R.string.my_point_pay_with_no_password);
        // Starts with the amount row hidden; the row only appears once a check change reports the
        // checkbox as checked.
        updateViewsForState(false);
        // Disabled until the presenter answers the initial load through refresh or clearData.
        checkbox_password_free.setEnabled(false);
    }

    void showFreeAmount(int amountXX) {
        // Only a positive amount is shown, e.g. 0 hides the label while 50 shows it; the text is
        // formatted either way.
        amount.setVisibility(amountXX > 0 ? View.VISIBLE : View.GONE);
        amount.setText(getString(R.string.password_free_amount_xx, amountXX));
    }

    @OnClick(R.id.item_password_free)
    void togglePasswordFree() {
        // Computes the state the user asks for without changing the checkbox: an unchecked box
        // leads to startCountdown, a checked one to resetCountdown.
        boolean checked = !checkbox_password_free.isChecked();
        if (checked) {
            freeAmountPresenter.startCountdown();
        } else {
            freeAmountPresenter.resetCountdown();
        }
        // Blocks the checkbox until the presenter calls refresh or clearData, which set the final
        // check state.
        checkbox_password_free.setEnabled(false);
    }

    @OnClick(R.id.item_choose_password_free_amount)
    void goToChooseAmountPage() {
        Intent intent = new Intent(PayPasswordFreeAmountSettingActivity.this, ChoosePayPasswordFreeAmountActivity.class);
        // Sends the current amount to the picker under the same key that onActivityResult reads
        // back.
        int selectedAmount = freeAmountPresenter.getCountdownSeconds();
        intent.putExtra("EXTRA_SELECTED_AMOUNT", selectedAmount);
        startActivityForResult(intent, REQUEST_SELECT_AMOUNT);
    }

    @OnCheckedChanged(R.id.checkbox_password_free)
    void onPasswordFreeCheckChanged(CheckBox checkBox) {
        boolean checked = checkBox.isChecked();
        boolean shouldShow = checked;
        // Also runs when refresh or clearData change the check state, keeping the amount row in
        // step with the checkbox.
        updateViewsForState(shouldShow);
    }

    void updateViewsForState(boolean shouldShow) {
        middle_divider.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        item_choose_password_free_amount.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        int freeAmount = freeAmountPresenter.getCountdownSeconds();
        showFreeAmount(freeAmount);
        Debug.li(getLogTag(),
                "showChooseAmountButton()"
                        + "\nshown:" + shouldShow
                        + "\nfreeAmount:" + freeAmount
        );
    }

    @Override
    public void refresh() {
        // Re-enables and unchecks the box; if it was checked, the check-change handler then hides
        // the amount row.
        checkbox_password_free.setEnabled(true);
        checkbox_password_free.setChecked(false);
    }

    @Override
    public void clearData() {
        // Re-enables and checks the box; if it was unchecked, the check-change handler then shows
        // the amount row and divider.
        checkbox_password_free.setEnabled(true);
        checkbox_password_free.setChecked(true);
    }
}

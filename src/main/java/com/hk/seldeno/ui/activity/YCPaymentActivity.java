/*
 * Shows a balance, links to the income and withdrawal lists, and starts a withdrawal through an
 * injected WithdrawPresenter. onCreate binds views, injects dependencies with this activity as the
 * IdentityStatusView, reads the balance and member ids from the intent, shows the balance and
 * registers on the EventBus. onDestroy unregisters. A ScaleEvent replaces the shown balance. The
 * four IdentityStatusView callbacks each open a different screen with the same withdrawal extras,
 * including the latest balance.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.di.app.ComponentHolder;
import app.event.ScaleEvent;
import app.events.WithdrawPresenter;
import app.inject.YCPaymentComponent;
import app.di.IdentityModule;
import app.mvp.view.IdentityStatusView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.IdentityStatus;
import com.hk.seldeno.utils.ImageUtils;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * <p>
 * 邮储交易充值和提现
 */
public class YCPaymentActivity extends BaseActivity implements IdentityStatusView {

    public static final String EXTRA_BALANCE_KEY = "EXTRA_BALANCE";

    @Inject
    WithdrawPresenter presenter;

    @Inject
    EventBus eventBus;

    @BindView(R.id.yc_balance_txt)
    TextView yc_balance_txt;
    @BindView(R.id.yc_income_ll)
    LinearLayout yc_income_ll;
    @BindView(R.id.yc_withdraw_ll)
    LinearLayout yc_withdraw_ll;
    String[] memberMobileIds;

    String balance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yc_payment);
        ButterKnife.bind(this);
        // Injection must come before eventBus.register below, because eventBus stays null until
        // inject fills it.
        injectDependencies();
        readIntentExtras();

        showBalance(balance);

        eventBus.register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    private void injectDependencies() {
        YCPaymentComponent.builder()
                .setAppComponent(ComponentHolder.getComponent())
                .setModule(new IdentityModule((IdentityStatusView) this)).build()
                .inject(this);
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        balance = intent.getStringExtra(EXTRA_BALANCE_KEY);
        memberMobileIds = intent.getStringArrayExtra("member_mobile_ids");
    }


    /**
     * The method name follows the greenrobot EventBus convention, so a ScaleEvent is delivered on
     * the main thread and may touch views; scale is formatted to two decimals.
     */
    public void onEventMainThread(ScaleEvent event) {
        showBalance(ImageUtils.formatDecimal(event.scale, 2));
    }

    /**
     * Stores the value so buildWithdrawIntent sends what is on screen; null or empty displays 0,
     * e.g. with no EXTRA_BALANCE extra the text shows 0 while balance stays null.
     */
    void showBalance(String balance) {
        this.balance = balance;
        if (!TextUtils.isEmpty(balance)) {
            yc_balance_txt.setText(balance+"");
        } else {
            yc_balance_txt.setText("0");
        }
    }

    @OnClick({R.id.withdraw,R.id.yc_income_ll,R.id.yc_withdraw_ll})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.withdraw:
                // Only calls the presenter; the screens below open only when one of the
                // IdentityStatusView callbacks is invoked.
                presenter.withdraw();
                break;
            case R.id.yc_income_ll:
                startActivity(new Intent(this,YCIncomeListActivity.class));
                break;
            case R.id.yc_withdraw_ll:
                startActivity(new Intent(this,YCWithdrawListActivity.class));
                break;
        }
    }

    private Intent buildWithdrawIntent(IdentityStatus status) {
        // No target class is set here; each caller adds one with setClass, so all four screens get
        // identical extras.
        Intent identityIntent = new Intent();
        identityIntent.putExtra("FORM_PAGE", 5);
        identityIntent.putExtra("identity_status", status);
        identityIntent.putExtra("EXTRA_TOTAL_POINTS", balance);
        identityIntent.putExtra("EXTRA_WITHDRAW_TYPE",
                "WITHDRAW_TYPE_MONEY");
        return identityIntent;
    }

    /**
     * Each callback picks its own target: AddBankCardActivity, SetIdentityActivity,
     * SetTradePasswordActivity or WithdrawMoneyActivity, in the order below.
     */
    @Override
    public void showHandheldImage(IdentityStatus status) {
        startActivity(buildWithdrawIntent(status).setClass(this,
                AddBankCardActivity.class));
    }

    @Override
    public void showIdentityStatus(IdentityStatus status) {
        startActivity(buildWithdrawIntent(status).setClass(this,
                SetIdentityActivity.class));
    }

    @Override
    public void showFrontImage(IdentityStatus status) {
        startActivity(buildWithdrawIntent(status).setClass(this,
                SetTradePasswordActivity.class));
    }

    @Override
    public void showBackImage(IdentityStatus status) {
        startActivity(buildWithdrawIntent(status).setClass(this,
                WithdrawMoneyActivity.class));
    }

}

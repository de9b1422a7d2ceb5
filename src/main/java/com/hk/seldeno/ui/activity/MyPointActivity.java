/*
 * Shows the user's point balance and the number of bound bank cards, both starting from intent
 * extras. presenter.loadCards runs on each resume, and ScaleEvent posts on the EventBus replace
 * the balance. The withdraw button calls presenter.loadIdentity. The four IdentityView show
 * callbacks each open a different screen with the same extras from buildIdentityIntent. The bus is
 * registered in onCreate after injection and unregistered in onDestroy.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.IdentityStatus;
import com.hk.seldeno.utils.ImageUtils;

import app.event.ScaleEvent;
import app.inject.MyPointActivityComponent;
import app.di.SettingsModule2;
import app.events.ToggleView;
import app.mvp.view.IdentityView;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class MyPointActivity extends BaseActivity implements IdentityView {

    /**
     * Taken from the "member_mobile_ids" extra and passed unchanged to the payment detail and
     * withdraw record pages. It is null when the extra is missing.
     */
    String[] memberMobileIds;
    public static final String BANK_CARD_COUNT_EXTRA = "EXTRA_BANK_CARD_COUNT";
    public static final String BALANCE_EXTRA = "EXTRA_BALANCE";
    @BindView(R.id.my_point_balance)
    TextView my_point_balance;
    @BindView(R.id.text_my_bank_count)
    TextView text_my_bank_count;
    int bankCardCount;
    /**
     * The latest displayed balance, kept so that buildIdentityIntent sends it as
     * EXTRA_TOTAL_POINTS.
     */
    String balance;
    @Inject
    ToggleView presenter;
    @Inject
    EventBus eventBus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_point);
        readIntentExtras();
        initInjection();
        initViews();
        // Must stay after initInjection, because eventBus is only set by injection.
        eventBus.register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadCards();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    @Override
    protected boolean requiresLogin() {
        return true;
    }

    /**
     * EventBus calls this on the main thread because of the onEventMainThread name. The scale is
     * formatted with 2 passed to formatDecimal and goes through showBalance, so it also replaces
     * the balance sent by buildIdentityIntent.
     */
    public void onEventMainThread(ScaleEvent scaleEvent) {
        showBalance(ImageUtils.formatDecimal(scaleEvent.scale, 2));
    }

    private void initInjection() {
        LocationApplication context = LocationApplication.getInstance();
        MyPointActivityComponent.builder()
                .setMyPointActivityModule(new SettingsModule2(this))
                .setAppComponent(context.getApplicationComponent())
                .build()
                .inject(this);
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        // The card count arrives as a String and is parsed with 0 as the fallback value.
        bankCardCount = ImageUtils.parseInt(intent.getStringExtra(BANK_CARD_COUNT_EXTRA), 0);
        balance = intent.getStringExtra(BALANCE_EXTRA);
        memberMobileIds = intent.getStringArrayExtra("member_mobile_ids");
    }

    private void initViews() {
        ButterKnife.bind(this);
        showBalance(balance);
        setStatus(bankCardCount);
    }

    void showBalance(String balance) {
        //积分余额
        this.balance = balance;
        // A null or empty balance displays "0", but the stored balance keeps the null or empty
        // value.
        if (!TextUtils.isEmpty(balance)) {
            my_point_balance.setText(balance);
        } else {
            my_point_balance.setText("0");
        }
    }

    @OnClick(R.id.btn_my_point_transfer)
    void withdraw() {
        presenter.loadIdentity();
    }

    @OnClick(R.id.linearlayout_search_resold_1)
    void goToPaymentDetailPage() {
        Intent intent = new Intent(MyPointActivity.this, PaymentDetailsActivity.class);
        intent.putExtra("member_mobile_ids", memberMobileIds);
        startActivity(intent);
    }

    @OnClick(R.id.linearlayout_my_bank_cards)
    void goToBankCardListPage() {
        startActivity(new Intent(this, BankCardListActivity.class));
    }

    @OnClick(R.id.linearlayout_my_withdraw_record)
    void goToWithDrawListPage() {
        Intent intent = new Intent(MyPointActivity.this, WithDrawListActivity.class);
        intent.putExtra("member_mobile_ids", memberMobileIds);
        startActivity(intent);
    }

    @OnClick(R.id.lay_paywithoutpwd)
    void goToSetPayWithNoPasswordPage() {
        startActivity(new Intent(this, PayPasswordFreeAmountSettingActivity.class));
    }

    private Intent buildIdentityIntent(IdentityStatus identityStatus) {
        Intent intent = new Intent();
        // Every target gets FORM_PAGE 5, the identity status and the balance; each caller picks
        // the target class with setClass.
        intent.putExtra("FORM_PAGE", 5);
        intent.putExtra("identity_status", identityStatus);
        intent.putExtra("EXTRA_TOTAL_POINTS", balance);
        return intent;
    }

    @Override
    public void showHandheldImage(IdentityStatus status) {
        startActivity(buildIdentityIntent(status).setClass(this, AddBankCardActivity.class));
    }

    @Override
    public void showIdentityStatus(IdentityStatus status) {
        startActivity(buildIdentityIntent(status).setClass(this, SetIdentityActivity.class));
    }

    @Override
    public void showFrontImage(IdentityStatus status) {
        startActivity(buildIdentityIntent(status).setClass(this, SetTradePasswordActivity.class));
    }

    @Override
    public void showBackImage(IdentityStatus status) {
        startActivity(buildIdentityIntent(status).setClass(this, WithdrawMoneyActivity.class));
    }

    @Override
    public void setStatus(int memState) {
        //已绑定的银行卡张数
        this.text_my_bank_count.setText(String.valueOf(memState));
    }
}

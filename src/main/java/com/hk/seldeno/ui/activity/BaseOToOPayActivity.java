/*
 * Abstract base for a payment screen that hands every user action to an OrderPaymentPresenter
 * supplied by the subclass, and implements the ProductView callbacks the presenter uses to draw
 * coupons, activities, points, discounts and the chosen payment method, or to open other screens.
 * onCreate fixes the order: layout, view binding, presenter, listeners, defaults, pay state, then
 * EventBus registration; onDestroy stops the presenter and unregisters. Results from the password,
 * coupon and CMB screens come back through onActivityResult into the presenter. A PayStatus event
 * always ends the screen. A collapsible price-detail panel is expanded and collapsed by animating
 * its height, and detailMoneyShown records its state.
 */
package com.hk.seldeno.ui.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.CouponItem;
import com.hk.seldeno.entity.GoodsOrderItem;
import com.hk.seldeno.entity.MjsActivity;
import com.hk.seldeno.entity.OtoDiscountItem;
import com.hk.seldeno.ui.dialog.MJSActivityDetailDialogFragment;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.ShopUrls;

import app.mvp.view.ProductView;
import app.enums.PayMethod;
import app.enums.PayResult2;
import app.event.ChooseEvaluateErrorEvent;
import app.event.CodeEvent;
import app.event.PayStatus;
import app.shop.OrderPaymentPresenter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class BaseOToOPayActivity extends BaseActivity implements ProductView {
    /**
     * Request codes matched in onActivityResult: REQUEST_PASSWORD comes from showContent and
     * REQUEST_CMB from showNotice.
     */
    static final int REQUEST_PASSWORD = 1;
    static final int REQUEST_COUPON = 2;
    static final int REQUEST_CMB = 3;

    /**
     * Must be injected before onCreate ends, because onCreate registers this activity on it and
     * the three onEventMainThread handlers depend on that.
     */
    @Inject
    EventBus eventBus;

    @BindColor(R.color.general_text_dimmer)
    int mDimmerTextColor;
    @BindColor(R.color.general_text_red)
    int mRedTextColor;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.actual_pay_money)
    TextView actual_pay_money;
    @BindView(R.id.view_point)
    View view_point;
    @BindView(R.id.available_points)
    TextView available_points;
    @BindView(R.id.cb_use_point)
    CheckBox cb_use_point;
    @BindView(R.id.rl_rebate)
    RelativeLayout rl_rebate;

    @BindView(R.id.tv_rebate)
    TextView tv_rebate;

    @BindView(R.id.btn_cmb_pay)
    View btn_cmb_pay;
    @BindView(R.id.cmb_pay_above_divider)
    View cmb_pay_above_divider;
    @BindView(R.id.cmb_pay_note)
    TextView cmb_pay_note;
    @BindView(R.id.cb_alipay)
    CheckBox cb_alipay;
    @BindView(R.id.cb_wechat_pay)
    CheckBox cb_wechat_pay;
    @BindView(R.id.cb_cmb_pay)
    CheckBox cb_cmb_pay;
    @BindView(R.id.cb_cash_pay)
    CheckBox cb_cash_pay;
    @BindView(R.id.cash_pay_above_divider)
    View cash_pay_above_divider;
    @BindView(R.id.btn_cash_pay)
    View btn_cash_pay;
    @BindView(R.id.view_user_point)
    View view_user_point;
    @BindView(R.id.rl_point)
    RelativeLayout rl_point;
    @BindView(R.id.btn_use_point)
    View btn_use_point;
    @BindView(R.id.order_money)
    TextView order_money;
    @BindView(R.id.used_points)
    TextView used_points;
    @BindView(R.id.discount_details)
    LinearLayout discount_details;
    @BindView(R.id.btn_presell)
    View btn_presell;
    @BindView(R.id.btn_pay)
    View btn_pay;

    @BindView(R.id.btn_use_coupon)
    View btn_use_coupon;

    @BindView(R.id.btn_use_msj)
    View btn_use_msj;
    @BindView(R.id.coupon_desc)
    TextView coupon_desc;

    @BindView(R.id.scroll_view)
    ScrollView scroll_view;

    @BindView(R.id.detail_money_title)
    TextView detail_money_title;
    @BindView(R.id.detail_money_content)
    View detail_money_content;

    @BindView(R.id.mjs_desc)
    TextView mjs_desc;

    @BindView(R.id.et_add_notes)
    EditText et_add_notes;

    /**
     * The last coupon and activity lines shown. showAmount falls back to couponText when no
     * positive price is given.
     */
    String couponText, msjText;

    /**
     * The running height animation, kept so that a new toggle can cancel it instead of running two
     * at once.
     */
    ValueAnimator detailAnimator;
    /**
     * Expanded state of the detail panel. showDiscounts reads it to re-expand the panel to its new
     * height after the rows are rebuilt.
     */
    boolean detailMoneyShown = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, or the bound views would not exist yet.
        // initPresenter must run before setupDefaults and refreshPayState, because both reach
        // getPresenter().
        setContentView(getLayoutRes());

        ButterKnife.bind(this);

        initPresenter();
        initListeners();
        setupDefaults();
        refreshPayState();
        eventBus.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        getPresenter().onStop();
        eventBus.unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PASSWORD:
                if (resultCode == RESULT_OK) {
                    // When the result is RESULT_OK, data is read with no null check. Submission
                    // happens only if the password is non-empty and the flag is true.
                    String password = data.getStringExtra("password");
                    boolean prepoint_pwd_correct = data.getBooleanExtra("prepoint_pwd_correct", false);
                    if (!TextUtils.isEmpty(password) && prepoint_pwd_correct) {
                        getPresenter().submitWithRemark(password);
                    }
                }
                break;
            case REQUEST_COUPON:
                if (resultCode == RESULT_OK && data != null) {
                    // The chosen coupons replace the presenter's list, and the discount is then
                    // fetched again so the totals include them.
                    ArrayList<CouponItem.DataEntity> coupons = data.getParcelableArrayListExtra("EXTRA_SELECTED_COUPONS");

                    getPresenter().setCoupons(coupons);
                    getPresenter().fetchDiscount(true);
                }
                break;
            case REQUEST_CMB:
                // Whatever the result code, this posts CMB_FINISH, which
                // onEventMainThread(PayStatus) handles by routing to a result or order screen and
                // finishing.
                eventBus.post(new PayStatus(PayResult2.CMB_FINISH));

                break;
            default:
                break;
        }
    }

    /**
     * EventBus delivers these handlers on the main thread, finding them by their onEventMainThread
     * name and parameter type.
     */
    public void onEventMainThread(CodeEvent event) {
        getPresenter().refreshTotal();
    }

    public void onEventMainThread(ChooseEvaluateErrorEvent event) {
        refreshPayState();
    }

    public void onEventMainThread(PayStatus event) {
        Debug.li(getLogTag(), "支付事件   PayResultState : " + event.getStatus());
        // Success shows the payment result and anything else shows the order message. Both paths
        // then finish this screen.
        if (event.isSuccess()) {
            getPresenter().showPaymentResult();
        } else {
            getPresenter().showOrderMessage();
        }
        finish();
    }

    abstract OrderPaymentPresenter getPresenter();

    @StringRes
    abstract int getTitleRes();

    @LayoutRes
    abstract int getLayoutRes();

    abstract void initPresenter();

    abstract void initListeners();

    abstract void refreshPayState();

    void setupDefaults() {
        title.setText(getTitleRes());
        // The coupon and activity buttons stay disabled until setCount, setSelectedType or
        // showActivity enables them. WeChat pay is the starting method.
        btn_use_coupon.setEnabled(false);
        btn_use_msj.setEnabled(false);
        getPresenter().setPaymentMethod(PayMethod.WECHAT_PAY);
        // Posting defers the reset until onCreate has returned, when the view hierarchy has been
        // attached.
        detail_money_content.post(new ResetDetailMoneyRunnable(this));
    }

    CouponItem.DataEntity getSelectedCoupon() {
        // Only the first coupon counts as selected. The method returns null when the list is null
        // or empty.
        ArrayList<CouponItem.DataEntity> coupons = getPresenter().getCoupons();
        if (coupons != null && !coupons.isEmpty()) {
            return coupons.get(0);
        }
        return null;
    }

    @OnClick(R.id.btn_use_coupon)
    abstract void selectCoupon();

    void measureDetailMoney() {
        // The panel is measured at the scroll view's exact width with unbounded height, which
        // gives its natural height even while it is collapsed to 0.
        detail_money_content.measure(
                View.MeasureSpec.makeMeasureSpec(scroll_view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }

    int getDetailMoneyHeight() {
        // A measured height of 0 is taken to mean "not measured yet", so the panel is measured
        // once and read again.
        int height = detail_money_content.getMeasuredHeight();
        if (height == 0) {
            measureDetailMoney();
            height = detail_money_content.getMeasuredHeight();
        }
        return height;
    }

    @OnClick(R.id.btn_pay)
    void pay() {
        // Normal pay passes true to onCouponEnabledChanged. The presell button passes false.
        getPresenter().onCouponEnabledChanged(true);
    }

    @OnClick(R.id.btn_presell)
    void presellPay() {
        getPresenter().onCouponEnabledChanged(false);
    }

    @OnClick(R.id.btn_use_point)
    void toggleUsePoints() {
        // Flipping the checkbox fires onUsedPointChanged through @OnCheckedChanged, which fetches
        // the discount again.
        boolean newState = !cb_use_point.isChecked();
        cb_use_point.setChecked(newState);
    }

    @OnCheckedChanged(R.id.cb_use_point)
    void onUsedPointChanged() {
        getPresenter().fetchDiscount(true);
    }

    @OnClick(R.id.btn_wechat_pay)
    void selectWeChatPay() {
        getPresenter().setPaymentMethod(PayMethod.WECHAT_PAY);
    }

    @OnClick(R.id.btn_alipay)
    void selectAlipay() {
        getPresenter().setPaymentMethod(PayMethod.ALIPAY);
    }

    @OnClick(R.id.btn_cmb_pay)
    void selectCmbPay() {
        getPresenter().setPaymentMethod(PayMethod.CMB_PAY);
    }

    @OnClick(R.id.btn_cash_pay)
    void selectCashPay() {
        getPresenter().setPaymentMethod(PayMethod.CASH_PAY);
    }

    @OnClick(R.id.detail_money_title)
    void toggleShowDetailMoney() {
        detailMoneyShown = !detailMoneyShown;
        animateDetailMoney(detailMoneyShown);
    }

    @OnClick(R.id.btn_use_msj)
    void showMJSSelectUI() {
        getPresenter().showMjsInfo();
    }

    void animateDetailMoney(boolean show) {
        // Cancelling first, then starting from the current height, lets a reversal in
        // mid-animation continue smoothly. For example, a collapsed panel with a natural height of
        // 240 px runs 0→240 over 300 ms.
        if (detailAnimator != null) {
            detailAnimator.cancel();
        }

        int fromHeight = detail_money_content.getHeight();
        int toHeight = show ? getDetailMoneyHeight() : 0;
        ValueAnimator animator = ValueAnimator.ofInt(fromHeight, toHeight);
        animator.setDuration(300);
        animator.addUpdateListener(new DetailMoneyAnimatorUpdateListener(this));
        animator.addListener(new DetailMoneyAnimatorListener(this, toHeight, fromHeight));
        animator.start();
        detailAnimator = animator;
    }

    protected void checkPassword(String pwd) {
        getPresenter().submitWithRemark(pwd);
    }

    // true hides the point rows; the cash-pay row is only shown when points are shown and exchangeable
    protected void setPointsVisible(boolean visible, boolean point_cash_exchange) {
        // The mapping is inverted: visible == true gives GONE.
        int visibility = visible ? View.GONE : View.VISIBLE;
        btn_use_point.setVisibility(visibility);
        cash_pay_above_divider.setVisibility(visibility);
        btn_cash_pay.setVisibility(visibility);

        view_user_point.setVisibility(visibility);
        rl_point.setVisibility(visibility);
        view_point.setVisibility(visibility);

        // The final branch overrides the cash-pay divider and button set just above, so their end
        // state depends only on this test.
        if (!visible && point_cash_exchange) {
            cash_pay_above_divider.setVisibility(View.VISIBLE);
            btn_cash_pay.setVisibility(View.VISIBLE);
        } else {
            cash_pay_above_divider.setVisibility(View.GONE);
            btn_cash_pay.setVisibility(View.GONE);
        }
    }

    @Override
    public void showStatus(boolean cmbPayEnable, String hint) {
        // The CMB row and its divider always share one visibility. The note text is set whatever
        // the flag is.
        btn_cmb_pay.setVisibility(cmbPayEnable ? View.VISIBLE : View.GONE);
        cmb_pay_above_divider.setVisibility(cmbPayEnable ? View.VISIBLE : View.GONE);
        cmb_pay_note.setText(hint);
    }

    @Override
    public void showTitle(String orderSn) {
        // Opens OtoOOrderActivity for the given order sn.
        startActivity(new Intent(BaseOToOPayActivity.this, OtoOOrderActivity.class)
                .putExtra("order_sn", orderSn));
    }

    @Override
    public void showLoading() {
        // Clearing couponText makes a later showAmount(0) show an empty line rather than the older
        // text.
        couponText = "";
        coupon_desc.setText(couponText);
    }

    @Override
    public void showAmount(float price) {
        // The float is concatenated raw, so 5.5f shows as "-￥5.5". When price is 0 or less, the
        // stored couponText returns. The text is red in both cases.
        coupon_desc.setText(price > 0 ? "-￥" + price : couponText);
        coupon_desc.setTextColor(mRedTextColor);
    }

    @Override
    public void showActivities(List<MjsActivity> activities) {
        // The dialog opens in mode 1 with the presenter's current activity preselected, and
        // selections go to MjsActivitySelectListener.
        new MJSActivityDetailDialogFragment.Builder()
                .setActivities(activities)
                .setMode(1)
                .setSelectedActivity(getPresenter().getActivity())
                .setListener(new MjsActivitySelectListener(this))
                .build()
                .show(getSupportFragmentManager(), "MJSActivityDetailDialogFragment");
    }

    @Override
    public void showActivity(MjsActivity selectedMjsActivity) {
        // A null activity disables the button and shows the msj_discount_no text.
        if (selectedMjsActivity != null) {
            btn_use_msj.setEnabled(true);
            msjText = selectedMjsActivity.mj_desc;
            mjs_desc.setText(msjText);
        } else {
            btn_use_msj.setEnabled(false);
            msjText = getString(R.string.msj_discount_no);
            mjs_desc.setText(msjText);
        }
    }

    @Override
    public void setCount(int counts) {
        btn_use_coupon.setEnabled(true);
        // The count is formatted into the xx_coupon_can_use string.
        couponText = getString(R.string.xx_coupon_can_use, counts);
        coupon_desc.setText(couponText);
        coupon_desc.setTextColor(mRedTextColor);
    }

    @Override
    public void setSelectedType(int type) {
        btn_use_coupon.setEnabled(true);
        couponText = getString(R.string.btn_take_coupon);
        coupon_desc.setText(couponText);
        coupon_desc.setTextColor(mRedTextColor);
    }

    @Override
    public void hideProgress() {
        // Disables coupon selection and shows the no_coupon text in the dimmer color.
        btn_use_coupon.setEnabled(false);
        couponText = getString(R.string.no_coupon);
        coupon_desc.setText(couponText);
        coupon_desc.setTextColor(mDimmerTextColor);
    }

    @Override
    public int getType() {
        // Returns the id of the selected coupon, or -1 when there is none.
        return getSelectedCoupon() != null ? getSelectedCoupon().id : -1;
    }

    @Override
    public String getSubtitle() {
        // Returns "1" when there is no coupon or its postal is null. A postal of exactly "1" gives
        // "0", and any other value gives "1".
        if (getSelectedCoupon() == null || getSelectedCoupon().postal == null) {
            return "1";
        }
        return getSelectedCoupon().postal.equals("1") ? "0" : "1";
    }

    @Override
    public void showItem(PayMethod method, boolean cashPayEnabled, boolean point_cash_exchange) {
        // Each checkbox is checked only if it matches method, so at most one of the four ends up
        // checked.
        cb_alipay.setChecked(method == PayMethod.ALIPAY);
        cb_wechat_pay.setChecked(method == PayMethod.WECHAT_PAY);
        cb_cash_pay.setChecked(method == PayMethod.CASH_PAY);
        cb_cmb_pay.setChecked(method == PayMethod.CMB_PAY);
        // Presell is enabled only when cash pay is enabled and the chosen method is not CASH_PAY.
        if (!cashPayEnabled) {
            btn_presell.setEnabled(false);
        } else if (method == PayMethod.CASH_PAY) {
            btn_presell.setEnabled(false);
        } else {
            btn_presell.setEnabled(true);
        }
        // Here the cash-pay row is shown when point_cash_exchange is false.
        if (!point_cash_exchange) {
            cash_pay_above_divider.setVisibility(View.VISIBLE);
            btn_cash_pay.setVisibility(View.VISIBLE);
        } else {
            cash_pay_above_divider.setVisibility(View.GONE);
            btn_cash_pay.setVisibility(View.GONE);
        }

        // A method change fetches the discount again, because the totals in showDiscounts depend
        // on whether cash pay is checked.
        getPresenter().fetchDiscount(true);
    }

    @Override
    public void showPrice(float price) {
        // Using points is possible only for a positive amount, which is shown with 2 decimals.
        btn_use_point.setEnabled(price > 0);
        available_points.setText(getString(R.string.can_used_point_format, ImageUtils.formatMoney(price, 2)));
    }

    @Override
    public void showDiscounts(float payPrice, float currentPoint, float maxCanUsePoint, float rebate, List<OtoDiscountItem.DataEntity.DatasEntity> datas) {
        order_money.setText(getString(R.string.pay_item_price, ImageUtils.formatMoney(payPrice)));
        used_points.setText(getString(R.string.money_format, ImageUtils.formatMoney(currentPoint)));

        // The actual-pay line shows the maxCanUsePoint argument. The rebate row is hidden when
        // rebate is 0, and nothing in this method shows it again.
        actual_pay_money.setText(getString(R.string.pay_item_price, ImageUtils.formatMoney(maxCanUsePoint)));
        if (rebate == 0) {
            rl_rebate.setVisibility(View.GONE);
        }
        tv_rebate.setText("-￥" + ImageUtils.formatMoney(rebate));
        // With cash pay checked, the rebate shows as zero and is added back into the actual amount
        // when that amount is positive. For example, 90 + 10 shows as 100.
        if (cb_cash_pay.isChecked()) {
            tv_rebate.setText("-¥0.00");
            if (maxCanUsePoint > 0) {
                actual_pay_money.setText(getString(R.string.pay_item_price, ImageUtils.formatMoney(maxCanUsePoint + rebate)));
            }
        }

        discount_details.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(this);
        // An empty or null list is replaced by one blank row (name "", money 0), so the panel
        // always has at least one row carrying the title.
        if (datas == null || datas.isEmpty()) {
            datas = new ArrayList<>();
            OtoDiscountItem.DataEntity.DatasEntity node = new OtoDiscountItem.DataEntity.DatasEntity();
            node.name = "";
            node.money = 0;
            datas.add(node);
        }

        // Rows and dividers alternate, with no divider after the last row: 3 rows give row,
        // divider, row, divider, row. Only the first row shows its title, and INVISIBLE keeps the
        // column width on the others.
        for (int i = 0; i < datas.size(); i++) {
            OtoDiscountItem.DataEntity.DatasEntity node = datas.get(i);

            View v = inflater.inflate(R.layout.item_discount_detail, discount_details, false);
            TextView discount_title = (TextView) findView(v, R.id.discount_title);
            TextView discount_desc = (TextView) findView(v, R.id.discount_desc);
            TextView discount_money = (TextView) findView(v, R.id.discount_money);

            discount_details.addView(v);

            if (i != datas.size() - 1) {
                v = inflater.inflate(R.layout.vertical_divider, discount_details, false);
                discount_details.addView(v);
            }

            discount_title.setVisibility(i == 0 ? View.VISIBLE : View.INVISIBLE);
            discount_desc.setText(node.name);
            discount_money.setText("-￥" + ImageUtils.formatMoney(node.money));
        }

        // The panel is measured again after the rebuild. If it is expanded, it animates to the new
        // natural height.
        measureDetailMoney();
        if (detailMoneyShown) {
            animateDetailMoney(true);
        }
    }

    @Override
    public void refresh() {
        // Opens SetIdentityActivity with FORM_PAGE 3.
        startActivity(new Intent(BaseOToOPayActivity.this, SetIdentityActivity.class)
                .putExtra("FORM_PAGE", 3));
    }

    @Override
    public void hideContent() {
        // Opens SetTradePasswordActivity with FORM_PAGE 3.
        startActivity(new Intent(BaseOToOPayActivity.this, SetTradePasswordActivity.class)
                .putExtra("FORM_PAGE", 3));
    }

    @Override
    public void showEmpty() {
        // Shows the gen_pay_fail toast.
        CustomToast.showTextFromRes(R.string.gen_pay_fail);
    }

    @Override
    public void showContent() {
        // The password screen returns through the REQUEST_PASSWORD branch of onActivityResult.
        startActivityForResult(new Intent(BaseOToOPayActivity.this, PayPasswordActivity.class), REQUEST_PASSWORD);
    }

    @Override
    public void showOrderItem(GoodsOrderItem.DataEntity mDataEntity, float minAmount) {
        // Passes the order item, minAmount as commissionMoney, and the presenter's store id, then
        // finishes this screen.
        startActivity(new Intent(BaseOToOPayActivity.this, QuickSubmitOrderActivity.class)
                .putExtra(ShopUrls.goodsOrderItemName, mDataEntity)
                .putExtra("commissionMoney", minAmount)
                .putExtra("store_id", getPresenter().getStoreId()));
        finish();
    }

    @Override
    public void showNotice(String url) {
        // The CMB screen loads the given URL. Its return triggers the REQUEST_CMB branch whatever
        // the result code is.
        startActivityForResult(new Intent(BaseOToOPayActivity.this, CMBPayActivity.class)
                .putExtra("EXTRA_URL", url), REQUEST_CMB);
    }

    @Override
    public void showResult(String orderSn, boolean isDefferred) {
        // EXTRA_IS_PRESELL is the negation of isDefferred.
        startActivity(new Intent(BaseOToOPayActivity.this, OToOPaySuccessActivity.class)
                .putExtra("order_sn", orderSn)
                .putExtra("EXTRA_IS_PRESELL", !isDefferred));
    }

    @Override
    public String getNotes() {
        return et_add_notes.getText().toString();
    }

    @Override
    public boolean isChecked() {
        // Reports whether the use-points checkbox is checked.
        return cb_use_point.isChecked();
    }

    @Override
    public void showWarning(String info) {
        // Ignores info and always shows the pay_sure toast.
        CustomToast.showTextFromRes(R.string.pay_sure);
    }

    @Override
    public void showError(String error) {
        // Ignores error and always shows the pay_fail toast.
        CustomToast.showTextFromRes(R.string.pay_fail);
    }

    @Override
    public void onPageReady() {
        // Shows the toast_no_install_wx toast.
        CustomToast.showTextFromRes(R.string.toast_no_install_wx);
    }


}

/*
 * Confirms an order for one activity item, identified by act_id and act_sn. It shows the delivery
 * address, goods and prices, carriage fee and payment choice, then submits through the injected
 * presenter. The activity implements PayOrderView: the presenter drives the screen through its
 * show, refresh and enable methods, while clicks and activity results are forwarded back to the
 * presenter. onCreate must inject before readExtras and initViews, because both call the
 * presenter, and initViews binds the views before touching them. Payment outcomes arrive as
 * PayStatus events on the injected EventBus, including the CMB_FINISH status posted here when the
 * CMB pay page returns. Any PayStatus closes the screen after opening a follow-up page.
 */
package com.hk.seldeno.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.Address;
import com.hk.seldeno.entity.PTOrderConfirm;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.ui.views.RoundAngleImageView;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.StringUtils;

import app.enums.PayMethod;
import app.enums.PayResult2;
import app.event.AddressSelectedEvent;
import app.event.ChooseEvaluateErrorEvent;
import app.event.PayStatus;
import app.event.PositionEvent;
import app.event.ShippingRefreshEvent;
import app.events.AddressEditView;
import app.inject.PTOrderConfirmComponent;
import app.di.ActivityModule5;
import app.di.app.ComponentHolder;
import app.mvp.view.PayOrderView;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class PTOrderConfirmActivity extends BaseActivity implements PayOrderView {
    /**
     * Request codes for startActivityForResult, which onActivityResult uses to tell the returning
     * pages apart.
     */
    public static final int REQUEST_ADD_ADDRESS = 1;
    public static final int REQUEST_SELECT_ADDRESS = 2;
    public static final int REQUEST_CMB_PAY = 3;
    @BindView(R.id.act_image)
    RoundAngleImageView act_image;
    @BindView(R.id.act_title_txt)
    TextView act_title_txt;
    @BindView(R.id.goods_spec_txt)
    TextView goods_spec_txt;
    @BindView(R.id.discount_price)
    TextView discount_price;
    @BindView(R.id.original_price)
    TextView original_price;
    @BindView(R.id.limit_count_txt)
    TextView limit_count_txt;
    @BindView(R.id.pt_carriage_txt)
    TextView pt_carriage_txt;
    @BindView(R.id.order_total_price_txt)
    TextView order_total_price_txt;
    @BindView(R.id.goods_num_txt)
    TextView goods_num_txt;
    @BindView(R.id.goods_total_price_txt)
    TextView goods_total_price_txt;
    @BindView(R.id.order_commit_txt)
    TextView order_commit_txt;
    @BindView(R.id.addr_name_phone_txt)
    TextView addr_name_phone_txt;
    @BindView(R.id.addr_detail_txt)
    TextView addr_detail_txt;
    @BindView(R.id.add_address_txt)
    TextView add_address_txt;
    @BindView(R.id.address_info_lay)
    LinearLayout address_info_lay;

    @BindView(R.id.cb_wechat_pay)
    CheckBox cb_wechat_pay;
    @BindView(R.id.cb_alipay)
    CheckBox cb_alipay;
    @BindView(R.id.cb_cmb_pay)
    CheckBox cb_cmb_pay;
    @BindView(R.id.btn_cmb_pay)
    View btn_cmb_pay;
    @BindView(R.id.cmb_pay_note)
    TextView cmb_pay_note;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content_lay)
    LinearLayout content_lay;
    @BindView(R.id.empty_view_root)
    View general_empty_view;
    @BindView(R.id.pt_tips_txt)
    TextView pt_tips_txt;
    @BindView(R.id.cmb_pay_above_divider)
    View cmb_pay_above_divider;

    /**
     * Supplied by injectDependencies. Every presenter call in onCreate depends on that injection
     * having run first.
     */
    @Inject
    AddressEditView presenter;
    @Inject
    EventBus eventBus;
    /**
     * Both values come from the launching intent. showMessage can later replace actSn, and both
     * are sent to PinTuanStatusActivity after a successful payment.
     */
    private String actId;
    private String actSn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pt_order_confirm);
        injectDependencies();
        readExtras();
        initViews();
        presenter.loadAddressAndGoods();
        eventBus.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    private void readExtras() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, the presenter never receives the act id or sn, and both fields stay
        // null.
        if (bundle != null) {
            this.actId = bundle.getString("act_id");
            this.actSn = bundle.getString("act_sn");
            presenter.onError(this.actId);
            presenter.onPaySn(this.actSn);
        }
    }

    private void initViews() {
        ButterKnife.bind(this);
        title.setText(R.string.confirm_order);
        // Submit starts disabled and stays that way until setSubmitEnabled(true) is called.
        setSubmitEnabled(false);
        // WECHAT_PAY is the default choice until the user taps another method.
        presenter.setPayType(PayMethod.WECHAT_PAY);
        presenter.loadConfirm();
    }

    private void injectDependencies() {
        PTOrderConfirmComponent.builder()
                .activityModule5(new ActivityModule5(this, this))
                .appComponent(ComponentHolder.getComponent())
                .build()
                .inject(this);
    }

    @OnClick(R.id.order_commit_txt)
    void orderCommit() {
        presenter.makeOrder();
    }

    @OnClick(R.id.pt_rule_link)
    void goToPTRulesPage() {
        startActivity(new Intent(this, PinTuanRulesActivity.class));
    }

    @OnClick(R.id.select_wechat_pay)
    void wxPayClick() {
        presenter.setPayType(PayMethod.WECHAT_PAY);
    }

    @OnClick(R.id.select_alipay)
    void aliPayClick() {
        presenter.setPayType(PayMethod.ALIPAY);
    }

    @OnClick(R.id.select_cmb_pay)
    void cmbPayClick() {
        presenter.setPayType(PayMethod.CMB_PAY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_ADD_ADDRESS:
            case REQUEST_SELECT_ADDRESS:
                // Adding and selecting an address are handled alike. A cancelled result or missing
                // data leaves the current address and carriage untouched.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Address address = data.getParcelableExtra("EXTRA_ADDRESS_INFO");
                    showAddress(address);
                    presenter.setAddress(address);
                    presenter.loadCarriage();
                    Debug.li(getLogTag(), "增加或切换了地址，获取运费，新地址：" + address);
                }
                break;
            case REQUEST_CMB_PAY:
                // Posted whatever the result code is. Execution then falls through to default,
                // which does nothing more. This activity's own PayStatus handler below receives
                // the event.
                eventBus.post(new PayStatus(PayResult2.CMB_FINISH));
            default:

                break;
        }
    }

    public void onEventMainThread(ChooseEvaluateErrorEvent e) {
        presenter.loadAddressAndGoods();
    }

    public void onEventMainThread(ShippingRefreshEvent e) {
        presenter.loadAddressAndGoods();
    }

    public void onEventMainThread(PositionEvent e) {
        Address address = presenter.getAddress();
        // Reloads only when the event's position equals the current address id. With no address
        // set, nothing happens.
        if (address != null && address.address_id == e.position) {
            presenter.loadAddressAndGoods();
        }
    }

    public void onEventMainThread(AddressSelectedEvent e) {
        Address address = presenter.getAddress();
        // When the address id matches the current one, the event's copy is shown and stored and
        // only the carriage is refreshed. Any other case reloads address and goods in full,
        // including no current address or a null event address.
        if (address != null && e.address != null && address.address_id == e.address.address_id) {
            showAddress(e.address);
            presenter.setAddress(e.address);
            presenter.loadCarriage();
        } else {
            presenter.loadAddressAndGoods();
        }
    }

    @OnClick(R.id.add_address_txt)
    void goToAddAddressPage() {
        startActivityForResult(new Intent(this, AddOrEditShippingAddressActivity.class), REQUEST_ADD_ADDRESS);
    }

    @OnClick(R.id.address_info_lay)
    void goToSelectAddressPage() {
        // Tapping the address panel does nothing while the presenter holds no address.
        if (presenter.getAddress() != null) {
            startActivityForResult(new Intent(this, ShippingAddressListActivity.class)
                    .putExtra("EXTRA_IS_SELECT_MODE", presenter.getAddress())
                    .putExtra("EXTRA_IS_SELECT_MODE", true), REQUEST_SELECT_ADDRESS);
        }
    }

    public void onEventMainThread(PayStatus status) {
        // Any PayStatus ends this screen. Success shows a toast and opens the PinTuan status page;
        // any other status opens MallOrderActivity instead.
        if (status.isSuccess()) {
            CustomToast.showTextFromRes(R.string.pay_success);
            openPinTuanStatus();
        } else {
            openMallOrder();
        }
        finish();
    }


    void openPinTuanStatus() {
        startActivity(new Intent(this, PinTuanStatusActivity.class)
                .putExtra("act_id", actId)
                .putExtra("act_sn", actSn));
    }

    void openMallOrder() {
        startActivity(new Intent(this, MallOrderActivity.class));
    }

    @Override
    public void showMessage(String actSn) {
        // Stores the given sn, which is the value openPinTuanStatus later sends.
        this.actSn = actSn;
    }

    @Override
    public void showAddress(Address address) {
        // Swaps the add-address link for the filled address panel, and refresh does the reverse.
        // address must not be null.
        add_address_txt.setVisibility(View.GONE);
        address_info_lay.setVisibility(View.VISIBLE);
        addr_name_phone_txt.setText(address.true_name + "    " + address.mob_phone);
        addr_detail_txt.setText("收货地址：" + address.area_info + " " + address.address);
    }

    @Override
    public void refresh() {
        add_address_txt.setVisibility(View.VISIBLE);
        address_info_lay.setVisibility(View.GONE);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        // Background, text colour and clickability change together. setClickable(false) keeps the
        // order_commit_txt click handler from firing.
        order_commit_txt.setBackgroundResource(enabled ? R.drawable.red_cricle_btn_bg : R.drawable.disable_cricle_btn_bg);
        order_commit_txt.setTextColor(getResources().getColor(enabled ? R.color.general_text_white : R.color.done_disabled_dark));
        order_commit_txt.setClickable(enabled);
    }

    @Override
    public void showActInfo(PTOrderConfirm.DataBean.ActInfoBean actInfo) {
        content_lay.setVisibility(View.VISIBLE);
        ImageUtils.loadImage(getApplicationContext(), actInfo.goods_image, act_image, R.drawable.default_label);
        act_title_txt.setText(actInfo.act_name);

        if (actInfo.goods_spec != null) {
            goods_spec_txt.setText(getString(R.string.pt_goods_spec_format, ImageUtils.formatSpec(actInfo.goods_spec)));
        }

        float goods_promotion_price = actInfo.goods_promotion_price;
        float goods_price = actInfo.goods_price;
        // A promotion price of 0 is shown as the negotiation text rather than as an amount.
        if (goods_promotion_price == 0) {
            discount_price.setText(getResources().getString(R.string.negotiation));
        } else {
            discount_price.setText(getResources().getString(R.string.money_format, ImageUtils.formatPrice(goods_promotion_price)));
        }

        // The original price is drawn struck through only when it is positive and differs from the
        // promotion price. For example, 99 against 59 sets it, while 59 against 59 leaves the view
        // as laid out.
        if (goods_price > 0 && goods_promotion_price != goods_price) {
            original_price.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 设置下划线
            original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
            original_price.getPaint().setAntiAlias(true);
            original_price.setText(getString(R.string.money_format, ImageUtils.formatPrice(goods_price)));
        }

        // The view is hidden when the limit is empty, but its text is still formatted.
        limit_count_txt.setVisibility(StringUtils.isEmpty(actInfo.win_limit) ? View.GONE : View.VISIBLE);
        limit_count_txt.setText(getString(R.string.pintuan_limit_format, actInfo.win_limit));

        goods_num_txt.setVisibility(actInfo.goods_num > 0 ? View.VISIBLE : View.GONE);
        goods_num_txt.setText(getString(R.string.xx_fen, actInfo.goods_num));
        // The total uses the promotion price even when that price is 0. For example, 12.5 times 2
        // items gives 25.0.
        float totalPrice = actInfo.goods_promotion_price * actInfo.goods_num;
        goods_total_price_txt.setText(getString(R.string.money_format, ImageUtils.formatPrice(totalPrice)));
    }

    @Override
    public void showPrice(String price) {
        // Empty text hides the tip line.
        pt_tips_txt.setVisibility(StringUtils.isEmpty(price) ? View.GONE : View.VISIBLE);
        pt_tips_txt.setText(price);
    }

    @Override
    public void showTip(String tip) {
        // The string is formatted by ImageUtils.formatPrice with a second argument of 2 before it
        // goes into the logistics fee template.
        pt_carriage_txt.setText(getString(R.string.logistics_fee_money, ImageUtils.formatPrice(tip, 2)));
    }

    @Override
    public void hideProgress() {
        // hideProgress blanks both the fee and the total. showContent below shows a fixed carriage
        // text and blanks the total.
        pt_carriage_txt.setText("");
        order_total_price_txt.setText("");
    }

    @Override
    public void showContent() {
        pt_carriage_txt.setText(getString(R.string.pt_carriage_enable));
        order_total_price_txt.setText("");
    }

    @Override
    public void showPayNotice(String error) {
        // The argument is formatted as a price and shown as the order total.
        order_total_price_txt.setText(getString(R.string.money_format, ImageUtils.formatPrice(error, 2)));
    }

    @Override
    public void showError() {
        content_lay.setVisibility(View.GONE);
        general_empty_view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSubmit() {
        CustomToast.showTextFromRes(R.string.pt_make_order_error);
    }

    @Override
    public void showNotice(String url) {
        // Opens the CMB pay page with the given URL. Its return reaches onActivityResult as
        // REQUEST_CMB_PAY, which posts CMB_FINISH.
        startActivityForResult(new Intent(this, CMBPayActivity.class).putExtra("EXTRA_URL", url), REQUEST_CMB_PAY);
    }

    @Override
    public void showWarning(String warning) {
        // This handler and showError(String) below ignore their argument and show fixed toasts.
        CustomToast.showTextFromRes(R.string.pay_sure);
    }

    @Override
    public void showError(String warning) {
        CustomToast.showTextFromRes(R.string.pay_fail);
    }

    @Override
    public void onPageReady() {
        CustomToast.showTextFromRes(R.string.toast_no_install_wx);
    }

    @Override
    public void showItem(PayMethod payMethod) {
        // Exactly one box is checked for each of the three known methods. Any other value clears
        // all three.
        cb_alipay.setChecked(payMethod == PayMethod.ALIPAY);
        cb_wechat_pay.setChecked(payMethod == PayMethod.WECHAT_PAY);
        cb_cmb_pay.setChecked(payMethod == PayMethod.CMB_PAY);
    }

    @Override
    public void showResult(boolean isCMB, String note) {
        // The CMB button and its divider are shown or hidden together, and the note is set either
        // way.
        btn_cmb_pay.setVisibility(isCMB ? View.VISIBLE : View.GONE);
        cmb_pay_above_divider.setVisibility(isCMB ? View.VISIBLE : View.GONE);
        cmb_pay_note.setText(note);
    }
}

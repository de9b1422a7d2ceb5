/*
 * Reads the order arguments from a Bundle, fills the order screen's title, price, carrier and
 * detail, and sends the order through the CmbPayApi model. The recharge type given in
 * readArguments and the pay method given in onPayTypeSelected are read back through
 * getPaymentRequest and getCartRequest. Those two values decide which create or pay call is made
 * and which channel string it carries. With CMB_PAY the request goes out without a callback and
 * signAndNotify follows; other methods get a RechargePayCallback for the reply. readArguments must
 * run before the show methods and pay.
 */
package app.shop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.PreferenceUtils;
import com.hk.seldeno.utils.StringUtils;

import app.api2.CmbPayApi;
import app.enums.PayMethod;
import app.enums.RechargeType;
import app.events.RechargeOrderView;
import app.mvp.view.ItemDetailView;
import callback.BaseCallback;
import de.greenrobot.event.EventBus;

/**
 * Drives a mobile or data recharge order. Without a record id it creates a new order; with one it
 * pays the existing record. paying blocks repeat requests until onPayCancelled or onPayFailed
 * resets it.
 */
public class RechargeOrderPresenter extends PayHelper implements RechargeOrderView {
    ItemDetailView view;
    CmbPayApi model;

    private static final String MOBILE_ORDER_PREFIX = "life_mob";
    private static final String FLOW_ORDER_PREFIX = "life_flo";

    String phone;
    /**
     * Carrier code from EXTRA_CARRIER; pay accepts only 1 to 3, and showCarrierName has text only
     * for those codes.
     */
    int carrier;
    String realPrice;
    /**
     * Sent as the sale price in both order calls, and shown twice by showPriceInfo.
     */
    String salePrice;
    String supplierId;
    String productId;
    String productTitle = "";

    // 流量充值时需要有一个这个字符串
    String prodCode = "";

    // 订单号，如果没有传入，此值为空
    String recordId = "";

    // 支付请求是否正在处理中
    private boolean paying = false;

    /**
     * Built anew for each new order and read by RechargePayCallback for payByAlipay; paying an
     * existing record does not set it.
     */
    String orderSn;

    public RechargeOrderPresenter(ItemDetailView view, CmbPayApi model, EventBus eventBus, Activity activity) {
        super(view, model, eventBus, activity);
        this.view = view;
        this.model = model;
    }

    @Override
    public void readArguments(Bundle bundle) {
        // A null bundle leaves every field at its default and skips the model setup.
        if (bundle == null) {
            return;
        }
        phone = bundle.getString("EXTRA_PHONE_NUMBER");

        // Integer.parseInt throws NumberFormatException when the extra is missing or not a number;
        // for example, "2" gives carrier 2.
        carrier = Integer.parseInt(bundle.getString("EXTRA_CARRIER"));

        // 实际支付的价格
        realPrice = bundle.getString("EXTRA_REAL_PRICE");

        salePrice = bundle.getString("EXTRA_SALE_PRICE");

        supplierId = bundle.getString("EXTRA_SUPPLIER_ID");

        productId = bundle.getString("EXTRA_PRODUCT_ID");

        // An ordinal of RechargeType that defaults to PHONE_NUMBER; an index outside values()
        // throws ArrayIndexOutOfBoundsException on the next call.
        int typeIndex = bundle.getInt("EXTRA_RECHARGE_TYPE", RechargeType.PHONE_NUMBER.ordinal());

        recordId = bundle.getString("EXTRA_RECORED_ID");

        model.submitPayment(RechargeType.values()[typeIndex]);

        // Only FLOW orders read EXTRA_PROD_CODE and EXTRA_PRODUCT_NAME; for other types prodCode
        // and productTitle stay empty.
        if (model.getPaymentRequest() != null) {
            switch (model.getPaymentRequest()) {
                case FLOW:
                    prodCode = bundle.getString("EXTRA_PROD_CODE");
                    productTitle = bundle.getString("EXTRA_PRODUCT_NAME");
                    break;
                default:
                    break;
            }
        }
        // Runs for every non-null bundle, using the activity held by activityRef.
        PreferenceUtils.saveString(activityRef.get(), "last_recharge_mobile", phone);
    }

    @Override
    public void showTitle() {
        String title;
        // Any other type, including null, gets the flow title.
        if (model.getPaymentRequest() != null && model.getPaymentRequest() == RechargeType.PHONE_NUMBER) {
            title = activityRef.get().getString(R.string.moblie_recharge);
        } else {
            title = activityRef.get().getString(R.string.flow_charge);
        }
        view.showTitle(title);
    }

    @Override
    public void showPriceInfo() {
        view.showPrice(phone, salePrice, salePrice);
    }

    @Override
    public void showCarrierName() {
        String text = null;
        Context context = activityRef.get();
        // Codes outside 1 to 3 leave text null, and null is what reaches showHint.
        switch (carrier) {
            case 1:
                text = context.getString(R.string.china_mobile);
                break;
            case 2:
                text = context.getString(R.string.china_unicom);
                break;
            case 3:
                text = context.getString(R.string.china_telecom);
                break;
        }
        view.showHint(text);
    }

    /**
     * Example: carrier 0 or 4 makes pay return without sending any request.
     */
    boolean isValidCarrier() {
        return carrier >= 1 && carrier <= 3;
    }

    @Override
    public void onPayTypeSelected(PayMethod payMethod) {
        // Hands the pay method to the model before the view update; pay, getPayChannel and
        // RechargePayCallback all branch on getCartRequest.
        model.submitCart(payMethod);
        view.showItem(payMethod);
    }

    @Override
    public void onPayCancelled() {
        // Clearing the guard lets the next pay call go through; FLOW then refreshes the view and
        // PHONE_NUMBER hides the dialog.
        paying = false;

        if (model.getPaymentRequest() != null) {
            switch (model.getPaymentRequest()) {
                case FLOW:
                    view.refresh();
                    break;
                case PHONE_NUMBER:
                    view.hideDialog();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onPayFailed(String orderSn) {
        paying = false;
    }

    @Override
    public void showOrderInfo() {
        Context context = activityRef.get();
        // FLOW shows the product name and PHONE_NUMBER shows realPrice formatted by money_format;
        // a null or other type shows nothing.
        if (model.getPaymentRequest() != null) {
            switch (model.getPaymentRequest()) {
                case FLOW:
                    view.showDetail(context.getString(R.string.flow_count), productTitle);
                    break;
                case PHONE_NUMBER:
                    view.showDetail(context.getString(R.string.recharge_count), context.getString(R.string.money_format, realPrice));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void pay() {
        // Checked before the guard, so an invalid phone or carrier leaves paying unchanged.
        if (StringUtils.isEmpty(phone) || !isValidCarrier()) {
            return;
        }

        Debug.log(tag(), "当前的支付状态：" + paying);

        // 避免重复调用支付
        if (paying) {
            return;
        }
        paying = true;

        if (model.getPaymentRequest() != null) {
            switch (model.getPaymentRequest()) {
                case FLOW:
                    if (StringUtils.isEmpty(recordId)) {
                        createFlowOrder();
                    } else {
                        payFlow();
                    }
                    break;
                case PHONE_NUMBER:
                    if (StringUtils.isEmpty(recordId)) {
                        createMobileOrder();
                    } else {
                        payMobile();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * With CMB_PAY the record update is sent without a callback and signAndNotify gets an empty
     * order number; other methods get a RechargePayCallback.
     */
    private void payFlow() {
        if (model.getCartRequest() == PayMethod.CMB_PAY) {
            model.updateOrderNote(recordId, getPayChannel());
            signAndNotify("");
        } else {
            model.payBalance(recordId, getPayChannel(), newPayCallback());
        }
    }

    /**
     * Same split as payFlow, through the model's cancelOrder pair of calls.
     */
    private void payMobile() {
        if (model.getCartRequest() == PayMethod.CMB_PAY) {
            model.cancelOrder(recordId, getPayChannel());
            signAndNotify("");
        } else {
            model.cancelOrderWithCallback(recordId, getPayChannel(), newPayCallback());
        }
    }


    void createFlowOrder() {
        // Example: prefix "life_flo", time 123 and suffix 4821 give "life_flo1234821".
        orderSn = FLOW_ORDER_PREFIX + System.currentTimeMillis() + String.valueOf(randomSuffix());

        String user = phone;
        String price = salePrice;
        String additional = "";
        String publishChannel = getPayChannel();
        String supId = supplierId;
        String prodId = productId;
        String code = prodCode;

        // With CMB_PAY the order is sent without a callback and signAndNotify receives the new
        // order number.
        if (model.getCartRequest() == PayMethod.CMB_PAY) {
            model.placeOrder(user, orderSn, carrier, productTitle, price, additional, realPrice, publishChannel, supId, prodId, code);
            signAndNotify(this.orderSn);
        } else {
            model.placeOrderWithCallback(user, orderSn, carrier, productTitle, price, additional, realPrice, publishChannel, supId, prodId, code, newPayCallback());
        }
    }

    /**
     * 直接充值时，完成手机充值时调用
     */
    void createMobileOrder() {
        // Same shape as createFlowOrder with the "life_mob" prefix; realPrice is passed twice and
        // salePrice once.
        orderSn = MOBILE_ORDER_PREFIX + System.currentTimeMillis() + String.valueOf(randomSuffix());

        if (model.getCartRequest() == PayMethod.CMB_PAY) {
            model.createOrder(phone, realPrice, "", salePrice, realPrice, orderSn, getPayChannel(), carrier, supplierId, productId);
            signAndNotify(this.orderSn);
        } else {
            model.createOrderWithCallback(phone, realPrice, "", salePrice, realPrice, orderSn, getPayChannel(), carrier, supplierId, productId, newPayCallback());
        }

    }

    /**
     * A new callback for each request, bound to this presenter so it can read the cart request and
     * orderSn.
     */
    BaseCallback<SimpleResult1> newPayCallback() {
        return new RechargePayCallback(this, view, view);
    }

    String getPayChannel() {
        String channel = "";
        // WECHAT_PAY maps to "wx_app", ALIPAY to "alipay" and CMB_PAY to "zhaohang"; any other
        // method gives "". A null method throws NullPointerException at the switch.
        switch (model.getCartRequest()) {
            case WECHAT_PAY:
                channel = "wx_app";
                break;
            case ALIPAY:
                channel = "alipay";
                break;
            case CMB_PAY:
                channel = "zhaohang";
                break;
        }
        return channel;
    }

    @Override
    public void checkCmbSupport() {
        model.checkCmbPay(new CmbPaySupportCallback(this, view, view));
    }

    private int randomSuffix() {
        // Math.random() lies in [0,1), so the result runs from 1000 to 9999 and always has four
        // digits; for example, 0.5 gives 5500.
        return (int) (Math.random() * 9000 + 1000);
    }
}

/*
 * Drives an order payment screen. readArguments takes the pre-sell and IS_NINGDE flags and the
 * order from the Bundle, and setPayMethod records the chosen method. pay then sends the order, by
 * its order_state and that method, to the inherited PayHelper routines, the view or the event bus.
 * checkCmbSupport asks the model whether CMB pay applies, and CmbSupportCallback3 shows the
 * answer. readArguments must run first: with no order, showAmount, pay and showOrderResult do
 * nothing.
 */
package app.shop;

import android.app.Activity;
import android.os.Bundle;

import app.api2.CmbPayCallback;
import app.enums.PayMethod;
import app.enums.PayResult2;
import app.event.PayStatus;
import app.events.CartView;
import app.mvp.view.GoodsOrderView;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.GoodsOrderItem;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.ShopUrls;

import de.greenrobot.event.EventBus;

public class PayPresenter2 extends PayHelper implements CartView {
    /**
     * Kept again with the narrower types than the super call, so this class can call
     * checkOrderCmbSupport and the GoodsOrderView methods.
     */
    CmbPayCallback model;
    GoodsOrderView view;

    boolean isPreSell;
    PayMethod payType;
    GoodsOrderItem.DataEntity order;
    private boolean isNingde;

    public PayPresenter2(GoodsOrderView view, CmbPayCallback model, EventBus eventBus, Activity activityRef) {
        super(view, model, eventBus, activityRef);

        this.model = model;
        this.view = view;
    }

    @Override
    public void readArguments(Bundle arguments) {
        // Missing keys give false for both flags and null for the order.
        isPreSell = arguments.getBoolean("IS_PRE_SELL", false);
        isNingde = arguments.getBoolean("IS_NINGDE", false);
        order = (GoodsOrderItem.DataEntity) arguments.getSerializable(ShopUrls.goodsOrderItemName);
    }

    @Override
    public void updateVisibility() {
        // Visible only when both flags are false; for example, pre-sell true hides it.
        view.setVisible(!isPreSell && !isNingde);
    }

    @Override
    public void showAmount() {
        if(order!=null){
            // need_pay is formatted to two decimal places.
            view.showMessage(ImageUtils.formatAmount(order.need_pay, 2));
        }
    }

    @Override
    public void setPayMethod(PayMethod type) {
        payType = type;
        view.showItem(type);
    }

    @Override
    public void pay() {
        if(order == null){
            return;
        }
        // State 10 pays with the selected method. States 20 and 40 post PayStatus(PASSWORD) on the
        // event bus. Any other state does nothing.
        switch (order.order_state) {
            case 10:
                // setPayMethod must be called before pay in state 10, because a switch on a null
                // enum throws NullPointerException.
                switch (payType) {
                    case CMB_PAY:
                        signAndNotify(order.pay_sn);
                        break;
                    case WECHAT_PAY:
                        // Reads the app id resource through the activity held by activityRef,
                        // which must still be available here.
                        String recordsFilter = activityRef.get().getString(R.string.wechat_app_id);
                        payByWechat(order.pay_sn, recordsFilter);
                        break;
                    case ALIPAY:
                        payByAlipay(order.pay_sn);
                        break;
                    case CASH_PAY:
                        // Cash payment calls no payment routine; it only hands the order to the
                        // view.
                        view.showOrderItem(order);
                        break;
                }
                break;
            case 20:
            case 40:
                eventBus.post(new PayStatus(PayResult2.PASSWORD));
                break;
            default:
                break;
        }
    }

    @Override
    public void showOrderResult() {
        if(order!=null){
            view.showResult(order.order_sn, isPreSell);
        }
    }

    @Override
    public void checkCmbSupport() {
        model.checkOrderCmbSupport("1", new CmbSupportCallback3(this, view, view));
    }
}

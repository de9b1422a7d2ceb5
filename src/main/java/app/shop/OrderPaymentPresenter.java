/*
 * Abstract base for an order payment screen. It fetches discounts, coupon quotes and pay-option
 * support, submits the order, and runs the identity and pay-password checks before payment.
 * Subclasses supply the store, SKU, amount, buy count and pay mode. Replies arrive in callback
 * classes that write back into package-private fields such as isPreSell, isPostalAll and
 * orderData, which later calls read. setActivity resets coupons and schedules a discount fetch one
 * second later, and onStop cancels any fetch still pending.
 */
package app.shop;

import android.app.Activity;

import app.api2.OrderPayCallback;
import com.hk.seldeno.utils.JsonResponseHandler;
import callback.ReceiptHandler;
import app.enums.PayMethod;
import app.events.ActivityView2;
import app.mvp.view.ProductView;
import com.hk.seldeno.entity.CouponItem;
import com.hk.seldeno.entity.GoodInfo;
import com.hk.seldeno.entity.GoodsOrderItem;
import com.hk.seldeno.entity.MJSInfo;
import com.hk.seldeno.entity.MjsActivity;
import com.hk.seldeno.entity.OtoDiscountItem;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public abstract class OrderPaymentPresenter extends PayHelper implements ActivityView2 {
    GoodsOrderItem.DataEntity orderData;
    PayMethod paymentMethod;
    OtoDiscountItem.DataEntity discountInfo;
    ArrayList<CouponItem.DataEntity> coupons;
    MjsActivity mjsActivity;
    MJSInfo mjsInfo;
    ProductView view;
    OrderPayCallback service;
    int selectedId = -1;
    //折扣信息
    float predeposit;
    /**
     * needPay and commission are copied from discountInfo in refreshTotal, and OrderSubmitCallback
     * adds them for the cash-pay view. predeposit is compared with the password-free limit in
     * PayPasswordFreeCallback2.
     */
    float needPay;
    float commission;
    String remark = "";
    /**
     * loadCouponsForAmount sets this to count times unit price and loadPayAmount sets it to the
     * given total. It caps the coupon amount in setCoupons and is sent with the discount query.
     */
    float orderTotal = 0.0F;
    /**
     * Null until DiscountCallback sets it from a discount reply; isPreSell is set by the same
     * reply.
     */
    protected String isPostalAll;
    protected boolean isPreSell;
    /**
     * Pending one-second timer from delayFetchDiscountInfo; it is reset to null only when
     * cancelDelayedFetch unsubscribes it.
     */
    rx.Subscription delayedSubscription;

    /**
     * 抽象一部分虚函数
     */
    protected abstract void setCouponEnabled(boolean z);

    abstract boolean isSelfPickup();

    @Override
    public abstract int getStoreId();

    abstract int getPayType();

    public abstract String getSkuId();

    abstract float getOrderAmount();

    abstract int getBuyCount();

    abstract String getPayMode();

    public void clearCoupons() {
        coupons = null;
    }

    @Override
    public void setCoupons(ArrayList<CouponItem.DataEntity> arrayList) {
        coupons = arrayList;
        float f;
        // The amount shown is the coupon sum capped at orderTotal: coupons worth 30 on a total of
        // 20 show 20, and coupons worth 10 show 10. A null list sums to 0.
        if (sumCouponDenomination() > orderTotal) {
            f = orderTotal;
        } else {
            f = sumCouponDenomination();
        }
        getView().showAmount(f);
    }

    @Override
    public void setActivity(MjsActivity mjsActivity) {
        // Clearing the activity also drops mjsInfo, which showMjsInfo dereferences, so showMjsInfo
        // needs it loaded again.
        if (mjsActivity == null) {
            this.mjsInfo = null;
        }
        this.mjsActivity = mjsActivity;
        getView().showActivity(mjsActivity);
        if (mjsActivity != null) {
            getView().setSelectedType(ImageUtils.parseInt(mjsActivity.mj_type, 0));
        }
        // Changing the activity discards the chosen coupons and schedules a fresh discount fetch
        // one second later; another change within that second replaces the pending fetch.
        setCoupons((ArrayList) null);
        delayFetchDiscountInfo(null);
    }

    @Override
    public ArrayList<CouponItem.DataEntity> getCoupons() {
        return this.coupons;
    }

    @Override
    public MjsActivity getActivity() {
        return this.mjsActivity;
    }

    @Override
    public void fetchDiscount(boolean z) {
        int buyCount = getBuyCount();
        // A count of 0 is only logged, and the query is still sent.
        if (buyCount == 0) {
            Debug.lw(tag(), "购买数量为0!!!");
        }
        // Sends the discount query with the current coupon total, and DiscountCallback handles the
        // reply. The pay-option check that follows gets its own handler.
        getService().queryDiscount(getStoreId(), this.getSkuId(), this.orderTotal, buyCount, sumCouponDenomination(), new DiscountCallback(this, view, view));
        setLoading(z);
        getService().checkPayOption(getStoreId(), new CmbPaySupportCallback3(this, getView()));
    }

    @Override
    public void refreshTotal() {
        // Does nothing until discountInfo with a discount is present, so the stored totals keep
        // their old values.
        if (discountInfo != null && discountInfo.discount != null) {
            // The total shown comes from the subclass's getOrderAmount, not from the orderTotal
            // field.
            float orderTotal = getOrderAmount();
            float predeposit = discountInfo.predeposit;
            needPay = discountInfo.need_pay;
            commission = discountInfo.commission_money;
            this.predeposit = predeposit;
            Debug.li(tag(), "订单总金额：" + orderTotal + "\n扣除的积分：" + predeposit + "\n实际支付：" + needPay + "\n返利金额：" + commission + "\n");
            getView().showDiscounts(orderTotal, predeposit, needPay, commission, discountInfo != null ? discountInfo.discount : null);
        }
    }

    @Override
    public void setPaymentMethod(PayMethod payMethod) {
        paymentMethod = payMethod;
        // The deposit option is hidden for pay mode "1", for items not on presale, or when
        // isPostalAll is "1"; isPostalAll is null until DiscountCallback sets it, and a null
        // value counts as not "1".
        if (getPayMode().equals("1") || !isPreSell || "1".equals(isPostalAll)) {
            getView().showItem(payMethod, false, getPayMode().equals("1"));
        } else {
            getView().showItem(payMethod, true, getPayMode().equals("1"));
        }
    }

    @Override
    public void onCouponEnabledChanged(boolean z) {
        setCouponEnabled(z);
        // With the view's check off, the order is submitted at once. Otherwise identity is checked
        // first, and the chain through PayIdentityCallback and PayPasswordFreeCallback2 can end in
        // the same submitWithRemark(null).
        if (!getView().isChecked()) {
            submitWithRemark(null);
        } else {
            checkIdentity();
        }
    }

    public void checkIdentity() {
        getService().loadIdentityStatus(new PayIdentityCallback(this, view));
    }

    @Override
    public void showPaymentResult() {
        // This method and showOrderMessage do nothing before OrderSubmitCallback has stored
        // orderData.
        if (orderData != null) {
            getView().showResult(orderData.order_sn, isSelfPickup());
        }
    }

    @Override
    public void showOrderMessage() {
        if (orderData != null) {
            getView().showTitle(orderData.order_sn);
        }
    }

    /**
     * Called by PayIdentityCallback once the real-name and pay-password checks pass.
     */
    public void checkPayPasswordFree() {
        getService().loadFreeAmount(new PayPasswordFreeCallback2(this, view));
    }

    @Override
    public void submitWithRemark(String str) {
        // Builds the order from the subclass getters and the view's current inputs, sending -1 as
        // the activity id when no activity is set. OrderSubmitCallback handles the reply and
        // starts payment.
        getService().createGoodsOrder(isSelfPickup(), getStoreId(), this.getSkuId(), this.getOrderAmount(), this.getBuyCount(), this.getView().isChecked(), str, this.getView().getType(), this.getActivity() == null ? -1 : this.getActivity().activity_id, this.getView().getNotes(), this.remark, this.getView().getSubtitle(), new OrderSubmitCallback(this, view, view));
    }

    @Override
    public void onStop() {
        cancelDelayedFetch();
    }

    public void cancelDelayedFetch() {
        // The isUnsubscribed check skips timers already finished or cancelled.
        if (delayedSubscription != null && !delayedSubscription.isUnsubscribed()) {
            delayedSubscription.unsubscribe();
            delayedSubscription = null;
        }
    }

    void delayFetchDiscountInfo(Runnable runnable) {
        Debug.li(tag(), "delayFetchDiscountInfo");
        // Any earlier timer is cancelled first, so rapid calls collapse into one fetch one second
        // after the last call. DiscountFetchCallback receives the tick on the Android main thread
        // along with the runnable, which may be null.
        cancelDelayedFetch();
        delayedSubscription = rx.Observable.timer(1000L, TimeUnit.MILLISECONDS).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).onBackpressureDrop().subscribe(new DiscountFetchCallback(this, runnable));
    }

    @Override
    public void showMjsInfo() {
        getView().showActivities(mjsInfo.data.data);
    }

    void loadCoupons(String str, int i) {
        // loadCoupons and loadDiscount both get a fresh MjsInfoCallback3 from createFetchCallback.
        getService().loadMjsByCode(str, i, createFetchCallback());
    }

    void loadDiscount(int i, float f) {
        getService().loadMjsByPrice(i, f, createFetchCallback());
    }

    JsonResponseHandler createFetchCallback() {
        return new MjsInfoCallback3(this, view);
    }

    void loadCouponsForAmount(String str, int i, float f) {
        // A count of 0 is only logged; orderTotal then becomes 0 and the quote is still requested.
        if (i == 0) {
            Debug.li(tag(), "购买数量为0，无需获取优惠券信息 todo getbuyCount.");
        }
        // For example, 3 items at 12.5 give 37.5.
        orderTotal = ((float) i) * f;
        MjsActivity activity = getActivity();
        // The activity's mj_money is formatted when an activity is set; otherwise "0" is sent.
        getService().submitCodeQuote(str, i, activity != null ? ImageUtils.formatMoney(activity.mj_money) : "0", remark, createTotalCallback());
    }

    void loadPayAmount(int i, float f) {
        // Here f is already the total, unlike loadCouponsForAmount, which multiplies by the count.
        orderTotal = f;
        MjsActivity activity = getActivity();
        getService().submitPriceQuote(i, f, activity != null ? ImageUtils.formatMoney(activity.mj_money) : "0", remark, createTotalCallback());
    }

    ReceiptHandler createTotalCallback() {
        // Both quote requests get a new PayChoiceCallback from this method.
        return new PayChoiceCallback(this, view);
    }

    void submitOrder(String str, String str2) {
        getService().submitQuote(str, new PayChoiceCallback2(this, getView()), remark, str2);
    }

    void onGoodInfo(GoodInfo goodInfo) {
    }

    /**
     * Adds up each coupon's denomination; null or empty gives 0, so with no coupons fetchDiscount
     * sends 0.
     */
    float sumCouponDenomination() {
        float f = 0.0F;
        if (coupons != null) {
            for (CouponItem.DataEntity dataEntity : coupons) {
                f += dataEntity.denomination;
            }
        }
        return f;
    }

    ProductView getView() {
        return this.view;
    }

    OrderPayCallback getService() {
        return this.service;
    }


    /**
     * Keeps its own references to the view and service, which the callbacks reach through getView
     * and getService.
     */
    public OrderPaymentPresenter(ProductView productView, OrderPayCallback orderPayCallback, EventBus eventBus, Activity activity) {
        super(productView, orderPayCallback, eventBus, activity);
        view = productView;
        service = orderPayCallback;
    }


}

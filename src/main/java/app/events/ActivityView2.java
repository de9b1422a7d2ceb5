/*
 * Payment contract (it inherits the Alipay, WeChat, signing and failure callbacks of
 * PayCallbackView) for an order screen. The screen holds an MjsActivity, a coupon list, a
 * PayMethod and a store id. It also exposes steps such as fetching discounts, checking identity
 * and password-free payment, submitting with a remark, showing the payment result and cancelling a
 * delayed fetch.
 */
package app.events;

import com.hk.seldeno.entity.CouponItem;
import com.hk.seldeno.entity.MjsActivity;

import java.util.ArrayList;

import app.enums.PayMethod;

public interface ActivityView2 extends PayCallbackView {
    void showMjsInfo();
    void onStop();
    void refreshTotal();
    void clearCoupons();
    void setActivity(MjsActivity mjsActivity);
    void setPaymentMethod(PayMethod payMethod);
    void submitWithRemark(String str);
    void setCoupons(ArrayList<CouponItem.DataEntity> coupons);
    void fetchDiscount(boolean z);
    void onCouponEnabledChanged(boolean z);
    MjsActivity getActivity();
    ArrayList<CouponItem.DataEntity> getCoupons();
    void checkIdentity();
    void setLoading(boolean z);
    void showOrderMessage();
    void showPaymentResult();
    void checkPayPasswordFree();
    void cancelDelayedFetch();
    int getStoreId();
}

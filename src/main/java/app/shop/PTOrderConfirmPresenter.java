/*
 * Presenter for group-buy order confirmation. loadAddressAndGoods fires the confirm and address
 * requests together; the address callback picks an address and calls loadCarriage, whose callback
 * needs both confirmData and address to show the total. makeOrder creates the order, and its
 * callback calls payWithType with the pay serial. The callbacks read and write the package-private
 * fields here directly.
 */
package app.shop;

import android.app.Activity;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.Address;
import com.hk.seldeno.entity.PTOrderConfirm;

import app.enums.PayMethod;
import app.events.AddressEditView;
import de.greenrobot.event.EventBus;
import app.api2.PinTuanOrderCallback;
import app.mvp.view.PayOrderView;

import java.lang.ref.WeakReference;

public class PTOrderConfirmPresenter extends PayHelper implements AddressEditView {
    /**
     * Set by PTOrderConfirmCallback; null until that reply arrives.
     */
    PTOrderConfirm.DataBean confirmData;

    /**
     * Written through setAddress, which also passes the address id to saveDraft.
     */
    Address address;

    private PayMethod payType;
    PayOrderView view;
    PinTuanOrderCallback router;
    EventBus eventBus2;
    /**
     * A weak reference, so this presenter does not hold the activity in memory; payWithType reads
     * it for the app id.
     */
    WeakReference<Activity> activityRef2;

    public PTOrderConfirmPresenter(PayOrderView view, PinTuanOrderCallback router, EventBus eventBus, Activity activity) {
        super(view, router, eventBus, activity);
        this.view = view;
        this.router = router;
        eventBus2 = eventBus;
        activityRef2 = new WeakReference(activity);
    }

    @Override
    public void loadConfirm() {
        router.checkPinTuanPay(new CmbPaySupportCallback2(this, view));
    }

    @Override
    public void loadAddressAndGoods() {
        router.confirmPinTuan(new PTOrderConfirmCallback(this, view, view));
        router.loadShippingList(new ShippingAddressCallback(this, view));
    }

    @Override
    public void loadCarriage() {
        router.loadCarriage(new PTCarriageCallback(this, view));
    }

    @Override
    public void makeOrder() {
        router.makePinTuanOrder(new PTMakeOrderCallback(this, view, view));
    }

    final void payWithType(String orderId) {
        // payType comes from setPayType; if it is still null, switching on it throws, and any pay
        // type other than the three listed starts no payment.
        switch (payType) {
            case WECHAT_PAY:
                // The activity must still exist here, because get() returns null once it has been
                // collected.
                payByWechat(orderId, activityRef2.get().getString(R.string.wechat_app_id));
                break;
            case ALIPAY:
                payByAlipay(orderId);
                break;
            case CMB_PAY:
                signAndNotify(orderId);
                break;
        }
    }

    @Override
    public void onError(String s) {
        router.selectAddress(s);
    }

    @Override
    public void onPaySn(String s) {
        router.selectCarriage(s);
    }

    @Override
    public void setAddress(Address address) {
        this.address = address;
        // A null address passes null to saveDraft instead of an id.
        if (this.address != null)
            router.saveDraft(String.valueOf(this.address.address_id));
        else
            router.saveDraft(null);
    }

    @Override
    public Address getAddress() {
        return address;
    }

    @Override
    public void setPayType(PayMethod payType) {
        this.payType = payType;
        view.showItem(payType);
    }

    @Override
    String tag() {
        return this.getClass().getSimpleName();
    }
}

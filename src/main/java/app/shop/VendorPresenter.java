/*
 * Drives paying a store by amount, built on OrderPaymentPresenter. submitCode loads the vendor,
 * and its store id is used by every later request. transfer, rechargeStore and runPending read the
 * current amount from the pay view and act only when it is positive, while setLoading requests the
 * discount quote whenever the amount is nonzero. scheduleRefresh hands refreshTask to the base
 * class delay, and that task calls runPending.
 */
package app.shop;

import android.app.Activity;

import app.api2.OrderPayCallback;
import app.api2.VendorCallback;
import app.events.VendorContract;
import app.mvp.view.PayInfoView;
import app.mvp.view.ProductView;
import com.hk.seldeno.entity.VendorInfo;

import de.greenrobot.event.EventBus;

public class VendorPresenter extends OrderPaymentPresenter implements VendorContract {
    VendorCallback api;
    VendorInfo.Data vendor;
    PayInfoView view4;
    /**
     * Created once per presenter, so the same Runnable is passed on each scheduleRefresh call.
     */
    Runnable refreshTask = new DeferredTaskRunnable(this);

    public VendorPresenter(PayInfoView view, VendorCallback api, EventBus eventBus, Activity context) {
        super(view, api, eventBus, context);
        this.api = api;
        this.view4 = view;
    }

    @Override
    public void scheduleRefresh() {
        super.delayFetchDiscountInfo(refreshTask);
    }

    @Override
    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public int getStoreId() {
        // Gives 0 while vendor is null, so requests made before vendor info loads carry store id
        // 0.
        return vendor != null ? vendor.store_id : 0;
    }

    @Override
    public String getSkuId() {
        return null;
    }

    @Override
    public String getPayMode() {
        return "0";
    }

    // 获取商铺信息
    @Override
    public void submitCode(String type, String content) {
        // The callback gets view4 as both its message view and its lifecycle view. On success it
        // stores vendor and then asks for a discount.
        api.loadVendorInfo(type, new VendorInfoCallback(this, view4, view4));
    }

    @Override
    public void refreshVendor() {
        if (vendor != null) {
            // The store id reaches setQuantity only after vendor info has loaded.
            getView3().setQuantity(getStoreId());
        }

    }

    @Override
    public void setLoading(boolean showProgress) {
        // The test is != 0, unlike the > 0 tests in transfer and rechargeStore. The activity id
        // becomes -1 when no activity is set.
        if (getView3().getAmount() != 0) {
            getApi().queryOtoDiscount(getStoreId(),
                    getView3().getAmount(),
                    getView3().isChecked(),
                    getView3().getType(),
                    getActivity() == null ? -1 : getActivity().activity_id,
                    remark,
                    getView3().getSubtitle(),
                    new OtoDiscountCallback(this, view, view, showProgress));
        }
    }

    @Override
    public void transfer() {
        final float amount = getView3().getAmount();
        if (amount > 0) {
            // Passes the store id, amount, selectedId and remark to the view. An amount of 0 or
            // less does nothing.
            getView3().showSpec(getStoreId(), amount, selectedId, remark);
        }
    }

    @Override
    public void rechargeStore() {
        final float amount = getView3().getAmount();
        if (amount > 0) {
            // Loads the pay amount for the store only for a positive amount; 0 or a negative
            // amount does nothing.
            loadPayAmount(getStoreId(), amount);
        }
    }

    @Override
    public void onClear() {

    }

    @Override
    protected void setCouponEnabled(boolean enabled) {

    }

    @Override
    boolean isSelfPickup() {
        // The base class gets fixed values from here: self pickup true, a buy count of 1 and a pay
        // type of 0.
        return true;
    }

    @Override
    int getBuyCount() {
        return 1;
    }

    PayInfoView getView3() {
        return view4;
    }

    @Override
    ProductView getView() {
        return getView3();
    }

    VendorCallback getApi() {
        return api;
    }

    @Override
    OrderPayCallback getService() {
        return getApi();
    }

    @Override
    int getPayType() {
        return 0;
    }

    @Override
    float getOrderAmount() {
        // The order amount is whatever the pay view currently holds, read fresh on every call.
        return getView3().getAmount();
    }

    @Override
    public void runPending() {
        final float amount = getView3().getAmount();
        // This is the deferred step behind scheduleRefresh; it loads the discount only if the
        // amount is still positive when it runs.
        if (amount > 0) {
            loadDiscount(getStoreId(), amount);
        }
    }
}

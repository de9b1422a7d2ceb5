/*
 * Order-payment presenter for the one-to-one checkout. readIntentExtras takes the goods string,
 * count, store and amount from the launching Intent, and the parent class's getters for sku, buy
 * count, amount and pay mode answer from those fields. Discount, coupon and cart-goods queries go
 * through the service with callbacks that write back into this presenter or its order view.
 * isPostal is set through setCouponEnabled and read back by isSelfPickup.
 */
package app.shop;

import android.app.Activity;
import android.content.Intent;

import com.hk.seldeno.entity.GoodInfo;
import com.hk.seldeno.ui.activity.OToOPayActivity;

import app.events.IntentView;
import de.greenrobot.event.EventBus;
import app.api2.OrderPayCallback;
import app.mvp.view.OrderItemView;

public class OToOPayPresenter extends OrderPaymentPresenter implements IntentView {
    /**
     * Returned by getBuyCount; taken from the Intent, or forced to 1 for a single-goods launch.
     */
    private int cartTotalCount;
    /**
     * Returned by getPayMode: the cart shop id extra, or goodInfo.is_ningde for a single-goods
     * launch.
     */
    private String extraText;
    int storeId;
    float oldMoney;
    /**
     * Also serves as the sku id passed to the discount, coupon and cart-goods queries.
     */
    String goodsAll;
    boolean isPostal;

    GoodInfo goodInfo;
    OrderItemView view3;

    int goodsCount;

    public OToOPayPresenter(OrderItemView view, OrderPayCallback service, EventBus eventBus, Activity router) {
        super(view, service, eventBus, router);
        view3 = view;
    }

    @Override
    public void readIntentExtras(Intent arguments) {
        goodsAll = arguments.getStringExtra("goods_all");
        cartTotalCount = arguments.getIntExtra("cart_total_count", 0);
        storeId = arguments.getIntExtra("store_id", 0);
        oldMoney = arguments.getFloatExtra("cart_old_money", 0);
        goodInfo = arguments.getParcelableExtra("EXTRA_GOODS_INFO");
        extraText = arguments.getStringExtra(OToOPayActivity.CART_SHOP_ID_KEY);
        // The deal page sends one goods (its id and price) with its GoodInfo instead of a cart.
        if (arguments.hasExtra(OToOPayActivity.GOODS_ID_KEY)) {
            // A single goods is encoded as "<id>_1", e.g. id 57 gives "57_1", paired with a count
            // of 1.
            goodsAll = arguments.getIntExtra(OToOPayActivity.GOODS_ID_KEY, 0) + "_1";
            cartTotalCount = 1;
            oldMoney = arguments.getFloatExtra(OToOPayActivity.MONEY_KEY, 0);
            // This branch reads goodInfo, so the EXTRA_GOODS_INFO extra must be present whenever
            // GOODS_ID_KEY is, or this line throws.
            extraText = goodInfo.is_ningde;
        }
    }

    @Override
    void onGoodInfo(GoodInfo _goodInfo) {
        goodInfo = _goodInfo;
        refreshGoodInfo();
    }

    @Override
    public void refreshGoodInfo() {
        // Until goods info is set, nothing is shown.
        if (goodInfo == null)
            return;
        getView2().showGoods(goodInfo);
    }

    @Override
    public String getGoodsName() { return goodInfo == null ? null : goodInfo.goods_name; }

    @Override
    public void setLoading(boolean isComplete) {
        // isComplete becomes the callback's showOnSuccess flag; -1 is sent as the activity id when
        // no activity is set.
        getService().queryOtoDiscountByCode(getSkuId(), getOrderAmount(), getView().isChecked(), getBuyCount(), getView().getType(), getActivity() == null ? -1 : getActivity().activity_id, remark, getView().getSubtitle(), new OToODiscountCallback(this, view3, view3, isComplete));
    }

    @Override
    public void submitOrder() {
        // Sends the store, goods string, buy count, selected id, remark and original amount to the
        // order view.
        getView2().showOrderItem(storeId, goodsAll, getBuyCount(), selectedId, remark, oldMoney);
    }

    @Override
    public void openPayment() {
        loadCouponsForAmount(getSkuId(), getBuyCount(), getOrderAmount());
    }

    @Override
    public void openPaymentChannel() {
        loadCoupons(getSkuId(), getBuyCount());
    }

    @Override
    public void loadCartGoods() {
        getService().loadCartGoods(goodsAll, new CartGoodsCallback2(this, view3, view3));
    }

    @Override
    public int getStoreId() {
        return storeId;
    }

    @Override
    public boolean isSelfPickup() { return isPostal; }

    @Override
    protected void setCouponEnabled(boolean isPostal) {
        this.isPostal = isPostal;
    }

    @Override
    int getPayType() {
        return goodsCount;
    }

    @Override
    public String getSkuId() {
        return goodsAll;
    }

    @Override
    float getOrderAmount() { return oldMoney; }

    @Override
    int getBuyCount() { return cartTotalCount; }

    OrderPayCallback getRouter() {
        return service;
    }

    OrderItemView getView2() {
        return view3;
    }

    @Override
    public void setLoadedLink(String barcode) { remark = barcode; }

    @Override
    public String getPayMode() {
        return extraText;
    }
}

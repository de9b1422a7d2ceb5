/*
 * Order-submission screen that fills in the layout, title, presenter and behaviour hooks declared
 * by BaseOToOPayActivity. The injected OToOPayPresenter does the work: it reads the intent, loads
 * cart goods and goods info, and calls back into the OrderItemView methods here. Those methods
 * show up to three goods images, enable the pay buttons and open the coupon chooser for a result.
 * Every hook that touches presenter relies on initPresenter having injected it first.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.CartGoodsInfo;
import com.hk.seldeno.entity.GoodInfo;
import com.hk.seldeno.ui.adapter.CartGoodsImageAdapter;
import com.hk.seldeno.utils.ShopUrls;

import app.inject.O2OPayComponent;
import app.events.ActivityView2;
import app.di.ActivityModule4;
import app.enums.BusinessType;
import app.di.app.ComponentHolder;
import app.shop.OToOPayPresenter;
import app.mvp.view.OrderItemView;

import java.util.List;

import javax.inject.Inject;

public class OToOPayActivity extends BaseOToOPayActivity implements OrderItemView {

    public static final String GOODS_INFO_EXTRA = "EXTRA_GOODS_INFO";
    public static final String IS_FACE_TO_FACE_PAY_KEY = "is_face_to_face_pay";

    public static final String CART_TOTAL_COUNT_KEY = "cart_total_count";
    public static final String CART_OLD_MONEY_KEY = "cart_old_money";
    public static final String GOODS_ALL_KEY = "goods_all";

    public static final String MONEY_KEY = "money";
    public static final String GOODS_ID_KEY = "goods_id";
    public static final String STORE_ID_KEY = "store_id";
    /**
     * This key shares its value with ShopUrls.shopLocationKey, so the same string names the shop
     * in both places.
     */
    public static final String CART_SHOP_ID_KEY = ShopUrls.shopLocationKey;
    @Inject
    OToOPayPresenter presenter;

    @BindView(R.id.btn_pay)
    View btn_pay;

    @BindView(R.id.btn_presell)
    View btn_presell;

    @BindView(R.id.tv_total_order_num)
    TextView totalNum;

    @BindView(R.id.ryl_goods_img)
    RecyclerView ryl_goods_img;

    @OnClick(R.id.jump_to_order_list)
    public void onClick() {
        // Opens the full cart list and hands over the presenter's SKU id under GOODS_ALL_KEY,
        // which O2OCartListActivity reads back.
        Intent intent = new Intent(this,O2OCartListActivity.class);
        intent.putExtra(GOODS_ALL_KEY,presenter.getSkuId());
        startActivity(intent);
    }

    @Override
    int getLayoutRes() {
        return R.layout.activity_otoo_pay;
    }

    @Override
    void initPresenter() {
        O2OPayComponent.builder()
                .appComponent(ComponentHolder.getComponent())
                .activityModule4(new ActivityModule4(this, this))
                .build()
                .inject(this);
    }

    @Override
    void initListeners() {
        // The intent extras are read before the cart goods load, so the load has the ids it needs.
        presenter.readIntentExtras(getIntent());
        presenter.loadCartGoods();
    }

    @Override
    void refreshPayState() {
        presenter.setLoading(false);
        presenter.openPaymentChannel();
        presenter.openPayment();
    }

    @Override
    OToOPayPresenter getPresenter() {
        return presenter;
    }

    @Override
    int getTitleRes() {
        return R.string.title_submit_order;
    }

    @Override
    void setupDefaults() {
        // The base defaults run first, and then the goods info is refreshed.
        super.setupDefaults();
        presenter.refreshGoodInfo();
    }

    @Override
    void selectCoupon() {
        presenter.submitOrder();
    }

    @Override
    public void showOrderItem(int storeId, String goodsAll, int buyCount, int pageIndex, String postal, float totalMoney) {
        // Starts the coupon chooser with the order's store, goods and price data. The store id is
        // sent twice, as a string under EXTRA_STORE_IDS and as an int under EXTRA_STORE_ID. The
        // use place is sent as the ordinal of BusinessType.O2O.
        Intent intent = new Intent(this, UseCouponActivity.class)
                .putExtra("EXTRA_PAGE_INDEX", pageIndex)
                .putExtra("EXTRA_SELECTED_COUPONS", presenter.getCoupons())
                .putExtra("EXTRA_USE_PLACE", BusinessType.O2O.ordinal())
                .putExtra("EXTRA_STORE_IDS", "" + storeId)
                .putExtra("EXTRA_STORE_ID", storeId)
                .putExtra("EXTRA_GOODS_ALL", goodsAll)
                .putExtra("EXTRA_BUY_COUNT", buyCount)
                .putExtra("EXTRA_POSTAL", postal)
                .putExtra("EXTRA_UNIT_PRICE", totalMoney);
        // Request code 2 identifies this coupon result when it comes back to the activity.
        startActivityForResult(intent, 2);
    }

    @Override
    public void showCartGoods(CartGoodsInfo cart) {
        // The goods images are laid out three per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);

        ryl_goods_img.setLayoutManager(layoutManager);
        if (cart != null) {
            if (cart.data != null) {
                List<CartGoodsInfo.DataEntity.GoodsEntity> goodsList = cart.data.goods;
                // Only the first three goods are kept. With five goods, subList(0, 3) replaces
                // cart.data.goods, so the adapter shows three, while the count text still uses
                // cart.data.sum.
                if (goodsList.size() > 3) {
                    cart.data.goods = goodsList.subList(0, 3);
                }
                CartGoodsImageAdapter adapter = new CartGoodsImageAdapter(this, cart);
                ryl_goods_img.setAdapter(adapter);
                totalNum.setText("共" + cart.data.sum + "件");
            }
        }
    }

    @Override
    public void setVisible(boolean isVisible) {
        // The view's visibility flag is used here as the enabled state of the presell button.
        btn_presell.setEnabled(isVisible);
    }

    @Override
    public void showGoods(GoodInfo good) {
        // Pay is enabled when stock is unlimited or some stock remains. limit_storage 1 with
        // goods_storage 0 disables it, while limit_storage 0 enables it whatever the stock.
        boolean limit_store = good.limit_storage == 1;
        boolean has_store = good.goods_storage > 0;
        btn_pay.setEnabled(!limit_store || has_store);
        presenter.setLoadedLink(good.postal);
        // Points are shown when postal or is_ningde equals "1". The second argument tells whether
        // self pickup is selected.
        setPointsVisible(good.postal.equals("1") || good.is_ningde.equals("1"), presenter.isSelfPickup());
    }

    @Override
    public void showSubtitle(String message) {

    }
}

/*
 * Drives the order-confirmation screen, a RecyclerView whose adapter shows the address, store
 * carts, coupon row and notes, with the injected presenter doing loading and submission. onCreate
 * must bind views, inject, read extras, build the adapter and then load, because reading extras
 * already calls the presenter and the adapter is built around it. The presenter reports back
 * through the view methods at the bottom, results from the address and coupon screens come through
 * onActivityResult, and EventBus events trigger reloads. mCouponHint is shared state: the count,
 * pay-type and refresh callbacks set it, and showTotalPrice falls back to it when there is no
 * discount.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.Address;
import com.hk.seldeno.entity.CouponItem;
import com.hk.seldeno.entity.MallOrderConfirm;
import com.hk.seldeno.ui.adapter.MallOrderConfirmAdapter;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.StringUtils;

import app.inject.OrderConfirmComponent;
import app.enums.BusinessType;
import app.event.AddressSelectedEvent;
import app.event.ChooseEvaluateErrorEvent;
import app.event.CodeEvent;
import app.event.PositionEvent;
import app.event.ShippingRefreshEvent;
import app.di.app.ComponentHolder;
import app.di.EventModule;
import app.events.OrderView;
import app.mvp.view.MallOrderConfirmView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MallOrderConfirmActivity extends BaseActivity implements MallOrderConfirmView {

    /**
     * When the bundle exists but lacks this key, direct buy defaults to true; with no bundle at
     * all the field keeps its false default.
     */
    public static final String EXTRA_DIRECT_BUY = "EXTRA_DIRECT_BUY";
    public static final String EXTRA_BUY_GOODS_INFO = "EXTRA_BUY_GOODS_INFO";
    public static final String EXTRA_SELECTED_MSJ_ACTIVITY = "EXTRA_SELECTED_MSJ_ACTIVITY";


    /**
     * Add-address and change-address results share one branch in onActivityResult.
     */
    public static final int REQUEST_ADD_OR_EDIT_ADDRESS = 1;
    public static final int REQUEST_CHANGE_ADDRESS = 2;
    public static final int REQUEST_TAKE_COUPON = 3;

    @Inject
    OrderView mPresenter;
    @Inject
    EventBus mEventBus;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.btn_submit)
    View btn_submit;
    @BindColor(R.color.general_text_red)
    int mRedTextColor;
    @BindColor(R.color.general_text_dimmer)
    int mDimmerTextColor;

    MallOrderConfirmAdapter mAdapter;
    boolean mDirectBuy;
    String mBuyGoodsInfo;
    /**
     * Last coupon hint shown, restored by showTotalPrice whenever the coupon discount is not
     * positive; null until one of the hint callbacks runs.
     */
    String mCouponHint;

    /**
     * Starts empty and is replaced only by a non-empty "dis_store_id" extra.
     */
    String mDisStoreId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mall_activity_order_confirm);
        ButterKnife.bind(this);
        // Must run before readIntentExtras, which calls mPresenter.putExtras, and before
        // setupViews, which hands mPresenter to the adapter.
        injectDependencies();
        readIntentExtras();
        setupViews();
        loadOrder();
        mEventBus.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call at the end of onCreate so the bus stops delivering to a
        // destroyed activity.
        mEventBus.unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_ADD_OR_EDIT_ADDRESS:
            case REQUEST_CHANGE_ADDRESS:
                // A new or changed address replaces the adapter's address, fetches freight for its
                // area and city, then resubmits so totals use the new address id.
                if (resultCode == RESULT_OK && data != null) {
                    Address address = data.getParcelableExtra("EXTRA_ADDRESS_INFO");
                    showAddress(address);
                    Debug.li(getLogTag(), "增加或切换了地址，获取运费，新地址：" + address);
                    mPresenter.loadFreight(address.area_id, address.city_id);
                    refreshOrder();
                }
                break;
            case REQUEST_TAKE_COUPON:
                if (resultCode == RESULT_OK && data != null) {
                    // Coupons chosen in the coupon screen go to the presenter before the order is
                    // recomputed.
                    ArrayList<CouponItem.DataEntity> selectedCoupons = data.getParcelableArrayListExtra("EXTRA_SELECTED_COUPONS");
                    mPresenter.setCoupons(selectedCoupons);
                    refreshOrder();
                }
                break;
        }
    }

    public void onEventMainThread(CodeEvent event) {
        mPresenter.refreshFreight();
    }

    public void onEventMainThread(ChooseEvaluateErrorEvent event) {
        mPresenter.loadOrderConfirm(mDirectBuy, mBuyGoodsInfo);
    }

    public void onEventMainThread(ShippingRefreshEvent event) {
        // Clears the shown address, so refreshOrder resubmits with address id 0.
        showAddress(null); // 清除地址信息
        refreshOrder();
    }

    public void onEventMainThread(PositionEvent event) {
        Address address = mAdapter.getAddress();
        if (address == null) {
            return;
        }
        // Reloads only when the event's id matches the address currently shown.
        if (address.address_id == event.position) {
            mPresenter.loadOrderConfirm(mDirectBuy, mBuyGoodsInfo);
        }
    }

    public void onEventMainThread(AddressSelectedEvent event) {
        Address address = mAdapter.getAddress();

        // Ignores the event when nothing is shown yet or the event carries no address.
        if (address == null || event.address == null) {
            return;
        }

        if (address.address_id == event.address.address_id) {
            showAddress(event.address);
            mPresenter.loadFreight(event.address.area_id, event.address.city_id);
            refreshOrder();
        }
    }

    void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mDirectBuy = bundle.getBoolean(EXTRA_DIRECT_BUY, true);
            mBuyGoodsInfo = bundle.getString(EXTRA_BUY_GOODS_INFO);
            if(StringUtils.isNotEmpty(bundle.getString("dis_store_id"))){
                mDisStoreId = bundle.getString("dis_store_id");
            }
            String msjActivity = bundle.getString(EXTRA_SELECTED_MSJ_ACTIVITY, "");
            if (!TextUtils.isEmpty(msjActivity)){
                // Entries are comma separated, each one is "key|value"
                Map<String,String> mjInfo = new HashMap<>();
                // Builds a map from the extra; for example "a|1,b|2" gives {a=1, b=2}, and a
                // repeated key keeps its last value.
                String[] mjsArray = msjActivity.split(",");
                if(mjsArray.length>0){
                    for(String mj: mjsArray){
                        String[] quan = mj.split("\\|");
                        mjInfo.put(quan[0], quan[1]);
                    }
                    mPresenter.putExtras(mjInfo);
                }
            }
        }
    }

    void injectDependencies() {
        OrderConfirmComponent.newBuilder()
                .setDependencies(ComponentHolder.getComponent())
                .setModule(new EventModule((MallOrderConfirmView) this)).build().inject(this);
    }

    void setupViews() {
        title.setText(R.string.confirm_order);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(layoutManager);
        mAdapter = new MallOrderConfirmAdapter(mPresenter);
        recycler_view.setAdapter(mAdapter);

        mAdapter.setAddAddressListener(new MallOrderConfirmSubmitClickListener(this));
        mAdapter.setChangeAddressListener(new MallOrderConfirmReloadClickListener(this));
        mAdapter.setGoodsClickListener(new MallOrderConfirmGoodsClickListener(this));
        mAdapter.setMjsInfoClickListener(new MallOrderConfirmMjsActivityClickListener(this));
        mAdapter.setCouponClickListener(new MallOrderConfirmCartClickListener(this));
    }

    /**
     * Recomputes the order through the presenter, using address id 0 when the adapter holds no
     * address.
     */
    void refreshOrder(){
        Address address = mAdapter.getAddress();
        mPresenter.submitOrder(mDirectBuy, mBuyGoodsInfo, address != null ? address.address_id : 0);
    }

    void loadOrder() {
        mPresenter.loadOrderConfirm(mDirectBuy, mBuyGoodsInfo);
    }

    void openAddAddress() {
        startActivityForResult(new Intent(this, AddOrEditShippingAddressActivity.class),
                REQUEST_ADD_OR_EDIT_ADDRESS);
    }

    /**
     * Does nothing without a current address; the list screen's result returns under
     * REQUEST_CHANGE_ADDRESS.
     */
    void openAddressList(Address address) {
        if (address != null) {
            startActivityForResult(new Intent(this, ShippingAddressListActivity.class)
                    .putExtra("EXTRA_IS_SELECT_MODE", address)
                    .putExtra("EXTRA_IS_SELECT_MODE", true), REQUEST_CHANGE_ADDRESS);
        }
    }

    void openGoodsDetail(MallOrderConfirm.DataBean.StoreCartListBean.GoodsListBean goods) {
        // The numeric goods id is passed as a string by concatenating it with "".
        startActivity(new Intent(this, ProductDetailActivity.class).putExtra("goodsId", "" + goods.goods_id));
    }

    @OnClick(R.id.btn_submit)
    void markOrder() {
        // Without an address the button opens the add-address screen instead of submitting; its
        // result only refreshes the order, so the user must press again. With an address, the
        // adapter's notes are sent and both hash arguments are null.
        Address address = mAdapter.getAddress();
        if (address == null) {
            openAddAddress();
        } else {
            String notes = mAdapter.getNotes();
            mPresenter.submitOrderWithHashes(mDirectBuy, mBuyGoodsInfo, address.address_id, null, null, notes);
        }
    }

    @Override
    public void finishPage() {
        // Redraws every adapter row.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void dismissLoading() {
        // Redraws only the last adapter row.
        mAdapter.notifyItemChanged(mAdapter.getItemCount() - 1);
    }

    @Override
    public void showTotalPrice(float couponPrice) {
        // A positive discount such as 5 shows as "-" plus the full-width yuan sign plus
        // ImageUtils.formatPrice(5); zero or less restores mCouponHint.
        String couponDesc = couponPrice > 0 ? "-"  + "\uffe5" +ImageUtils.formatPrice(couponPrice) : mCouponHint;

        mAdapter.setCouponDesc(couponDesc, mRedTextColor);
    }

    @Override
    public void showCouponCount(int couponCount) {
        // The hint includes the usable coupon count and the row stays enabled in red.
        mCouponHint = getString(R.string.xx_coupon_can_use, couponCount);
        mAdapter.setCouponDescAndEnabled(mCouponHint, mRedTextColor, true);
    }

    @Override
    public void setPayType(int payType) {
        // Resets the hint to the take-coupon text and keeps the row enabled.
        mCouponHint = getString(R.string.btn_take_coupon);
        mAdapter.setCouponDescAndEnabled(mCouponHint, mRedTextColor, true);
    }

    @Override
    public void refresh() {
        // Shows the no-coupon text in the dimmer color and disables the row.
        mCouponHint = getString(R.string.no_coupon);
        mAdapter.setCouponDescAndEnabled(mCouponHint, mDimmerTextColor, false);
    }

    @Override
    public void showCoupons(String storeIds, String cartId, ArrayList<CouponItem.DataEntity> selectedCoupons) {
        // The coupon screen gets the current selection, the mall business type ordinal, store ids,
        // cart id and the presenter's activity parameters; its result returns under
        // REQUEST_TAKE_COUPON.
        startActivityForResult(new Intent(this, UseCouponActivity.class).putExtra("EXTRA_SELECTED_COUPONS", selectedCoupons)
                .putExtra("EXTRA_USE_PLACE", BusinessType.MALL.ordinal())
                .putExtra("EXTRA_STORE_IDS", storeIds)
                .putExtra("EXTRA_CART_ID", cartId)
                .putExtra("EXTRA_MJ_INFO", mPresenter.buildActivityParams())
                , REQUEST_TAKE_COUPON);
    }

    @Override
    public void showStoreCarts(List<MallOrderConfirm.DataBean.StoreCartListBean> storeCartList) {
        mAdapter.setCartList(storeCartList);
    }

    @Override
    public void showAddress(Address address) {
        mAdapter.setAddress(address);
    }

    @Override
    public void showPayAmount(String paySn, float orderMoney, boolean isOfflinePay) {
        Address address = mAdapter.getAddress();
        // Offline payment goes straight to the success page with only the pay serial; otherwise
        // the pay page also gets receiver name, phone and full address from the adapter's current
        // address.
        startActivity(isOfflinePay ?
                new Intent(this, MallPaySuccessActivity.class)
                        .putExtra("EXTRA_PAY_SN", paySn)
                : new Intent(this, MallPayActivity.class)
                .putExtra("EXTRA_RECEIVER_NAME", address.true_name)
                .putExtra("EXTRA_RECEIVER_PHONE", address.mob_phone)
                .putExtra("EXTRA_RECEIVER_ADDRESS", address.area_info + " " + address.address)
                .putExtra("EXTRA_PAY_SN", paySn)
                .putExtra("EXTRA_ORDER_MONEY", orderMoney));
        // Closes the confirmation screen so it is not returned to after payment starts.
        finish();
    }
}

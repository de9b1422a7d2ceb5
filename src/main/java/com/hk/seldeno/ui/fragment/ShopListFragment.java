/*
 * Shows a refreshable, pageable list of coupons in one status and routes the user onward when a
 * coupon is tapped or shared. The status travels as an enum ordinal in the fragment arguments and
 * is read back in onCreate, while the business type arrives through setShopType. Both go to the
 * injected presenter. The adapter receives share and content listeners that call back into
 * openYCHome, openStore and openCouponGoods.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.BaseAdapter;

import com.hk.seldeno.R;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.activity.CouponUsableGoodsListActivity;
import com.hk.seldeno.ui.activity.MallShopActivity;
import com.hk.seldeno.ui.activity.ShopDetailsActivity;
import com.hk.seldeno.ui.activity.YCHomeActivity;
import com.hk.seldeno.ui.adapter.CouponListAdapter2;

import app.enums.BusinessType;
import app.enums.CouponStatus;
import app.events.ListPresenter;
import app.events.SortView;
import app.di.app.ComponentHolder;
import app.inject.FragmentComponent;
import app.mvp.view.StubView;
import app.di.MediaModule;

import javax.inject.Inject;

public class ShopListFragment extends BaseListFragment implements StubView {

    public static final String LIST_TYPE_EXTRA = "EXTRA_LIST_TYPE";

    @Inject
    SortView presenter;
    @Inject
    LoginManager loginService;

    CouponListAdapter2 adapter;

    BusinessType shopType;
    CouponStatus listType;

    /**
     * The status is stored as its ordinal, and readListType turns it back through
     * CouponStatus.values().
     */
    public static ShopListFragment newInstance(CouponStatus listType) {
        Bundle args = new Bundle();
        args.putInt(LIST_TYPE_EXTRA, listType.ordinal());

        ShopListFragment fragment = new ShopListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readListType();
    }

    @Override
    protected void configureListView() {
        super.configureListView();

        // A transparent selector hides the list's pressed highlight.
        listView.setSelector(R.drawable.transparent);
    }

    @Override
    protected void injectDependencies() {
        FragmentComponent.builder()
                .setAppComponent(ComponentHolder.getComponent())
                .setFragmentModule(new MediaModule(this))
                .build().inject(this);
    }

    @Override
    protected boolean isRefreshEnabled() {
        return true;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    protected ListPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected BaseAdapter createAdapter() {
        // The adapter is built on listView and takes listType as it stands when this runs.
        adapter = new CouponListAdapter2(listView);
        adapter.setStatus(listType);
        adapter.setShareClickListener(new ShareCouponClickListener(this));
        adapter.setContentClickListener(new CouponItemClickListener(this));
        return adapter;
    }

    final void openYCHome() {
        startActivity(new Intent(getActivity(), YCHomeActivity.class));
    }

    /**
     * shopType must be set first, because a switch on a null enum throws NullPointerException.
     * Types other than MALL and O2O open nothing. The store ID is sent as text, so 12 becomes
     * "12".
     */
    void openStore(int storeId) {
        switch (shopType) {
            case MALL:
                Intent intent2 = new Intent(getActivity(), MallShopActivity.class);
                intent2.putExtra("store_id", "" + storeId);
                startActivity(intent2);
                break;
            case O2O:
                Intent intent1 = new Intent(getActivity(), ShopDetailsActivity.class);
                intent1.putExtra(ShopDetailsActivity.STORE_ID_KEY, "" + storeId);
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    void openCouponGoods(int couponId) {
        Intent intent = new Intent(getActivity(), CouponUsableGoodsListActivity.class);
        // shopType is passed as its ordinal, so it too must be set before a tap.
        intent.putExtra("EXTRA_USE_PLACE", shopType.ordinal());
        intent.putExtra("EXTRA_COUPON_ID", couponId);
        startActivity(intent);
    }

    void readListType() {
        // A missing argument falls back to NOT_USED, and an ordinal outside the enum's range
        // throws ArrayIndexOutOfBoundsException.
        int couponTypeInt = getArguments().getInt(LIST_TYPE_EXTRA, CouponStatus.NOT_USED.ordinal());
        listType = CouponStatus.values()[couponTypeInt];
        presenter.setCouponStatus(listType);
        // This passes null if setShopType has not run yet. A later setShopType call then forwards
        // the real type, because presenter is set by then.
        presenter.setBusinessType(shopType);

    }

    public void setShopType(BusinessType shopType) {
        this.shopType = shopType;
        // Before injection there is no presenter, and readListType picks up the stored value in
        // onCreate.
        if (presenter != null) {
            presenter.setBusinessType(shopType);
        }
    }
}

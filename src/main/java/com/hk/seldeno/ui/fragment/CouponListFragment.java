/*
 * Shows a load-more coupon list set up by two enum arguments, a usage place and a list filter.
 * newInstance stores both as ordinals. onCreate reads them back and pushes them, with the keyword,
 * into the injected presenter, which is also the list presenter. Take taps go through the
 * adapter's take listener to the presenter, and setCounts marks a matching row as taken.
 */
package com.hk.seldeno.ui.fragment;

import android.os.Bundle;
import android.widget.BaseAdapter;

import app.di.app.ComponentHolder;
import app.enums.BusinessType;
import app.enums.ShopFilterType;
import app.events.BannerView;
import app.events.ListPresenter;
import app.inject.AccountComponentImpl;
import app.mvp.view.CountsSetView;
import app.di.ContextModule3;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.CouponItem;
import com.hk.seldeno.ui.adapter.CouponTakeListAdapter;

import javax.inject.Inject;

public class CouponListFragment extends BaseListFragment implements CountsSetView {
    public static final String USE_PLACE_KEY = "EXTRA_USE_PLACE";
    public static final String LIST_TYPE_KEY = "EXTRA_LIST_TYPE";

    BusinessType usePlace;
    ShopFilterType listType;

    CouponTakeListAdapter adapter;

    private String keyword = "";

    @Inject BannerView presenter;

    public static CouponListFragment newInstance(
            BusinessType usePlace,
            ShopFilterType type) {
        CouponListFragment fragment = new CouponListFragment();
        Bundle bundle = new Bundle();
        // Ordinals tie the bundle to enum order: a constant stored as 2 is restored as
        // values()[2], so reordering the enum changes what a stored argument means.
        bundle.putInt(USE_PLACE_KEY, usePlace.ordinal());
        bundle.putInt(LIST_TYPE_KEY, type.ordinal());
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadArguments();
    }

    @Override
    protected void setupListView() {
        super.setupListView();
        listView.setSelector(R.drawable.transparent);
    }

    @Override
    protected void initInjector() {
        AccountComponentImpl
            .builder()
            .setAppComponent(ComponentHolder.getComponent()).setModule(new ContextModule3(this)).build().inject(this);
    }

    @Override
    protected BaseAdapter createAdapter() {
        adapter = new CouponTakeListAdapter(listView);
        adapter.setTakeListener(new CouponClaimListener(this));

        return adapter;
    }

    @Override
    protected ListPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    /**
     * True only for the NEARBY filter.
     */
    protected boolean requiresLocation() {
        return listType == ShopFilterType.NEARBY;
    }

    void loadArguments() {
        Bundle bundle = getArguments();
        // Without arguments, usePlace and listType stay null and the presenter gets none of the
        // three settings. Missing keys fall back to O2O and HOT.
        if (bundle != null) {
            int id = bundle.getInt(USE_PLACE_KEY, BusinessType.O2O.ordinal());
            usePlace = BusinessType.values()[id];
            presenter.setUsePlace(usePlace);

            int filter = bundle.getInt(LIST_TYPE_KEY, ShopFilterType.HOT.ordinal());
            listType = ShopFilterType.values()[filter];
            presenter.setListType(listType);
            // Only a keyword set before onCreate reaches the presenter, because setKeyword alone
            // does not forward it.
            presenter.setKeyword(keyword);
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void setCounts(int position, int counts) {
        CouponItem.DataEntity item = adapter.getItem(position);
        // A row is flagged only when its item exists and its id equals the counts value. For
        // example, setCounts(3, 57) sets getFlag to 1 on row 3 only if that coupon's id is 57,
        // then redraws the list.
        if (item != null && item.id == counts) {
            item.getFlag = 1;
            adapter.notifyDataSetChanged();
        }
    }
}

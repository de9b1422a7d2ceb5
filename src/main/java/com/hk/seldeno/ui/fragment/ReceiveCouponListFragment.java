/*
 * Coupon list fragment whose type comes from its arguments and is handed to the presenter on
 * creation. Its CouponAdapter gets a receive-click listener when the list is set up. The setCount
 * callback marks a coupon row as received in the adapter.
 */
package com.hk.seldeno.ui.fragment;

import android.os.Bundle;
import android.widget.BaseAdapter;

import app.inject.ReceiveCouponListComponent;
import app.di.app.ComponentHolder;
import app.di.NetworkModule3;
import app.events.ListPresenter;
import app.shop.ReceiveCouponPresenter;
import app.mvp.view.CountSetView;

import com.hk.seldeno.ui.adapter.CouponAdapter;

import javax.inject.Inject;

public class ReceiveCouponListFragment extends BaseListFragment implements CountSetView {
    public static final String EXTRA_TYPE_KEY = "EXTRA_TYPE";

    @Inject
    ReceiveCouponPresenter presenter;
    CouponAdapter adapter;

    public int type = -1;

    /**
     * Stores type in the arguments bundle, which the framework keeps when it re-creates the
     * fragment.
     */
    public static ReceiveCouponListFragment newInstance(int type) {
        ReceiveCouponListFragment fragment = new ReceiveCouponListFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_TYPE_KEY, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();

    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without the key, type keeps its default of -1; presenter must already be injected
            // here or this call throws NullPointerException.
            type = bundle.getInt(EXTRA_TYPE_KEY, type);
            presenter.onCount(type);
        }
    }

    @Override
    protected void setupList() {
        super.setupList();
        listView.setDividerHeight(24);
        // Uses the adapter field, which is only assigned in createAdapter, so that must have run
        // first.
        adapter.setReceiveClickListener(new ReceiveCouponClickListener(this));

    }

    @Override
    protected void injectDependencies() {
        ReceiveCouponListComponent.builder().setComponent(ComponentHolder.getComponent())
                .setModule(new NetworkModule3(this))
                .build().inject(this);

    }

    @Override
    protected BaseAdapter createAdapter() {
        adapter = new CouponAdapter();
        return adapter;
    }

    @Override
    protected ListPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setCount(int position) {
        adapter.markCouponReceived(position);
    }
}

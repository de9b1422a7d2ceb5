/*
 * Shows one non-refreshing tab of coupons, where a tab is a VoucherUsability status. The presenter
 * reads the caller's arguments in onCreate and is asked for usage place and status when the
 * adapter is built. It reports back through showCoupons, setPage and setRange, which update the
 * adapter or tell the host about counts. Take taps go to the presenter. In O2O mode, row taps
 * report the chosen coupon to the host if the host implements OnCouponSelectListener.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.widget.BaseAdapter;

import app.di.app.ComponentHolder;
import app.enums.BusinessType;
import app.enums.VoucherUsability;
import app.event.CodeEvent;
import app.events.ListPresenter;
import app.events.TabView;
import app.inject.OrderComponentImpl;
import app.mvp.view.CouponListPageView;
import app.di.EventModule4;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.CouponItem;
import com.hk.seldeno.ui.adapter.CouponSelectListAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CouponSelectFragment
        extends BaseListFragment
        implements
            CouponListPageView {
    /**
     * Public key names for callers that build the arguments bundle passed to newInstance.
     */
    public static final String USE_PLACE_KEY = "EXTRA_USE_PLACE";
    public static final String LIST_TYPE_KEY = "EXTRA_LIST_TYPE";
    public static final String STORE_IDS_KEY     = "EXTRA_STORE_IDS";
    public static final String STORE_ID_KEY      = "EXTRA_STORE_ID";
    public static final String GOODS_ALL_KEY     = "EXTRA_GOODS_ALL";
    public static final String BUY_COUNT_KEY     = "EXTRA_BUY_COUNT";
    public static final String PAY_MONEY_KEY     = "EXTRA_PAY_MONEY";
    public static final String CART_ID_KEY       = "EXTRA_CART_ID";
    public static final String IS_GROUP_BUY_KEY  = "EXTRA_IS_GROUP_BUY";
    public static final String SELECTED_COUPONS_KEY = "EXTRA_SELECTED_COUPONS";
    public static final String MJ_INFO_KEY       = "EXTRA_MJ_INFO";
    public static final String POSTAL_KEY        = "EXTRA_POSTAL";
    public static final String UNIT_PRICE_KEY    = "EXTRA_UNIT_PRICE";

    @Inject TabView presenter;
    @Inject EventBus eventBus;

    CouponSelectListAdapter adapter;

    OnCouponSelectListener listener;

    public static CouponSelectFragment newInstance(final Bundle arguments, VoucherUsability status) {
        // The status ordinal is written into the caller's bundle itself, not into a copy, and that
        // same bundle becomes the fragment's arguments.
        arguments.putInt(LIST_TYPE_KEY, status.ordinal());

        CouponSelectFragment fragment = new CouponSelectFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // A host that does not implement the interface leaves listener null, and then setPage and
        // coupon selection notify no one.
        if (context instanceof OnCouponSelectListener) {
            listener = (OnCouponSelectListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.initArguments(getArguments());
        // Registration here pairs with unregister in onDestroy, so CodeEvent delivery stops once
        // the fragment is destroyed.
        eventBus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    @Override
    protected void setupListView() {
        super.setupListView();
        listView.setSelector(R.drawable.transparent);
    }

    @Override
    protected void initInjector() {
        OrderComponentImpl
                .builder()
                .setModule(new EventModule4(
                        this))
                .setAppComponent(ComponentHolder.getComponent())
                .build()
                .inject(this);
    }

    @Override
    protected BaseAdapter createAdapter() {
        adapter = new CouponSelectListAdapter(this.listView);
        adapter.setSaleMode(presenter.getUsePlace());
        adapter.setStatus(presenter.getStatus());
        adapter.setTakeListener(new SelectClaimListener(this));

        // Row taps select a coupon only in O2O mode; other modes get take actions but no selection
        // callback.
        if (presenter.getUsePlace() == BusinessType.O2O) {
            adapter.setItemClickListener(new SelectCouponListener(this));
        }

        return adapter;
    }

    @Override
    protected ListPresenter getPresenter() { return presenter; }

    @Override
    protected boolean isRefreshEnabled() { return false; }

    /**
     * Each tab is one page: setPage gives its tab the count of a page, and the can-take request
     * sends no page number (a next page would list the same coupons again).
     */
    @Override
    protected boolean isLoadMoreEnabled() { return false; }

    @Override public void showList(final List l) {
        // Each arriving list first triggers presenter.submit, and only then does the base class
        // show it.
        presenter.submit();
        super.showList(l);
    }

    public void onEventMainThread(final CodeEvent event) {
        // A CodeEvent reloads the tab when its status is CAN_USE or CANNOT_USE; any other status
        // ignores the event.
        switch (presenter.getStatus()) {
            case CAN_USE:
                reload(true);
                break;
            case CANNOT_USE:
                reload(true);
                break;
        }
    }

    /**
     * Reads the selection from the adapter, so createAdapter must already have run.
     */
    public ArrayList<CouponItem.DataEntity> getSelectedCoupons() {
        return adapter.getSelectedItems();
    }

    @Override public void showCoupons(final ArrayList<CouponItem.DataEntity> coupons) {
        adapter.addSelectedIds(coupons);
    }

    /**
     * Passes this tab's status along with the total so the host can update the count for that tab.
     */
    @Override public void setPage(final int totalCoupons) {
        if (listener != null) {
            listener.onSelectionChanged(presenter.getStatus(), totalCoupons);
        }
    }

    @Override public void setRange(final int total, final int availableCoupons) {
        adapter.markTaken(total);
    }

    /**
     * Host callbacks for two cases: a tab's coupon count changed, or a coupon row was chosen.
     */
    public interface OnCouponSelectListener {
        void onSelectionChanged(VoucherUsability type, int counts);

        void onCouponSelected(CouponItem.DataEntity coupon);
    }
}

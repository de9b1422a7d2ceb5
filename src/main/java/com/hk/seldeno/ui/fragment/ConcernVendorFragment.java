/*
 * Shows the followed vendors as a refreshable list backed by FavoriteVendorAdapter and an injected
 * ConcernVendorPresenter, with storeType choosing which screens it links to. onCreate reads the
 * store type, hands the device location to the presenter, calls refresh(true) when logged in and
 * registers on the event bus, so later login changes and ChooseEvaluateErrorEvent trigger
 * refresh(true) again. Row taps, follow taps and the empty-state button return through three
 * listener classes that open a vendor screen, call presenter.followShop or go back to
 * MainActivity. The presenter answers through the StatusView callbacks, which drop a row or show a
 * toast.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.LocationInfo;
import com.hk.seldeno.entity.VendorItem;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.activity.MainActivity;
import com.hk.seldeno.ui.activity.MallShopActivity;
import com.hk.seldeno.ui.activity.ShopDetailsActivity;
import com.hk.seldeno.ui.adapter.FavoriteVendorAdapter;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.DeviceUtils;

import app.inject.FragmentBgComponent;
import app.di.app.ComponentHolder;
import app.event.ChooseEvaluateErrorEvent;
import app.event.LoginStateEvent;
import app.di.SinkModule;
import app.mvp.view.StatusView;
import app.events.ConcernVendorPresenter;
import app.events.ListPresenter;
import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class ConcernVendorFragment extends BaseListFragment implements StatusView {

    /**
     * Set in createAdapter; setupList and the item click listener read it, so createAdapter must
     * run first.
     */
    FavoriteVendorAdapter adapter;
    @Inject
    ConcernVendorPresenter presenter;
    @Inject
    EventBus eventBus;
    /**
     * Taken from the "store_type" argument, default 1, and sent to the presenter. In jumpToMain
     * and openDetail only 1 and 2 have cases: any other value starts MainActivity without a tab
     * index and opens nothing.
     */
    private int storeType;

    // Lets the item click listener reach the private openDetail
    static void openDetailFor(ConcernVendorFragment fragment, VendorItem product) {
        fragment.openDetail(product);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment needs an arguments Bundle, or getArguments() returns null and this throws.
        storeType = getArguments().getInt("store_type", 1);
        loadVendors();
        if (LoginManager.getInstance().isLoggedIn()) {
            refresh(true);
        }
        // Paired with unregister in onDestroy; the onEventMainThread methods only get events while
        // registered.
        eventBus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    @Override
    protected void setupList() {
        super.setupList();
        listView.setDivider(getResources().getDrawable(R.drawable.general_item_divider));
        // Row taps reach openDetail through openDetailFor; taps on the delete-slot control reach
        // presenter.followShop.
        adapter.setItemClickListener(new ConcernVendorItemClickListener(this));
        adapter.setDeleteClickListener(new ConcernVendorFollowClickListener(this));
    }

    @Override
    protected BaseAdapter createAdapter() {
        adapter = new FavoriteVendorAdapter();
        return adapter;
    }

    @Override
    protected boolean isRefreshable() {
        return true;
    }

    @Override
    protected ListPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void setupComponent() {
        // Builds the component from the app-wide component and a SinkModule bound to this
        // fragment, then fills presenter and eventBus.
        FragmentBgComponent.builder()
                .appComponent(ComponentHolder.getComponent())
                .sinkModule(new SinkModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initEmptyView() {
        super.initEmptyView();
        ImageView mascot = (ImageView) rootView.findViewById(R.id.empty_image);
        TextView emptyText = (TextView) rootView.findViewById(R.id.empty_text);
        Button emptyBtn = (Button) rootView.findViewById(R.id.empty_btn);
        emptyBtn.setVisibility(View.VISIBLE);
        mascot.setImageResource(R.drawable.mascot_empty_favorite);
        emptyText.setText(R.string.my_concern_no_vendor);
        emptyBtn.setText(R.string.my_concern_hangout);
        // The visible empty-state button leaves this screen for MainActivity through jumpToMain.
        emptyBtn.setOnClickListener(new ConcernVendorEmptyClickListener(this));
    }

    /**
     * Chooses the EXTRA_INDEX tab from storeType (1 gives 1, 2 gives 2, other values add none),
     * starts MainActivity and finishes the current activity.
     */
    void jumpToMain() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        switch (storeType) {
            case 1:
                intent.putExtra("EXTRA_INDEX", 1);
                break;
            case 2:
                intent.putExtra("EXTRA_INDEX", 2);
                break;
        }
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    protected String getEmptyText() {
        return getResString(R.string.my_concern_no_vendor);
    }

    /**
     * storeType 1 opens ShopDetailsActivity with the vendor's picture, id, name, address, phone,
     * distance, coordinates and aggregation flag as extras. Type 2 opens MallShopActivity with
     * only store_id and EXTRA_INDEX 2. Any other value opens nothing.
     */
    private void openDetail(VendorItem product) {
        switch (storeType) {
            case 1:
                Intent intent = new Intent(getActivity(), ShopDetailsActivity.class);
                intent.putExtra("vendorPic", product.getPic_path());
                intent.putExtra("store_id", product.getId());
                intent.putExtra("vendorName", product.getCompanyname());
                intent.putExtra("vendorAddress", product.getCompanyaddress());
                intent.putExtra("vendorPhone", product.getCompanyphone());
                intent.putExtra("vendorDis", product.getCompanyDistance());
                intent.putExtra("Lat", product.getLat());
                intent.putExtra("Lng", product.getLng());
                intent.putExtra("isAgg", product.getIs_agg());
                startActivity(intent);
                break;
            case 2:
                startActivity(new Intent(getActivity(), MallShopActivity.class).putExtra("store_id", product.getId()).putExtra("EXTRA_INDEX", 2));
                break;
        }

    }

    /**
     * Sends the current latitude and longitude from DeviceUtils, together with storeType, to
     * presenter.removeShop.
     */
    void loadVendors() {
        LocationInfo locationInfo = DeviceUtils.getLocationInfo(getActivity());
        presenter.removeShop(locationInfo.latitude, locationInfo.longitude, storeType);
    }

    /**
     * The field is set before presenter.deleteShop so it, and any later detail or main-screen
     * jump, uses the new type; refresh(true) follows.
     */
    public void setStoreType(int tag) {
        this.storeType = tag;
        this.presenter.deleteShop(this.storeType);
        this.refresh(true);
    }

    /**
     * Delivered on the main thread by EventBus; logged in calls refresh(true), logged out shows
     * the inherited error state via showError(0, null).
     */
    public void onEventMainThread(LoginStateEvent event) {
        if (LoginManager.getInstance().isLoggedIn()) {
            this.refresh(true);
        } else {
            this.showError(0, null);
        }
    }

    /**
     * Every ChooseEvaluateErrorEvent causes refresh(true); the event itself is not inspected.
     */
    public void onEventMainThread(ChooseEvaluateErrorEvent event) {
        this.refresh(true);
    }

    @Override
    public void setStatus(int status) {
        this.adapter.removeItem(status);
    }

    @Override
    public void refresh() {
        CustomToast.showTextFromRes(R.string.cancel_follow_success);
    }
}

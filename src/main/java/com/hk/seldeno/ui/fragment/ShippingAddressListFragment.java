/*
 * Shipping address list fragment that can run in a select mode read from its arguments. Adding and
 * editing go through AddOrEditShippingAddressActivity for a result. onActivityResult feeds the
 * returned Address into the adapter, keyed by request code. setCount removes a row by index and
 * posts an EventBus event, while refresh only shows a delete-failure toast. Pull-to-refresh and
 * load-more are both turned off.
 */
package com.hk.seldeno.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.Address;
import com.hk.seldeno.ui.activity.AddOrEditShippingAddressActivity;
import com.hk.seldeno.ui.adapter.ShippingAddressListAdapter;
import com.hk.seldeno.ui.dialog.CommonDialog;
import com.hk.seldeno.ui.views.CustomToast;

import app.inject.CartFragmentComponentImpl;
import app.event.PositionEvent;
import app.event.ShippingRefreshEvent;
import app.di.app.ComponentHolder;
import app.di.SyncModule;
import app.shop.ShippingAddressPresenter;
import app.events.ListPresenter;
import app.mvp.view.CountRefreshView;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrFrameLayout;

import javax.inject.Inject;

public class ShippingAddressListFragment extends BaseListFragment implements CountRefreshView {

    public static final String EXTRA_IS_SELECT_MODE_KEY = "EXTRA_IS_SELECT_MODE";

    /**
     * Defaults to false when the argument is absent; read in onCreate and handed to the adapter's
     * setEditable in createAdapter.
     */
    boolean selectMode = false;
    @Inject
    EventBus eventBus;
    @Inject
    ShippingAddressPresenter presenter;
    ShippingAddressListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();

    }

    void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            selectMode = bundle.getBoolean(EXTRA_IS_SELECT_MODE_KEY, selectMode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final Address address;
        switch (requestCode) {
            // Both cases need RESULT_OK and non-null data; a cancelled editor leaves the list
            // unchanged.
            case REQUEST_ADD_ADDRESS:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // This extra key must match the one editAddress and returnSelectedAddress use.
                    address = data.getParcelableExtra("EXTRA_ADDRESS_INFO");
                    adapter.addAddress(address);
                }
                break;
            case REQUEST_EDIT_ADDRESS:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    address = data.getParcelableExtra("EXTRA_ADDRESS_INFO");
                    adapter.updateAddress(address);
                }
                break;
        }
    }

    @Override
    protected void setupList() {
        // Header and footer are added before super.setupList. On API levels below 19, ListView
        // throws if addHeaderView or addFooterView runs after an adapter is set, so keep these
        // calls first.
        addHeaderView();
        addFooterView();

        listView.setBackgroundColor(getResources().getColor(R.color.general_content_bg));
        listView.setDivider(getResources().getDrawable(R.drawable.general_item_inner_divider));
        super.setupList();
    }

    void addHeaderView() {
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.mall_header_address_info, listView, false);
        listView.addHeaderView(headerView);
    }

    void addFooterView() {
        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.mall_footer_add_address, listView, false);
        listView.addFooterView(footerView);
        findView(footerView, R.id.btn_add_address).setOnClickListener(new RetryClickListener(this));
    }

    @Override
    protected void injectDependencies() {
        CartFragmentComponentImpl.builder()
                .setAppComponent(ComponentHolder.getComponent())
                .setModule(new SyncModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    protected ListPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected String getEmptyText() {
        return getResString(R.string.empty_text_no_shipping_address);
    }

    @Override
    protected void initEmptyView() {
        super.initEmptyView();
        // These views are looked up in rootView after super.initEmptyView; a missing id makes the
        // calls below throw NullPointerException.
        ImageView imageView = (ImageView) rootView.findViewById(R.id.empty_image);
        TextView textView = (TextView) rootView.findViewById(R.id.empty_text);
        Button buttonView = (Button) rootView.findViewById(R.id.empty_btn);
        imageView.setImageResource(R.drawable.empty_shipping_address);
        textView.setText(R.string.empty_text_no_shipping_address);
        buttonView.setText(R.string.empty_btn_add_shipping_address);
        buttonView.setVisibility(View.VISIBLE);
        buttonView.setOnClickListener(new RefreshClickListener(this));
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return false;
    }

    @Override
    protected BaseAdapter createAdapter() {
        adapter = new ShippingAddressListAdapter();
        // selectMode must already be read in onCreate, or the default false is passed here.
        adapter.setEditable(selectMode);
        adapter.setOnDeleteClickListener(new AddressSelectClickListener(this));
        adapter.setOnEditClickListener(new AddressDeleteClickListener(this));
        adapter.setOnChangeAddressClickListener(new AddressDefaultClickListener(this));
        return adapter;
    }

    void returnSelectedAddress(Address address) {
        // Does nothing once detached, when getActivity returns null; otherwise it returns the
        // address with RESULT_OK and closes the activity.
        if (getActivity() != null) {
            Intent data = new Intent().putExtra("EXTRA_ADDRESS_INFO", address);
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        }
    }

    /**
     * position and address_id are handed to AddressConfirmListener, which gets the right-button
     * click.
     */
    void showDeleteConfirmDialog(final int position, final int address_id) {
        new CommonDialog.Builder()
                .setShowTitle(false)
                .setMessage(R.string.appointment_delete_adress)
                .setLeftText(R.string.btn_cancel)
                .setRightText(R.string.btn_ok)
                .setRightListener(new AddressConfirmListener(this, position, address_id))
                .create()
                .show(getChildFragmentManager(), "showConfirmDeleteAddressDialog");
    }

    void editAddress(Address address) {
        Intent data = new Intent(getActivity(), AddOrEditShippingAddressActivity.class);
        data.putExtra("EXTRA_ADDRESS_INFO", address);
        // The result comes back in onActivityResult under REQUEST_EDIT_ADDRESS and goes to the
        // adapter through updateAddress.
        startActivityForResult(data, REQUEST_EDIT_ADDRESS);
    }

    /**
     * Request codes for the editor activity; the two values must stay distinct so onActivityResult
     * can route each result.
     */
    static final int REQUEST_ADD_ADDRESS = 1;

    void addAddress() {
        Intent data = new Intent(getActivity(), AddOrEditShippingAddressActivity.class);
        startActivityForResult(data, REQUEST_ADD_ADDRESS);
    }

    static final int REQUEST_EDIT_ADDRESS = 2;

    @Override
    public void setCount(int count) {
        // count is a row index; removeAddress returns the removed Address, whose address_id is
        // posted when rows remain.
        Address address = adapter.removeAddress(count);
        // An emptied list posts ShippingRefreshEvent instead of PositionEvent.
        if (adapter.isEmpty()) {
            eventBus.post(new ShippingRefreshEvent());
        } else {
            eventBus.post(new PositionEvent(address.address_id));
        }
    }

    @Override
    public void refresh() {
        // Only shows a toast; the list itself is not reloaded here.
        CustomToast.showTextFromRes(R.string.toast_address_delete_failed);
    }
}

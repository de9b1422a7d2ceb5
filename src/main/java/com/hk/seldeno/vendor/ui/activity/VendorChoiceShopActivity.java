/*
 * Lists the vendor's shops from the VENDOR_SHOPS launch extra and marks the one matching the
 * session's store id as checked. onCreate first injects the presenter through
 * VendorChoiceShopComponentImpl, using a ReportModule2 built with this activity and the
 * application's component, then builds the list. Item taps go to a VendorShopItemClickListener
 * built with this activity.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import app.inject.VendorChoiceShopComponentImpl;

import app.di.ReportModule2;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.VendorListResult;
import com.hk.seldeno.ui.adapter.VendorChoiceShopListAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import app.mvp.view.MarkerView;

import app.events.VendorPresenter;

/**
 * 选择分店页面
 */
public class VendorChoiceShopActivity extends VendorBaseActivity implements MarkerView {
    ArrayList<VendorListResult.shopListDetail> shops;
    VendorChoiceShopListAdapter shopAdapter;
    private TextView titleView;
    private ListView shopListView;
    private int selectedStoreId;
    @Inject
    VendorPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vendor_shop_list);
        initInjector();
        initViews();
    }

    private void initInjector() {
        LocationApplication application = LocationApplication.getInstance();
        VendorChoiceShopComponentImpl.builder().setModule(new ReportModule2(this)).setAppComponent(
                application.getAppComponent()).build().inject(this);
    }

    private void initViews() {
        selectedStoreId = session.getStoreId();
        // The extra must be present, because the loop below iterates the list directly.
        shops = getIntent().getParcelableArrayListExtra("VENDOR_SHOPS");
        //设置选中状态
        for (VendorListResult.shopListDetail s : shops) {
            // Store ids are compared as text: session id 7 matches "7" but not "07". Every shop
            // with a matching id is checked.
            if (s.store_id.equals(String.valueOf(selectedStoreId))) {
                s.isChecked = true;
            }
        }
        titleView = (TextView) findViewById(R.id.title);
        titleView.setText(R.string.shop_list);
        shopListView = (ListView) findViewById(R.id.shop_list);
        // The adapter receives the list with the isChecked flags already set.
        shopAdapter = new VendorChoiceShopListAdapter(this, shops);
        shopListView.setAdapter(shopAdapter);
        shopListView.setOnItemClickListener(new VendorShopItemClickListener(this));
    }
}

/*
 * Lets the user pick a shop for a photo tag. On start it shows a loading dialog and requests tag
 * data near the coordinates reported by ImageUtils, and LocationSearchHandler receives the
 * response. Two adapters turn lists of stores and of the user's own stores into rows showing name
 * and area. Each row carries a click listener that holds the store's name and id. Tapping the edit
 * field starts search through LocationSearchClickListener, and a result returned for request 1 is
 * passed on to this screen's caller before it closes.
 */
package com.hk.seldeno.sns.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.sns.entity.ShopTagItem;
import com.hk.seldeno.ui.activity.BaseActivity;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.utils.ImageUtils;

import java.util.ArrayList;

import api.ApiRequests;

public class LocationActivity extends BaseActivity {
    private TextView titleText;
    private TextView navLeftText;
    private EditText tagEdit;
    ListView haveBeenTagList;
    ListView nearShopList;
    Context context;
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        context = this;
        initViews();
        loadShops();
    }

    private void initViews() {
        navLeftText = (TextView) findViewById(R.id.nav_left_text);
        titleText = (TextView) findViewById(R.id.navigation_title);
        tagEdit = (EditText) findViewById(R.id.tag_edit);
        haveBeenTagList = (ListView) findViewById(R.id.have_been_tag_list);
        nearShopList = (ListView) findViewById(R.id.near_shop_list);
        loadingDialog = new LoadingDialog(LocationActivity.this);
        navLeftText.setText(getResources().getString(R.string.publish));
        titleText.setText(getResources().getString(R.string.give_shop_name));
        // The field is wired as a click target, so a tap opens search rather than accepting typed
        // text here.
        tagEdit.setOnClickListener(new LocationSearchClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 1 and non-null data is passed on; the same Intent
        // becomes this screen's result and the screen closes. Any other result is ignored and the
        // screen stays open.
        if (requestCode == 1 && resultCode == 1 && data != null) {
            setResult(1, data);
            finish();
        }
    }

    /**
     * Rows for nearby StoresEntity items. getItem returns null and getItemId returns 0 for every
     * row, so row data must come from the stores list, not from these accessors.
     */
    class StoreAdapter2 extends BaseAdapter {
        final LocationActivity activity = LocationActivity.this;
        private ArrayList<ShopTagItem.DataEntity.StoresEntity> stores;

        public StoreAdapter2(ArrayList<ShopTagItem.DataEntity.StoresEntity> stores) {
            this.stores = stores;
        }

        @Override
        public int getCount() {
            return stores.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A fresh row is inflated on every call; the view passed in for reuse is not used.
            View view2 = LayoutInflater.from(context).inflate(R.layout.shop_tag_list_item_layout, null);
            TextView tagText = (TextView) view2.findViewById(R.id.tag_string);
            TextView addressText = (TextView) view2.findViewById(R.id.address_string);
            String name = stores.get(i).store_name;
            String address = stores.get(i).area;
            String shopId = stores.get(i).store_id;

            tagText.setText(name);
            addressText.setText(address);
            // The listener gets the store name and id captured for this row.
            view2.setOnClickListener(new LocationStoreClickListener(this, name, shopId));
            return view2;
        }
    }

    /**
     * Same row layout and behavior as StoreAdapter2, but over MystoresEntity items and with
     * LocationMyStoreClickListener, so taps on the user's own stores are handled apart from nearby
     * ones.
     */
    class MyStoreAdapter extends BaseAdapter {
        final LocationActivity activity = LocationActivity.this;
        private ArrayList<ShopTagItem.DataEntity.MystoresEntity> stores;

        public MyStoreAdapter(ArrayList<ShopTagItem.DataEntity.MystoresEntity> stores) {
            this.stores = stores;
        }

        @Override
        public int getCount() {
            return stores.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View view2 = LayoutInflater.from(context).inflate(R.layout.shop_tag_list_item_layout, null);
            TextView tagText = (TextView) view2.findViewById(R.id.tag_string);
            TextView addressText = (TextView) view2.findViewById(R.id.address_string);
            String name = stores.get(i).store_name;
            String address = stores.get(i).area;
            String shopId = stores.get(i).store_id;
            tagText.setText(name);
            addressText.setText(address);
            view2.setOnClickListener(new LocationMyStoreClickListener(this, name, shopId));
            return view2;
        }
    }

    private void loadShops() {
        // The dialog is shown before the request starts and is not dismissed in this method.
        loadingDialog.show();
        ApiRequests.getAddTagDetail(ImageUtils.getLatitude(this), ImageUtils.getLongitude(this), new LocationSearchHandler(this));

    }
}

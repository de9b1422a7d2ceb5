/*
 * Lists a store's goods, or an empty view when there is no network or no goods. The host passes
 * the list through setGoods and the shop id through setShopId before the view is created;
 * onViewCreated then builds the adapter and picks the state. While alive, it stays registered on
 * the default EventBus and redraws rows on cart changes and successful payments.
 */
package com.hk.seldeno.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.ActivityListItem;
import com.hk.seldeno.ui.activity.ShopDetailsActivity;
import com.hk.seldeno.ui.adapter.ShopGoodsListAdapter;

import app.event.CartChangedEvent;
import app.event.PayStatus;

import de.greenrobot.event.EventBus;

import java.util.List;

public class StoreGoodsFragment extends BaseFragment {

    private List<ActivityListItem.Data.GoodsInfo> goodsList;
    private String shopId;

    private ListView listView;
    private LinearLayout noGoodsArea;
    private TextView emptyText;
    private ShopGoodsListAdapter adapter;
    private GoodsEmptyListener listener;

    public interface GoodsEmptyListener {
        void onGoodsEmpty();
    }

    public void setListener(GoodsEmptyListener listener) {
        this.listener = listener;
    }

    private boolean hasNetwork = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments set on the fragment; without a bundle this throws.
        readArguments();
        // Events can arrive before onViewCreated builds the adapter, which is why the handlers
        // check it for null.
        EventBus.getDefault().register(this);
    }

    public void onEventMainThread(CartChangedEvent event) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void onEventMainThread(PayStatus event) {
        if(event.isSuccess()) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void readArguments() {
        hasNetwork = getArguments().getBoolean(ShopDetailsActivity.LOAD_GOODS_SUC_KEY);
    }

    public void setGoods(List<ActivityListItem.Data.GoodsInfo> goods) {
        this.goodsList = goods;
        // A placeholder item with id "000000" is appended to the caller's own list, so goods must
        // be non-null and modifiable, and the list is never empty after this call.
        ActivityListItem.Data.GoodsInfo data = new ActivityListItem.Data.GoodsInfo();
        data.id = "000000";
        goods.add(data);
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.shop_details_activity_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (ListView) findView(R.id.list_view);
        noGoodsArea = (LinearLayout) findView(R.id.no_goods_area);
        emptyText = (TextView) findView(R.id.empty_text);

        setupAdapter(goodsList, shopId);
    }

    private void setupAdapter(List<ActivityListItem.Data.GoodsInfo> list, String shopId) {
        adapter = new ShopGoodsListAdapter(getContext());
        adapter.setShopId(shopId);
        listView.setAdapter(adapter);

        // The network flag comes first: when it is false, the no-network text shows even if goods
        // were set.
        if (!hasNetwork) {
            listView.setVisibility(View.GONE);
            noGoodsArea.setVisibility(View.VISIBLE);
            emptyText.setText(R.string.no_network);
        } else if (list == null || list.isEmpty()) {
            // The listener is told only in this case. Because setGoods always adds a placeholder,
            // this case is reached only when setGoods was never called.
            if (listener != null) {
                listener.onGoodsEmpty();
            }
            listView.setVisibility(View.GONE);
            noGoodsArea.setVisibility(View.VISIBLE);
        } else {
            adapter.addData(list);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

package com.hk.seldeno.sns.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.avatarqing.lib.loadmore.LoadMoreContainerBase;
import com.hk.seldeno.R;
import com.hk.seldeno.sns.entity.ShopTagResItem;
import com.hk.seldeno.ui.activity.BaseActivity;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.ui.views.AggLoaderMoreFooterView;
import com.hk.seldeno.utils.JsonResponseHandler;
import com.hk.seldeno.utils.StringUtils;

import api.ApiRequests;

import java.util.ArrayList;

/**
 * Searches stores by the typed keyword with paged load-more and lists name and area per row.
 */
public class SearchShopTagActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        com.avatarqing.lib.loadmore.LoadMoreHandler {
    private EditText tagEdit;
    private ListView listView;
    LoadMoreContainerBase loadMoreContainer;
    ArrayList<ShopTagResItem.DataEntity> shopTags = new ArrayList<ShopTagResItem.DataEntity>();
    Context self;
    private TextView navLeftText;
    private TextView titleText;
    private LoadingDialog loadingDialog;
    private JsonResponseHandler searchTask;
    ShopTagAdapter adapter;
    /**
     * Pages count from 1; resetList puts it back to 1.
     */
    int pageNo = 1;
    /**
     * Updated from the text box each time more is requested.
     */
    String keyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_shop_tag);
        initViews();
        self = this;
    }

    private void initViews() {
        navLeftText = (TextView) findViewById(R.id.nav_left_text);
        titleText = (TextView) findViewById(R.id.navigation_title);
        loadMoreContainer = (LoadMoreContainerBase) findViewById(R.id.load_more_container);
        tagEdit = (EditText) findViewById(R.id.tag_edit);
        listView = (ListView) findViewById(R.id.list_view);
        loadingDialog = new LoadingDialog(this);
        navLeftText.setText(getResources().getString(R.string.publish));
        titleText.setText(getResources().getString(R.string.give_shop_name));
        AggLoaderMoreFooterView loadMoreView = new AggLoaderMoreFooterView(this);
        loadMoreContainer.setLoadMoreView(loadMoreView);
        loadMoreContainer.setLoadMoreUIHandler(loadMoreView);
        loadMoreContainer.setLoadMoreHandler(this);
        // Paging starts off; search results are expected to turn it on.
        loadMoreContainer.setAutoLoadMore(false);
        listView.setOnItemClickListener(this);
        adapter = new ShopTagAdapter();
        listView.setAdapter(adapter);
        adapter.setTags(shopTags);
        tagEdit.addTextChangedListener(new SearchShopTagTextWatcher(this));
    }


    final void resetList() {
        // Clears the list, then hands it back to the adapter so the adapter and the activity share
        // one list.
        shopTags.clear();
        pageNo = 1;
        adapter.setTags(shopTags);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(com.avatarqing.lib.loadmore.LoadMoreContainer container) {
        keyword = tagEdit.getText().toString();
        // An empty box sends no request, so load-more does nothing before anything is typed.
        if (StringUtils.isNotEmpty(keyword)) {
            search(keyword);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Row clicks are handled by the listener set on each row view
    }


    /**
     * Reads the activity's shopTags list directly, so changes show up after notifyDataSetChanged.
     */
    class ShopTagAdapter extends BaseAdapter {
        final SearchShopTagActivity activity = SearchShopTagActivity.this;

        private ArrayList<ShopTagResItem.DataEntity> tags = new ArrayList<ShopTagResItem.DataEntity>();

        public ShopTagAdapter() {
            super();
        }

        public void setTags(final ArrayList<ShopTagResItem.DataEntity> tags) {
            this.tags = tags;
        }

        @Override
        public int getCount() {
            return tags.size();
        }

        @Override
        public Object getItem(final int arg0) {
            return null;
        }

        @Override
        public long getItemId(final int arg0) {
            return 0;
        }

        @Override
        public View getView(final int i, View view, final ViewGroup viewGroup) {
            // Inflates a new row every time, ignoring the recycled view.
            view = LayoutInflater.from(self).inflate(R.layout.shop_tag_list_item_layout, null);
            TextView tagText = (TextView) view.findViewById(R.id.tag_string);
            TextView addressText = (TextView) view.findViewById(R.id.address_string);
            String storeName = tags.get(i).store_name;
            String address = tags.get(i).area;
            String storeId = tags.get(i).store_id;
            tagText.setText(storeName);
            addressText.setText(address);
            view.setOnClickListener(new SearchShopTagClickListener(this,storeName,storeId));
            return view;
        }
    }

    void search(final String keyword) {
        // Cancels the previous request so an older, slower reply cannot overwrite newer results.
        if (this.searchTask != null) {
            this.searchTask.cancel();
        }
        this.searchTask = new SearchShopTagHandler(this);
        ApiRequests.searchStore(keyword, pageNo, this.searchTask);
    }
}

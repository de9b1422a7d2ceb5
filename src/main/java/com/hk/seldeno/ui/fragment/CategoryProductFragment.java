/*
 * Lists the goods of one store id in a non-refreshable list built on BaseListFragment2. This class
 * supplies the adapter, the getGoodsListByStore request keyed by category and parsing into
 * DistributionProListItem. Pull-to-refresh is turned off by both checkCanDoRefresh and
 * isPullRefreshEnabled.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;
import android.widget.BaseAdapter;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.DistributionProListItem;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.ui.adapter.DistributionProAdapter;
import com.hk.seldeno.utils.JsonParser;

import api.ApiRequests;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

public class CategoryProductFragment extends BaseListFragment2 {

	private int category = 0;
	private DistributionProAdapter adapter;
	
	@Override
	public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
		return false;
	}

	/**
	 * Works before or after the adapter exists: the id is kept for createAdapter and requestData,
	 * and is pushed into a live adapter at once.
	 */
	public void setCategory(int category){
		this.category = category;
		if(adapter != null){
			adapter.setStoreId(category);
		}
	}
	
	@Override
	protected void setupListView() {
		listView.setDivider(getResources().getDrawable(R.drawable.general_item_divider));
		super.setupListView();
	}
	
	@Override
	protected BaseAdapter createAdapter() {
		adapter = new DistributionProAdapter();
		adapter.setStoreId(category);
		return adapter;
	}

	@Override
	protected void requestData() {
		ApiRequests.getGoodsListByStore(this.category, createCallback());
	}

	@Override
	protected boolean isPullRefreshEnabled() {
		return false;
	}
	
	@Override
	protected SimpleResult1 parseResponse(String content) {
		return JsonParser.getInstance().parse(content, DistributionProListItem.class);
	}
	
	@Override
	protected boolean hasData(SimpleResult1 result) {
		DistributionProListItem data = (DistributionProListItem)result;
		// A missing layer (result, data or data_list) or an empty list counts as no data;
		// getDataList unwraps the same chain with no null checks.
		return (data != null && data.getData() != null 
				&& data.getData().getData_list() != null 
				&& !data.getData().getData_list().isEmpty());
	}

	@Override
	protected List<?> getDataList(SimpleResult1 result) {
		List<?> items = ((DistributionProListItem) result).getData().getData_list();
		return items;
	}
}

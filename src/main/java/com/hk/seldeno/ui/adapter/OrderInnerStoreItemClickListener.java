/*
 * Reports any click in an inner goods list as a click on its whole order. The bean is captured at
 * creation, so the clicked position and id are ignored, and nothing happens while the adapter has
 * no actionListener.
 */
package com.hk.seldeno.ui.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.hk.seldeno.entity.MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean.OrderListBean;

class OrderInnerStoreItemClickListener implements AdapterView.OnItemClickListener {
	final OrderInnerStoreListAdapter adapter;
	final OrderListBean bean;

	OrderInnerStoreItemClickListener(OrderInnerStoreListAdapter adapter, OrderListBean bean){
		this.adapter = adapter;
		this.bean = bean;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if(adapter.actionListener != null){
			adapter.actionListener.onOrderClick(bean);
		}
	}
}

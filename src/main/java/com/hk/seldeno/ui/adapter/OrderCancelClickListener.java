/*
 * Routes a row's cancel button to the adapter. An order with state code 10 is sent as a delete
 * request and any other state as a cancel request, each with the order id and row position
 * captured at creation.
 */
package com.hk.seldeno.ui.adapter;

import android.view.View;

import com.hk.seldeno.entity.OrderJsonItem.DataEntity.DatasEntity.OrderGroupListEntity.OrderListEntity;

class OrderCancelClickListener implements View.OnClickListener{
	
	final OrderListAdapter adapter;
	final OrderListEntity order;
	final int position;

	OrderCancelClickListener(OrderListAdapter adapter, OrderListEntity order, int position){
		this.adapter = adapter;
		this.order = order;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		if (order.order_state_code == 10) {
			adapter.sendDeleteMessage(order.order_id, position);
			
		} else{
			adapter.sendCancelMessage(order.order_id, position);
	
		}
	}
}

/*
 * Binds a list of order entries to list rows. Each row shows the product name, order number,
 * amount and a formatted creation time. getView recycles row views through a ViewHolder kept in
 * the view's tag, so the id lookups happen only when a row is first inflated. The adapter keeps
 * the caller's list itself, not a copy, so the caller changes that list and calls
 * notifyDataSetChanged to refresh.
 */
package com.hk.seldeno.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.OrderItem;
import com.hk.seldeno.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;

public class UnconfirmedOrdersListAdapter extends BaseAdapter{
	private ArrayList<OrderItem> ordersList;
	private Context context;
	private LayoutInflater inflater;
	/**
	 * Overwritten on every getView call, so it holds the order id of whichever row was bound last,
	 * not of a tapped or selected row.
	 */
	private String orderId;

	public UnconfirmedOrdersListAdapter(ArrayList<OrderItem> ordersList, Context context) {
		this.ordersList = ordersList;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return ordersList.size();
	}

	public Object getItem(int position) {
		return ordersList.get(position);
	}

	/**
	 * Ids are plain positions, so they do not stay with an item when the list is reordered or
	 * shortened.
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A null convertView means there is no recycled row to reuse, so a new row is inflated and
		// its views are cached in a holder.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.unconfirmed_order_list_item, null);
			holder.orderProductName = (TextView) convertView.findViewById(R.id.orderProductName);
			holder.orderNumber = (TextView) convertView.findViewById(R.id.orderNumber);
			holder.orderMoney = (TextView) convertView.findViewById(R.id.orderMoney);
			holder.orderCreatedTime = (TextView) convertView.findViewById(R.id.orderCreatedTime);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		OrderItem orderItem = ordersList.get(position);
       
        this.orderId = orderItem.getOrderId();
		holder.orderProductName.setText(orderItem.getOrderProductName());
		holder.orderNumber.setText(orderItem.getOrderNumber());
		holder.orderMoney.setText(orderItem.getOrderMoney());
		// The creation time is read as milliseconds since the epoch, as Date(long) expects, and is
		// then turned into text by DateUtils.
		Date orderTime = new Date(orderItem.getOrderCreatedTime());
		String orderCreatedTime = DateUtils.getDateFormatByDate(orderTime);
		holder.orderCreatedTime.setText(orderCreatedTime);
		return convertView;
	}

	class ViewHolder {
		TextView orderProductName, orderNumber, orderMoney, orderCreatedTime;
	}

}

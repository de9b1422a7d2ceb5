/*
 * Binds person entries to list rows showing an account, a name and a formatted creation time. Rows
 * are recycled through a ViewHolder stored in the view's tag. The caller's list is read directly,
 * so the caller updates it and calls notifyDataSetChanged.
 */
package com.hk.seldeno.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.HumanItem;
import com.hk.seldeno.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;

public class VendorFansListAdapter extends BaseAdapter{
	private ArrayList<HumanItem> humansList;
	private Context context;
	private LayoutInflater inflater;

	public VendorFansListAdapter(ArrayList<HumanItem> humansList, Context context) {
		this.humansList = humansList;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return humansList.size();
	}

	public Object getItem(int position) {
		return humansList.get(position);
	}

	/**
	 * Ids are positions, so they do not stay with an entry when the list changes order.
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.vendor_fans_list_item, null);
			// The account value goes into the view whose id is humanPhone.
			holder.human_account = (TextView) convertView.findViewById(R.id.humanPhone);
			holder.human_name = (TextView) convertView.findViewById(R.id.humanName);
			holder.createTime = (TextView) convertView.findViewById(R.id.createdTime);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		HumanItem item = humansList.get(position);
       
		holder.human_account.setText(item.getHuman_account());
		holder.human_name.setText(item.getHuman_name());
		// createTime is taken as milliseconds since the epoch by Date(long) and then formatted by
		// DateUtils.
		Date getTime = new Date(item.getCreateTime());
		String pointsGetTime = DateUtils.getDateFormatByDate(getTime);
		holder.createTime.setText(pointsGetTime);
		return convertView;
	}

	class ViewHolder {
		TextView human_account, human_name, createTime;
	}

}

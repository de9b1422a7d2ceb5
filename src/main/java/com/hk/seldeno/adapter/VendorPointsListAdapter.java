/*
 * Binds point records to list rows showing a reason message, a formatted creation time and the
 * point amount with a minus sign. Rows are recycled through a ViewHolder kept in the view's tag,
 * and the caller's list is read directly, without a copy.
 */
package com.hk.seldeno.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.PointItem;
import com.hk.seldeno.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;

public class VendorPointsListAdapter extends BaseAdapter {
	private ArrayList<PointItem> vendorPointsList;
	private Context context;
	private LayoutInflater inflater;

	public VendorPointsListAdapter(ArrayList<PointItem> pointsList, Context context) {
		this.vendorPointsList = pointsList;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return vendorPointsList.size();
	}

	public Object getItem(int position) {
		return vendorPointsList.get(position);
	}

	/**
	 * Ids are positions, so they do not stay with a record when the list changes.
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.vendor_points_list_item, null);
			holder.vendorPoint = (TextView) convertView.findViewById(R.id.pointsNumber);
			holder.vendorMessage = (TextView) convertView.findViewById(R.id.pointsReason);
			holder.vendorCreateTime = (TextView) convertView.findViewById(R.id.pointCreatedTime);
			// These two label views are looked up and stored in the holder, but getView never
			// changes their text, so they keep whatever the layout gives them.
			holder.vendorPointsNumberText = (TextView) convertView.findViewById(R.id.pointsNumberText);
			holder.vendorPointsReasonText = (TextView) convertView.findViewById(R.id.pointsReasonText);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		PointItem item = vendorPointsList.get(position);
        item.getPointType();
		
        holder.vendorMessage.setText(item.getMessage());
        
		// createTime is read as milliseconds since the epoch by Date(long) and then formatted by
		// DateUtils.
		Date getTime = new Date(item.getCreateTime());
		String pointsGetTime = DateUtils.getDateFormatByDate(getTime);
		holder.vendorCreateTime.setText(pointsGetTime);
		// Every amount is shown as a deduction by prefixing "-"; for example, a point value of 30
		// shows as -30.
		holder.vendorPoint.setText("-"+item.getPoint());
		return convertView;
	}

	class ViewHolder {
		TextView vendorPoint, vendorMessage, vendorCreateTime, vendorPointsNumberText, vendorPointsReasonText;
	}

}

/*
 * Binds PointItem records to mypoints_list_item rows showing the point amount, its message and a
 * formatted creation time. There are no images or background work, only the usual reuse of
 * convertView through a ViewHolder.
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

/*
 * 内容：我的积分列表的适配器类
 * */
public class MyPointsListAdapter extends BaseAdapter {
	private ArrayList<PointItem> pointsList;
	private Context context;
	private LayoutInflater inflater;

	public MyPointsListAdapter(ArrayList<PointItem> pointsList, Context c) {
		this.pointsList = pointsList;
		this.context = c;
		this.inflater = LayoutInflater.from(c);
	}

	@Override
	public int getCount() {
		return pointsList.size();
	}

	@Override
	public Object getItem(int position) {
		return pointsList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Fields are looked up only when a row is first inflated; recycled rows take their holder
		// from the view tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.mypoints_list_item, null);
			holder.point = (TextView) convertView
					.findViewById(R.id.pointsNumber);
			holder.message = (TextView) convertView
					.findViewById(R.id.pointsFrom);
			holder.createTime = (TextView) convertView
					.findViewById(R.id.pointCreatedTime);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		PointItem item = pointsList.get(position);
		
		// The plus sign is always prepended; for example, a point value of 20 is shown as "+20".
		holder.point.setText("+" + item.getPoint());

		holder.message.setText(item.getMessage());

		// The creation time is wrapped in a Date and formatted by DateUtils for display.
		Date getTime = new Date(item.getCreateTime());
		String pointsGetTime = DateUtils.getDateFormatByDate(getTime);

		holder.createTime.setText(pointsGetTime);

		return convertView;
	}

	class ViewHolder {
		TextView point;
		TextView message;
		TextView createTime;
	}

}

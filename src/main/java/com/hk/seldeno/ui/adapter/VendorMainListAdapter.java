/*
 * Lists the vendor's main menu entries, each with an icon, a text and an unread badge. Rows are
 * recycled through MainViewHolder kept in the view's tag, and setItems swaps the whole list and
 * redraws.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.VendorMainItem;

import java.util.ArrayList;

public class VendorMainListAdapter extends BaseAdapter{
	class MainViewHolder{
		ImageView icon;
		TextView content;
		TextView unreadNum;
	}
	/**
	 * Public and kept by reference; getCount calls items.size(), so it must not be null.
	 */
	public ArrayList<VendorMainItem> items;
	private LayoutInflater inflater;
	private Context context;
	public VendorMainListAdapter(Context context,ArrayList<VendorMainItem> items){
		inflater=LayoutInflater.from(context);
		this.context=context;
		this.items=items;
	}
	public void setItems(ArrayList<VendorMainItem> items){
		this.items=items;
		notifyDataSetChanged();
	}
	@Override
	public int getCount() {	
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		
		// The row position doubles as the id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MainViewHolder viewHolder;
		if(convertView==null){
			viewHolder=new MainViewHolder();
			convertView=inflater.inflate(R.layout.vendor_main_item, null);
			viewHolder.icon=(ImageView) convertView.findViewById(R.id.pic);
			viewHolder.content=(TextView) convertView.findViewById(R.id.content);
			viewHolder.unreadNum=(TextView) convertView.findViewById(R.id.unread_num);
			convertView.setTag(viewHolder);
		}else{
			viewHolder=(MainViewHolder) convertView.getTag();
		}
		VendorMainItem item=items.get(position);
		// Rows whose content is null are left as inflated or as recycled, with no icon, text or
		// badge updated.
		if(item.content!=null){
			viewHolder.icon.setImageResource(item.resId);
			viewHolder.content.setText(item.content);
			// A count of 0 hides the badge; 1 to 99 shows the number, and 100 or more shows
			// num_99_plus, so 150 appears as that string.
			if(item.unReadNum==0){
				viewHolder.unreadNum.setVisibility(View.GONE);
			}else{
				viewHolder.unreadNum.setVisibility(View.VISIBLE);
				viewHolder.unreadNum.setText(item.unReadNum < 100 ? item.unReadNum + "":context.getString(R.string.num_99_plus));
			}
		}
		return convertView;
	}

}

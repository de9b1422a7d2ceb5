/*
 * Shows a list of shops with avatar, name and a selected icon. It reads directly from the list
 * passed to the constructor, so changes the caller makes to that list appear on the next redraw.
 * Each getView call inflates a fresh row instead of reusing convertView.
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
import com.hk.seldeno.entity.VendorListResult;
import com.hk.seldeno.ui.views.CircleImageView;
import com.hk.seldeno.utils.ImageUtils;

import java.util.ArrayList;

public class VendorChoiceShopListAdapter extends BaseAdapter {

	/**
	 * Kept by reference, not copied; getCount calls shops.size(), so it must not be null.
	 */
	private ArrayList<VendorListResult.shopListDetail> shops;
	private Context context;
	
	public VendorChoiceShopListAdapter(Context context, ArrayList<VendorListResult.shopListDetail> shops) {
		super();
		this.context = context;
		this.shops = shops;
	}

	@Override
	public int getCount() {
		return shops.size();
	}

	@Override
	public Object getItem(int position) {
		return shops.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A newly inflated row is used every time, so the selected icon never carries state over
		// from another shop.
		View contentView=LayoutInflater.from(context).inflate(R.layout.vendor_choice_shop_list_item, parent,false);
 		CircleImageView shopImg=(CircleImageView) contentView.findViewById(R.id.shop_img);
 		TextView shopName=(TextView) contentView.findViewById(R.id.shop_name);
 		ImageView selectIcon=(ImageView) contentView.findViewById(R.id.shop_name_selected);
 		ImageUtils.loadImage(context,shops.get(position).store_avatar,shopImg);
 		shopName.setText(shops.get(position).store_name);
 		
 		VendorListResult.shopListDetail temp = shops.get(position);
        // The icon is only ever made visible here; otherwise it keeps the visibility set in the
        // freshly inflated layout.
        if (temp.isChecked) {
        	selectIcon.setVisibility(View.VISIBLE);
		}

 		return contentView;

	}

}

/*
 * Uses the classic holder pattern: a new row is inflated and its four views are found once, the
 * Holder is stored as the row's tag, and recycled rows read it back. One FinalBitmap, created with
 * the adapter, loads every picture.
 */
package com.hk.seldeno.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.IndexHotProductItem;
import com.hk.seldeno.utils.ConstantUtils;

import net.tsz.afinal.FinalBitmap;

import java.util.ArrayList;

/**
 * Hot product grid of the home screen: picture, name, price and market price of each product. Reads
 * the caller's list directly.
 */
public class HotProGridAdapter extends BaseAdapter {
	private ArrayList<IndexHotProductItem> productList;
	private LayoutInflater inflater;
	private FinalBitmap fb;

	public HotProGridAdapter(ArrayList<IndexHotProductItem> productList, Context context) {
		this.productList = productList;
		inflater = LayoutInflater.from(context);
		fb = FinalBitmap.create(context);
	}

	@Override
	public int getCount() {
		return productList.size();
	}

	@Override
	public Object getItem(int position) {
		return productList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		if (convertView == null) {
			// Inflated with a null parent, so the root layout parameters from the item XML are not
			// applied against the grid.
			convertView = inflater.inflate(R.layout.index_hot_pro_item, null);
			holder = new Holder();
			holder.proImage = (ImageView) convertView.findViewById(R.id.hot_pro_image);
			holder.proName = (TextView) convertView.findViewById(R.id.hot_pro_text);
			holder.proPrice = (TextView) convertView.findViewById(R.id.discount_price);
			holder.bazaarPrice = (TextView) convertView.findViewById(R.id.original_price);
			convertView.setTag(holder);
		} else {
			// A recycled row carries a Holder, since rows for this adapter are created only in the
			// branch above.
			holder = (Holder) convertView.getTag();
		}
		IndexHotProductItem item = productList.get(position);
		holder.proName.setText(item.getProductName());
		// Both prices are shown as their raw values after the currency sign, with no formatting.
		// Every field is set on each call, so a recycled row drops the previous product's text.
		holder.proPrice.setText("￥" + item.getProductPrice());
		holder.bazaarPrice.setText("￥" + item.getBazaarPrice());
		fb.display(holder.proImage, ConstantUtils.getImg_path(item.getPicPath()));
		return convertView;
	}

	private class Holder {
		ImageView proImage;
		TextView proName;
		TextView proPrice;
		TextView bazaarPrice;
	}
}

/*
 * Supplies rows of nearby vendors, one per NearbyVendorItem, and reuses recycled rows through a
 * view holder kept in each row's tag. Each row shows the vendor name, an optional distance and an
 * image, and its name area opens the shop screen through ShopClickListener. When a vendor's is_agg
 * is "1", its activities are expanded inline: one child view is inflated per activity with name,
 * sold count, prices and image, and each child opens its details through ActivityClickListener.
 * Both listeners start screens through this adapter's context, so that context must be an
 * Activity.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.ActivityItem;
import com.hk.seldeno.entity.NearbyVendorItem;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;

import java.util.ArrayList;

public class NearbyVendorAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	/**
	 * The caller's list is kept by reference, so changes the caller makes to it appear here after
	 * a data-set change.
	 */
	private ArrayList<NearbyVendorItem> vendors;
	/**
	 * Package-visible so ShopClickListener and ActivityClickListener can cast it to Activity and
	 * start screens from it.
	 */
	Context context;

	/**
	 * Holds the activity list of the most recently bound aggregated vendor and is overwritten on
	 * each such bind.
	 */
	private ArrayList<ActivityItem> vendorActivities;

	private String cachedKeyword;
	private String cachedSortOrder;

	private SharedPreferences preferences;

	public NearbyVendorAdapter(ArrayList<NearbyVendorItem> vendors, Context context) {
		this.vendors = vendors;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return vendors.size();
	}

	@Override
	public Object getItem(int position) {
		return vendors.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are not stable when the list changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		NearbyVendorViewHolder holder;
		// A row is inflated only when there is none to recycle, and its looked-up views are stored
		// in the tag so that later reuse skips findViewById.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.nearby_vendor_parent_item, parent, false);
			holder = new NearbyVendorViewHolder();
			holder.vendorParentLayout = (LinearLayout) convertView.findViewById(R.id.vendor_parent_ll);
			holder.vendorName = (TextView) convertView.findViewById(R.id.vendor_name);
			holder.vendorDistance = (TextView) convertView.findViewById(R.id.vendor_distance);
			holder.vendorNameLayout = (LinearLayout) convertView.findViewById(R.id.vendor_name_ll);
			holder.aggLabel = (ImageView) convertView.findViewById(R.id.vendor_agg_label);
			convertView.setTag(holder);
		} else {
			holder = (NearbyVendorViewHolder) convertView.getTag();
		}

		NearbyVendorItem nearbyVendorItem = vendors.get(position);

		final String store_id = nearbyVendorItem.getStore_id(); // 店铺id
		final String companyname = nearbyVendorItem.getCompanyname(); // 店铺名称
		final String pic_path = nearbyVendorItem.getPic_path(); // 商家图片
		final String companyaddress = nearbyVendorItem.getCompanyaddress();// 商家地址
		final String companyphone = nearbyVendorItem.getCompanyphone(); // 商家电话
		final String companyDistance = nearbyVendorItem.getCompanyDistance(); // 店铺距离
		final String lat = nearbyVendorItem.getLat(); // 店铺的纬度
		final String lng = nearbyVendorItem.getLng(); // 店铺的经度
		final String is_agg = nearbyVendorItem.getIs_agg();

		holder.vendorName.setText(companyname);

		final String tempDis = nearbyVendorItem.getCompanyDistance();
		// Distance is hidden for null, empty, "null", "0" and "0.0"; anything else is parsed to a
		// long (with 0L as the fallback passed to toLong) and shown formatted. INVISIBLE keeps the
		// space the distance takes in the row.
		if (tempDis == null || tempDis.equals("0.0") || tempDis.equals("0") || tempDis.equals("") || tempDis.equals("null")) {
			holder.vendorDistance.setVisibility(View.INVISIBLE);
		} else {
			long companyDistanceValue = ImageUtils.toLong(tempDis, 0L);
			holder.vendorDistance.setText(ImageUtils.formatDistance(companyDistanceValue));
			holder.vendorDistance.setVisibility(View.VISIBLE);
		}
		Debug.i(logTag(), "pos:" + position + "," + nearbyVendorItem);
		// Without an image the default icon is set directly, so a recycled row never keeps the
		// previous vendor's image.
		if (!TextUtils.isEmpty(nearbyVendorItem.getImage())) {
			Debug.i(logTag(), "pos:" + position + ",vendorImage->" + nearbyVendorItem.getImage());
			ImageUtils.loadImageWithDefault(context, nearbyVendorItem.getImage(), holder.aggLabel, R.drawable.fans_icon);
		} else {
			holder.aggLabel.setImageResource(R.drawable.fans_icon);
		}

		// A new listener is set on every bind so the name area always opens the vendor that the
		// row currently shows.
		holder.vendorNameLayout.setOnClickListener(new ShopClickListener(this, pic_path, store_id, companyname, companyaddress, companyphone, companyDistance, lat, lng, is_agg));

		// The activity area starts hidden on every bind and is shown only for an aggregated vendor
		// with at least one activity, which resets rows recycled from an aggregated vendor. is_agg
		// must be non-null here.
		holder.vendorParentLayout.setVisibility(View.GONE);
		if (is_agg.equals("1")) {
			vendorActivities = nearbyVendorItem.getVendorActivityList();
			// A recycled row still holds the previous vendor's activity children, so they are
			// removed before new ones are added.
			holder.vendorParentLayout.removeAllViewsInLayout();
			if (vendorActivities.size() > 0) {
				holder.vendorParentLayout.setVisibility(View.VISIBLE);
				for (int childPosition = 0; childPosition < vendorActivities.size(); childPosition++) {
					// Each child is freshly inflated, so views this loop leaves unset, such as
					// originalPrice, keep their layout defaults.
					View activityChildView = inflater.inflate(R.layout.nearby_vendor_child_item, null);
					ImageView activityImg = (ImageView) activityChildView.findViewById(R.id.activity_img);
					TextView activityName = (TextView) activityChildView.findViewById(R.id.activity_name);
					TextView discountPrice = (TextView) activityChildView.findViewById(R.id.discount_price);
					TextView originalPrice = (TextView) activityChildView.findViewById(R.id.original_price);
					TextView saleNum = (TextView) activityChildView.findViewById(R.id.sale_num);
					View viewLine = activityChildView.findViewById(R.id.view_line);

					LinearLayout activityNameLayout = (LinearLayout) activityChildView.findViewById(R.id.activity_name_ll);
					// Only the last child hides its divider; for example, with three activities
					// only child 2 loses it.
					if (childPosition == (vendorActivities.size() - 1)) {
						viewLine.setVisibility(View.GONE);
					}
					ActivityItem vendorActivity = vendorActivities.get(childPosition);
					activityName.setText(vendorActivity.getProductName());
					saleNum.setText(context.getString(R.string.has_sold_xx, vendorActivity.getSaleNum()));

					final String productPrice = vendorActivity.getProductPrice();// 特价
					final String bazaarPrice = vendorActivity.getBazaarPrice();// 市场价
					// Both prices empty shows the negotiation text. Equal prices show only the
					// product price with the rmb prefix and two decimals. Otherwise the product
					// price is shown and a non-empty bazaar price is added as a struck-through
					// original price: "9.9" and "19.9" show both, while "9.9" and "9.9" show one.
					// Both prices must be non-null.
					if (productPrice.equals("") && bazaarPrice.equals("")) {
						discountPrice.setText(context.getResources().getString(R.string.negotiation));
					} else if (productPrice.equals(bazaarPrice)) {
						discountPrice.setText(context.getResources().getString(R.string.rmb) + ImageUtils.formatDecimal(productPrice, 2));
					} else {
						discountPrice.setText(context.getResources().getString(R.string.rmb) + ImageUtils.formatDecimal(productPrice, 2));
						if (!bazaarPrice.equals("") && !bazaarPrice.equals(null)) {
							originalPrice.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
							originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
							originalPrice.getPaint().setAntiAlias(true);// 去除锯齿
							originalPrice.setText(context.getResources().getString(R.string.rmb) + ImageUtils.formatDecimal(bazaarPrice, 2));
						}
					}

					ImageUtils.loadImage(context, vendorActivity.getPicPath(), activityImg);

					// Each child gets its own listener holding its own ActivityItem.
					activityNameLayout.setOnClickListener(new ActivityClickListener(this, vendorActivity));

					holder.vendorParentLayout.addView(activityChildView);
				}
			}
		}
		return convertView;
	}

	/**
	 * Uses the runtime class name, so a subclass logs under its own name.
	 */
	public String logTag() {
		return getClass().getSimpleName();
	}

	/**
	 * Caches the fixed views of a vendor row. Activity children are not cached because their
	 * number varies per vendor.
	 */
	private static class NearbyVendorViewHolder {
		public LinearLayout vendorParentLayout;
		public TextView vendorName;
		public TextView vendorDistance;
		public LinearLayout vendorNameLayout;
		public ImageView aggLabel;
	}
}

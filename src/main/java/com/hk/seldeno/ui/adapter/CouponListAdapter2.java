/*
 * Adds status-dependent behavior to coupon rows. setStatus picks one CouponStatus for the whole
 * list. bindExtraContent uses it to wire clicks for unused coupons, or to show a gray mask and a
 * stamp for expired or used ones. Clicks route back to onClick, which looks up the row's item by
 * position and forwards it to the content or share ItemActionListener.
 */
package com.hk.seldeno.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import app.enums.CouponStatus;
import listener.ItemActionListener;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.CouponItem;
import com.orhanobut.logger.Utils;

/**
 * 特别的是，这里需要进行一些特别的优惠券（已使用，已过期）不能点击的处理。
 */
public class CouponListAdapter2 extends CommonCouponListAdapter {

	CouponStatus status;
	ItemActionListener<CouponItem.DataEntity> contentClickListener;
	ItemActionListener<CouponItem.DataEntity> shareClickListener;

	public CouponListAdapter2(ListView listView) {
		super(listView);
	}

	@Override
	protected void bindExtraContent(int position, View view, ViewGroup parent, CouponItem.DataEntity item, ViewHolder holder) {
		// setStatus must be called before rows are bound, since switching on a null status throws
		// NullPointerException.
		switch (status) {
		case NOT_USED: {
			holder.coupon_content.setOnClickListener(this);
			holder.btn_share.setOnClickListener(this);
			// The share button is only made visible when the coupon has a non-empty share URL.
			if (!Utils.isEmpty(item.share_url)) {
				holder.btn_share.setVisibility(View.VISIBLE);
			}
		}
			break;

		case EXPIRED:
			holder.gray_mask.setVisibility(View.VISIBLE);
			holder.stamp.setVisibility(View.VISIBLE);
			holder.stamp.setImageResource(R.drawable.coupon_expired);
			break;
		case USED:
			holder.gray_mask.setVisibility(View.VISIBLE);
			holder.stamp.setVisibility(View.VISIBLE);
			holder.stamp.setImageResource(R.drawable.coupon_used);
			break;
		}
	}

	@Override
	public void onClick(View v) {

		// The clicked view must carry an Integer position under R.id.position; a missing tag fails
		// when it is unboxed.
		int position = (Integer) v.getTag(R.id.position);
		CouponItem.DataEntity data = getItem(position);

		switch (v.getId()) {
		case R.id.btn_share:
			if (shareClickListener != null) {
				shareClickListener.onItemAction(v, position, data);
			}
			break;
		case R.id.coupon_content:
			if (contentClickListener != null) {
				contentClickListener.onItemAction(v, position, data);
			}
			break;

		}
	}

	public void setContentClickListener(ItemActionListener<CouponItem.DataEntity> contentClickListener) {
		this.contentClickListener = contentClickListener;
	}

	public void setShareClickListener(ItemActionListener<CouponItem.DataEntity> shareClickListener) {
		this.shareClickListener = shareClickListener;
	}

	public void setStatus(CouponStatus status) {
		this.status = status;
	}
}

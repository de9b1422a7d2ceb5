/*
 * Fills a grid of recharge options. getView inflates or reuses a cell with a cached
 * GridItemHolder, writes the product name and a price or state line, and styles the cell by the
 * item's selectState. setShowStateMessage decides whether items in a state other than "1" show
 * their state message instead of the price.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.MobileRechargeRes.DataBean.ListBean;

import java.util.ArrayList;

public class MobileRechargeGridAdapter extends BaseListAdapter<ListBean> {

	class GridItemHolder {
		TextView realPriceView;
		TextView salePriceView;

		LinearLayout bodyLayout;
	}

	/**
	 * False by default, so every cell shows the seller price unless a caller turns state messages
	 * on.
	 */
	private boolean showStateMessage = false;

	public MobileRechargeGridAdapter(ArrayList<ListBean> data, Context context) {
		super(data, context);

	}

	@Override
	public View getView(int position, View retView, ViewGroup parent) {
		final GridItemHolder holder;
		if (retView == null) {
			holder = new GridItemHolder();
			retView = LayoutInflater.from(context).inflate(R.layout.fragment_mobile_recharge_grid_item, null);
			holder.realPriceView = (TextView) retView.findViewById(R.id.id_real_price);
			holder.salePriceView = (TextView) retView.findViewById(R.id.id_sale_price);
			holder.bodyLayout = (LinearLayout) retView.findViewById(R.id.ll_recharge_body);
			retView.setTag(holder);
		}
		else {
			holder = (GridItemHolder) retView.getTag();
		}

		ListBean item = getItem(position);
		if (item != null) {
			holder.realPriceView.setText(item.product_name);
			if (showStateMessage) {
				// With state messages on, only state "1" shows the formatted seller price. Any
				// other state, such as "0", shows the item's state_msg text.
				if (item.state.equals("1")) {
					holder.salePriceView.setText(context.getString(R.string.format_charge_money, item.seller_money));
				}
				else {
					holder.salePriceView.setText(item.state_msg);
				}
			}
			else {
				holder.salePriceView.setText(context.getString(R.string.format_charge_money, item.seller_money));
			}
		}

		// selectState -1 draws the disabled shape with gray text. 0 draws the normal shape with a
		// black name and a gray price, and 1 draws the selected shape with red text. Any other
		// value changes no styling.
		if (item.selectState == -1) {
			holder.bodyLayout.setBackgroundResource(R.drawable.mobile_recharge_cannot_select);
			holder.realPriceView.setTextColor(getContext().getResources().getColor(R.color.nearby_gray));
			holder.salePriceView.setTextColor(getContext().getResources().getColor(R.color.nearby_gray));
		}
		else if (item.selectState == 0) {
			holder.bodyLayout.setBackgroundResource(R.drawable.mobile_recharge_shape);
			holder.realPriceView.setTextColor(getContext().getResources().getColor(R.color.black));
			holder.salePriceView.setTextColor(getContext().getResources().getColor(R.color.nearby_gray));
		}
		else if (item.selectState == 1) {
			holder.bodyLayout.setBackgroundResource(R.drawable.mobile_recharge_shape_selected);
			holder.realPriceView.setTextColor(getContext().getResources().getColor(R.color.main_red));
			holder.salePriceView.setTextColor(getContext().getResources().getColor(R.color.main_red));
		}
		return retView;
	}

	public void setShowStateMessage(boolean showStateMessage) {
		this.showStateMessage = showStateMessage;
	}

}

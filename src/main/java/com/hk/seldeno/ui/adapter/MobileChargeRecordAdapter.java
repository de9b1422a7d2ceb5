/*
 * Shows mobile recharge records as a list that mixes date header rows with record rows.
 * getItemViewType picks the type from each item's isTitle flag, and getView then creates or reuses
 * a view of that type and binds it. Each create step stores its holder in the view's tag, and the
 * matching bind step reads it back. Record rows get a click listener that opens that record's
 * detail screen.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.MobileChargeRecordEntity.DataEntity.RecordListEntity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MobileChargeRecordAdapter extends ListDataAdapter<RecordListEntity> {

	private class TitleHolder2 {
		public TextView dateView;
	}

	private class ContentHolder {
		public TextView dateView;
		public ImageView iconView;
		public TextView mobileView;
		public TextView moneyView;
		public TextView stateView;

	}

	private static final int TYPE_CONTENT = 1;

	private static final int TYPE_RESERVED = 2;

	/**
	 * View type ids must stay between 0 and getViewTypeCount() - 1 for the ListView's recycler;
	 * title and content use 0 and 1.
	 */
	private static final int TYPE_TITLE = 0;

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		View retView = convertView;
		// The ListView recycles by view type, so a convertView passed here was built by the same
		// create method and its tag holds the matching holder.
		switch (getItemViewType(position)) {
		case TYPE_TITLE:
			retView = createTitleView(position, convertView, parent);
			bindTitleView(position, retView, parent);
			break;
		case TYPE_CONTENT:

			retView = createContentView(position, convertView, parent);
			bindContentView(position, retView, parent);
			break;
		default:
			break;
		}

		return retView;
	}

	private void bindContentView(final int position, final View retView, final ViewGroup parent) {
		final Context context = parent.getContext();
		final ContentHolder holder = (ContentHolder) retView.getTag();
		final RecordListEntity item = getItem(position);

		// lm_time is read as seconds and scaled to milliseconds; for example, "1500000000" becomes
		// 1500000000000 ms before MM-dd formatting. A parse failure is swallowed, and the date
		// text is then not set.
		if (!TextUtils.isEmpty(item.lm_time)) {
			SimpleDateFormat format = new SimpleDateFormat("MM-dd");
			try {
				long time = Long.parseLong(item.lm_time) * 1000;
				holder.dateView.setText(format.format(new Date(time)));
			}
			catch (Exception e) {
			}
		}

		// mobile_type must be numeric; values other than 1 to 3 leave the icon unchanged.
		switch (Integer.parseInt(item.mobile_type)) {
		case 1:// 中国移动
			holder.iconView.setBackgroundResource(R.drawable.ic_yi_dong);
			break;
		case 2:// 中国联通
			holder.iconView.setBackgroundResource(R.drawable.ic_lian_tong);
			break;
		case 3:// 中国电信
			holder.iconView.setBackgroundResource(R.drawable.ic_dianxin);
			break;
		}

		holder.mobileView.setText(item.lm_mobile);
		holder.moneyView.setText(context.getString(R.string.money_format, item.lm_money));

		// Resets the color first so a recycled row does not keep red text from an earlier record.
		holder.stateView.setTextColor(context.getResources().getColor(R.color.general_text_dimmer));
		// An online_success of "0" together with lm_state 0 reads as unpaid and is shown in red.
		// Every other case is labeled by lm_state, where only failure (2) is red.
		if (item.online_success.equals("0") && item.lm_state == 0) {
			holder.stateView.setText(R.string.not_pay);
			holder.stateView.setTextColor(context.getResources().getColor(R.color.main_red));
		}
		else {
			switch (item.lm_state) {
			case 0:// 充值中
				holder.stateView.setText(R.string.mobile_charging);
				break;
			case 1:// 充值成功
				holder.stateView.setText(R.string.mobile_charge_success);
				break;
			case 2:// 充值失败
				holder.stateView.setText(R.string.mobile_charge_fail);
				holder.stateView.setTextColor(context.getResources().getColor(R.color.main_red));
				break;
			case 3:// 充值退款
				holder.stateView.setText(R.string.mobile_charge_refund);
				break;
			case 4:// 充值取消
				holder.stateView.setText(R.string.mobile_charge_cancel);
				break;
			}
		}
		retView.setBackgroundResource(R.drawable.click_btn_white);
		retView.setOnClickListener(new MobileChargeRecordClickListener(this, context, item));
	}

	/**
	 * Inflates against the parent without attaching, so the row takes its layout params from the
	 * list.
	 */
	private View createContentView(final int position, final View convertView, final ViewGroup parent) {
		View retView;
		if (convertView == null) {
			retView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mobile_charge_content, parent, false);
			ContentHolder holder = new ContentHolder();
			holder.dateView = (TextView) findView(retView, R.id.recharge_date);
			holder.iconView = (ImageView) findView(retView, R.id.recharge_image);
			holder.moneyView = (TextView) findView(retView, R.id.recharge_money);
			holder.mobileView = (TextView) findView(retView, R.id.recharge_mobile);
			holder.stateView = (TextView) findView(retView, R.id.recharge_state);
			retView.setTag(holder);
		}
		else {
			retView = convertView;
		}
		return retView;
	}

	private void bindTitleView(final int position, final View retView, final ViewGroup parent) {
		TitleHolder2 holder = (TitleHolder2) retView.getTag();
		RecordListEntity item = getItem(position);
		holder.dateView.setText(item.lm_time_format);
	}

	private View createTitleView(int position, View convertView, ViewGroup parent) {
		View retView;
		TitleHolder2 holder;
		if (convertView == null) {
			retView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mobile_charge_title, parent, false);
			holder = new TitleHolder2();
			holder.dateView = (TextView) findView(retView, R.id.recharge_date);
			retView.setTag(holder);
		}
		else {
			retView = convertView;
		}
		return retView;
	}

	@Override
	public int getItemViewType(int position) {
		RecordListEntity item = getItem(position);
		// For example, an item with isTitle true maps to type 0 and gets the title row.
		return item.isTitle ? TYPE_TITLE : TYPE_CONTENT;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}
}

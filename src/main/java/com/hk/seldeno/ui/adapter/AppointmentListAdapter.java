/*
 * Binds appointment entries to list rows. getView inflates or reuses a row, caches its child views
 * in an AppointmentHolder tag, and fills the name, image, time, status, address and prices from
 * the item. Row clicks go to a per-item AppointmentDetailClickListener. Call and cancel clicks
 * come back to this adapter's onClick, which forwards them to the listeners set through
 * setCallClickListener and setCancelClickListener. Those listeners read the phone number or
 * appointment id that each button carries under the R.id.data tag.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.AppointmentItem;
import com.hk.seldeno.utils.DateUtils;
import com.hk.seldeno.utils.ImageUtils;

public class AppointmentListAdapter extends ListDataAdapter<AppointmentItem> implements View.OnClickListener {
	/**
	 * Caches a row's child views so findViewById runs only when a row is first inflated.
	 */
	class AppointmentHolder {
		TextView nameView;
		TextView originalPriceView;
		TextView discountPriceView;
		TextView statusView;
		TextView timeView;
		TextView addressView;
		ImageView callButton;
		TextView cancelButton;
		ImageView imageView;
		View contentView;

	}

	/**
	 * Context given at construction; AppointmentDetailClickListener starts activities from it,
	 * while getView uses the parent's context instead.
	 */
	Context context;
	private View.OnClickListener callClickListener;
	private View.OnClickListener cancelClickListener;

	public AppointmentListAdapter(Context context) {
		super();
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Context context = parent.getContext();
		AppointmentHolder holder;
		View retView;
		// A null convertView means there is no row to reuse, so a fresh row and holder are built;
		// otherwise the holder stored in the tag is reused.
		if (convertView == null) {
			holder = new AppointmentHolder();
			retView = LayoutInflater.from(context).inflate(R.layout.appointment_list_item, null);
			holder.nameView = (TextView) retView.findViewById(R.id.activity_name);
			holder.originalPriceView = (TextView) retView.findViewById(R.id.originalPrice);
			holder.discountPriceView = (TextView) retView.findViewById(R.id.discountPrice);
			holder.statusView = (TextView) retView.findViewById(R.id.book_status);
			holder.timeView = (TextView) retView.findViewById(R.id.appointmentTime);
			holder.addressView = (TextView) retView.findViewById(R.id.vendorAddress);
			holder.callButton = (ImageView) retView.findViewById(R.id.callBtn);
			holder.cancelButton = (TextView) retView.findViewById(R.id.cancelBtn);
			holder.imageView = (ImageView) retView.findViewById(R.id.activity_img);
			holder.contentView = retView.findViewById(R.id.content_view);
			retView.setTag(holder);
		}
		else {
			retView = convertView;
			holder = (AppointmentHolder) retView.getTag();
		}

		final AppointmentItem appointmentItem = getItem(position);

		String appointmentId = appointmentItem.getAppointmentId();
		String name = appointmentItem.getProName();
		ImageUtils.loadImage(context, appointmentItem.getProPicPath(), holder.imageView);

		String time = appointmentItem.getAppointmentTime();
		// Reformats the raw time string through DateUtils to the "yyyy-MM-dd HH:mm" pattern.
		String time1 = DateUtils.formatDate(time, "yyyy-MM-dd HH:mm");
		holder.timeView.setText(time1);

		String vendorName = appointmentItem.getVendorName();
		String phoneNumber = appointmentItem.getPhoneNumber();
		String vendorAddress = appointmentItem.getVendorAddress();
		appointmentItem.getVnedorDistance();
		// The status string is parsed as an int: 1 shows the confirmed text and any other number
		// the unconfirmed text. A non-numeric value throws NumberFormatException.
		int status = Integer.valueOf(appointmentItem.status);
		if (status == 1) {
			holder.statusView.setText(context.getResources().getText(R.string.appointment_status_comfrim));
		}
		else {
			holder.statusView.setText(context.getResources().getText(R.string.appointment_not_comfrim));
		}

		holder.addressView.setText(vendorAddress);
		holder.nameView.setText(name);

		String discountPriceStr = appointmentItem.getDiscountPrice();
		String orignalPriceStr = appointmentItem.getOrignalPrice();
		// An empty or non-positive discount price shows the negotiation text. For example, "0"
		// parses to 0.0 and takes the second branch, while "12.5" shows the RMB sign followed by
		// formatPrice("12.5", 2).
		if (TextUtils.isEmpty(discountPriceStr)) {
			holder.discountPriceView.setText(context.getResources().getString(R.string.negotiation));
		}
		else if (ImageUtils.parseDouble(discountPriceStr, 0.0) <= 0.0) {
			holder.discountPriceView.setText(context.getResources().getString(R.string.negotiation));
		}
		else {
			holder.discountPriceView.setText(context.getResources().getString(R.string.rmb) + ImageUtils.formatPrice(discountPriceStr, 2));
		}

		// The original price is blanked when it is empty or when the discount view's text equals
		// the negotiation string, so it only appears beside a real discount.
		if (TextUtils.isEmpty(orignalPriceStr)
				|| context.getResources().getString(R.string.negotiation).equals(holder.discountPriceView.getText())) {
			holder.originalPriceView.setText("");
		}
		else {
			if (ImageUtils.parseDouble(orignalPriceStr, 0.0) > 0.0) {
				// Draws the original price crossed out and anti-aliased.
				Paint tp = holder.originalPriceView.getPaint();
				tp.setFlags(Paint.UNDERLINE_TEXT_FLAG);
				tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				tp.setAntiAlias(true);

				holder.originalPriceView.setText(context.getResources().getString(R.string.rmb) + ImageUtils.formatPrice(orignalPriceStr, 2));

			}
			else {
				holder.originalPriceView.setText("");
			}
		}

		// The tags travel with the buttons, so the external listeners can read the row's phone
		// number or appointment id from the clicked view itself.
		holder.callButton.setTag(R.id.data, phoneNumber);
		holder.callButton.setOnClickListener(this);
		holder.contentView.setOnClickListener(new AppointmentDetailClickListener(this,appointmentItem));
		holder.cancelButton.setOnClickListener(this);
		holder.cancelButton.setTag(R.id.data, appointmentId);

		return retView;
	}

	@Override
	public void onClick(View v) {
		// Dispatches by view id; a click whose listener was never set is dropped.
		switch (v.getId()) {
		case R.id.callBtn:
			if (callClickListener != null) {
				callClickListener.onClick(v);
			}
			break;
		case R.id.cancelBtn:
			if (cancelClickListener != null) {
				cancelClickListener.onClick(v);
			}
			break;
		default:
			break;
		}
	}

	public void setCallClickListener(View.OnClickListener callClickListener) {
		this.callClickListener = callClickListener;
	}

	public void setCancelClickListener(View.OnClickListener cancelClickListener) {
		this.cancelClickListener = cancelClickListener;
	}
}

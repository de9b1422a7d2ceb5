/*
 * Shows payment units parsed from a JSON argument on a wheel and hands the chosen index to the
 * host activity. onCreate parses the argument into a LifeFeePayDeptItem, onCreateView builds the
 * wheel on an adapter that reads that item, and onResume moves the wheel to the index passed in.
 * Confirm casts the host to LifeFeeChargeActivity and calls selectPayDept, so the dialog must be
 * shown from that activity.
 */
package com.hk.seldeno.ui.dialog;

import android.database.DataSetObserver;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.LifeFeePayDeptItem;
import com.hk.seldeno.ui.activity.LifeFeeChargeActivity;
import com.hk.seldeno.ui.adapter.EmptyListAdapter;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;

import kankan.wheel.widget.WheelView;

public class LifeFeePayDeptDialogFragment extends BaseDialogFragment implements View.OnClickListener {
	private FragmentActivity activity;
	private LifeFeePayDeptItem deptItem;
	private WheelView deptWheel;
	private int curIndex;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setStyle only takes effect before the dialog is created, so it runs here in onCreate.
		setStyle(STYLE_NORMAL, R.style.DimPanel);
		activity = getActivity();
		// Expects arguments with a JSON string under "data" and a start position under "index"; a
		// missing index reads as 0.
		Bundle bundle = getArguments();
		String data = bundle.getString("data");
		curIndex = bundle.getInt("index");
		deptItem = ImageUtils.getGson().fromJson(data, LifeFeePayDeptItem.class);

	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.select_pay_dept_dialog, container);
		deptWheel = (WheelView) rootView.findViewById(R.id.dept_wheel);
		WheelDeptItemAdapter adapter = new WheelDeptItemAdapter();
		deptWheel.setVisibleItems(6);
		deptWheel.setViewAdapter(adapter);
		rootView.findViewById(R.id.dialog_left_btn).setOnClickListener(this);
		rootView.findViewById(R.id.dialog_right_btn).setOnClickListener(this);
		getDialog().setCanceledOnTouchOutside(true);
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Applied on every resume, so the wheel goes back to the passed index instead of keeping
		// an earlier scroll position.
		deptWheel.setCurrentItem(curIndex);
		Debug.li(getLogTag(),"curIndex:"+curIndex);
	}

	private class WheelDeptItemAdapter extends EmptyListAdapter {
		@Override
		public int getItemsCount() {
			// Zero rows when parsing gave no item or no data list, so getItem is never asked to
			// read from null.
			return deptItem != null && deptItem.data != null? deptItem.data.size() : 0;
		}

		@Override
		public View getItem(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(activity).inflate(R.layout.wheel_item, null);
			}
			TextView tv = (TextView) convertView.findViewById(R.id.text);
			tv.setText(deptItem.data.get(position).payUnitName);
			return convertView;
		}

		@Override
		public View getEmptyItem(View convertView, ViewGroup parent) {
			return null;
		}

		/**
		 * No-op: nothing changes the parsed list afterwards, so there are no changes to report.
		 */
		@Override
		public void registerDataSetObserver(DataSetObserver observer) {

		}

		@Override
		public void unregisterDataSetObserver(DataSetObserver observer) {

		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.dialog_left_btn:
				dismiss();
				break;
			case R.id.dialog_right_btn:
				// Reports only when there is data; the host receives the wheel position, which
				// follows the order of deptItem.data.
				if (deptItem != null && deptItem.data != null)
					((LifeFeeChargeActivity)getActivity()).selectPayDept(deptWheel.getCurrentItem());
				dismiss();
				break;
		}
	}



}

/*
 * Shows department names from a string-list argument on a wheel and reports the chosen position to
 * a listener the caller sets. onCreate reads the list, onCreateView builds the wheel and wires
 * both buttons, and the right button reports the wheel's current index before closing, while the
 * left button only closes. The listener is a plain field set through setListener.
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
import com.hk.seldeno.ui.adapter.EmptyListAdapter;

import java.util.ArrayList;

import kankan.wheel.widget.WheelView;

public class PayDeptWheelDialogFragment extends BaseDialogFragment implements View.OnClickListener {
	private OnDeptSelectedListener deptListener;
	private FragmentActivity activity;
	private ArrayList<String> depts;
	private WheelView deptWheel;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The style must be set before the dialog is created.
		setStyle(STYLE_NORMAL, R.style.DimPanel);
		activity = getActivity();
		Bundle bundle = getArguments();
		// Names come from the "data" argument; a missing key leaves depts null and the wheel
		// empty.
		depts = bundle.getStringArrayList("data");
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.select_pay_dept_dialog, container);
		deptWheel = (WheelView) rootView.findViewById(R.id.dept_wheel);
		WheelDeptAdapter adapter = new WheelDeptAdapter();
		deptWheel.setVisibleItems(6);
		deptWheel.setViewAdapter(adapter);
		rootView.findViewById(R.id.dialog_left_btn).setOnClickListener(this);
		rootView.findViewById(R.id.dialog_right_btn).setOnClickListener(this);
		// Outside taps close the dialog without reporting.
		getDialog().setCanceledOnTouchOutside(true);
		return rootView;
	}

	private class WheelDeptAdapter extends EmptyListAdapter {
		@Override
		public int getItemsCount() {
			// A null list gives zero rows.
			return depts != null? depts.size() : 0;
		}

		@Override
		public View getItem(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(activity).inflate(R.layout.wheel_item, null);
			}
			TextView tv = (TextView) convertView.findViewById(R.id.text);
			tv.setText(depts.get(position));
			return convertView;
		}

		@Override
		public View getEmptyItem(View convertView, ViewGroup parent) {
			return null;
		}

		/**
		 * No-op: the list does not change after onCreate.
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
				// Reports only with both a list and a listener; the index follows the order of the
				// argument list.
				if (depts != null && deptListener != null)
					deptListener.onDeptSelected(deptWheel.getCurrentItem());
				dismiss();
				break;
		}
	}

	/**
	 * Without a listener, confirm only closes the dialog.
	 */
	public void setListener(OnDeptSelectedListener deptListener) {
		this.deptListener = deptListener;
	}


	public interface OnDeptSelectedListener {
		void onDeptSelected(int selectedIndex);
	}
}

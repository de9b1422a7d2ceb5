/*
 * Hosts a WithdrawListFragment under the withdrawal-list title, and turns the right nav text into
 * an account filter when the Intent carries more than one member id. Tapping it opens a
 * FilterAccountPopWindow whose listener is given this activity, and applyFilter maps the chosen
 * row to a keyword for the fragment.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.BaseFragment;
import com.hk.seldeno.ui.fragment.WithdrawListFragment;
import com.hk.seldeno.ui.views.FilterAccountPopWindow;

public class WithDrawListActivity extends BaseActivity implements View.OnClickListener {

	private TextView filterText;
	private WithdrawListFragment listFragment;

	private FilterAccountPopWindow filterPopWindow;
	// 筛选账户
	private String[] accountTypes = { "", "wx", "mobile" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.with_draw_list_activity);

		((TextView) findViewById(R.id.title)).setText(R.string.my_point_withdraw_list);

		filterText = (TextView) findViewById(R.id.nav_right_text);
		String[] memberIds = getIntent().getStringArrayExtra("member_mobile_ids");
		// With a null or single-entry array, the filter text gets no click listener, so the popup
		// cannot be opened.
		if (memberIds != null && memberIds.length > 1) {
			filterText.setText(getString(R.string.filter_account));
			filterText.setOnClickListener(this);
			// COMPLEX_UNIT_PX returns 13 unchanged, and setTextSize reads that value as sp, so the
			// text is 13sp.
			int filterTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 13,
					getResources().getDisplayMetrics());
			filterText.setTextSize(filterTextSize);
		}

		BaseFragment fragment = createFragment();
		getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, fragment.getFragmentTag()).commit();
	}

	protected BaseFragment createFragment() {
		listFragment = new WithdrawListFragment();
		return listFragment;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.nav_right_text:
			showFilterPopWindow();
			break;

		}
	}

	private void showFilterPopWindow() {
		// Built on the first tap and reused for later taps.
		if (filterPopWindow == null) {
			filterPopWindow = new FilterAccountPopWindow(this);
			filterPopWindow.setListener(new WithDrawListFilterListener(this));
		}
		filterPopWindow.showAsDropDown(filterText);
	}

	/**
	 * listFragment is assigned by createFragment during onCreate, so this must not run before
	 * onCreate.
	 */
	void applyFilter(int index) {
		listFragment.setKeyword(accountTypes[index]);
	}
}

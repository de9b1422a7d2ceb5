/*
 * Presents phone credit recharge and data recharge as two swipeable tabs, with a header button
 * that opens the recharge records. onCreate finds all the views before calling setupViewPager,
 * which needs both the pager and the tab strip.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import app.message.FragmentTabsAdapter;

import com.astuetz.PagerSlidingTabStrip;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.FlowChargeMainFragment;
import com.hk.seldeno.ui.fragment.MobileRechargeMainFragment;
import com.hk.seldeno.ui.views.AggViewPager;

import java.util.ArrayList;

public class MobileRechargeActivity extends BaseActivity {

	private PagerSlidingTabStrip tabStrip;
	private AggViewPager viewPager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mobile_charge_activity);
		TextView titleText = (TextView) findViewById(R.id.title);
		viewPager = (AggViewPager) findViewById(R.id.viewpager);
		tabStrip = (PagerSlidingTabStrip) findViewById(R.id.pager_tab_strip);
		titleText.setText(R.string.phone_charge);
		TextView record = (TextView) findViewById(R.id.btn_filter);
		record.setText(R.string.mobile_charge_record);

		record.setOnClickListener(new MobileRechargeRecordListener(this));

		setupViewPager();
	}

	private void setupViewPager() {
		ArrayList fragments = new ArrayList<>();
		MobileRechargeMainFragment fragment = new MobileRechargeMainFragment();
		FlowChargeMainFragment flowChargeMainFragment = new FlowChargeMainFragment();
		fragments.add(fragment);
		fragments.add(flowChargeMainFragment);
		// Titles pair with fragments by index: position 0 is MobileRechargeMainFragment under
		// recharge_mobile, and position 1 is FlowChargeMainFragment under recharge_flow. Both
		// lists must therefore change together.
		String[] titles = new String[] { getString(R.string.recharge_mobile), getString(R.string.recharge_flow), };
		FragmentTabsAdapter adapter = new FragmentTabsAdapter(getSupportFragmentManager(), fragments, titles);
		viewPager.setAdapter(adapter);
		tabStrip.setViewPager(viewPager);// 绑定mobileChargeViewpager和pagerTabStrip
		// Style 0 equals Typeface.NORMAL, so this asks for the normal, non-bold style on the tab
		// titles.
		tabStrip.setTypeface(null, 0);
	}
}

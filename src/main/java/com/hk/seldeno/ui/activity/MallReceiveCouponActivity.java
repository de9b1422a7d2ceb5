/*
 * Coupon centre screen with three tabs, each a ReceiveCouponListFragment for its own list type,
 * swiped through a ViewPager with a tab strip above it. onCreate first looks up the views and then
 * builds the tabs, because initTabs uses the views that initViews looks up.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.astuetz.PagerSlidingTabStrip;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.BaseFragment;
import com.hk.seldeno.ui.fragment.ReceiveCouponListFragment;

import app.message.FragmentTabsAdapter;

import java.util.ArrayList;
import java.util.List;

public class MallReceiveCouponActivity extends BaseActivity implements View.OnClickListener {
	
	private ViewPager viewPager;
	
	private TextView rightNavText;

	PagerSlidingTabStrip tabStrip;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_coupon);
		
		initViews();
		initTabs();
	}
	
	private void initViews() {
		((TextView) findViewById(R.id.title)).setText("领券中心");
		
		rightNavText = (TextView) findViewById(R.id.nav_right_text);
		tabStrip = (PagerSlidingTabStrip) findViewById(R.id.pager_tab_strip);
		viewPager = (ViewPager) findViewById(R.id.view_pager);
	}
	
	private void initTabs() {
		rightNavText.setOnClickListener(this);
		rightNavText.setText("我的优惠券");

		// 准备数据
		ReceiveCouponListFragment fragment1 = ReceiveCouponListFragment.newInstance(0);
		// The index passed to newInstance picks the list type; indexes 0, 1 and 2 line up with the
		// tab titles below in the same order.
		ReceiveCouponListFragment fragment2 = ReceiveCouponListFragment.newInstance(1);
		ReceiveCouponListFragment fragment3 = ReceiveCouponListFragment.newInstance(2);

		List<BaseFragment> fragments = new ArrayList<BaseFragment>();
		fragments.add(fragment1);
		fragments.add(fragment2);
		fragments.add(fragment3);
		
		// Tab titles are matched to the fragments by position, so both must keep the same length
		// and order.
		String[] tabsArr = new String[]{ "热门券", "周边", "无门槛券" };
		
		// 初始化适配器
		FragmentTabsAdapter adapter = new FragmentTabsAdapter(getSupportFragmentManager(), fragments, tabsArr);

		// 适配
		viewPager.setAdapter(adapter);
		// The tab strip takes its tabs from the pager's adapter, so it is attached after
		// setAdapter.
		tabStrip.setViewPager(viewPager);

		// A style of 0 is Typeface.NORMAL, which keeps the tab labels in the regular weight.
		tabStrip.setTypeface(null, 0);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}
	}
}

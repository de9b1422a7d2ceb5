/*
 * Each page is the caller's own View. instantiateItem adds that view to the pager and returns it
 * as the page key, and destroyItem removes it again.
 */
package com.hk.seldeno.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages of the home and mall ad carousels. Reads the caller's list directly, so pages added to it
 * show after notifyDataSetChanged.
 */
public class AdvViewPagerAdapter extends PagerAdapter {
	private Context context;
	private List<View> views;

	public AdvViewPagerAdapter(Context context, List<View> views) {
		this.context = context;
		this.views = views;
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The identity check works because the key that instantiateItem returns is the view
		// itself.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = views.get(position);
		// addView rejects a view that already has a parent, so each view should appear in the list
		// only once.
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}

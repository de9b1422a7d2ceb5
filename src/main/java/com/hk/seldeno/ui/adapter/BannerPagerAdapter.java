/*
 * Pages through a fixed list of prebuilt views. instantiateItem adds the view at a position to the
 * container, attaches a BannerPageClickListener and returns the view itself as the page key.
 * destroyItem removes that view again.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
	private List<View> pages;
	Context context;

	/**
	 * The list size when the adapter was built; page click handling uses it to recognise the last
	 * page.
	 */
	int pageCount;

	public BannerPagerAdapter(List<View> pages, Context context) {
		super();
		this.pages = pages;
		this.pageCount = pages.size();
		this.context = context;
	}

	@Override
	public int getCount() {
		return pages == null ? 0 : pages.size();
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// An identity check suffices because instantiateItem returns the page view as its key.
		return arg0 == arg1;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(pages.get(position));
	}

	@Override
	public int getItemPosition(Object object) {
		return super.getItemPosition(object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		pages.get(position).setOnClickListener(new BannerPageClickListener(this, position));
		container.addView(pages.get(position));
		return pages.get(position);
	}
}

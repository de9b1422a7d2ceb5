/*
 * Supplies a caller-owned list of fragments as pager pages, with optional titles, and lets a page
 * be removed at runtime.
 */
package com.hk.seldeno.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @Des: 切换适配器
 */
public class FragmentTabAdapter extends android.support.v4.app.FragmentPagerAdapter {
	private List<Fragment> fragments = null;

	/**
	 * Titles stay empty when the two-argument constructor is used, so getPageTitle then returns
	 * null for every position.
	 */
	private List<String> titles = new ArrayList<String>();

	public FragmentTabAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
		super(fragmentManager);
		this.fragments = fragments;
	}

	public FragmentTabAdapter(FragmentManager fragmentManager, List<Fragment> fragments, String[] titles) {
		super(fragmentManager);
		this.fragments = fragments;
		for (int i = 0; i < titles.length; i++) {
			this.titles.add(titles[i]);
		}
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return (fragments != null && !fragments.isEmpty() && position >= 0 && position < fragments
				.size()) ? fragments.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// FragmentPagerAdapter keys each fragment by this id. Tying the id to the instance rather
		// than to the position keeps the remaining fragments matched after a removal shifts their
		// positions.
		return System.identityHashCode(fragments.get(position));
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles != null && position >= 0 && position < titles.size() ? titles.get(position)
				: null;
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE：数据变化时重建所有页面
		return -2;
	}

	/**
	 * 从适配器移除tab
	 */
	public void removeTab(int position) {
		fragments.remove(position);
		// The title list may be shorter than the fragment list, so a title is removed only when
		// one exists at that index.
		if (position < titles.size()) {
			titles.remove(position);
		}
		notifyDataSetChanged();
	}
}

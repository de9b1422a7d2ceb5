/*
 * Each instance is bound to one filter cell of FilterActivity's adapter. A click builds that
 * cell's filter, records its position as the selection, applies the filter to the image and
 * refreshes the list so the selection is redrawn.
 */
package com.hk.seldeno.sns.ui.activity;

import android.view.View;

import com.hk.seldeno.sns.gpuImageTools.GPUImageFilters;

// 选择当前哪种滤镜
class FilterEffectClickListener implements View.OnClickListener {

	final FilterActivity.FilterAdapter holder;
	final int index;
	final FilterActivity.FilterItem item;

	FilterEffectClickListener(FilterActivity.FilterAdapter holder, int index, FilterActivity.FilterItem item) {
		this.holder = holder;
		this.index = index;
		this.item = item;
	}
	
	
	@Override
	public void onClick(View view) {
		// Position 0 gets a bare new ImageFilter instead of one from GPUImageFilters. Every other
		// position builds its filter from item.filterType.
		imagefilter.ImageFilter filter = null;
		if (index == 0)
			filter = new imagefilter.ImageFilter();
		else
			filter = GPUImageFilters.createFilter(holder.activity, item.filterType);

		holder.activity.selectedIndex = index;

		// Apply filter to image
		holder.activity.applyFilter(filter);

		// Refresh selection
		holder.notifyDataSetChanged();
	}
}

/*
 * Base adapter that keeps its rows in one list and refreshes attached views whenever rows are
 * added or cleared.
 */
package com.hk.seldeno.ui.adapter;

import android.support.annotation.IdRes;
import android.view.View;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表数据适配器基类
 */
@SuppressWarnings("unchecked")
public abstract class ListDataAdapter<T> extends BaseAdapter {
	protected List<T> items = new ArrayList<T>();

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public T getItem(int position) {
		// A position out of range gives null instead of an exception.
		return position >= 0 && position < items.size() ? items.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void addData(List<T> data) {
		// Null or empty input skips the refresh entirely.
		if (data != null && !data.isEmpty()) {
			items.addAll(data);
			notifyDataSetChanged();
		}
	}

	public void clearData() {
		items.clear();
		notifyDataSetChanged();
	}

	public List<T> getData() {
		// Returns the live list; changes made through it are not shown until notifyDataSetChanged
		// runs.
		return items;
	}

	protected <T extends View> T findView(View convertView, @IdRes int id) {
		return (T) convertView.findViewById(id);
	}

	public String getClassName() {
		return this.getClass().getSimpleName();
	}
}

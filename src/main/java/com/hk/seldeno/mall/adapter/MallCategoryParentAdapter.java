/*
 * Each row's background is chosen from selectedPosition on every getView, so recycled rows never
 * keep an old highlight. To change the selection, callers call setSelectedPosition and then
 * notifyDataSetChanged. Row ids are positions, and each row shows only the category name.
 */
package com.hk.seldeno.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.mall.MallProductCategoryItem;

import java.util.List;

/**
 * Lists the parent categories by name and highlights the selected one. Reads the caller's list
 * directly, so it shows items added later after notifyDataSetChanged.
 */
public class MallCategoryParentAdapter extends BaseAdapter {
	private Context context;
	private List<MallProductCategoryItem> parentList;
	private LayoutInflater layoutInflater;
	/**
	 * Starts at 0, so the first row is highlighted before any tap; a value past the list end
	 * highlights no row.
	 */
	private int selectedPosition = 0;

	public MallCategoryParentAdapter(Context context, List<MallProductCategoryItem> parentList) {
		this.context = context;
		this.parentList = parentList;
		this.layoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// The list passed in must not be null.
		return parentList.size();
	}

	@Override
	public Object getItem(int position) {
		return parentList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, not category ids, so they change when the list is reordered.
		return position;
	}

	/** Only stores the position; the highlight moves on the next redraw. */
	public void setSelectedPosition(int position) {
		this.selectedPosition = position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			// Inflated with a null parent, so layout params on the item layout's root are not
			// applied.
			convertView = layoutInflater.inflate(R.layout.category_parent_list_item, null);
			viewHolder = new ViewHolder();
			viewHolder.categoryName = (TextView) convertView.findViewById(R.id.tab_text);
			viewHolder.categoryLayout = (LinearLayout) convertView.findViewById(R.id.category_layout);
			// The holder is kept in the view's tag, so recycled rows skip findViewById.
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Both branches set a colour because a recycled row may carry the other state; setting
		// only one colour would leave stale highlights.
		if (position == selectedPosition) {
			viewHolder.categoryLayout.setBackgroundColor(context.getResources().getColor(R.color.store_tab_list_item_selected_bg));
		} else {
			viewHolder.categoryLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
		}
		viewHolder.categoryName.setText(parentList.get(position).getCategoryName());
		return convertView;
	}

	static class ViewHolder {
		TextView categoryName;
		LinearLayout categoryLayout;
	}
}

/*
 * Lists top-level categories as tabs, tinting the row at selectedPosition with the selected color
 * and every other row white. setItems copies the given list into an owned list and refreshes the
 * view. setSelectedPosition only stores the index, so the caller must trigger a redraw, such as
 * notifyDataSetChanged, before the new highlight shows.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.Category;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter class to display Parent category data.
 */

public class CategoryParentAdapter extends BaseAdapter {

    /**
     * An owned list that is never null, so getCount works before any setItems call.
     */
    private List<Category.Data> items = new ArrayList<Category.Data>();

    /**
     * Starts at 0, so the first row is highlighted until changed; an index outside the list
     * highlights no row.
     */
    private int selectedPosition = 0;

    public CategoryParentAdapter() {
    }

    public Object getItem(final int i) {
        return this.getCategory(i);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    public Category.Data getCategory(final int i) {
        return this.items.get(i);
    }


    @Override
    public long getItemId(final int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, final ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        CategoryParentViewHolder viewHolder;

        // New rows get a holder stored as the view tag; recycled rows fetch it back, which skips
        // the findViewById calls.
        if (view == null) {
            view = LayoutInflater.from(context)
                    .inflate(R.layout.category_parent_list_item, viewGroup, false);
            viewHolder = new CategoryParentViewHolder();
            viewHolder.tabText = (TextView) view.findViewById(R.id.tab_text);
            viewHolder.categoryLayout = (LinearLayout) view.findViewById(R.id.category_layout);
            view.setTag(viewHolder);

        } else {
            viewHolder = (CategoryParentViewHolder) view.getTag();
        }

        // Both branches set a color because a recycled row may still carry the highlight from
        // another position.
        if (selectedPosition == i) {
            viewHolder.categoryLayout.setBackgroundColor(context.getResources().getColor(R.color.store_tab_list_item_selected_bg));
        } else {
            viewHolder.categoryLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        viewHolder.tabText.setText(this.getCategory(i).gc_name);
        return view;
    }

    public void setItems(final List<Category.Data> items) {
        this.items.clear();

        // Null or empty input leaves the list empty instead of failing.
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
        }

        this.notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public static class CategoryParentViewHolder {
        public LinearLayout categoryLayout;
        public TextView tabText;
    }
}

/*
 * Presents a fixed string array as a single-choice list and marks the row at selectedIndex with a
 * red check mark drawn to the right of its label. A null or empty array counts as empty and gives
 * a count of 0. Rows are reused through a holder stored in the view tag.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hk.seldeno.R;

public class SingleChoiceStringAdapter extends BaseAdapter {


    private String[] items = null;
    /**
     * Not range-checked: an index past the array leaves every row unmarked, and setSelectedIndex
     * does not refresh the list.
     */
    private int selectedIndex = 0;

    @Override
    public Object getItem(int position) {
        return getEntry(position);
    }

    public SingleChoiceStringAdapter(String[] items) {
        this.items = items;
    }

    @Override
    public boolean isEmpty() {
        return items == null || items.length == 0;
    }


    @Override
    public int getCount() {
        return isEmpty() ? 0 : items.length;
    }

    public String getEntry(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FilterItemHolder holder;
        if (convertView == null) {
            holder = new FilterItemHolder();
            Context context = parent.getContext();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_distance_filter, parent, false);
            holder.label = (TextView) convertView.findViewById(R.id.item_text);
            convertView.setTag(holder);
        } else {
            holder = (FilterItemHolder) convertView.getTag();
        }
        holder.label.setText(items[position]);
        // Both branches set the drawable, so a recycled row never keeps a check mark from a
        // previous position.
        if (position == this.selectedIndex) {
            holder.label.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.red_check_mark, 0);
        } else {
            holder.label.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        return convertView;
    }

    private static class FilterItemHolder {
        TextView label;
    }


    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}

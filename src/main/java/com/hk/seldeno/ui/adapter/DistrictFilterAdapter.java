/*
 * Shows a list of district names and gives one row a distinct background. setDistricts replaces
 * the contents of an internal list and refreshes the views. getView reuses row views through a
 * holder kept in the view tag and colours each row by comparing its index with selectedPosition.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hk.seldeno.R;

import java.util.ArrayList;
import java.util.List;

public class DistrictFilterAdapter extends BaseAdapter {
    /**
     * The adapter keeps its own list: setDistricts copies entries in, and a null argument just
     * leaves the list empty.
     */
    private List<String> districts = new ArrayList<>();
    /**
     * Starts at 0, so the first row is highlighted once data arrives, while -1 means no row is
     * highlighted.
     */
    private int selectedPosition = 0;

    @Override
    public Object getItem(int position) {
        return getDistrict(position);
    }

    @Override
    public int getCount() {
        return districts.size();
    }

    public String getDistrict(int position) {
        return districts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DistrictItemHolder holder;
        Context context = parent.getContext();
        Resources resources = context.getResources();
        if (convertView == null) {
            holder = new DistrictItemHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_district_filter, parent, false);
            holder.label = (TextView) convertView.findViewById(R.id.item_text);
            convertView.setTag(holder);
        } else {
            holder = (DistrictItemHolder) convertView.getTag();
        }
        holder.label.setText(getDistrict(position));

        // Each row sets its background here because a recycled view may still carry the highlight
        // from another position.
        if (selectedPosition == position) {
            convertView.setBackgroundColor(resources.getColor(R.color.store_tab_list_item_selected_bg));
        } else {
            convertView.setBackgroundColor(resources.getColor(R.color.white));
        }
        return convertView;
    }

    public void setDistricts(List<String> districts) {
        this.districts.clear();
        if (districts != null && !districts.isEmpty()) {
            this.districts.addAll(districts);
        }
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Any index outside 0 to getCount()-1 becomes -1, so with 5 districts both 5 and -3 store
        // -1. Nothing is notified, so the new highlight appears on the next redraw.
        this.selectedPosition = selectedPosition < 0 || selectedPosition >= getCount() ? -1 : selectedPosition;
    }

    private static class DistrictItemHolder {
        TextView label;
    }

}

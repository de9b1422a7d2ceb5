/*
 * Feeds a sticky-header list of point records, grouping rows under headers taken from each item's
 * time title. Items only build up through addItems until clearItems empties them, and each change
 * notifies the list. getHeaderId derives a header id from the title, so neighbouring items with
 * equal titles share one header, which getHeaderView fills with that title.
 */
package com.hk.seldeno.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.PointItem;
import com.hk.seldeno.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class PointListAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    /**
     * Append-only store behind every position lookup, changed only by addItems and clearItems.
     */
    private List<PointItem> items = new ArrayList<>();

    @Override
    public Object getItem(int position) {
        return getPointItem(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public PointItem getPointItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        PointViewHolder holder = null;
        // Views are found once per inflated row and kept in the holder stored as the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.my_point_list_item, parent, false);
            holder = new PointViewHolder();
            holder.pointTxt = (TextView) convertView.findViewById(R.id.point);
            holder.messageTxt = (TextView) convertView.findViewById(R.id.message);
            holder.createTimeTxt = (TextView) convertView.findViewById(R.id.createTime);

            convertView.setTag(holder);
        } else {
            holder = (PointViewHolder) convertView.getTag();
        }

        PointItem pointItem = getPointItem(position);
        holder.pointTxt.setText(pointItem.getPoint());
        holder.messageTxt.setText(pointItem.getMessage());
        String createTime = DateUtils.formatDate(pointItem.getCreateTime());
        holder.createTimeTxt.setText(createTime);

        return convertView;
    }

    @Override
    public View getHeaderView(int position, View view, ViewGroup parent) {
        // A new header is inflated on every call and the passed view is not reused. The layout
        // root is cast straight to TextView, so section_header_date must have a TextView as its
        // root.
        View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_header_date, parent, false);
        TextView textView = (TextView) headerView;
        PointItem pointItem = getPointItem(position);
        textView.setText(pointItem.getTimeTitle());

        return headerView;
    }

    @Override
    public long getHeaderId(int position) {
        PointItem pointItem = getPointItem(position);
        return pointItem.getTimeTitle().hashCode();
    }

    /**
     * Null or empty input returns without notifying. Otherwise the new items are appended after
     * the current ones.
     */
    public void addItems(List<PointItem> pointItems) {
        if (pointItems == null || pointItems.isEmpty())
            return;
        items.addAll(pointItems);
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    private static class PointViewHolder {
        TextView pointTxt;
        TextView messageTxt;
        TextView createTimeTxt;
    }
}

/*
 * Keeps search-history records in an in-memory list and shows each one as a row with its keyword
 * and a delete button. Each mutator changes the list and calls notifyDataSetChanged so the list
 * view redraws. Lookups and removals match records by keyword through Helper.equals. The adapter
 * receives delete clicks and forwards them to an optional external listener, which can read the
 * row's position and record from the button tags.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.MallSearchHistoryRecord;
import com.orhanobut.logger.Helper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MallSearchHistoryListAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * Backing list whose order is the display order; index 0 is the top row.
     */
    List<MallSearchHistoryRecord> records = new ArrayList<>();
    View.OnClickListener clickListener;

    @Override
    public Object getItem(int position) {
        return getRecord(position);
    }

    @Override
    public int getCount() {
        return records.size();
    }

    public MallSearchHistoryRecord getRecord(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mall_search_history_record, parent, false);
            viewHolder = new ViewHolder(convertView);
            // Set once per inflated row; the per-row data travels in the tags below.
            viewHolder.btn_delete.setOnClickListener(this);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MallSearchHistoryRecord record = getRecord(position);
        // Both tags are refreshed on each bind because recycled rows change position; the
        // forwarded click listener reads them.
        viewHolder.btn_delete.setTag(R.id.position, position);
        viewHolder.btn_delete.setTag(R.id.data, record);

        viewHolder.keyword.setText(record.keyword);
        return convertView;
    }

    /**
     * Appends at the end; null or empty input is ignored and causes no redraw.
     */
    public void addRecords(List<MallSearchHistoryRecord> records) {
        if (records != null && !records.isEmpty()) {
            this.records.addAll(records);
            this.notifyDataSetChanged();
        }
    }

    public void clearRecords() {
        this.records.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Removes every record whose keyword matches, not just the first. Stepping i back after a
     * removal re-checks the index the next element slid into. With keywords [a, b, b, c] and
     * keyword b, index 1 is removed, i returns to 1, and the second b, now at index 1, is removed
     * too. Redraws only if something was removed.
     */
    public void removeByKeyword(String keyword) {
        boolean b = false;
        for (int i = 0; i < this.records.size(); i++) {
            if (Helper.equals(keyword, records.get(i).keyword)) {
                records.remove(i);
                i--;
                b = true;
            }
        }
        if (b) {
            this.notifyDataSetChanged();
        }
    }

    /**
     * Inserts at index 0 so the newest record appears at the top.
     */
    public void addRecord(MallSearchHistoryRecord record) {
        this.records.add(0, record);
        this.notifyDataSetChanged();
    }

    /**
     * Acts only when List.remove, which matches by the record's equals, finds the record; it is
     * then reinserted at index 0, otherwise nothing changes.
     */
    public void moveToFront(MallSearchHistoryRecord record) {
        if (records.remove(record)) {
            addRecord(record);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Returns the first record in display order with a matching keyword, or null when none
     * matches.
     */
    public MallSearchHistoryRecord findByKeyword(String keyword) {
        Iterator<MallSearchHistoryRecord> iterator = records.iterator();
        while (iterator.hasNext()) {
            MallSearchHistoryRecord record = iterator.next();
            if (Helper.equals(keyword, record.keyword)) {
                return record;
            }
        }
        return null;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_delete:
                // With no listener set, delete clicks do nothing.
                if (this.clickListener != null) {
                    this.clickListener.onClick(v);
                }
                break;
        }
    }

    static class ViewHolder {
        @BindView(R.id.keyword)
        TextView keyword;
        @BindView(R.id.btn_delete)
        View btn_delete;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

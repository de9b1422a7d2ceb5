/*
 * Shows hot search keywords as text rows in a RecyclerView. The adapter keeps its own keyword list
 * and is the click listener for every keyword view. Each bind stores the position and keyword as
 * tags, and onClick reads them back and reports them to the ItemActionListener.
 */
package com.hk.seldeno.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;

import java.util.ArrayList;
import java.util.List;

import listener.ItemActionListener;

public class MallHotSearchKeyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    ItemActionListener<String> itemClickListener;
    /**
     * Owned by the adapter and never null; setKeywords copies into it, so later changes to the
     * caller's list do not show up here.
     */
    List<String> keywords = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_hot_keyword, parent, false);
        HotSearchKeyViewHolder holder = new HotSearchKeyViewHolder(view);
        // Attached once per holder; onClick finds the keyword through the tags set in
        // onBindViewHolder.
        holder.hot_keyword.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        HotSearchKeyViewHolder holder = (HotSearchKeyViewHolder) h;
        String item = keywords.get(position);
        // Tags are refreshed on every bind because recycled holders move between positions.
        holder.hot_keyword.setTag(R.id.position, position);
        holder.hot_keyword.setTag(R.id.data, item);
        holder.hot_keyword.setText(item);
    }

    @Override
    public int getItemCount() {
        return keywords.size();
    }

    @Override
    public void onClick(View v) {
        // Only the hot_keyword id is handled; a missing listener makes the click do nothing.
        switch (v.getId()) {
            case R.id.hot_keyword:
                if (itemClickListener != null) {
                    int position = (int) v.getTag(R.id.position);
                    String item = (String) v.getTag(R.id.data);
                    itemClickListener.onItemAction(v, position, item);
                }
                break;
        }
    }

    public void setKeywords(List<String> keywords) {
        // A null or empty list is ignored, so the earlier keywords stay and this method cannot
        // clear the list.
        if (keywords != null && !keywords.isEmpty()) {
            this.keywords.clear();
            this.keywords.addAll(keywords);
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(ItemActionListener<String> listener) {
        this.itemClickListener = listener;
    }

    static class HotSearchKeyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hot_keyword) TextView hot_keyword;

        public HotSearchKeyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

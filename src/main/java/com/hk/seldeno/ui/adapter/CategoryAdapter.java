/*
 * Lists Category.Data entries as cells with an icon and a name. An entry uses its local drawable
 * when drawableResId is positive and otherwise loads pic_path with a round default image.
 * setCategories and clear refresh the view. replaceWithCouponEntry swaps the fifth entry for a
 * coupon entry whose icon comes from drawableResId.
 */
package com.hk.seldeno.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.di.app.ComponentHolder;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.Category;
import com.hk.seldeno.utils.ImageUtils;

import java.util.List;

public class CategoryAdapter extends BaseAdapter {
    private List<Category.Data> categories;

    @Override
    public Object getItem(int position) {
        return getCategory(position);
    }

    public void setCategories(List<Category.Data> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    public void clear() {
        // This empties the caller's list that was passed to setCategories, not a copy of it.
        if (categories != null) {
            categories.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return categories != null ? categories.size() : 0;
    }

    public Category.Data getCategory(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryViewHolder holder;
        if (convertView == null) {
            holder = new CategoryViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.index_hot_category_item, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.index_tools_menu_image);
            holder.name = (TextView) convertView.findViewById(R.id.index_tools_menu_title);
            convertView.setTag(holder);
        } else {
            holder = (CategoryViewHolder) convertView.getTag();
        }

        Category.Data data = categories.get(position);
        // A positive resource id wins over pic_path. Entries built from server data would normally
        // leave it at zero.
        if (data.drawableResId > 0) {
            holder.icon.setImageResource(data.drawableResId);
        } else {
            ImageUtils.loadImage(parent.getContext(),
                    data.pic_path, holder.icon, R.drawable.default_label_round);
        }
        // String.valueOf turns a null name into the text "null" instead of throwing.
        holder.name.setText(String.valueOf(data.gc_name));
        return convertView;
    }

    public void replaceWithCouponEntry() {
        // Needs at least five entries so that index 4 exists; with four or fewer, nothing changes.
        // Each call replaces index 4 again, so calling it twice still leaves a single coupon
        // entry.
        if (categories != null && categories.size() >= 5) {
            Category.Data item = new Category.Data();
            item.drawableResId = R.drawable.ic_take_coupon_entrance;
            item.type = -1;
            // The label comes from the application-wide component's context because the adapter
            // holds no Context of its own.
            item.gc_name = ComponentHolder.getComponent().provideContext().getString(R.string.receive_coupon);
            categories.remove(4);
            categories.add(4, item);
            notifyDataSetChanged();
        }
    }

    private static class CategoryViewHolder {
        ImageView icon;
        TextView name;
    }
}

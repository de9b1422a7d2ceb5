/*
 * Shared row handling for point detail lists built on ListDataAdapter. getView inflates
 * item_credit_income once per row and caches a ViewHolder holding the name, amount and time
 * TextViews in the row tag. It then hands the holder and the item at that position to bindItem,
 * which each subclass implements to fill the row.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;

public abstract class BaseVendorPointDetailListAdapter<T> extends
        ListDataAdapter<T> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with the parent and attachToRoot set to false keeps the root's layout
            // params while leaving the ListView to attach the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_credit_income, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindItem(position, convertView, getItem(position), holder);
        return convertView;
    }

    /**
     * Called on every getView, for new and recycled rows alike, so an implementation must set
     * every view it uses to avoid text left over from a previous item.
     */
    protected abstract void bindItem(int position, View convertView, T item, ViewHolder holder);

    static class ViewHolder {
        @BindView(R.id.income_name)
        TextView income_name;
        @BindView(R.id.money_detail)
        TextView money_detail;
        @BindView(R.id.create_time)
        TextView create_time;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}

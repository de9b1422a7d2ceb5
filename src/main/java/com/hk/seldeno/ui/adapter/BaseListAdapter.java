/*
 * Base for list adapters that keep their rows in a list supplied by the caller. Count and item
 * lookups tolerate a null list. replaceItems, appendItems and clearItems change that same list in
 * place and then call notifyDataSetChanged so the attached view redraws.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected List<T> items;
    protected Context context;
    protected LayoutInflater inflater;

    public BaseListAdapter(List<T> items, Context context) {
        this.items = items;
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The held list is cleared and refilled rather than swapped, so it must be non-null and
     * mutable. A null argument leaves the rows unchanged.
     */
    public void replaceItems(List<T> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void appendItems(List<T> items) {
        if (items != null) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public List<T> getItems() {
        return items;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Requires a non-null held list, since nothing here checks for null as getCount does.
     */
    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public  void showToast(String msg){
        Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public abstract View getView(int position, View convertView, ViewGroup parent);
}

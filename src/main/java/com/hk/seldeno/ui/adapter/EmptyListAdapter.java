/*
 * Wheel adapter that always reports zero items and never builds a view, so a wheel can be given an
 * adapter with nothing to show.
 */
package com.hk.seldeno.ui.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import kankan.wheel.widget.adapters.WheelViewAdapter;

public class EmptyListAdapter implements WheelViewAdapter{
    /**
     * Observers are neither stored nor notified, because this adapter's data never changes.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    /**
     * Returns false even though getItemsCount is 0.
     */
    public boolean isEmpty() {
        return false;
    }

    @Override
    public int getItemsCount() {
        return 0;
    }

    public int getViewTypeCount() {
        return 0;
    }

    public int getSelectedPosition() {
        return 0;
    }

    @Override
    public View getItem(int i, View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public View getEmptyItem(View contentView, ViewGroup parent) {
        return null;
    }
}

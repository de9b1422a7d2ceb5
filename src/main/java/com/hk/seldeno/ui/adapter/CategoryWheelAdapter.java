/*
 * Feeds a list of category entries into a wheel picker, showing each entry's gc_name as the text
 * of its row.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;

import com.hk.seldeno.entity.CategoryItem;

import java.util.List;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

public class CategoryWheelAdapter extends AbstractWheelTextAdapter {

    /**
     * Left null by the one-argument constructor; getItemsCount dereferences it, so a list must be
     * supplied through the two-argument constructor before the wheel uses this adapter.
     */
    private List<CategoryItem> categories;

    public CategoryWheelAdapter(Context context) {
        super(context);
    }

    public CategoryWheelAdapter(Context context, List<CategoryItem> categories) {
        super(context);
        this.categories = categories;
    }

    @Override
    public int getItemsCount() {
        return categories.size();
    }

    public boolean isEmptyItemAllowed() {
        return false;
    }

    public int getMinItemIndex() {
        return 0;
    }

    public int getMaxItemIndex() {
        return 0;
    }


    @Override
    public CharSequence getItemText(int index) {
        // Out-of-range indexes give null rather than throwing, e.g. index 3 of a 3-item list.
        return index >= 0 && index < categories.size() ? categories.get(index).getGc_name() : null;
    }
}

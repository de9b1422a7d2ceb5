/*
 * Feeds a list of area entries into a wheel picker, showing each entry's area_name as the text of
 * its row.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;

import com.hk.seldeno.entity.AreaItem;

import java.util.List;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

public class AreaWheelAdapter extends AbstractWheelTextAdapter {

    /**
     * Public and left null by the one-argument constructor, so it must be assigned before the
     * wheel asks for the item count.
     */
    public List<? extends AreaItem> areas;

    public AreaWheelAdapter(Context context) {
        super(context);
    }

    public AreaWheelAdapter(Context context, List<? extends AreaItem> areas) {
        super(context);
        this.areas = areas;
    }

    @Override
    public int getItemsCount() {
        return areas.size();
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
        // Indexes outside the list give null instead of throwing; for a 5-item list, index 5 or -1
        // returns null.
        return index >= 0 && index < areas.size() ? areas.get(index).area_name : null;
    }
}

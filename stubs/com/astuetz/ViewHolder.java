// Stand-in for the view-holder helper that ships with the app's fork of PagerSlidingTabStrip
// (its obfuscated name in the code was com.astuetz.f_2), which no registry serves; written from its caller (CreditPagerAdapter).
package com.astuetz;

import android.util.SparseArray;
import android.view.View;

/**
 * Finds a child view by id and remembers it in the parent's tag, so a reused tab view is not
 * searched again.
 */
public class ViewHolder {

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
        SparseArray<View> holder = (SparseArray<View>) view.getTag();
        if (holder == null) {
            holder = new SparseArray<View>();
            view.setTag(holder);
        }
        View child = holder.get(id);
        if (child == null) {
            child = view.findViewById(id);
            holder.put(id, child);
        }
        return (T) child;
    }
}

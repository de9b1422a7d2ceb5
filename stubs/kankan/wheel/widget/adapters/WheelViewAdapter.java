// Stand-in for android-wheel (kankan.wheel.widget.adapters.WheelViewAdapter); not the vendor's code.
package kankan.wheel.widget.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Gives a {@link kankan.wheel.widget.WheelView} its items as views.
 */
public interface WheelViewAdapter {
    int getItemsCount();

    /** The view of the item at index; convertView is an older view that may be reused. */
    View getItem(int index, View convertView, ViewGroup parent);

    /** The view shown above the first and below the last item, or null for a blank. */
    View getEmptyItem(View convertView, ViewGroup parent);

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);
}

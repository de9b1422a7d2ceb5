// Stand-in for AndroidSwipeLayout (com.daimajia.swipe.adapters.BaseSwipeAdapter); not the vendor's code.
package com.daimajia.swipe.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.util.Attributes;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A list adapter whose rows each hold a {@link SwipeLayout}. A row view is made by generateView
 * when none can be reused and filled by fillValues for each position; the adapter remembers which
 * positions are open (one at a time in Single mode) and gives each reused row its position's
 * state.
 */
public abstract class BaseSwipeAdapter extends BaseAdapter {
    private Attributes.Mode mode = Attributes.Mode.Single;
    private final Set<Integer> openPositions = new HashSet<Integer>();
    /** The position each row's SwipeLayout shows now. */
    private final Map<SwipeLayout, int[]> shownLayouts = new WeakHashMap<SwipeLayout, int[]>();

    /** The id of the SwipeLayout inside the row view. */
    public abstract int getSwipeLayoutResourceId(int position);

    public abstract View generateView(int position, ViewGroup parent);

    public abstract void fillValues(int position, View convertView);

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = generateView(position, parent);
        }
        SwipeLayout layout = (SwipeLayout) view.findViewById(getSwipeLayoutResourceId(position));
        if (layout == null) {
            throw new IllegalStateException("can not find SwipeLayout in target view");
        }
        int[] shown = shownLayouts.get(layout);
        if (shown == null) {
            final int[] slot = new int[]{position};
            shownLayouts.put(layout, slot);
            layout.addSwipeListener(new SimpleSwipeListener() {
                @Override
                public void onStartOpen(SwipeLayout l) {
                    if (mode == Attributes.Mode.Single) {
                        closeAllExcept(l);
                    }
                }

                @Override
                public void onOpen(SwipeLayout l) {
                    if (mode == Attributes.Mode.Single) {
                        openPositions.clear();
                    }
                    openPositions.add(slot[0]);
                }

                @Override
                public void onClose(SwipeLayout l) {
                    openPositions.remove(slot[0]);
                }
            });
        } else {
            shown[0] = position;
        }
        if (openPositions.contains(position)) {
            layout.open(false, false);
        } else {
            layout.close(false, false);
        }
        fillValues(position, view);
        return view;
    }

    /** Changing the mode closes every row. */
    public void setMode(Attributes.Mode mode) {
        this.mode = mode;
        closeAllItems();
    }

    public void openItem(int position) {
        if (mode == Attributes.Mode.Single) {
            openPositions.clear();
        }
        openPositions.add(position);
        notifyDataSetChanged();
    }

    public void closeItem(int position) {
        openPositions.remove(position);
        notifyDataSetChanged();
    }

    private void closeAllExcept(SwipeLayout layout) {
        for (SwipeLayout l : shownLayouts.keySet()) {
            if (l != layout) {
                l.close();
            }
        }
    }

    public void closeAllItems() {
        openPositions.clear();
        for (SwipeLayout l : shownLayouts.keySet()) {
            l.close();
        }
    }
}

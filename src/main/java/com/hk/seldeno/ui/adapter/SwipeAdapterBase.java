/*
 * Tracks which rows of an expandable list are swiped open. In single mode one key is held in
 * selectedKey, and in multiple mode keys gather in selectedKeys. Per-row listeners made by
 * subclasses report swipe events back into that state. A layout callback opens or closes each
 * layout to match the state whenever it lays out, so recycled views show the right state. openItem
 * and closeItem change the state and ask the wrapped adapter to redraw, while closeAllExcept and
 * closeAllItems close the layouts held in openLayouts directly.
 */
package com.hk.seldeno.ui.adapter;

import android.view.View;
import android.widget.BaseExpandableListAdapter;

import com.daimajia.swipe.SwipeLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class SwipeAdapterBase implements SwipeStateManager {
    public final int noPosition = -1;
    // Items are keyed as group * 1000 + child
    public final int groupStride = 1000;
    /**
     * Holds the one open key in single mode, with -1 meaning none. Keys stay distinct only while
     * child positions are below 1000: group 1 child 5 gives 1005, the same key as group 0 child
     * 1005.
     */
    protected int selectedKey = -1;
    protected Set<Integer> selectedKeys = new HashSet();
    /**
     * Filled by bindSwipeLayout and emptied only by removeShownLayout and setMode, so closing a
     * layout does not remove it from here.
     */
    protected Set<SwipeLayout> openLayouts = new HashSet();
    private com.daimajia.swipe.util.Attributes.Mode mode;
    protected BaseExpandableListAdapter adapter;


    @Override
    public com.daimajia.swipe.util.Attributes.Mode getMode() {
        return this.mode;
    }

    @Override
    public void setMode(com.daimajia.swipe.util.Attributes.Mode mode) {
        // Switching mode drops both kinds of state, so a row opened in one mode is not carried
        // into the other.
        this.mode = mode;
        this.selectedKeys.clear();
        this.openLayouts.clear();
        this.selectedKey = -1;
    }

    public SwipeAdapterBase(BaseExpandableListAdapter adapter) {
        this.mode = com.daimajia.swipe.util.Attributes.Mode.Single;
        // getSwipeLayoutId later casts this same adapter to SwipeLayoutIdProvider, so row binding
        // needs it to implement that interface as well.
        if(adapter == null) {
            throw new IllegalArgumentException("Adapter can not be null");
        } else if(!(adapter instanceof SwipeStateManager)) {
            throw new IllegalArgumentException("adapter should implement the SwipeAdapterInterface");
        } else {
            this.adapter = adapter;
        }
    }

    public abstract void bindSwipeLayout(View view, int groupPosition, int childPosition);

    public abstract void rebindSwipeLayout(View view, int groupPosition, int childPosition);

    public int getSwipeLayoutId(int group, int child) {
        return this.adapter != null?((SwipeLayoutIdProvider)this.adapter).getSwipeLayoutId(group, child):-1;
    }

    @Override
    public void openItem(int group, int child) {
        int key = group * 1000 + child;
        if(this.mode == com.daimajia.swipe.util.Attributes.Mode.Multiple) {
            if(!this.selectedKeys.contains(Integer.valueOf(key))) {
                this.selectedKeys.add(Integer.valueOf(key));
            }
        } else {
            // Single mode just replaces the key, and the previously open row's layout closes when
            // its callback finds it no longer matches during the redraw.
            this.selectedKey = key;
        }

        if(this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void closeItem(int group, int child) {
        int key = group * 1000 + child;
        if(this.mode == com.daimajia.swipe.util.Attributes.Mode.Multiple) {
            this.selectedKeys.remove(Integer.valueOf(key));
        } else if(this.selectedKey == key) {
            this.selectedKey = -1;
        }

        if(this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void closeAllExcept(SwipeLayout layout) {
        Iterator iterator = this.openLayouts.iterator();

        while(iterator.hasNext()) {
            SwipeLayout s = (SwipeLayout)iterator.next();
            if(s != layout) {
                s.close();
            }
        }

    }

    @Override
    public void closeAllItems() {
        if(this.mode == com.daimajia.swipe.util.Attributes.Mode.Multiple) {
            this.selectedKeys.clear();
        } else {
            this.selectedKey = -1;
        }

        Iterator iterator = this.openLayouts.iterator();

        while(iterator.hasNext()) {
            SwipeLayout s = (SwipeLayout)iterator.next();
            s.close();
        }

    }

    @Override
    public void removeShownLayout(SwipeLayout layout) {
        this.openLayouts.remove(layout);
    }

    @Override
    public List<Integer> getOpenItems() {
        // In single mode the list always has exactly one element, which is -1 when no row is open,
        // so callers must skip that value.
        return this.mode == com.daimajia.swipe.util.Attributes.Mode.Multiple?new ArrayList(this.selectedKeys): Arrays.asList(new Integer[]{Integer.valueOf(this.selectedKey)});
    }

    @Override
    public List<SwipeLayout> getOpenLayouts() {
        return new ArrayList(this.openLayouts);
    }

    @Override
    public boolean isOpen(int group, int child) {
        int key = group * 1000 + child;
        return this.mode == com.daimajia.swipe.util.Attributes.Mode.Multiple?this.selectedKeys.contains(Integer.valueOf(key)):this.selectedKey == key;
    }

    class SwipeTag {
        SwipeAdapterBase.SwipeStateUpdater visibilityListener;
        SwipeAdapterBase.SwipeItemListener itemListener;
        public int key;

        SwipeTag(int group, int child, SwipeAdapterBase.SwipeItemListener itemListener, SwipeAdapterBase.SwipeStateUpdater visibilityListener) {
            this.itemListener = itemListener;
            this.visibilityListener = visibilityListener;
            this.key = group * 1000 + child;
        }
    }

    class SwipeStateUpdater implements SwipeLayout.OnLayout {
        private int group;
        private int child;

        SwipeStateUpdater(int group, int child) {
            this.group = group;
            this.child = child;
        }

        public void setPosition(int group, int child) {
            this.group = group;
            this.child = child;
        }

        @Override
        public void onLayout(SwipeLayout layout) {
            // Reads the shared state on every layout pass, so a recycled view that now shows
            // another row takes on that row's state.
            if(SwipeAdapterBase.this.isOpen(this.group, this.child)) {
                layout.open(false, false);
            } else {
                layout.close(false, false);
            }

        }
    }

    class SwipeItemListener extends com.daimajia.swipe.SimpleSwipeListener {
        private int itemKey;

        SwipeItemListener(int group, int child) {
            this.itemKey = group * 1000 + child;
        }

        @Override
        public void onClose(SwipeLayout swipeLayout) {
            // In single mode a close on this row clears selectedKey outright, without comparing it
            // with itemKey.
            if(SwipeAdapterBase.this.mode == com.daimajia.swipe.util.Attributes.Mode.Multiple) {
                SwipeAdapterBase.this.selectedKeys.remove(Integer.valueOf(this.itemKey));
            } else {
                SwipeAdapterBase.this.selectedKey = -1;
            }

        }

        @Override
        public void onStartOpen(SwipeLayout layout) {
            // Closing the other rows as soon as an open begins keeps at most one row visibly open
            // in single mode.
            if(SwipeAdapterBase.this.mode == com.daimajia.swipe.util.Attributes.Mode.Single) {
                SwipeAdapterBase.this.closeAllExcept(layout);
            }
        }

        @Override
        public void onOpen(SwipeLayout layout) {
            if(SwipeAdapterBase.this.mode == com.daimajia.swipe.util.Attributes.Mode.Multiple) {
                SwipeAdapterBase.this.selectedKeys.add(Integer.valueOf(this.itemKey));
            } else {
                SwipeAdapterBase.this.closeAllExcept(layout);
                // Records this row as the only open one after every other registered layout has
                // been told to close.
                SwipeAdapterBase.this.selectedKey = this.itemKey;
            }

        }

        public void setKey(int group, int child) {
            // Called on rebind so that a recycled row's events update the key of the row it now
            // shows.
            this.itemKey = group * 1000 + child;
        }
    }
}

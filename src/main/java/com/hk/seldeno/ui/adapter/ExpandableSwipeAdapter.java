/*
 * Attaches swipe handling to the rows of an expandable list and feeds their events into the
 * open/close state kept in the base class. bindSwipeLayout is for a newly created row view. It
 * finds the SwipeLayout by the id the wrapped adapter reports, attaches an item listener and a
 * layout callback, and stores both in a tag on that layout. rebindSwipeLayout is for a recycled
 * view and only points those stored objects at the new group and child.
 */
package com.hk.seldeno.ui.adapter;

import android.view.View;
import android.widget.BaseExpandableListAdapter;

import com.daimajia.swipe.SwipeLayout;

public class ExpandableSwipeAdapter extends SwipeAdapterBase {
    protected BaseExpandableListAdapter expandableListAdapter;

    public ExpandableSwipeAdapter(BaseExpandableListAdapter adapter) {
        super(adapter);
        this.expandableListAdapter = adapter;
    }

    @Override
    public void bindSwipeLayout(View view, int groupPosition, int childPosition) {
        int swipeLayoutId = this.getSwipeLayoutId(groupPosition, childPosition);
        SwipeAdapterBase.SwipeStateUpdater updater = new SwipeAdapterBase.SwipeStateUpdater(groupPosition, childPosition);
        SwipeLayout swipeLayout = (SwipeLayout) view.findViewById(swipeLayoutId);
        if(swipeLayout == null) {
            throw new IllegalStateException("can not find SwipeLayout in target view");
        } else {
            SwipeAdapterBase.SwipeItemListener itemListener = new SwipeAdapterBase.SwipeItemListener(groupPosition, childPosition);
            swipeLayout.addSwipeListener(itemListener);
            swipeLayout.addOnLayoutListener(updater);
            swipeLayout.setTag(swipeLayoutId, new SwipeAdapterBase.SwipeTag(groupPosition, childPosition, itemListener, updater));
            // Registers the layout so that closeAllExcept and closeAllItems can reach it, whether
            // or not it is open.
            this.openLayouts.add(swipeLayout);
        }
    }

    @Override
    public void rebindSwipeLayout(View view, int groupPosition, int childPosition) {
        int swipeLayoutId = this.getSwipeLayoutId(groupPosition, childPosition);
        SwipeLayout swipeLayout = (SwipeLayout)view.findViewById(swipeLayoutId);
        if(swipeLayout == null) {
            throw new IllegalStateException("can not find SwipeLayout in target view");
        } else {
            // Only bindSwipeLayout sets this tag, so rebinding a view that was never bound fails
            // on the null tag.
            SwipeAdapterBase.SwipeTag tag = (SwipeAdapterBase.SwipeTag)swipeLayout.getTag(swipeLayoutId);
            tag.itemListener.setKey(groupPosition, childPosition);
            tag.visibilityListener.setPosition(groupPosition, childPosition);
            tag.key = groupPosition * 1000 + childPosition;
        }
    }
}

/*
 * Supplies a pager with blank full-size pages, reusing views removed from the container instead of
 * creating new ones. destroyItem pushes each removed view onto a stack and instantiateItem pops
 * from it, and the page key returned to the pager is the view itself.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;

public class RecyclingPagerAdapter extends PagerAdapter {
    private final Context context;
    private final LinkedList<View> recycledViews = new LinkedList<View>();
    /**
     * Starts at zero pages. setCount alone does not notify the pager that the count changed.
     */
    private int count = 0;

    public RecyclingPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view;

        // A reused view keeps its layout params from when it was first created, so only new views
        // need them set.
        if (!recycledViews.isEmpty()) {
            view = recycledViews.pop();
        } else {
            view = new View(context);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        recycledViews.push(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view as its own key, so equality with the page view
        // identifies the page.
        return view.equals(object);
    }
}

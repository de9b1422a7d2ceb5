// Stand-in for the app's own fork of PagerSlidingTabStrip (com.astuetz.CustomPagerSlidingTabStrip),
// which no registry serves; written from its callers (CreditIncomeActivity, CreditPagerAdapter).
package com.astuetz;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * A row of tabs over a ViewPager. When the pager's adapter is an {@link a_2}, each tab's view comes
 * from it: {@link a_2#a} for the selected tab, {@link a_2#b} for the others.
 */
public class CustomPagerSlidingTabStrip extends HorizontalScrollView {

    /** Gives the view of a tab: a = selected, b = not selected; convertView is the tab's old view. */
    public interface a_2 {
        View a(int position, View convertView);

        View b(int position, View convertView);
    }

    private final LinearLayout tabsContainer;
    private ViewPager pager;
    private int currentPosition;
    private final SparseBooleanArray selectedState = new SparseBooleanArray();

    public CustomPagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public CustomPagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                updateTabs();
            }
        });
        currentPosition = pager.getCurrentItem();
        b();
    }

    /** Rebuilds the tabs from the pager's adapter (notifyDataSetChanged). */
    public void b() {
        if (pager == null) {
            return;
        }
        tabsContainer.removeAllViews();
        selectedState.clear();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            tabsContainer.addView(tabView(i, null), new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
    }

    private void updateTabs() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View old = tabsContainer.getChildAt(i);
            View tab = tabView(i, old);
            if (tab != old) {
                tabsContainer.removeViewAt(i);
                tabsContainer.addView(tab, i, old.getLayoutParams());
            }
        }
    }

    private View tabView(final int position, View convertView) {
        PagerAdapter adapter = pager.getAdapter();
        View tab;
        if (adapter instanceof a_2) {
            // The selected and unselected views may come from different layouts, so a view is
            // only offered back for reuse when the selection state did not change.
            boolean selected = position == currentPosition;
            View reuse = convertView != null && selectedState.get(position) == selected ? convertView : null;
            tab = selected ? ((a_2) adapter).a(position, reuse) : ((a_2) adapter).b(position, reuse);
            selectedState.put(position, selected);
        } else {
            android.widget.TextView text = convertView instanceof android.widget.TextView
                    ? (android.widget.TextView) convertView : new android.widget.TextView(getContext());
            text.setText(adapter.getPageTitle(position));
            text.setGravity(android.view.Gravity.CENTER);
            tab = text;
        }
        tab.setFocusable(true);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pager.setCurrentItem(position);
            }
        });
        return tab;
    }
}

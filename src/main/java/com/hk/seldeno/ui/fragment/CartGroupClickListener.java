/*
 * Consumes every group header click in the cart's expandable list by returning true, so tapping a
 * header never expands or collapses its group.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;

class CartGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final CartFragment fragment;

    CartGroupClickListener(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view,
            int groupPosition, long id) {
        return true;
    }
}

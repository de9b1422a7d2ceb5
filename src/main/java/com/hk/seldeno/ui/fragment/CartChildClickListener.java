/*
 * Handles taps on cart rows in the expandable list. Only children whose adapter type is 0 open the
 * product detail screen for that item's goods_id, and the click is then consumed. Any other child
 * type returns false, so the list's default handling applies.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.hk.seldeno.ui.activity.ProductDetailActivity;

class CartChildClickListener implements ExpandableListView.OnChildClickListener {
    final CartFragment fragment;

    CartChildClickListener(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition,
            int childPosition, long id) {
        if (fragment.adapter.getChildType(groupPosition, childPosition) == 0) {
            fragment.startActivity(new Intent(fragment.getContext(),
                    ProductDetailActivity.class).putExtra(
                    "goodsId",
                    "" + fragment.adapter.getCartItem(groupPosition, childPosition).goods_id));
            return true;
        }

        return false;
    }
}

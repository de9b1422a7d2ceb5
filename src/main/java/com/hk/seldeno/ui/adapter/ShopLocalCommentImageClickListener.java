/*
 * Handles taps on a shop comment's image grid by passing every image URL of that comment and the
 * tapped cell position to ShopLocalCommentAdapter.openImagePager.
 */
package com.hk.seldeno.ui.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.hk.seldeno.entity.LocalCommentItem;

class ShopLocalCommentImageClickListener implements AdapterView.OnItemClickListener {

    final ShopLocalCommentAdapter adapter;
    final LocalCommentItem item;

    ShopLocalCommentImageClickListener(ShopLocalCommentAdapter adapter, LocalCommentItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The array holds every image of the comment, not just the three cells shown, so a tap on
        // cell 1 of six images opens the pager at index 1 with all six.
        String[] imageUrls = new String[item.getImages().size()];
        imageUrls = item.getImages().toArray(imageUrls);

        adapter.openImagePager(view.getContext(), position, imageUrls);
    }
}

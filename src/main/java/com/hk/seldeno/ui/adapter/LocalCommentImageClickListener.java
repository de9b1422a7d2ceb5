/*
 * Handles taps on a comment's image grid by passing all of that comment's image URLs and the
 * tapped position to LocalCommentAdapter.openImagePager.
 */
package com.hk.seldeno.ui.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.hk.seldeno.entity.LocalCommentItem;

class LocalCommentImageClickListener implements AdapterView.OnItemClickListener {

    final LocalCommentAdapter adapter;
    final LocalCommentItem item;

    LocalCommentImageClickListener(LocalCommentAdapter adapter, LocalCommentItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Uses the full image list, not only the three shown cells, so tapping the third cell of a
        // five-image comment opens the pager at index 2 with all five.
        String[] imageUrls = new String[item.getImages().size()];
        imageUrls = item.getImages().toArray(imageUrls);

        adapter.openImagePager(view.getContext(), position, imageUrls);
    }


}

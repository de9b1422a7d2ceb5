/*
 * Copies a rating bar's value into the draft at a fixed row index, whether or not the user made
 * the change. The value is truncated to an int, so a rating of 3.5 is stored as 3 in maxImages.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.RatingBar;

import com.hk.seldeno.ui.activity.GoodsPostCommentActivity;

class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    final GoodsCommentAdapter adapter;
    final int position;

    RatingChangeListener(GoodsCommentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float v, boolean fromUser) {
        ((GoodsPostCommentActivity.GoodsCommentDraft) adapter.comments.get(position)).maxImages = (int) v;
    }
}

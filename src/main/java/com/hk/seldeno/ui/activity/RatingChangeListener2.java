/*
 * Passes each new rating to ratingStatus and then stores it on the activity. fromUser is ignored,
 * so ratings set from code are handled too.
 */
package com.hk.seldeno.ui.activity;

import android.widget.RatingBar;

class RatingChangeListener2 implements RatingBar.OnRatingBarChangeListener {
    private final PostLocalCommentActivity activity;

    RatingChangeListener2(PostLocalCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        activity.ratingStatus(rating);
        activity.rating = rating;
    }
}

/*
 * Maps the rating bar value to an evaluation label on EvaluateGoodActivity, whether or not the
 * user made the change.
 */
package com.hk.seldeno.ui.activity;

import android.widget.RatingBar;

import com.hk.seldeno.R;

class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    final EvaluateGoodActivity activity;

    RatingChangeListener(EvaluateGoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating,
            boolean fromUser) {
        // Bands are 4 and up for perfect, 2 up to just under 4 for middle, and below 2 for bad;
        // for example, 3.5 shows middle_evaluate and 1.5 shows bad_evaluate.
        if (rating >= 4) {
            activity.tvEvaluateState.setText(activity.getString(R.string.perfect_evaluate));
        } else if (rating >= 2) {
            activity.tvEvaluateState.setText(activity.getString(R.string.middle_evaluate));
        } else {
            activity.tvEvaluateState.setText(activity.getString(R.string.bad_evaluate));
        }
    }

}

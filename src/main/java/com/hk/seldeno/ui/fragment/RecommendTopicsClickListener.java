/*
 * Click handler for the header button of the recommended-topics list; it opens the
 * recommended-topics screen for the same topic type.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.hk.seldeno.ui.activity.MallRecommendTopicsActivity;

class RecommendTopicsClickListener implements View.OnClickListener {
    final MallRecommendTopicsFragment fragment;

    RecommendTopicsClickListener(MallRecommendTopicsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //此处跳转到更多的推荐专题
        Intent intent = new Intent(fragment.getActivity(), MallRecommendTopicsActivity.class);
        // specialType was read from the fragment's arguments in initViews, so the screen it opens
        // gets the same type.
        intent.putExtra("special_type", fragment.specialType);
        // Started from the fragment, so any result comes back to the fragment.
        fragment.startActivity(intent);
    }
}

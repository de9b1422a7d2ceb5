/*
 * Turns a throttled category click into a rotation of the tapped cell's category_ll, followed by
 * the category action.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.hk.seldeno.R;
import com.hk.seldeno.utils.ThrottledClickListener;

class CategoryLayoutCallback extends ThrottledClickListener {
    final YCHomeActivity activity;

    CategoryLayoutCallback(YCHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(Object... v) {
        // Expects the clicked view at index 1 and a boxed int position at index 2 of the
        // arguments.
        View view = (View) v[1];
        int position = (int) v[2];

        LinearLayout layout = (LinearLayout) view.findViewById(R.id.category_ll);

        activity.rotateThenRun(layout, new CategoryClickRunnable(this, position));
    }
}

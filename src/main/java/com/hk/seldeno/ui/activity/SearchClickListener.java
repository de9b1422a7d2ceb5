/*
 * Opens NearbyListActivity with the postal extra set to true and an empty keyword extra, on every
 * click and without debouncing.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.view.View;

class SearchClickListener implements View.OnClickListener {
    final YCHomeActivity activity;

    SearchClickListener(YCHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, NearbyListActivity.class);
        intent.putExtra("postal", true);
        intent.putExtra("keyword", "");
        activity.startActivity(intent);
    }
}

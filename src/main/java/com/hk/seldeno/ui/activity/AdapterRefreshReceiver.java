/*
 * Every broadcast this receiver gets, whatever its intent, makes the comment screen's image
 * adapter redraw its grid from the data it holds now.
 */
package com.hk.seldeno.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class AdapterRefreshReceiver extends BroadcastReceiver {
    private final PostLocalCommentActivity activity;

    AdapterRefreshReceiver(PostLocalCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.imageAdapter.notifyDataSetChanged();
    }
}

/*
 * Routes a click straight to StoreEditActivity.finishWithContent and holds no state besides the
 * activity.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class StoreEditClickListener implements android.view.View.OnClickListener {

    StoreEditClickListener(StoreEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishWithContent();
    }

    final StoreEditActivity activity;
}

/*
 * Back click handling that pops the top fragment back-stack entry at once, and finishes the
 * activity only when nothing was popped.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class MallSearchBackClickListener implements View.OnClickListener {
    final MallSearchActivity activity;

    MallSearchBackClickListener(MallSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // popBackStackImmediate returns false on an empty stack, which is the case that leads to
        // finish.
        if (!activity.getSupportFragmentManager().popBackStackImmediate()) {
            activity.finish();
        }
    }
}

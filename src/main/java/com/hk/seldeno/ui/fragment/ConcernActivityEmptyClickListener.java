/*
 * Sends a tap on the empty-list button back to ConcernActivityFragment, which then leaves for the
 * main screen through jumpToMain.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

class ConcernActivityEmptyClickListener implements View.OnClickListener {
    final ConcernActivityFragment fragment;

    ConcernActivityEmptyClickListener(ConcernActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.jumpToMain();
    }
}

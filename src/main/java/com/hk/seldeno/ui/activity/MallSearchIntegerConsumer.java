/*
 * Rx callback that receives editor action codes and starts a search for the search key only.
 */
package com.hk.seldeno.ui.activity;

import android.view.inputmethod.EditorInfo;

import rx.functions.Action1;

class MallSearchIntegerConsumer implements Action1<Integer> {
    final MallSearchActivity activity;

    MallSearchIntegerConsumer(MallSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Integer actionId) {
        // Any action other than IME_ACTION_SEARCH is ignored, and a null Integer would throw on
        // unboxing.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.startSearch();
        }
    }
}

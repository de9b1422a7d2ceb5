/*
 * Receives a Long from an Rx stream, ignores its value and calls toggleKeyboard(true) on the
 * search activity.
 */
package com.hk.seldeno.ui.activity;

import rx.functions.Action1;

class MallSearchRefreshConsumer implements Action1<Long> {
    final MallSearchActivity activity;

    MallSearchRefreshConsumer(MallSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Long aLong) {
        activity.toggleKeyboard(true);
    }
}

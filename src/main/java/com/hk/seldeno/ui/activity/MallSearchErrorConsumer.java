/*
 * Rx error callback for the search activity. It only prints the throwable's stack trace, so the
 * error reaches no UI.
 */
package com.hk.seldeno.ui.activity;

import rx.functions.Action1;

class MallSearchErrorConsumer implements Action1<Throwable> {
    final MallSearchActivity activity;

    MallSearchErrorConsumer(MallSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Throwable throwable) {
        throwable.printStackTrace();
    }
}

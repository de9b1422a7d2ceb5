/*
 * Rx callback that ignores the emitted Long and sends the ad activity on to its main screen.
 */
package com.hk.seldeno.ui.activity;

class AdActivityStartListener implements rx.functions.Action1<Long> {
    final AdActivity activity;

    AdActivityStartListener(AdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Long aLong) {
        activity.goToMain();
    }
}

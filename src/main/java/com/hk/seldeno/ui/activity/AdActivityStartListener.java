package com.hk.seldeno.ui.activity;

/**
 * Sends AdActivity to the main screen each time a value arrives; the Long itself is ignored.
 */
class AdActivityStartListener implements hv.c_2<Long> {
    final AdActivity activity;

    AdActivityStartListener(AdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Long aLong) {
        activity.goToMain();
    }
}

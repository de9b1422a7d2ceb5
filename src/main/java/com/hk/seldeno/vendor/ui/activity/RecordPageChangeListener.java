/*
 * Forwards the pager's page selections to the reservation record screen, so the highlighted tab
 * follows a swipe; the two scroll callbacks are left empty.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.support.v4.view.ViewPager;

/**
 * Keeps the two reservation tabs in step with the page swiped to: page 0 is the list awaiting
 * confirmation, page 1 the confirmed list.
 */
class RecordPageChangeListener implements ViewPager.OnPageChangeListener {
    final VendorReserveRecordActivity activity;

    RecordPageChangeListener(VendorReserveRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Only positions 0 and 1 select a tab; any other position leaves the tabs as they are.
        if (position == 0) {
            activity.selectNeedConfirmTab();
        } else if (position == 1) {
            activity.selectConfirmedTab();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

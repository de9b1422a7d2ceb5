/*
 * Tells the sticky navigation layout each time the pager selects a new page. The page index is not
 * passed on.
 */
package com.hk.seldeno.ui.views;

import android.support.v4.view.ViewPager;

class StickyPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final StickyNavLayout layout;

    StickyPageChangeListener(StickyNavLayout stickyNavLayout) {
        this.layout = stickyNavLayout;
    }

    @Override
    public void onPageSelected(int position) {
        layout.onPageChanged();
    }
}

/*
 * Advances the banner pager one page each time it runs, wrapping from the last page back to the
 * first.
 */
package com.hk.seldeno.ui.views;

class BannerAutoScrollTask implements Runnable {
    final BannerViewPager.AutoScrollTask holder;

    BannerAutoScrollTask(BannerViewPager.AutoScrollTask pagerAutoScrollTask) {
        this.holder = pagerAutoScrollTask;
    }

    @Override
    public void run() {
        // No adapter means no pages, so this tick does nothing.
        if (holder.owner.pager.getAdapter() == null) {
            return;
        }
        int length = holder.owner.pager.getAdapter().getCount();
        // With 3 pages and page 2 current, (2 + 1) % 3 = 0 returns to the first page.
        int currentItem = (holder.owner.pager.getCurrentItem() + 1) % length;
        holder.owner.pager.setCurrentItem(currentItem);
    }
}

/*
 * Banner carousel made of a ViewPager of images bound by a listener the caller supplies, a circle
 * indicator, and a timer that fires every four seconds. Items live in one list that the adapter
 * reads directly, and replaceItems refreshes the adapter and indicator after changing it.
 * Auto-scroll runs only with more than one item. It starts on attach, or from updateIndicator
 * while attached, and stops on detach. The timer runs on its own thread and hands each tick to the
 * UI thread by posting a BannerAutoScrollTask.
 */
package com.hk.seldeno.ui.views;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.hk.seldeno.R;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BannerViewPager<T> extends RelativeLayout {

    private static final int AUTO_SCROLL_INTERVAL_MS = 4000;
    ViewPager pager;
    private CirclePageIndicator indicator;

    private BannerPagerAdapter adapter;
    /**
     * Height divided by width. A value of 0 or less keeps the normal measurement.
     */
    private double aspectRatio = 0;
    private List<T> items = new ArrayList<>();
    private BannerItemListener itemListener = null;
    private Timer scrollTimer = null;
    private AutoScrollTask scrollTask = null;
    private ViewPager.OnPageChangeListener pageChangeListener = new BannerPageListener(this);

    public BannerViewPager(Context context) {
        super(context);
        init();
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectRatio > 0) {
            int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
            // Example: a width of 1080 and a ratio of 0.5 give a height of 540, and the children
            // are then measured with exactly that height.
            int measuredHeight = (int) (measuredWidth * aspectRatio);
            setMeasuredDimension(measuredWidth, measuredHeight);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoScroll();
    }

    /**
     * Returns the same list the adapter reads, so any edit to it changes the banner's data
     * directly.
     */
    public List<T> getItems() {
        return items;
    }

    /**
     * 设置images数据源，并刷新页面和指示器。
     */
    public void replaceItems(List<T> items) {
        // A null or empty list leaves the current items as they are, yet the adapter and indicator
        // are still refreshed.
        if (items != null && !items.isEmpty()) {
            this.items.clear();
            this.items.addAll(items);
        }
        adapter.notifyDataSetChanged();
        updateIndicator();
    }

    public void setItemListener(BannerItemListener<?> listener) {
        itemListener = listener;
    }

    public double getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(double aspectRatio) {
        if (aspectRatio != this.aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
        }
    }

    public interface BannerItemListener<T> {
        /**
         * 为{@link DynamicHeightImageView}绑定数据。
         */
        void onItemBind(DynamicHeightImageView imageView, int index, T item);

        void onItemClick(Context context, int index, T item);
    }

    private void init() {
        inflate(getContext(), R.layout.banner_viewpager, this);
        findViews();
        setupPager();
        // Items are still empty here, so this call hides the indicator.
        updateIndicator();
    }

    private void findViews() {
        pager = (ViewPager) findViewById(R.id.banner_viewpager_pager);
        indicator = (CirclePageIndicator) findViewById(R.id.banner_pager_indicator);
    }

    private void setupPager() {
        adapter = new BannerPagerAdapter();
        pager.setAdapter(adapter);

        indicator.setSnap(true);
        indicator.setViewPager(pager);
        // After setViewPager the indicator holds the pager's page-change callback, so the banner's
        // listener is set on the indicator, which passes the events on.
        indicator.setOnPageChangeListener(pageChangeListener);
    }

    private void updateIndicator() {
        if (adapter.getCount() > 1) {
            indicator.setVisibility(VISIBLE);
            // Restarts the timer while attached so the interval counts again from this data change.
            stopAutoScroll();
            // A window token is present only while attached, so no timer starts for a detached
            // banner; onAttachedToWindow starts it later.
            if (getWindowToken() != null) {
                startAutoScroll();
            }
        } else {
            indicator.setVisibility(GONE);
        }
        indicator.notifyDataSetChanged();
    }

    final void startAutoScroll() {
        // With zero or one page there is nothing to scroll through, so no timer is made.
        if (pager.getAdapter() == null || pager.getAdapter().getCount() <= 1) {
            return;
        }
        // Only one timer runs at a time, so repeated calls while it runs add nothing. The first
        // tick comes 4000 ms after scheduling and then every 4000 ms.
        if (scrollTask == null || scrollTimer == null) {
            scrollTask = new AutoScrollTask();
            scrollTimer = new Timer();
            scrollTimer.schedule(scrollTask, AUTO_SCROLL_INTERVAL_MS, AUTO_SCROLL_INTERVAL_MS);
        }
    }

    final void stopAutoScroll() {
        if (scrollTask != null) {
            scrollTask.cancel();
        }
        if (scrollTimer != null) {
            scrollTimer.cancel();
            // purge drops the cancelled task from the timer's queue. Both fields are then nulled
            // because a cancelled Timer or TimerTask cannot be scheduled again; startAutoScroll
            // makes new ones when it finds null.
            scrollTimer.purge();
        }
        scrollTimer = null;
        scrollTask = null;
    }

    private String getSimpleClassName(){
        return getClass().getSimpleName();
    }

    class AutoScrollTask extends TimerTask {
        final BannerViewPager<T> owner = BannerViewPager.this;

        private AutoScrollTask() {
        }

        @Override
        public void run() {
            // run is called on the Timer's thread; post moves the work to the UI thread, where
            // views may be touched.
            post(new BannerAutoScrollTask(this));
        }
    }

    private class BannerPagerAdapter extends PagerAdapter implements OnClickListener {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_banner, container, false);
            final DynamicHeightImageView image = (DynamicHeightImageView) itemView.findViewById(R.id.image);
            image.setOnClickListener(this);
            // The position is stored on the image so the one shared click listener below can tell
            // which item was tapped.
            image.setTag(R.id.position, position);
            if (itemListener != null) {
                itemListener.onItemBind(image, position, items.get(position));
            }
            container.addView(itemView);
            // Returning the page view itself is what lets isViewFromObject compare by identity.
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }

        @Override
        public void onClick(View v) {
            final int position = (int) v.getTag(R.id.position);
            if (itemListener != null) {
                itemListener.onItemClick(v.getContext(), position, items.get(position));
            }
        }
    }
}

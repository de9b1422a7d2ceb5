/*
 * Two flags, refreshing and loadingMore, track the pending requests. A refresh comes from touch:
 * ACTION_MOVE grows the zero-height header view, and release either starts the refresh or
 * collapses it. Load-more comes from the footer's click or from onScroll reaching the last row,
 * both through startLoadMore. That method will not start while a refresh or another load is
 * running. The screen must call stopRefresh or stopLoadMore afterwards, or the matching gesture
 * stays blocked.
 */
package com.hk.seldeno.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A list that refreshes when pulled down from its top and loads more from a footer at its end.
 * The listener is told onRefresh / onLoadMore; the screen ends them with stopRefresh /
 * stopLoadMore once its request is answered.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    /** Told when the user asks to refresh or to load the next page. */
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * Half the finger distance goes into header height. For example, a 100-pixel drag grows the
     * header by 50.
     */
    private static final float PULL_RATIO = 0.5f;

    private IXListViewListener listener;
    private TextView header;
    private TextView footer;
    private int headerHeight;
    private int threshold;
    /**
     * -1 means no touch is being followed; the first move then only sets the starting point.
     */
    private float lastY = -1;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean pullLoadEnable;
    private String refreshTime;

    public XListView(Context context) {
        super(context);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // 60dp in pixels, so 120 on a density-2 screen. Pulling the header past it and releasing
        // starts a refresh.
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        // Starts at height 0, so the header is invisible until pulled.
        header.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(0, threshold / 4, 0, threshold / 4);
        footer.setText("查看更多");
        footer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        // Added as not selectable, so a tap on the header is not an item click.
        addHeaderView(header, null, false);
        // Registers itself to get onScroll; a later setOnScrollListener call replaces it and turns
        // off loading more at the list's end.
        super.setOnScrollListener(this);
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    /** Shows or hides the "load more" footer. */
    public void setPullLoadEnable(boolean enable) {
        // The early return keeps the footer from being added twice or removed when it is absent.
        if (enable == pullLoadEnable) {
            return;
        }
        pullLoadEnable = enable;
        if (enable) {
            addFooterView(footer, null, false);
        } else {
            removeFooterView(footer);
        }
    }

    public void setRefreshTime(String time) {
        this.refreshTime = time;
    }

    public void stopRefresh() {
        refreshing = false;
        // Collapses the header, which was held at threshold height while refreshing.
        setHeaderHeight(0);
    }

    public void stopLoadMore() {
        loadingMore = false;
        footer.setText("查看更多");
    }

    private void setHeaderHeight(int height) {
        // Clamped at 0, so pushing up past the top cannot give a negative height.
        headerHeight = Math.max(0, height);
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        lp.height = headerHeight;
        header.setLayoutParams(lp);
        // Refreshing text wins; otherwise the text shows whether a release now would refresh.
        if (refreshing) {
            header.setText("正在刷新...");
        } else if (headerHeight >= threshold) {
            header.setText("松开刷新");
        } else {
            header.setText(refreshTime == null ? "下拉刷新" : "下拉刷新  最后更新: " + refreshTime);
        }
    }

    private void startLoadMore() {
        // Keeps a second load, or a load during a refresh, from being sent.
        if (!pullLoadEnable || loadingMore || refreshing) {
            return;
        }
        loadingMore = true;
        footer.setText("正在加载...");
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastY < 0) {
                    lastY = ev.getRawY();
                }
                float dy = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // Pulling works only at the top and when no refresh is running. It also lets an
                // upward move shrink an open header. Returning true keeps the list from scrolling
                // at the same time.
                if (!refreshing && getFirstVisiblePosition() == 0 && (headerHeight > 0 || dy > 0)) {
                    setHeaderHeight(headerHeight + (int) (dy * PULL_RATIO));
                    return true;
                }
                break;
            default:
                // Every other action, including up and cancel, ends the gesture and decides on a
                // refresh.
                lastY = -1;
                if (!refreshing && headerHeight > 0) {
                    if (headerHeight >= threshold) {
                        refreshing = true;
                        // The header is held at the threshold height until stopRefresh. For
                        // example, a release at 150 pixels with a threshold of 120 snaps it to
                        // 120.
                        setHeaderHeight(threshold);
                        if (listener != null) {
                            listener.onRefresh();
                        }
                    } else {
                        setHeaderHeight(0);
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // A load needs at least one data row besides the header and footer. For example, with 1
        // header, 10 rows and 1 footer (12 in all), showing items 5 to 11 gives 5 + 7 ≥ 12 and
        // loads.
        if (pullLoadEnable && totalItemCount > getHeaderViewsCount() + getFooterViewsCount()
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            startLoadMore();
        }
    }
}

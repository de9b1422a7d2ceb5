// Stand-in for the avatarqing load-more library (com.avatarqing.lib.loadmore.LoadMoreContainerBase); not the vendor's code.
package com.avatarqing.lib.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Holds a list (its first AbsListView child) and puts the load-more view under it: as the list's
 * footer for a ListView or GridViewWithHeaderAndFooter, else as this layout's last child. When
 * the list is scrolled to its last item and more pages exist, the next one is asked of the
 * {@link LoadMoreHandler}; while loading nothing more is asked. Without auto load-more, a scroll
 * that comes to rest at the end shows the click-to-load footer (not each layout's scroll call:
 * the footer's own relayout would call it again without end).
 */
public class LoadMoreContainerBase extends LinearLayout implements LoadMoreContainer {
    private AbsListView listView;
    private View footerView;
    private boolean footerAdded;
    private LoadMoreView uiHandler;
    private LoadMoreHandler loadMoreHandler;
    private boolean autoLoadMore = true;
    private boolean loading;
    private boolean hasMore = true;
    private boolean failed;

    public LoadMoreContainerBase(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public LoadMoreContainerBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findList();
        attachFooter();
    }

    private AbsListView findList() {
        if (listView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) instanceof AbsListView) {
                    listView = (AbsListView) getChildAt(i);
                    listView.setOnScrollListener(new AbsListView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(AbsListView view, int scrollState) {
                            if (scrollState == SCROLL_STATE_IDLE && !autoLoadMore && view.getLastVisiblePosition() >= view.getCount() - 1) {
                                onReachEnd(); // a user's scroll that stops at the end offers the click to load
                            }
                        }

                        @Override
                        public void onScroll(AbsListView view, int first, int visible, int total) {
                            if (autoLoadMore && total > 0 && first + visible >= total) {
                                onReachEnd();
                            }
                        }
                    });
                    break;
                }
            }
        }
        return listView;
    }

    private void attachFooter() {
        if (footerView == null || footerAdded) {
            return;
        }
        AbsListView list = findList();
        if (list instanceof GridViewWithHeaderAndFooter) {
            ((GridViewWithHeaderAndFooter) list).addFooterView(footerView);
        } else if (list instanceof ListView) {
            ((ListView) list).addFooterView(footerView);
        } else {
            addView(footerView);
        }
        footerAdded = true;
        footerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasMore || failed) {
                    loadMore();
                }
            }
        });
    }

    private void onReachEnd() {
        if (loading || !hasMore || failed) {
            return;
        }
        if (autoLoadMore) {
            loadMore();
        } else if (uiHandler != null) {
            uiHandler.showClickToLoad(this);
        }
    }

    private void loadMore() {
        if (loading) {
            return;
        }
        loading = true;
        failed = false;
        if (uiHandler != null) {
            uiHandler.showLoading(this);
        }
        if (loadMoreHandler != null) {
            loadMoreHandler.onLoadMore(this);
        }
    }

    /** Uses a plain text footer as the load-more view. */
    public void useDefaultFooter() {
        DefaultFooter footer = new DefaultFooter(getContext());
        setLoadMoreView(footer);
        setLoadMoreUIHandler(footer);
    }

    @Override
    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    @Override
    public void setLoadMoreView(View view) {
        if (footerView != null && footerAdded) {
            return;
        }
        footerView = view;
        attachFooter();
    }

    @Override
    public void setLoadMoreUIHandler(LoadMoreView handler) {
        this.uiHandler = handler;
    }

    @Override
    public void setLoadMoreHandler(LoadMoreHandler handler) {
        this.loadMoreHandler = handler;
    }

    @Override
    public void loadMoreFinish(boolean emptyResult, boolean hasMore) {
        loading = false;
        failed = false;
        this.hasMore = hasMore;
        if (uiHandler != null) {
            uiHandler.onLoadFinish(this, emptyResult, hasMore);
        }
    }

    @Override
    public void loadMoreError(int errorCode, String errorMessage) {
        loading = false;
        failed = true;
        if (uiHandler != null) {
            uiHandler.showError(this, errorCode, errorMessage);
        }
    }

    /** A one-line text footer. */
    private static class DefaultFooter extends TextView implements LoadMoreView {
        DefaultFooter(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            setPadding(padding, padding, padding, padding);
            setVisibility(INVISIBLE);
        }

        @Override
        public void showLoading(LoadMoreEvent event) {
            setVisibility(VISIBLE);
            setText("Loading...");
        }

        @Override
        public void onLoadFinish(LoadMoreEvent event, boolean empty, boolean hasLoadMore) {
            if (!hasLoadMore) {
                setVisibility(VISIBLE);
                setText(empty ? "No data" : "No more data");
            } else {
                setVisibility(INVISIBLE);
            }
        }

        @Override
        public void showClickToLoad(LoadMoreEvent event) {
            setVisibility(VISIBLE);
            setText("Click to load more");
        }

        @Override
        public void showError(LoadMoreEvent event, int errorCode, String message) {
            setVisibility(VISIBLE);
            setText(message != null && message.length() > 0 ? message : "Load failed, click to retry");
        }
    }
}

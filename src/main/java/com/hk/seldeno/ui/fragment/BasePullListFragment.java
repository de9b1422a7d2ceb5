/*
 * Pages a server list into an adapter. Setup runs through onViewCreated: findViews, initViews for
 * the base views, createAdapter, then the scroll helper, the list setup and the first load. A load
 * always goes through refresh or loadPage. These set page, loadMode and loading, then hand off to
 * loadContent, whose default chain ends in the subclass's loadList. Every outcome, whether
 * success, failure or LoadMoreHelper.showState, ends in onPageDone. That method clears loading,
 * stops the pull animation and sets the empty view from the adapter's contents. hasMore and
 * loading are the shared flags that decide whether scrolling may start another page.
 */
package com.hk.seldeno.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.ui.adapter.ListDataAdapter;
import listdata.ListDataSource;
import com.hk.seldeno.utils.JsonResponseHandler;

import java.util.List;

import cz.msebera.android.httpclient.Header;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * A list loaded page by page from the server: the subclass makes the request for {@link #page}
 * with the handler from createHandler, says how a reply is parsed (parseResult), whether it holds
 * items (hasData) and which (extractList). The items are appended to the adapter; a first page
 * without items shows the empty view. Scrolling to the end loads the next page while paging is on,
 * and pulling the list down (when the layout has the pull frame) loads it again from page 1.
 * <p>
 * Subclasses name some steps differently; each such name is a step of its own that by default goes
 * on to the next one, so a subclass overrides the one it names.
 */
public abstract class BasePullListFragment extends BaseFragment implements PtrHandler {

    /** The page to request next, from 1. */
    protected int page = 1;

    protected AbsListView absListView;

    protected BaseAdapter adapter;

    /** The view shown when the list has no items (may be missing from the layout). */
    protected View emptyView;

    protected View rootView;

    protected PtrFrameLayout ptrFrame;

    /** {@link #loadMode} of the list's first load. */
    protected static final int LOAD_MODE_FIRST = 1;
    /** {@link #loadMode} of a load again from page 1 (a pull down or a refresh from code). */
    protected static final int LOAD_MODE_REFRESH = 2;
    /** {@link #loadMode} of the next page's load on scrolling to the end. */
    protected static final int LOAD_MODE_MORE = 3;

    /** How the page being loaded (or loaded last) was asked for: one of the LOAD_MODE_ values. */
    public int loadMode;

    /** Loads the next page when the list is scrolled to its end; see {@link LoadMoreHelper}. */
    protected final LoadMoreHelper loadMoreHelper = new LoadMoreHelper();

    /**
     * True from loadPage until onPageDone. While set, reaching the end of the list starts no
     * further load.
     */
    private boolean loading;
    /**
     * Set back to true by refresh(true). handleResult sets it from each successful page, while
     * failures leave it as it was.
     */
    private boolean hasMore = true;
    /** Counts the loads from page 1: a reply to a load that a later one replaced is dropped. */
    int firstPageLoads;

    /** The pull-to-refresh list; a subclass with a layout of its own overrides this. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must hold R.id.list_view, or a subclass must set absListView, before the
        // adapter is attached in onViewCreated.
        return inflater.inflate(R.layout.fragment_base_ptr_load_more_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // before initViews: a subclass's initViews may use what it found (its list, its header)
        findViews();
        initViews();
        adapter = createAdapter();
        // absListView must be non-null here, so a subclass that finds its list elsewhere assigns
        // it in its initViews override after calling super.
        absListView.setAdapter(adapter);
        // The helper occupies the list's only scroll listener slot. Subclass listeners go through
        // loadMoreHelper.setOnScrollListener, since setting one on absListView would stop paging.
        absListView.setOnScrollListener(loadMoreHelper);
        configureDivider();
        setupListView();
        // Last, so the adapter and listeners are in place before the request.
        loadFirstPage();
    }

    /** Finds the views of the layout; a subclass whose list has another id sets {@link #absListView} after calling this. */
    protected void initViews() {
        // Non-null here, because this runs from onViewCreated once the view exists.
        View root = getView();
        rootView = root;
        absListView = (AbsListView) root.findViewById(R.id.list_view);
        emptyView = root.findViewById(R.id.empty_view);
        View frame = root.findViewById(R.id.load_more_list_view_ptr_frame);
        if (frame instanceof PtrFrameLayout) {
            ptrFrame = (PtrFrameLayout) frame;
            ptrFrame.setPtrHandler(this);
        }
        // Runs before createAdapter, so empty-view hooks must not rely on the adapter.
        initEmptyView();
    }

    protected void findViews() {
    }

    protected void initEmptyView() {
        setupEmptyView();
    }

    protected void setupEmptyView() {
    }

    protected void configureDivider() {
    }

    /** Sets the list up: its header, footers and listeners. */
    protected void setupListView() {
        setupList();
    }

    protected void setupList() {
        initListView();
    }

    protected void initListView() {
        initHeaderView();
        addHeaderSpacer();
        addFooterViews();
        bindListeners();
    }

    protected void initHeaderView() {
    }

    protected void addHeaderSpacer() {
    }

    protected void addFooterViews() {
    }

    protected void bindListeners() {
    }

    protected void loadFirstPage() {
        refresh(true, LOAD_MODE_FIRST);
    }

    /** Loads the list again from page 1, as a pull down does. */
    protected void triggerRefresh() {
        refresh(true);
    }

    /** Loads the list again: from page 1 (dropping the items shown) when clear is set. */
    public void refresh(boolean clear) {
        // refresh(false) keeps the items and page and reloads the current page as a LOAD_MODE_MORE
        // load.
        refresh(clear, clear ? LOAD_MODE_REFRESH : LOAD_MODE_MORE);
    }

    private void refresh(boolean clear, int mode) {
        if (clear) {
            // A full reload resets page to 1, reopens paging and drops the items before the
            // request. For example, after three pages it starts over at page 1 with an empty
            // adapter.
            firstPageLoads++;
            page = 1;
            hasMore = true;
            if (adapter instanceof ListDataAdapter) {
                ((ListDataAdapter<?>) adapter).clearData();
            } else if (adapter instanceof ListDataSource) {
                ((ListDataSource<?>) adapter).clearItems();
            }
        }
        loadPage(mode);
    }

    private void loadPage(int mode) {
        loadMode = mode;
        loading = true;
        // Only page 1 passes true. For example, page 1 gives loadContent(true) and page 3 gives
        // loadContent(false).
        loadContent(page == 1);
    }

    /** Requests the page; showLoading is set for the first page. */
    protected void loadContent(boolean showLoading) {
        // The default ignores showLoading and goes straight down the request chain.
        requestData();
    }

    // ---- the request ----

    protected void requestData() {
        loadData();
    }

    protected void loadData() {
        requestPosts();
    }

    protected void requestPosts() {
        loadList();
    }

    /**
     * The default sends nothing, so a subclass that overrides no step in this chain never
     * completes a load.
     */
    protected void loadList() {
    }

    /** The handler of a page's request. */
    protected JsonResponseHandler createHandler() {
        return getHandler();
    }

    protected JsonResponseHandler getHandler() {
        return getResponseHandler();
    }

    protected JsonResponseHandler getResponseHandler() {
        return getCallback();
    }

    protected JsonResponseHandler getCallback() {
        return createResponseHandler();
    }

    protected JsonResponseHandler createResponseHandler() {
        return createCallback();
    }

    protected JsonResponseHandler createCallback() {
        // A new handler on every call, bound to this fragment.
        return new FragmentResponseHandler(this);
    }

    // ---- the reply ----

    protected SimpleResult1 parseResult(String json) {
        return parseResponse(json);
    }

    protected SimpleResult1 parseResponse(String json) {
        return fetchPage(json);
    }

    protected SimpleResult1 fetchPage(String json) {
        return parseJson(json);
    }

    protected SimpleResult1 parseJson(String json) {
        return parseData(json);
    }

    protected SimpleResult1 parseData(String json) {
        // The default null makes hasData false for every reply.
        return null;
    }

    protected boolean hasData(SimpleResult1 result) {
        // A null result and a null or empty list both count as no data.
        List<?> items = result == null ? null : extractList(result);
        return items != null && !items.isEmpty();
    }

    protected List<?> extractList(SimpleResult1 result) {
        return getListData(result);
    }

    protected List<?> getListData(SimpleResult1 result) {
        return getItems(result);
    }

    protected List<?> getItems(SimpleResult1 result) {
        return buildItems(result);
    }

    protected List<?> buildItems(SimpleResult1 result) {
        return getDataList(result);
    }

    protected List<?> getDataList(SimpleResult1 result) {
        return toListItems(result);
    }

    protected List<?> toListItems(SimpleResult1 result) {
        return null;
    }

    /** Appends a page's items to the adapter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    void addItems(List<?> items) {
        if (adapter instanceof ListDataAdapter) {
            ((ListDataAdapter) adapter).addData(items);
        } else if (adapter instanceof ListDataSource) {
            ((ListDataSource) adapter).addItems(items);
        }
        // the page's result was handled (and the empty view shown) before its items came in
        if (emptyView != null && !adapter.isEmpty()) {
            // Other adapter types leave the empty view as onPageDone set it.
            emptyView.setVisibility(View.GONE);
        }
    }

    // ---- the adapter ----

    protected BaseAdapter createAdapter() {
        return createListAdapter();
    }

    protected BaseAdapter createListAdapter() {
        return buildAdapter();
    }

    protected BaseAdapter buildAdapter() {
        return null;
    }

    // ---- outcome of a page ----

    protected void handleResponse(int statusCode, Header[] headers, String json, boolean hasData) {
        onResult(statusCode, headers, json, hasData);
    }

    protected void handleError(int statusCode, Header[] headers, String json, Throwable error) {
        onError(statusCode, headers, json, error);
    }

    /** A page came back; hasData tells whether it held items. */
    protected void onResult(int statusCode, Header[] headers, String json, boolean hasData) {
        onLoadSuccess(statusCode, headers, json, hasData);
    }

    protected void onLoadSuccess(int statusCode, Header[] headers, String json, boolean hasData) {
        onParsedSuccess(statusCode, headers, json, hasData);
    }

    protected void onParsedSuccess(int statusCode, Header[] headers, String json, boolean hasData) {
        handleResult(statusCode, headers, json, hasData);
    }

    protected void handleResult(int statusCode, Header[] headers, String json, boolean hasData) {
        // A page without items, or paging switched off, stops scroll loading until the next
        // refresh(true). For example, hasData true with isPagingEnabled false still gives hasMore
        // false.
        hasMore = hasData && isLoadMoreEnabled();
        onPageDone();
    }

    /** A page's request failed. */
    protected void onError(int statusCode, Header[] headers, String json, Throwable error) {
        onLoadFailure(statusCode, headers, json, error);
    }

    protected void onLoadFailure(int statusCode, Header[] headers, String json, Throwable error) {
        onParsedFailure(statusCode, headers, json, error);
    }

    protected void onParsedFailure(int statusCode, Header[] headers, String json, Throwable error) {
        // A failure leaves hasMore unchanged, and onPageDone clears loading, so scrolling to the
        // end can ask for the same page again.
        onPageDone();
    }

    private void onPageDone() {
        loading = false;
        if (ptrFrame != null) {
            ptrFrame.refreshComplete();
        }
        // Decided by the adapter, not by the page. A page 2 with no items after a page 1 of ten
        // items keeps the empty view hidden. A null adapter, which is the default from
        // buildAdapter, counts as empty.
        if (adapter == null || adapter.isEmpty()) {
            showEmptyView();
        } else if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /** The list has no items: shows the empty view. */
    protected void showEmptyView() {
        onEmptyState();
    }

    protected void onEmptyState() {
        onEmptyData();
    }

    protected void onEmptyData() {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    // ---- switches ----

    protected boolean isLoadMoreEnabled() {
        return isPagingEnabled();
    }

    protected boolean isPagingEnabled() {
        return true;
    }

    /** Loading the next page when the list is scrolled to its end. */
    protected boolean isAutoLoadEnabled() {
        // Follows isLoadMoreEnabled, and through it isPagingEnabled, unless overridden.
        return isLoadMoreEnabled();
    }

    protected boolean isPullToRefreshEnabled() {
        return isPullRefreshEnabled();
    }

    protected boolean isPullRefreshEnabled() {
        return true;
    }

    // ---- pull to refresh ----

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return isPullToRefreshEnabled() && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        onRefresh(frame);
    }

    protected void onRefresh(PtrFrameLayout frame) {
        // A pull is a full reload with mode LOAD_MODE_REFRESH.
        refresh(true);
    }

    /**
     * The scroll listener of the list: loads the next page when the list is scrolled to its end
     * (while it is enabled, the subclass allows it and the server has more), then passes the
     * scroll on to the listener a subclass sets.
     */
    protected class LoadMoreHelper implements AbsListView.OnScrollListener {

        /**
         * A switch of the helper's own, checked alongside isAutoLoadEnabled. Either one can stop
         * scroll paging.
         */
        private boolean loadMoreEnabled = true;

        private AbsListView.OnScrollListener onScrollListener;

        public void setLoadMoreEnabled(boolean enabled) {
            loadMoreEnabled = enabled;
        }

        /** The subclass's own listener, called after the paging on each scroll. */
        public void setOnScrollListener(AbsListView.OnScrollListener listener) {
            onScrollListener = listener;
        }

        /**
         * Ends the page being loaded without a reply (the request was not sent) and shows the
         * message.
         */
        public void showState(int status, String message) {
            // Reuses the normal end-of-page step, so loading is cleared and the empty view is
            // updated as if a reply had come back.
            onPageDone();
            showMessage(status, message);
        }

        @Override
        public void onScrollStateChanged(AbsListView list, int scrollState) {
            if (onScrollListener != null) {
                onScrollListener.onScrollStateChanged(list, scrollState);
            }
        }

        @Override
        public void onScroll(AbsListView list, int first, int visible, int total) {
            // For example first=12, visible=8, total=20 gives 20 >= 20, which loads the current
            // page as LOAD_MODE_MORE without clearing. The loading flag keeps the later scroll
            // callbacks at the end from starting duplicate requests, and total > 0 keeps an empty
            // list quiet.
            if (total > 0 && first + visible >= total && loadMoreEnabled && isAutoLoadEnabled()
                    && hasMore && !loading) {
                loadPage(LOAD_MODE_MORE);
            }
            // Forwarded after the paging check, even when a load has just started.
            if (onScrollListener != null) {
                onScrollListener.onScroll(list, first, visible, total);
            }
        }
    }

    String getTagName() {
        return getLogTag();
    }
}

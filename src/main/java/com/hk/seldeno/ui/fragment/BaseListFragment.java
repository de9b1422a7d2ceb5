/*
 * Connects a ListPresenter to an Android list or grid. Setup runs in lifecycle order: onCreate
 * injects the presenter, onCreateView picks the list or grid layout, and onViewCreated finds
 * views, installs the subclass adapter, wires paging and pull-to-refresh, then starts the first
 * load. From then on the presenter drives the UI through the ListView2 callbacks. Those callbacks
 * append pages to the adapter, toggle the empty state and end the pull animation. The adapter is
 * shared state: the empty checks, the clearing and the appending all go through it. Only
 * ListDataAdapter and ListDataSource adapters are cleared or filled.
 */
package com.hk.seldeno.ui.fragment;

import android.database.DataSetObserver;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.avatarqing.lib.loadmore.GridViewWithHeaderAndFooter;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.adapter.ListDataAdapter;
import listdata.ListDataSource;

import java.util.List;

import app.events.ListPresenter;
import app.mvp.view.ListView2;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * A list shown by its presenter (the list view of a ListPresenter): the subclass injects its
 * presenter (injectDependencies), gives the adapter and the presenter; the presenter loads the
 * pages and shows them here (showList, showEmpty, showError, onLoadFinish). Scrolling to the end
 * asks the presenter for the next page, pulling down (when the layout has the pull frame) for the
 * list again.
 * <p>
 * Subclasses name some steps differently; each such name is a step of its own that by default goes
 * on to the next one, so a subclass overrides the one it names.
 */
public abstract class BaseListFragment extends BaseFragment implements ListView2, PtrHandler {

    protected View rootView;

    /** The list, in list mode (null in grid mode). */
    protected ListView listView;

    /** The grid, in grid mode (null in list mode): see {@link #isGridMode()}. */
    protected GridViewWithHeaderAndFooter gridView;

    /** The list or the grid, whichever the layout has: holds the adapter. */
    private AbsListView itemsView;

    protected TextView emptyText;

    /** The empty state (its text, image and button), shown only while the list is empty. */
    protected View emptyView;

    protected PtrFrameLayout ptrFrame;

    private BaseAdapter listAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate, before any view exists, so a presenter is in place when
        // loadInitialData runs at the end of onViewCreated.
        injectDependencies();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both layouts must contain the ids looked up in onViewCreated: grid_view or list_view,
        // plus the empty views.
        return inflater.inflate(isGridMode() ? R.layout.fragment_base_ptr_load_more_grid
                : R.layout.fragment_base_ptr_load_more_list, container, false);
    }

    /** Subclasses that show their items in a grid (with header rows) return true. */
    protected boolean isGridMode() {
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        if (isGridMode()) {
            gridView = (GridViewWithHeaderAndFooter) view.findViewById(R.id.grid_view);
            itemsView = gridView;
        } else {
            listView = (ListView) view.findViewById(R.id.list_view);
            itemsView = listView;
        }
        emptyText = (TextView) view.findViewById(R.id.empty_text);
        emptyView = view.findViewById(R.id.empty_view);
        // The pull frame is optional. Without it the PtrHandler methods are never called and only
        // scroll paging and code refreshes load data.
        View frame = view.findViewById(R.id.load_more_list_view_ptr_frame);
        if (frame instanceof PtrFrameLayout) {
            ptrFrame = (PtrFrameLayout) frame;
            ptrFrame.setPtrHandler(this);
        }
        // Subclass views are bound before the adapter is created, so createAdapter can use them.
        bindViews();
        initViews();
        listAdapter = createAdapter();
        // itemsView is non-null only if the layout holds the expected id; a missing id fails here.
        itemsView.setAdapter(listAdapter);
        // items that a screen adds on its own (not by a load) end the empty state too
        listAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                // Only hides; showing the empty state is left to showEmpty and showError.
                if (!isEmpty()) {
                    hideEmpty();
                }
            }
        });
        initLoadMore();
        setupListView();
        initEmptyView();
        // Last step, so the adapter and listeners exist before the presenter's first showList
        // arrives.
        loadInitialData();
    }

    /** Asks the presenter for the next page when the list is scrolled to its end. */
    protected void initLoadMore() {
        itemsView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView list, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView list, int first, int visible, int total) {
                ListPresenter presenter = getPresenter();
                // For example first=10, visible=5, total=15 gives 15 >= 15, so the next page is
                // requested. The total > 0 test keeps an empty list from asking for more. The
                // check repeats on every scroll callback at the end, so the presenter's hasMore
                // decides whether another request goes out.
                if (total > 0 && first + visible >= total && isLoadMoreEnabled()
                        && presenter != null && presenter.hasMore()) {
                    // false asks for the next page without clearing the items shown.
                    presenter.load(false);
                }
            }
        });
    }

    // ---- injection ----

    protected void injectDependencies() {
        initInjector();
    }

    protected void initInjector() {
        setupComponent();
    }

    protected void setupComponent() {
        injectComponent();
    }

    protected void injectComponent() {
    }

    // ---- parts ----

    protected abstract BaseAdapter createAdapter();

    protected ListPresenter getPresenter() {
        // Defaults to null, in which case refresh and the scroll listener load nothing. Subclasses
        // supply their presenter here or in createPresenter.
        return createPresenter();
    }

    protected ListPresenter createPresenter() {
        return null;
    }

    /** Binds the subclass's own views (before initViews). */
    protected void bindViews() {
        setupTitleBar();
    }

    protected void setupTitleBar() {
    }

    protected void initViews() {
        onInitViews();
    }

    protected void onInitViews() {
    }

    /** Sets the list up (divider, item clicks). */
    protected void setupListView() {
        setupList();
    }

    protected void setupList() {
        initListView();
    }

    protected void initListView() {
        configureListView();
    }

    protected void configureListView() {
        setupDivider();
    }

    protected void setupDivider() {
    }

    protected void initEmptyView() {
        if (emptyText != null) {
            // Set once here, and set again by showEmpty each time the empty state appears.
            emptyText.setText(getEmptyText());
        }
    }

    /** The text shown when the list is empty. */
    protected String getEmptyText() {
        // Becomes "" while detached, through getResString.
        return getResString(R.string.empty_record);
    }

    protected void loadInitialData() {
        prepareData();
    }

    protected void prepareData() {
        loadData();
    }

    protected void loadData() {
        // The first load clears, which is harmless on an empty adapter, and asks for the list from
        // its start.
        refresh(true);
    }

    // ---- loading ----

    /** Loads the list again: from the first page (dropping the items shown) when clear is set. */
    public void refresh(boolean clear) {
        if (clear) {
            // The items are dropped before the presenter is asked, so the first page never lands
            // on top of old items.
            clearItems();
        }
        ListPresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.load(clear);
        }
    }

    /** Drops the items shown. */
    public void clearItems() {
        // Adapters of any other type keep their items.
        if (listAdapter instanceof ListDataAdapter) {
            ((ListDataAdapter<?>) listAdapter).clearData();
        } else if (listAdapter instanceof ListDataSource) {
            ((ListDataSource<?>) listAdapter).clearItems();
        }
    }

    public void reload(boolean clear) {
        refresh(clear);
    }

    public void setRefreshing(boolean refreshing) {
        // false does nothing; only true triggers a full reload.
        if (refreshing) {
            refresh(true);
        }
    }

    protected boolean isLoadMoreEnabled() {
        return true;
    }

    protected boolean isRefreshable() {
        return isRefreshEnabled();
    }

    protected boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return checkCanRefresh(frame, content, header);
    }

    public boolean checkCanRefresh(PtrFrameLayout frame, View content, View header) {
        // Pulling is allowed only when the switch is on and the content sits at its top, as the
        // library's default handler checks.
        return isRefreshable() && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        onRefresh();
    }

    // ---- the list view of the presenter ----

    @Override
    public boolean isEmpty() {
        // A null adapter, before onViewCreated, counts as empty.
        return listAdapter == null || listAdapter.isEmpty();
    }

    @Override
    public void onLoadFinish() {
        if (ptrFrame != null) {
            // Ends the pull animation; without it the header stays open after a pull.
            ptrFrame.refreshComplete();
        }
    }

    @Override
    public void onRefresh() {
        refresh(true);
    }

    @Override
    public void showEmpty() {
        if (emptyText != null) {
            emptyText.setText(getEmptyText());
            emptyText.setVisibility(View.VISIBLE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideEmpty() {
        if (emptyText != null) {
            emptyText.setVisibility(View.GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /** Appends a page of items to the list. */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void showList(List<?> dataList) {
        if (listAdapter instanceof ListDataAdapter) {
            ((ListDataAdapter) listAdapter).addData(dataList);
        } else if (listAdapter instanceof ListDataSource) {
            ((ListDataSource) listAdapter).addItems(dataList);
        }
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        // Called first so a failed pull does not leave the header spinning.
        onLoadFinish();
        if (!TextUtils.isEmpty(errorMsg)) {
            showMessage(errorCode, errorMsg);
        }
        // A failed load on a list that already holds items keeps them and shows no empty state.
        if (isEmpty()) {
            showEmpty();
        }
    }

    /** Shows or hides the list. */
    @Override
    public void setVisible(boolean visible) {
        // Needs onViewCreated to have run, since itemsView is null before it.
        itemsView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            showLoading();
        } else {
            hideLoading();
        }
    }
}

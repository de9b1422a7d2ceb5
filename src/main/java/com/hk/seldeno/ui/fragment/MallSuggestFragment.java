package com.hk.seldeno.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import app.di.app.ComponentHolder;
import app.enums.FavoriteType;
import app.events.ListPresenter;
import app.events.ProductView;
import app.inject.DuComponent;
import app.di.StorageModule2;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.adapter.MallAssociativeWordListAdapter;

import in.srain.cube.views.ptr.PtrFrameLayout;

import javax.inject.Inject;

/**
 * Shows keyword suggestions and tells the host, through SuggestCallback, when the list is empty,
 * has content, or a suggestion is chosen.
 */
public class MallSuggestFragment extends BaseListFragment {
    SuggestCallback listener;
    MallAssociativeWordListAdapter adapter;
    /**
     * Starts at GOODS; loadData and setCategory send it on to the presenter.
     */
    FavoriteType searchCategory = FavoriteType.GOODS;

    @Inject
    ProductView presenter;

    String keyword;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        if (activity instanceof SuggestCallback) {
            listener = (SuggestCallback) activity;
        }
    }

    @Override
    protected void injectDependencies() {
        DuComponent.builder().appComponent(ComponentHolder.getComponent()).storageModule(new StorageModule2(this))
                .build().inject(this);
    }

    @Override
    protected void setupList() {
        super.setupList();
        // The suggestion list divider is set after the base setup so that setup cannot replace it.
        listView.setDivider(getResources().getDrawable(R.drawable.general_item_divider));
        listView.setOnItemClickListener(new SuggestItemClickListener(this));
    }

    @Override
    protected void loadData() {
        // loadData only passes the scope, category and filter flag to the presenter; search() passes
        // the keyword and starts the actual request.
        presenter.select(searchScope);
        presenter.showItems(searchCategory);
        presenter.remove(filterEnabled ? "1" : "0");
    }

    @Override
    protected BaseAdapter createAdapter() {
        adapter = new MallAssociativeWordListAdapter();
        return adapter;
    }

    @Override
    protected ListPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        // the suggestion request has no page: the one answer is the whole list
        return false;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return false;
    }

    @Override
    public void onLoadFinish() {
        super.onLoadFinish();
        // a finished load shows the suggestions, or drops them when there are none
        setVisible(true);
    }

    @Override
    public void setVisible(boolean available) {
        // The empty state follows the adapter content only; the available flag is ignored.
        final boolean hasItems = !adapter.isEmpty();
        if (listener != null) {
            if (hasItems) {
                listener.showContent();
            } else {
                listener.showEmpty();
            }
        }
    }

    public interface SuggestCallback {
        void showEmpty();

        void showContent();

        void onSuggestSelected(String keyword);
    }

    public void search(String keyword) {
        presenter.search(keyword);
        // The presenter gets the keyword before refresh reloads, so the new list is for this
        // keyword.
        refresh(true);
    }

    /** The scope (mall or O2O) the search screen was opened for. */
    String searchScope;

    public void setSearchScope(String scope) {
        searchScope = scope;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setCategory(FavoriteType category) {
        this.searchCategory = category;
        // presenter is null until injection; the category set before that is still applied by
        // loadData.
        if (presenter != null) {
            presenter.showItems(category);
        }
    }

    private boolean filterEnabled;

    public void setFilterEnabled(boolean filterEnabled) {
        this.filterEnabled = filterEnabled;
        if (presenter != null) {
            // Sent to the presenter as "1" or "0". Set before injection, it is sent on by loadData.
            presenter.remove(this.filterEnabled ? "1" : "0");
        }
    }
}

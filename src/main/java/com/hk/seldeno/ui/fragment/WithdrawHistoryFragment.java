/*
 * Shows withdrawal records through an injected presenter, filtered by a keyword, and opens a
 * detail screen when a row is tapped. The keyword is handed to the presenter when the view is
 * created. It is handed over again, with a full reload, each time setKeyword is called.
 */
package com.hk.seldeno.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;

import app.events.ListPresenter;
import app.shop.WithdrawListPresenter;
import app.inject.WithdrawHistoryComponent;
import app.di.app.ComponentHolder;
import app.mvp.view.EmptyListView;
import app.di.WithdrawListModule;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.adapter.YCWithdrawListAdapter;

import javax.inject.Inject;

public class WithdrawHistoryFragment extends BaseListFragment implements EmptyListView  {
    @Inject WithdrawListPresenter presenter;

    YCWithdrawListAdapter adapter;

    String keyword = "";

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reapplies the stored keyword, so a view recreated on the same fragment keeps the last
        // filter.
        presenter.setKeyword(keyword);
    }

    @Override protected void setupListView() {
        super.setupListView();
        this.listView.setDivider(getResources().getDrawable(R.drawable.general_item_divider));
        // Row taps go to WithdrawItemClickListener, which reads each row's R.id.data tag.
        this.listView.setOnItemClickListener(new WithdrawItemClickListener(this));
    }

    @Override
    protected void initInjector() {
        WithdrawHistoryComponent
                .builder()
                .setAppComponent(ComponentHolder.getComponent())
                .setModule(new WithdrawListModule(this))
                .build()
                .inject(this);
    }

    /**
     * Empty, so this fragment adds no startup request of its own. refresh() and setKeyword load
     * through reload(true).
     */
    @Override
    protected void loadInitialData() {
    }

    public void refresh() {
        reload(true);
    }

    @Override
    protected BaseAdapter createAdapter() {
        adapter = new YCWithdrawListAdapter();
        return adapter;
    }

    @Override protected ListPresenter getPresenter() { return presenter; }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {

        super.onStop();
    }

    /**
     * Writes straight to the presenter and reloads, so it must be called after injection.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        presenter.setKeyword(this.keyword);
        reload(true);
    }
}

/*
 * Lists income records with dividers through an injected income presenter and opens a detail
 * screen when a row is tapped.
 */
package com.hk.seldeno.ui.fragment;

import android.widget.BaseAdapter;

import app.shop.IncomeListPresenter;
import app.events.ListPresenter;
import app.inject.SingleFragmentComponent;
import app.di.app.ComponentHolder;
import app.mvp.view.ListPlaceholderView;
import app.di.IncomeModule;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.adapter.YCIncomeListAdapter;

import javax.inject.Inject;

public class IncomeListFragment extends BaseListFragment implements ListPlaceholderView {
    @Inject
    IncomeListPresenter presenter;

    YCIncomeListAdapter adapter;

    @Override
    protected void setupListView() {
        super.setupListView();
        this.listView.setDivider(getResources().getDrawable(R.drawable.general_item_divider));
        // Row taps go to IncomeItemClickListener, which reads each row's R.id.data tag.
        this.listView.setOnItemClickListener(new IncomeItemClickListener(this));
    }

    @Override
    protected void initInjector() {
        SingleFragmentComponent
                .builder()
                .setAppComponent(ComponentHolder.getComponent())
                .setModule(new IncomeModule(this))
                .build().inject(this);
    }

    /**
     * Left empty, so this fragment issues no request of its own at startup. refresh() starts
     * loading through reload(true).
     */
    @Override
    protected void loadInitialData() {
    }

    public void refresh() {
        reload(true);
    }

    @Override
    protected BaseAdapter createAdapter() {
        adapter = new YCIncomeListAdapter();
        return adapter;
    }

    @Override
    protected ListPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {

        super.onStop();
    }
}

/*
 * List fragment for pin tuan entries, whose data comes from an injected PinTuanInfoPresenter
 * through BaseListFragment. A ContentFragmentComponent built with a ReportModule on this view
 * injects the dependencies. loadInitialData does nothing. The presenter's refresh runs from
 * onStart and is stopped in onStop. refresh, from RefreshListView, only redraws rows that are
 * already loaded.
 */
package com.hk.seldeno.ui.fragment;

import android.widget.BaseAdapter;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.adapter.PinTuanInfoAdapter;

import app.di.app.ComponentHolder;
import app.inject.ContentFragmentComponent;
import app.di.ReportModule;
import app.mvp.view.RefreshListView;
import app.events.ListPresenter;
import app.shop.PinTuanInfoPresenter;

import javax.inject.Inject;

public class PinTuanInfoFragment extends BaseListFragment implements RefreshListView {
    @Inject
    PinTuanInfoPresenter presenter;

    PinTuanInfoAdapter pinTuanAdapter;

    @Override
    protected void initViews() {
        super.initViews();
        // The ui_10_dip dimension is converted to whole pixels, and any fraction is truncated.
        listView.setDividerHeight((int) getResources().getDimension(R.dimen.ui_10_dip));
    }

    @Override
    protected void injectDependencies() {
        ContentFragmentComponent.builder()
                .setComponent(ComponentHolder.getComponent())
                .setModule(new ReportModule(this))
                .build()
                .inject(this);
    }

    /**
     * Does nothing. Loading is left to reload, which calls the base refresh(true), and to the
     * presenter.
     */
    @Override
    protected void loadInitialData() {
    }

    public void reload() {
        refresh(true);
    }

    @Override
    protected BaseAdapter createAdapter() {
        pinTuanAdapter = new PinTuanInfoAdapter();
        return pinTuanAdapter;
    }

    @Override
    protected ListPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.startRefresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stopRefresh();
    }

    /**
     * Notifies the adapter only when it exists and holds rows, so a call before createAdapter or
     * on an empty list does nothing. It never fetches data.
     */
    @Override
    public void refresh() {
        if (pinTuanAdapter != null && pinTuanAdapter.getData() != null && pinTuanAdapter.getData().size() != 0) {
            pinTuanAdapter.notifyDataSetChanged();
        }
    }
}

/*
 * Shows the detail list for one distribution. The ID is handed in through setDistributionId,
 * onCreate asks the injected presenter to load it, and the loaded detail goes up to the hosting
 * DistributionDetailActivity. The list machinery comes from BaseListFragment, which gets its
 * adapter and presenter from the overrides here.
 */
package com.hk.seldeno.ui.fragment;

import android.os.Bundle;
import android.widget.BaseAdapter;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.DistributionDetail;
import com.hk.seldeno.ui.activity.DistributionDetailActivity;
import com.hk.seldeno.ui.adapter.DistributionDetailAdapter;

import app.events.ListPresenter;
import app.shop.DistributionDetailPresenter;
import app.di.app.ComponentHolder;
import app.inject.FragmentComponent2;
import app.mvp.view.DistributionDetailView;
import app.di.ImageModule;

import javax.inject.Inject;

public class DistributionDetailFragment extends BaseListFragment implements DistributionDetailView {
    @Inject
    DistributionDetailPresenter presenter;
    DistributionDetailAdapter adapter;
    /**
     * This is read only once, in onCreate, so setting it afterwards does not start a new load.
     */
    String distributionId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter is used right after super.onCreate, so injection must already have happened by
        // then. A null distributionId is passed through unchanged.
        presenter.loadDetail(distributionId);
    }

    @Override
    protected void injectDependencies() {
        FragmentComponent2.builder()
                .setAppComponent(ComponentHolder.getComponent())
                .setFragmentModule(new ImageModule(this))
                .build().inject(this);
    }

    @Override
    protected void configureListView() {
        super.configureListView();
        listView.setDivider(getResources().getDrawable(R.drawable.general_item_divider));
    }

    @Override
    protected BaseAdapter createAdapter() {
        adapter = new DistributionDetailAdapter();
        return adapter;
    }

    @Override
    protected ListPresenter getPresenter() {
        return presenter;
    }

    public void reload() {
        refresh(true);
    }

    public void setDistributionId(String goodsId) {
        this.distributionId = goodsId;
    }

    /**
     * The host activity is cast, so this fragment works only inside DistributionDetailActivity;
     * any other host throws ClassCastException.
     */
    @Override
    public void showDistributionDetail(DistributionDetail detail) {
        ((DistributionDetailActivity) getActivity()).showDetail(detail);
    }

}

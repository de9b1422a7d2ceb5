/*
 * Lists goods search results, with an injected OToOGoodsPresenter driving the loading and this
 * fragment acting as its view. injectDependencies builds a Dagger component that fills the
 * presenter. Once the view exists, the fragment's arguments Bundle is handed to the presenter.
 * Sort-order changes and keyword changes go to the presenter, and a keyword change also starts a
 * fresh load. Tapping a row opens the goods detail activity.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.OToOGoods;
import com.hk.seldeno.ui.activity.ActivityDetailsActivity;
import com.hk.seldeno.ui.adapter.OToOSearchGoodsResultAdapter;
import com.hk.seldeno.utils.Debug;

import app.enums.GoodsSortOrder;
import app.events.ListPresenter;
import app.shop.OToOGoodsPresenter;
import app.di.app.ComponentHolder;
import app.inject.FragmentComponent4;
import app.mvp.view.RefreshingView;
import app.di.ServiceModule4;
import search.SearchGoodsResultView;

import javax.inject.Inject;

public class OToOSearchGoodsListFragment extends BaseListFragment implements SearchGoodsResultView, RefreshingView {

    /**
     * Set by OToOSearchGoodsListFragmentMembersInjector when the component injects this fragment.
     * It must be set before parseArguments runs, since that method calls it.
     */
    @Inject
    OToOGoodsPresenter presenter;
    /**
     * Kept as the concrete adapter type so GoodsItemClickListener2 can read goods by position.
     * createAdapter assigns it.
     */
    OToOSearchGoodsResultAdapter adapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        parseArguments(getArguments());
    }

    private void parseArguments(Bundle bundle) {
        // The arguments Bundle must be non-null here, because getBoolean is called on it directly.
        // The logged postal flag defaults to false when the key is absent.
        Debug.l(getLogTag(), "------OToOSearchGoodsListFragment----->" + bundle.getBoolean("postal", false));
        presenter.readArguments(bundle);
    }

    @Override
    protected void initListView() {
        super.initListView();
        listView.setDivider(getResources().getDrawable(R.drawable.general_item_divider));
        // Each tap goes through GoodsItemClickListener2, which calls openGoodsDetails with the
        // adapter item at the tapped position.
        listView.setOnItemClickListener(new GoodsItemClickListener2(this));
    }

    @Override
    protected void injectDependencies() {
        FragmentComponent4.builder()
                .appComponent(ComponentHolder.getComponent())
                .serviceModule4(new ServiceModule4(this))
                .build()
                .inject(this);
    }

    @Override
    protected BaseAdapter createAdapter() {
        adapter = new OToOSearchGoodsResultAdapter();
        return adapter;
    }

    @Override
    protected ListPresenter getPresenter() {
        return presenter;
    }

    void openGoodsDetails(OToOGoods g) {
        startActivity(new Intent(getActivity(), ActivityDetailsActivity.class)
                .putExtra(ActivityDetailsActivity.productIdExtra, g.id + ""));
    }

    public void applyFilter(GoodsSortOrder productsSortOrder) {
        // The chosen sort order is only handed to the presenter; this method triggers no load
        // itself.
        presenter.onStateChanged(productsSortOrder);
    }

    @Override
    public void onKeywordChanged(String keyword) {
        presenter.onError(keyword);
        // load(true) runs after the keyword has been passed to the presenter, so the presenter has
        // received it before the new load starts.
        presenter.load(true);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        adapter.setShowPostal(refreshing);
    }

    @Override
    protected void initLoadMore() {
        // Intentionally empty.
    }
}

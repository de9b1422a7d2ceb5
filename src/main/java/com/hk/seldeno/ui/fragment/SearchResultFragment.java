/*
 * List fragment for goods search results: injectDependencies builds a SearchFragmentComponent to
 * fill the ActivityView presenter, which BaseListFragment receives from createPresenter along with
 * a MallSearchResultListAdapter. The public methods forward the keyword, sort type and refresh
 * switch to that presenter, and a tapped row opens ProductDetailActivity through
 * SearchResultItemClickListener.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Intent;
import android.widget.BaseAdapter;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.activity.ProductDetailActivity;
import com.hk.seldeno.ui.adapter.MallSearchResultListAdapter;

import app.di.app.ComponentHolder;
import app.enums.GoodsSortType;
import app.events.ActivityView;
import app.events.ListPresenter;
import app.inject.SearchFragmentComponent;
import app.di.StorageModule3;

import javax.inject.Inject;

public class SearchResultFragment extends BaseListFragment {

  @Inject ActivityView presenter;
  /**
   * Set in createAdapter and read by SearchResultItemClickListener to look up the tapped goods.
   */
  MallSearchResultListAdapter resultAdapter;

  @Override protected void setupListView() {
    super.setupListView();
    listView.setDivider(getResources().getDrawable(R.drawable.general_item_divider));
    listView.setOnItemClickListener(new SearchResultItemClickListener(this));
  }

  @Override protected void prepareData() {

  }

  @Override protected BaseAdapter createAdapter() {
    resultAdapter = new MallSearchResultListAdapter();
    return resultAdapter;
  }

  @Override protected ListPresenter createPresenter() {
    // Returns the injected field, so it is null if requested before injectDependencies has run.
    return presenter;
  }

  @Override protected void injectDependencies() {

    SearchFragmentComponent.builder()
        .setAppComponent(ComponentHolder.getComponent())
        .setModule(new StorageModule3(this)).build()
        .inject(this);
  }

  public void refresh() {
    // Uses BaseListFragment's own setRefreshing rather than the presenter.
    setRefreshing(true);
  }

  public void searchKeyword(String keyword) {
    presenter.showMessage(keyword);
  }

  public void applyFilter(GoodsSortType type) {
    presenter.showSortOptions(type);
  }

  public void setRefreshEnabled(boolean enabled) {
    // Unlike refresh, this goes to the presenter's setRefreshing, passing the flag unchanged.
    presenter.setRefreshing(enabled);
  }

  void openGoodsDetail(int goodId) {
    // The id travels as a String extra: goodId 1057 becomes "1057" under the key goodsId.
    startActivity(new Intent(getActivity(), ProductDetailActivity.class).putExtra("goodsId",
        String.valueOf(goodId)));
  }
}

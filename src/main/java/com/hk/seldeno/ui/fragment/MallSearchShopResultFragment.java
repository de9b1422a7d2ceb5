/*
 * List fragment for shop search results: it builds its Dagger component to inject the TipView
 * presenter, hands that presenter and a MallSearchShopResultAdapter to BaseListFragment, and opens
 * MallShopActivity when a row is tapped. search passes the keyword to the presenter and starts a
 * load.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Intent;
import android.widget.BaseAdapter;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.MallShopResult;
import com.hk.seldeno.ui.activity.MallShopActivity;
import com.hk.seldeno.ui.adapter.MallSearchShopResultAdapter;

import app.di.app.ComponentHolder;
import app.events.ListPresenter;
import app.events.TipView;
import app.inject.GoodsFragmentComponent;
import app.mvp.view.BlankView;
import app.di.ReceiverModule;
import search.SearchGoodsResultView;

import javax.inject.Inject;

public class MallSearchShopResultFragment extends BaseListFragment
    implements SearchGoodsResultView, BlankView {

  @Inject TipView presenter;

  /**
   * Set in createAdapter and read by ShopResultItemClickListener to fetch the tapped row's bean.
   */
  MallSearchShopResultAdapter shopAdapter;

  @Override protected void injectDependencies() {
    GoodsFragmentComponent.builder()
        .setAppComponent(ComponentHolder.getComponent())
        .setModule(new ReceiverModule(this))
        .build().inject(this);
  }

  /**
   * Left empty; the data comes from the presenter once search is called.
   */
  @Override protected void prepareData() {

  }

  @Override protected void setupListView() {
    super.setupListView();
    listView.setDivider(getResources().getDrawable(R.drawable.general_item_divider));
    listView.setOnItemClickListener(new com.hk.seldeno.ui.fragment.ShopResultItemClickListener(this));
  }

  @Override protected BaseAdapter createAdapter() {
    shopAdapter = new MallSearchShopResultAdapter();
    return shopAdapter;
  }

  @Override
  protected ListPresenter createPresenter() {
    // Returns the injected field, so it is null if requested before injectDependencies has run.
    return presenter;
  }

  /**
   * store_id is sent as a String: + "" turns, for example, 42 into "42" under the extra key
   * store_id.
   */
  void openShopDetail(MallShopResult.DataBean bean) {
    startActivity(
        new Intent(getActivity(), MallShopActivity.class).putExtra("store_id", bean.store_id + ""));
  }

  @Override public void search(String keyword) {
    // The keyword goes to the presenter first, then load(true) runs on that same presenter.
    presenter.showError(keyword);
    presenter.load(true);
  }
}

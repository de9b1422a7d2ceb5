/*
 * Shows the reviews of one goods item. onViewCreated runs readArguments before the base class: it
 * passes the goods_id argument to the injected presenter as a filter, calls onShow and asks for a
 * load. loadPage lets the host pick a page index, and showEvaluateInfo forwards the review counts
 * to the hosting EvaluateListActivity.
 */
package com.hk.seldeno.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.EvaluateListEntity;
import com.hk.seldeno.ui.activity.EvaluateListActivity;
import com.hk.seldeno.ui.adapter.EvaluateListAdapter;

import app.di.OptionsModule;
import app.di.app.ComponentHolder;
import app.shop.EvaluateListPresenter;
import app.events.ListPresenter;
import app.inject.EvaluateListComponentImpl;
import app.mvp.view.EvaluateInfoView;

import javax.inject.Inject;

public class EvaluateListFragment extends BaseListFragment implements EvaluateInfoView {
  @Inject
  EvaluateListPresenter presenter;

  public static final String GOODS_ID_KEY = "goods_id";

  @Override
  protected void initListView() {
    super.initListView();
    listView.setBackgroundColor(getResources().getColor(R.color.general_content_bg));
    listView.setDivider(getResources().getDrawable(R.drawable.general_item_inner_divider));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Arguments are read after the view exists because readArguments also calls onShow; before
    // the base list's first load, so that this first page is the goods' own.
    readArguments();
    super.onViewCreated(view, savedInstanceState);
  }

  private void readArguments() {
    Bundle args = getArguments();

    if (args != null) {
      // A missing key gives an empty goods id, which is still passed to the presenter as the
      // filter.
      String goods_id = args.getString(GOODS_ID_KEY, "");
      presenter.onFilterChanged(goods_id);
    }

    // Runs even without arguments, in which case the load uses whatever filter the presenter
    // already holds.
    onShow();

    presenter.load(true);
  }

  @Override
  protected BaseAdapter createAdapter() {
    return new EvaluateListAdapter();
  }

  @Override
  protected ListPresenter getPresenter() {
    return presenter;
  }

  @Override
  protected void injectDependencies() {
    EvaluateListComponentImpl.builder().setComponent(ComponentHolder.getComponent()).setModule
      (new OptionsModule(this)).build().inject(this);
  }

  /**
   * The index goes straight to the presenter; the fragment keeps no page state of its own.
   */
  public void loadPage(int page) {
    presenter.selectIndex(page);
  }

  /**
   * Assumes the host is an EvaluateListActivity; any other host makes the cast throw
   * ClassCastException.
   */
  @Override
  public void showEvaluateInfo(EvaluateListEntity.DataBean.InfoBean infoBean) {
    ((EvaluateListActivity) getActivity()).showEvaluateCounts(infoBean);
  }
}

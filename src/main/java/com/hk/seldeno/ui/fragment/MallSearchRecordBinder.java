/*
 * Binds MallSearchRecordFragment to its layout: it stores the hot-keyword RecyclerView and two
 * container views on the fragment, wires the clear-all button to a debounced click listener, and
 * gives the history list an item-click listener. unbind nulls the fragment's fields, then detaches
 * both listeners, and throws if called again.
 */
package com.hk.seldeno.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;

import butterknife.internal.Finder;

import com.hk.seldeno.R;

public class MallSearchRecordBinder<T extends MallSearchRecordFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only for unbind; the fragment itself has no field for either view.
   */
  private View clearAllButton;

  private View recordListView;

  public MallSearchRecordBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.hot_keywords = finder.findRequiredViewAsType(source, R.id.hot_keywords, "field 'hot_keywords'", RecyclerView.class);
    target.hot_keywords_container = finder.findRequiredView(source, R.id.hot_keywords_container, "field 'hot_keywords_container'");
    target.search_history_title_bar = finder.findRequiredView(source, R.id.search_history_title_bar, "field 'search_history_title_bar'");
    View view = finder.findRequiredView(source, R.id.btn_clear_all_history, "method 'showConfirmClearAllSearchHistoryRecordsDialog'");
    clearAllButton = view;
    view.setOnClickListener(new com.hk.seldeno.ui.fragment.ClearAllHistoryClickListener(this, target));
    // record_list_view must be an AdapterView: it is cast on the next line and given an item-click
    // listener, since AdapterView throws if setOnClickListener is called on it.
    view = finder.findRequiredView(source, R.id.record_list_view, "method 'onSearchHistoryRecordClicked'");
    recordListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new com.hk.seldeno.ui.fragment.SearchHistoryItemClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.hot_keywords = null;
    target.hot_keywords_container = null;
    target.search_history_title_bar = null;

    // The list view is cast again below to pass null to setOnItemClickListener before its
    // reference is dropped.
    clearAllButton.setOnClickListener(null);
    clearAllButton = null;
    ((AdapterView<?>) recordListView).setOnItemClickListener(null);
    recordListView = null;

    this.target = null;
  }
}

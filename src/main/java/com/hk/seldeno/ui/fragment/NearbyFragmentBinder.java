/*
 * Binds NearbyFragment's views by resource ID and wires its click handlers in ButterKnife style.
 * The constructor looks up each view through the Finder and stores it in the fragment's fields.
 * For each view that takes clicks, it also keeps a private reference and attaches a listener that
 * calls back into the fragment. unbind reverses this: it clears the fragment's view fields,
 * detaches the listeners through the private references and drops the target, after which a second
 * unbind throws IllegalStateException.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.PsbcZebraCrossing;

/**
 * The class is generic so the same binder serves NearbyFragment and any subclass of it.
 */
public class NearbyFragmentBinder<T extends NearbyFragment> implements Unbinder {
  /**
   * This is nulled at the end of unbind, and that null is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * These references exist so unbind can remove the listeners. list_view has no fragment field and
   * is reachable only through listItemView.
   */
  private View backButtonView;
  private View searchButtonView;
  private View categoryTabView;
  private View nearbyTabView;
  private View sortTabView;
  private View maskView;
  private View sortFilterView;
  private View leftCategoryView;
  private View rightCategoryView;
  private View leftNearbyView;
  private View rightNearbyView;
  private View listItemView;

  public NearbyFragmentBinder(final T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is missing from the source layout, and the quoted text
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'title_bar'");
    target.title_bar = view;
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = view;
    // findRequiredViewAsType also checks the view's class, so a layout element of another type
    // fails here rather than at first use.
    target.view_psbc_head = finder.findRequiredViewAsType(source, R.id.view_psbc_head, "field 'view_psbc_head'", PsbcZebraCrossing.class);
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'exit'");
    target.btnBack = view;
    backButtonView = view;
    // Each listener gets both the binder and the fragment, and this one calls the fragment's exit
    // when clicked.
    view.setOnClickListener(new BackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'goToSearchPageAndHideAllFilterBlock'");
    target.btnSearch = view;
    searchButtonView = view;
    view.setOnClickListener(new GoToSearchClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.tab_container_category, "field 'tab_container_category' and method 'onTabClicked'");
    // castView checks that the found view is a LinearLayout. The click listener is attached to the
    // same view object.
    target.tab_container_category = finder.castView(view, R.id.tab_container_category, "field 'tab_container_category'", LinearLayout.class);
    categoryTabView = view;
    // Each of the three tab containers gets its own listener class: TabClickListener,
    // SecondTabClickListener and ThirdTabClickListener.
    view.setOnClickListener(new TabClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tab_container_nearby, "field 'tab_container_nearby' and method 'onTabClicked'");
    target.tab_container_nearby = finder.castView(view, R.id.tab_container_nearby, "field 'tab_container_nearby'", LinearLayout.class);
    nearbyTabView = view;
    view.setOnClickListener(new SecondTabClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tab_container_sort, "field 'tab_container_sort' and method 'onTabClicked'");
    target.tab_container_sort = finder.castView(view, R.id.tab_container_sort, "field 'tab_container_sort'", LinearLayout.class);
    sortTabView = view;
    view.setOnClickListener(new ThirdTabClickListener(this, target));
    target.tab_btn_category = finder.findRequiredViewAsType(source, R.id.tab_btn_category, "field 'tab_btn_category'", TextView.class);
    target.tab_btn_nearby = finder.findRequiredViewAsType(source, R.id.tab_btn_nearby, "field 'tab_btn_nearby'", TextView.class);
    target.tab_btn_sort = finder.findRequiredViewAsType(source, R.id.tab_btn_sort, "field 'tab_btn_sort'", TextView.class);
    target.tab_arrow_category = finder.findRequiredViewAsType(source, R.id.tab_arrow_category, "field 'tab_arrow_category'", ImageView.class);
    target.tab_arrow_nearby = finder.findRequiredViewAsType(source, R.id.tab_arrow_nearby, "field 'tab_arrow_nearby'", ImageView.class);
    target.tab_arrow_sort = finder.findRequiredViewAsType(source, R.id.tab_arrow_sort, "field 'tab_arrow_sort'", ImageView.class);
    view = finder.findRequiredView(source, R.id.nearby_mask, "field 'nearby_mask' and method 'hideAllFilterBlock'");
    target.nearby_mask = finder.castView(view, R.id.nearby_mask, "field 'nearby_mask'", FrameLayout.class);
    maskView = view;
    // A click on the mask overlay goes through HideFilterClickListener.
    view.setOnClickListener(new HideFilterClickListener(this, target));
    target.filter_block_category = finder.findRequiredViewAsType(source, R.id.filter_block_category, "field 'filter_block_category'", LinearLayout.class);
    target.filter_block_nearby = finder.findRequiredViewAsType(source, R.id.filter_block_nearby, "field 'filter_block_nearby'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.filter_block_sort, "field 'filter_block_sort' and method 'onSortClicked'");
    target.filter_block_sort = finder.castView(view, R.id.filter_block_sort, "field 'filter_block_sort'", ListView.class);
    // From here on, each list view gets an item click listener through a cast to AdapterView
    // instead of a plain click listener.
    sortFilterView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new SortItemClickListener(this, target));
    view = finder.findRequiredView(source, R.id.filter_left_category, "field 'filter_left_category' and method 'onParentCategoryClicked'");
    target.filter_left_category = finder.castView(view, R.id.filter_left_category, "field 'filter_left_category'", ListView.class);
    leftCategoryView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new ParentCategoryItemClickListener(this, target));
    view = finder.findRequiredView(source, R.id.filter_right_category, "field 'filter_right_category' and method 'onSubCategoryClicked'");
    target.filter_right_category = finder.castView(view, R.id.filter_right_category, "field 'filter_right_category'", ListView.class);
    rightCategoryView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new SubCategoryItemClickListener(this, target));
    view = finder.findRequiredView(source, R.id.filter_left_nearby, "field 'filter_left_nearby' and method 'onDistrictClicked'");
    target.filter_left_nearby = finder.castView(view, R.id.filter_left_nearby, "field 'filter_left_nearby'", ListView.class);
    leftNearbyView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new DistrictItemClickListener(this, target));
    view = finder.findRequiredView(source, R.id.filter_right_nearby, "field 'filter_right_nearby' and method 'onDistanceClicked'");
    target.filter_right_nearby = finder.castView(view, R.id.filter_right_nearby, "field 'filter_right_nearby'", ListView.class);
    rightNearbyView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new DistanceItemClickListener(this, target));
    target.list_view_container = finder.findRequiredViewAsType(source, R.id.list_view_container, "field 'list_view_container'", FrameLayout.class);
    // Only the item listener is bound here; no fragment field receives list_view.
    view = finder.findRequiredView(source, R.id.list_view, "method 'onStoreItemClicked'");
    listItemView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new StoreItemClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fragment's fields are cleared first so it no longer holds the views. list_view is absent
    // here because it was never assigned to a field.
    target.title_bar = null;
    target.head = null;
    target.view_psbc_head = null;
    target.btnBack = null;
    target.btnSearch = null;
    target.tab_container_category = null;
    target.tab_container_nearby = null;
    target.tab_container_sort = null;
    target.tab_btn_category = null;
    target.tab_btn_nearby = null;
    target.tab_btn_sort = null;
    target.tab_arrow_category = null;
    target.tab_arrow_nearby = null;
    target.tab_arrow_sort = null;
    target.nearby_mask = null;
    target.filter_block_category = null;
    target.filter_block_nearby = null;
    target.filter_block_sort = null;
    target.filter_left_category = null;
    target.filter_right_category = null;
    target.filter_left_nearby = null;
    target.filter_right_nearby = null;
    target.list_view_container = null;

    // Each listener is detached before its reference is dropped, so the views stop holding
    // listeners that point back at the fragment.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
    categoryTabView.setOnClickListener(null);
    categoryTabView = null;
    nearbyTabView.setOnClickListener(null);
    nearbyTabView = null;
    sortTabView.setOnClickListener(null);
    sortTabView = null;
    maskView.setOnClickListener(null);
    maskView = null;
    ((AdapterView<?>) sortFilterView).setOnItemClickListener(null);
    sortFilterView = null;
    ((AdapterView<?>) leftCategoryView).setOnItemClickListener(null);
    leftCategoryView = null;
    ((AdapterView<?>) rightCategoryView).setOnItemClickListener(null);
    rightCategoryView = null;
    ((AdapterView<?>) leftNearbyView).setOnItemClickListener(null);
    leftNearbyView = null;
    ((AdapterView<?>) rightNearbyView).setOnItemClickListener(null);
    rightNearbyView = null;
    ((AdapterView<?>) listItemView).setOnItemClickListener(null);
    listItemView = null;

    // The target is cleared last, after every use of the references above.
    this.target = null;
  }
}

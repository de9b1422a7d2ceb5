/*
 * Binds the search screen's text field, search-type button and header view onto
 * MallSearchActivity, and attaches debounced listeners to the type button and the search button.
 * unbind nulls the three fields, detaches both listeners and clears target. Calling unbind a
 * second time throws IllegalStateException.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.PsbcZebraCrossing;

public class MallSearchActivityBinding<T extends MallSearchActivity> implements Unbinder {
  protected T target;

  private View typeButtonView;
  private View searchButtonView;

  public MallSearchActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.et_search = finder.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);

    View view;
    view = finder.findRequiredView(source, R.id.btn_search_type, "field 'btn_search_type' and method 'showSearchTypeDialog'");
    target.btn_search_type = finder.castView(view, R.id.btn_search_type, "field 'btn_search_type'", TextView.class);
    typeButtonView = view;
    view.setOnClickListener(new MallSearchTypeClickListener(this, target));

    target.view_psbc_head = finder.findRequiredViewAsType(source, R.id.view_psbc_head, "field 'view_psbc_head'", PsbcZebraCrossing.class);

    // btn_search is bound only for its click. It gets no field on the activity, and the
    // description names just method 'startSearch'.
    view = finder.findRequiredView(source, R.id.btn_search, "method 'startSearch'");
    searchButtonView = view;
    view.setOnClickListener(new MallSearchStartClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_search = null;
    target.btn_search_type = null;
    target.view_psbc_head = null;

    // Listeners are removed through the saved views because btn_search has no activity field to
    // reach it by.
    typeButtonView.setOnClickListener(null);
    typeButtonView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;

    this.target = null;
  }
}

/*
 * Binds a year-buy section holder's grid, tvMore text view and header image to views found through
 * a ButterKnife Finder; unbind clears them.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.ModuleGrid;

public class YearBuyViewHolderBinder<T extends YearBuyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public YearBuyViewHolderBinder(T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    // Each lookup is optional, so a layout that lacks one of these ids leaves that field null; a
    // view with the grid's id must be a ModuleGrid.
    target.gridview = finder.findOptionalViewAsType(source, R.id.gridview, "field 'gridview'", ModuleGrid.class);
    target.tvMore = finder.findOptionalViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.headImageView = finder.findOptionalViewAsType(source, R.id.iv_year_buy_inner_head, "field 'headImageView'", ImageView.class);

  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gridview = null;
    target.tvMore = null;
    target.headImageView = null;

    this.target = null;
  }
}

/*
 * Fills the view fields of a cart footer holder from a view tree through a ButterKnife Finder, and
 * empties them again in unbind. The constructor does every lookup at once, so the holder's fields
 * are usable as soon as it returns. unbind must come after construction and only once, since a
 * second call finds target null and throws IllegalStateException.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;

public class CartBottomViewHolderBinder<T extends CartAdapter.ItemBottomHolder> implements Unbinder {
  protected T target;

  public CartBottomViewHolderBinder(T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    // Optional lookups leave a field null when the layout lacks that id; the two plain View fields
    // skip the type check the typed lookups apply.
    target.mjs_info_item = finder.findOptionalView(source, R.id.mjs_info_item);
    target.mjs_gift_goods_item = finder.findOptionalViewAsType(source, R.id.mjs_gift_goods_item, "field 'mjs_gift_goods_item'", LinearLayout.class);
    target.mjs_info_text = finder.findOptionalViewAsType(source, R.id.mjs_info_text, "field 'mjs_info_text'", TextView.class);
    target.tvTotalNum = finder.findOptionalViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvTotalMoney = finder.findOptionalViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.viewBottomLine = finder.findOptionalView(source, R.id.view_bottom_line);

  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mjs_info_item = null;
    target.mjs_gift_goods_item = null;
    target.mjs_info_text = null;
    target.tvTotalNum = null;
    target.tvTotalMoney = null;
    target.viewBottomLine = null;

    this.target = null;
  }
}

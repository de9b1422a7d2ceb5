/*
 * Binds a shop search row's avatar, name, intro, privilege title and privilege text into a holder
 * and clears them on unbind. Construction throws if any id is absent or holds a different view
 * type, and unbind throws on a second call.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.hk.seldeno.R;

public class SearchShopViewHolderBinding<T extends MallSearchShopResultAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SearchShopViewHolderBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.shop_avatar = finder.findRequiredViewAsType(source, R.id.shop_avatar, "field 'shop_avatar'", ImageView.class);
    target.shop_name = finder.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", TextView.class);
    target.intro = finder.findRequiredViewAsType(source, R.id.intro, "field 'intro'", TextView.class);
    // Both privilege views are required; a row layout without them cannot be bound.
    target.privilege_title = finder.findRequiredViewAsType(source, R.id.privilege_title, "field 'privilege_title'", TextView.class);
    target.privilege_text = finder.findRequiredViewAsType(source, R.id.privilege_text, "field 'privilege_text'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shop_avatar = null;
    target.shop_name = null;
    target.intro = null;
    target.privilege_title = null;
    target.privilege_text = null;

    this.target = null;
  }
}

/*
 * Binds the views of one coupon-list row to the fields of a CommonCouponListAdapter.ViewHolder,
 * and later releases them. The constructor looks up each view in the given source through a
 * ButterKnife Finder and stores it on the holder. unbind then sets each of those fields back to
 * null and drops the holder, so construction must come first and unbind may run only once.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;

/**
 * The type parameter lets the same binder serve any subclass of the adapter's ViewHolder, because
 * only the inherited fields are touched.
 */
public class CommonCouponListViewHolderUnbinder<T extends CommonCouponListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CommonCouponListViewHolderUnbinder(T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails with an error naming the quoted field when the layout lacks that
    // id or the view is not of the given class. A layout change therefore shows up here at bind
    // time rather than as a null field later.
    target.tv_psbc_title = finder.findRequiredViewAsType(source, R.id.tv_psbc_title, "field 'tv_psbc_title'", TextView.class);
    target.store_avatar = finder.findRequiredViewAsType(source, R.id.store_avatar, "field 'store_avatar'", ImageView.class);
    target.store_name = finder.findRequiredViewAsType(source, R.id.store_name, "field 'store_name'", TextView.class);
    target.btn_take = finder.findRequiredViewAsType(source, R.id.btn_take, "field 'btn_take'", TextView.class);
    target.btn_use = finder.findRequiredViewAsType(source, R.id.btn_use, "field 'btn_use'", TextView.class);
    target.btn_share = finder.findRequiredViewAsType(source, R.id.btn_share, "field 'btn_share'", TextView.class);
    target.btn_taken = finder.findRequiredViewAsType(source, R.id.btn_taken, "field 'btn_taken'", TextView.class);
    target.limit_type = finder.findRequiredViewAsType(source, R.id.limit_type, "field 'limit_type'", TextView.class);
    target.limit_content = finder.findRequiredViewAsType(source, R.id.limit_content, "field 'limit_content'", TextView.class);
    target.limit_date = finder.findRequiredViewAsType(source, R.id.limit_date, "field 'limit_date'", TextView.class);
    target.discount_money = finder.findRequiredViewAsType(source, R.id.discount_money, "field 'discount_money'", TextView.class);
    // The untyped lookups return a plain View with no class check, which matches holder fields
    // typed as View.
    target.detail_info_content = finder.findRequiredView(source, R.id.detail_info_content, "field 'detail_info_content'");
    target.detail_infos = finder.findRequiredViewAsType(source, R.id.detail_infos, "field 'detail_infos'", LinearLayout.class);
    target.btn_detail_info = finder.findRequiredView(source, R.id.btn_detail_info, "field 'btn_detail_info'");
    target.detail_info_title = finder.findRequiredViewAsType(source, R.id.detail_info_title, "field 'detail_info_title'", TextView.class);
    target.checkbox = finder.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.gray_mask = finder.findRequiredView(source, R.id.gray_mask, "field 'gray_mask'");
    target.stamp = finder.findRequiredViewAsType(source, R.id.stamp, "field 'stamp'", ImageView.class);
    target.coupon_content = finder.findRequiredView(source, R.id.coupon_content, "field 'coupon_content'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call fails fast instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_psbc_title = null;
    target.store_avatar = null;
    target.store_name = null;
    target.btn_take = null;
    target.btn_use = null;
    target.btn_share = null;
    target.btn_taken = null;
    target.limit_type = null;
    target.limit_content = null;
    target.limit_date = null;
    target.discount_money = null;
    target.detail_info_content = null;
    target.detail_infos = null;
    target.btn_detail_info = null;
    target.detail_info_title = null;
    target.checkbox = null;
    target.gray_mask = null;
    target.stamp = null;
    target.coupon_content = null;

    // The holder is cleared only after its fields, so the guard above trips on any later call.
    this.target = null;
  }
}

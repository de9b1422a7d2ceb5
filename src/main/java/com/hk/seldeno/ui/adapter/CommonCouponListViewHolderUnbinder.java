package com.hk.seldeno.ui.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;

/**
 * Holds the view fields of one coupon list row while they are bound; unbind clears them and may be
 * called only once.
 */
public class CommonCouponListViewHolderUnbinder<T extends CommonCouponListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * The finder looks every view up in source by its id; the quoted field name is passed with each
   * lookup so a failed lookup can name the field it was for.
   */
  public CommonCouponListViewHolderUnbinder(T target, ac.c_2 finder, Object source) {
    this.target = target;

    target.tv_psbc_title = finder.b(source, R.ViewIds.tv_psbc_title, "field 'tv_psbc_title'", TextView.class);
    target.store_avatar = finder.b(source, R.ViewIds.store_avatar, "field 'store_avatar'", ImageView.class);
    target.store_name = finder.b(source, R.ViewIds.store_name, "field 'store_name'", TextView.class);
    target.btn_take = finder.b(source, R.ViewIds.btn_take, "field 'btn_take'", TextView.class);
    target.btn_use = finder.b(source, R.ViewIds.btn_use, "field 'btn_use'", TextView.class);
    target.btn_share = finder.b(source, R.ViewIds.btn_share, "field 'btn_share'", TextView.class);
    target.btn_taken = finder.b(source, R.ViewIds.btn_taken, "field 'btn_taken'", TextView.class);
    target.limit_type = finder.b(source, R.ViewIds.limit_type, "field 'limit_type'", TextView.class);
    target.limit_content = finder.b(source, R.ViewIds.limit_content, "field 'limit_content'", TextView.class);
    target.limit_date = finder.b(source, R.ViewIds.limit_date, "field 'limit_date'", TextView.class);
    target.discount_money = finder.b(source, R.ViewIds.discount_money, "field 'discount_money'", TextView.class);
    // These three fields use the lookup without a class argument, so they stay plain views rather
    // than being cast to a widget type.
    target.detail_info_content = finder.a(source, R.ViewIds.detail_info_content, "field 'detail_info_content'");
    target.detail_infos = finder.b(source, R.ViewIds.detail_infos, "field 'detail_infos'", LinearLayout.class);
    target.btn_detail_info = finder.a(source, R.ViewIds.btn_detail_info, "field 'btn_detail_info'");
    target.detail_info_title = finder.b(source, R.ViewIds.detail_info_title, "field 'detail_info_title'", TextView.class);
    target.checkbox = finder.b(source, R.ViewIds.checkbox, "field 'checkbox'", CheckBox.class);
    target.gray_mask = finder.a(source, R.ViewIds.gray_mask, "field 'gray_mask'");
    target.stamp = finder.b(source, R.ViewIds.stamp, "field 'stamp'", ImageView.class);
    target.coupon_content = finder.a(source, R.ViewIds.coupon_content, "field 'coupon_content'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind on the same holder fails here instead of quietly doing nothing, since target
    // is set to null on the first call.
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

    // Dropping target last lets the guard above catch any later unbind.
    this.target = null;
  }
}

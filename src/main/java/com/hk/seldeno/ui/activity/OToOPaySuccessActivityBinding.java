/*
 * Butter Knife view binding for the payment success screen. The constructor writes the screen's
 * text views, rows, shop block, gift and call buttons, notice view and ad banner into the
 * activity's fields. It also wires four click targets (phone, gift pack, my order, finish) to
 * debounced listeners that call back into the activity. unbind reverses both: it nulls every bound
 * field, detaches the four listeners and clears target, so a second unbind throws.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.Unbinder;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.BannerViewPager;

public class OToOPaySuccessActivityBinding<T extends OToOPaySuccessActivity> implements Unbinder {
  protected T target;

  /**
   * The four views that carry listeners are kept here because unbind must call
   * setOnClickListener(null) on each; the my-order and finish buttons have no activity field, so
   * only these references reach them.
   */
  private View callVendorView;

  private View giftPackView;

  private View orderDetailView;

  private View exitView;

  /**
   * Each lookup throws if the id is missing from source; the quoted text names the field or method
   * in that error message.
   */
  public OToOPaySuccessActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.scroll_view = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    target.pay_result_desc = finder.findRequiredViewAsType(source, R.id.pay_result_desc, "field 'pay_result_desc'", TextView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.order_sn = finder.findRequiredViewAsType(source, R.id.order_sn, "field 'order_sn'", TextView.class);
    target.consume_sn_row = finder.findRequiredViewAsType(source, R.id.consume_sn_row, "field 'consume_sn_row'", LinearLayout.class);
    target.consume_sn = finder.findRequiredViewAsType(source, R.id.consume_sn, "field 'consume_sn'", TextView.class);
    target.buy_count_row = finder.findRequiredViewAsType(source, R.id.buy_count_row, "field 'buy_count_row'", LinearLayout.class);
    target.buy_count = finder.findRequiredViewAsType(source, R.id.buy_count, "field 'buy_count'", TextView.class);
    target.order_create_time = finder.findRequiredViewAsType(source, R.id.order_create_time, "field 'order_create_time'", TextView.class);
    target.consume_sum = finder.findRequiredViewAsType(source, R.id.consume_sum, "field 'consume_sum'", TextView.class);
    target.got_points = finder.findRequiredViewAsType(source, R.id.got_points, "field 'got_points'", TextView.class);
    target.ll_gifts = finder.findRequiredViewAsType(source, R.id.ll_gifts, "field 'll_gifts'", LinearLayout.class);
    target.got_gifts = finder.findRequiredViewAsType(source, R.id.got_gifts, "field 'got_gifts'", TextView.class);
    target.got_notes = finder.findRequiredViewAsType(source, R.id.got_notes, "field 'got_notes'", TextView.class);
    target.ll_notes = finder.findRequiredViewAsType(source, R.id.ll_notes, "field 'll_notes'", LinearLayout.class);
    target.shop_info = finder.findRequiredViewAsType(source, R.id.shop_info, "field 'shop_info'", LinearLayout.class);
    target.shop_name = finder.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", TextView.class);
    target.shop_distance = finder.findRequiredViewAsType(source, R.id.shop_distance, "field 'shop_distance'", TextView.class);
    target.shop_address = finder.findRequiredViewAsType(source, R.id.shop_address, "field 'shop_address'", TextView.class);
    // The phone button is both a field and a click target: one lookup gives the view, castView
    // types it as an ImageView for btn_call, and the same view gets CallVendorClickListener.
    View view = finder.findRequiredView(source, R.id.btn_tel, "field 'btn_call' and method 'callVendor'");
    target.btn_call = finder.castView(view, R.id.btn_tel, "field 'btn_call'", ImageView.class);
    callVendorView = view;
    view.setOnClickListener(new CallVendorClickListener(this, target));
    // The gift pack follows the same pattern: an ImageView field gift_pack plus a
    // ShowGiftClickListener that calls showGift.
    view = finder.findRequiredView(source, R.id.gift_pack, "field 'gift_pack' and method 'showGift'");
    target.gift_pack = finder.castView(view, R.id.gift_pack, "field 'gift_pack'", ImageView.class);
    giftPackView = view;
    view.setOnClickListener(new ShowGiftClickListener(this, target));
    target.presell_need_to_know = finder.findRequiredView(source, R.id.presell_need_to_know, "field 'presell_need_to_know'");
    target.banner_ad = finder.findRequiredViewAsType(source, R.id.banner_ad, "field 'banner_ad'", BannerViewPager.class);
    // The my-order and finish buttons have no field in the activity; only OrderDetailClickListener
    // and ExitClickListener tie them to goToOrderDetail and exit.
    view = finder.findRequiredView(source, R.id.btn_my_order, "method 'goToOrderDetail'");
    orderDetailView = view;
    view.setOnClickListener(new OrderDetailClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_finish, "method 'exit'");
    exitView = view;
    view.setOnClickListener(new ExitClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this check catches a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.scroll_view = null;
    target.pay_result_desc = null;
    target.title = null;
    target.order_sn = null;
    target.consume_sn_row = null;
    target.consume_sn = null;
    target.buy_count_row = null;
    target.buy_count = null;
    target.order_create_time = null;
    target.consume_sum = null;
    target.got_points = null;
    target.ll_gifts = null;
    target.got_gifts = null;
    target.got_notes = null;
    target.ll_notes = null;
    target.shop_info = null;
    target.shop_name = null;
    target.shop_distance = null;
    target.shop_address = null;
    target.btn_call = null;
    target.gift_pack = null;
    target.presell_need_to_know = null;
    target.banner_ad = null;

    // Detached so the views no longer hold listeners that reference this binding and the activity.
    callVendorView.setOnClickListener(null);
    callVendorView = null;
    giftPackView.setOnClickListener(null);
    giftPackView = null;
    orderDetailView.setOnClickListener(null);
    orderDetailView = null;
    exitView.setOnClickListener(null);
    exitView = null;

    // Cleared last; a null target marks the binding as unbound.
    this.target = null;
  }
}

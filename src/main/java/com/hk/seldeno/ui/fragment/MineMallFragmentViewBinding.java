/*
 * View binder for the mall profile fragment. The constructor looks up the required views in the
 * source, assigns the text and image views to the fragment's fields, and attaches a debounced
 * click listener to each clickable entry. Some listeners call toSearch and goBack; the others all
 * route to the fragment's onClick, which tells the entries apart by view id. unbind reverses this:
 * it clears the fragment fields, detaches and drops every stored clickable view, and clears
 * target, which marks the binding as used up.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.RoundAngleImageView;

public class MineMallFragmentViewBinding<T extends MineMallFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  protected T target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View searchButton;
  private View backButton;
  private View watchAllOrdersView;
  private View orderView1;
  private View orderView2;
  private View orderView3;
  private View orderView4;
  private View orderView5;
  private View collectionView;
  private View distributeView;
  private View addressView;
  private View couponView;

  /**
   * findRequiredView and findRequiredViewAsType fail when an id is missing or has the wrong type;
   * the quoted text names the field or method in that failure message.
   */
  public MineMallFragmentViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One local is reused for each clickable view in turn: it is looked up, stored in its field,
    // then given its listener.
    View view;
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundAngleImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInviteCode = finder.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    target.tv_distribute_manager = finder.findRequiredViewAsType(source, R.id.tv_distribute_manager, "field 'tv_distribute_manager'", TextView.class);
    target.tvOderNum1 = finder.findRequiredViewAsType(source, R.id.tv_oder_num1, "field 'tvOderNum1'", TextView.class);
    target.tvOderNum2 = finder.findRequiredViewAsType(source, R.id.tv_oder_num2, "field 'tvOderNum2'", TextView.class);
    target.tvOderNum3 = finder.findRequiredViewAsType(source, R.id.tv_oder_num3, "field 'tvOderNum3'", TextView.class);
    target.tvOderNum4 = finder.findRequiredViewAsType(source, R.id.tv_oder_num4, "field 'tvOderNum4'", TextView.class);
    target.tvOderNum5 = finder.findRequiredViewAsType(source, R.id.tv_oder_num5, "field 'tvOderNum5'", TextView.class);
    // Search and back call dedicated methods; the remaining entries from here on all go to
    // onClick.
    view = finder.findRequiredView(source, R.id.btn_search, "method 'toSearch'");
    searchButton = view;
    view.setOnClickListener(new ToSearchClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_back, "method 'goBack'");
    backButton = view;
    view.setOnClickListener(new GoBackClickListener2(this, target));
    // The order entries, the collection, distribution, address and coupon entries all use onClick,
    // so the fragment must switch on the view id.
    view = finder.findRequiredView(source, R.id.tv_watch_all_order, "method 'onClick'");
    watchAllOrdersView = view;
    view.setOnClickListener(new WatchAllOrdersClickListener(this, target));
    view = finder.findRequiredView(source, R.id.fl_order1, "method 'onClick'");
    orderView1 = view;
    view.setOnClickListener(new Order1ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.fl_order2, "method 'onClick'");
    orderView2 = view;
    view.setOnClickListener(new Order2ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.fl_order3, "method 'onClick'");
    orderView3 = view;
    view.setOnClickListener(new Order3ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.fl_order4, "method 'onClick'");
    orderView4 = view;
    view.setOnClickListener(new Order4ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.fl_order5, "method 'onClick'");
    orderView5 = view;
    view.setOnClickListener(new Order5ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_mine_collection, "method 'onClick'");
    collectionView = view;
    view.setOnClickListener(new CollectionClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_mine_distribute, "method 'onClick'");
    distributeView = view;
    view.setOnClickListener(new DistributeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_mine_address, "method 'onClick'");
    addressView = view;
    view.setOnClickListener(new AddressClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_mine_coupon, "method 'onClick'");
    couponView = view;
    view.setOnClickListener(new CouponClickListener2(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException, because target is nulled at the end of the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fragment's fields stops it from holding views after they are torn down.
    target.title = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvInviteCode = null;
    target.tv_distribute_manager = null;
    target.tvOderNum1 = null;
    target.tvOderNum2 = null;
    target.tvOderNum3 = null;
    target.tvOderNum4 = null;
    target.tvOderNum5 = null;

    // Removing listeners breaks the view-to-fragment references that the listeners carry.
    searchButton.setOnClickListener(null);
    searchButton = null;
    backButton.setOnClickListener(null);
    backButton = null;
    watchAllOrdersView.setOnClickListener(null);
    watchAllOrdersView = null;
    orderView1.setOnClickListener(null);
    orderView1 = null;
    orderView2.setOnClickListener(null);
    orderView2 = null;
    orderView3.setOnClickListener(null);
    orderView3 = null;
    orderView4.setOnClickListener(null);
    orderView4 = null;
    orderView5.setOnClickListener(null);
    orderView5 = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    distributeView.setOnClickListener(null);
    distributeView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    couponView.setOnClickListener(null);
    couponView = null;

    // Cleared last, so a failure earlier in unbind leaves target set.
    this.target = null;
  }
}

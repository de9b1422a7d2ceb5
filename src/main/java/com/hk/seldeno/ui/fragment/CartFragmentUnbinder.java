/*
 * Binds CartFragment's views and click handlers to a view source, and later releases them. The
 * constructor looks up each required view by id and stores it in a fragment field. For six
 * clickable views it installs a debouncing listener that forwards to a fragment method, and it
 * keeps its own reference to each of those six views. unbind clears the fragment fields, detaches
 * the six listeners and drops the target. A second unbind call throws.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;

/**
 * The type parameter lets any CartFragment subclass reuse this binding.
 */
public class CartFragmentUnbinder<T extends CartFragment> implements Unbinder {
  protected T target;

  /**
   * This field and the five below hold the views given click listeners. They exist only so unbind
   * can detach those listeners.
   */
  private View navRightTextView;

  private View selectAllView;

  private View settleAccountView;

  private View emptyViewContainer;

  private View backButtonView;

  private View deleteAllView;

  public CartFragmentUnbinder(final T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    // view is reused for each view that needs both a field and a listener. The view is found once,
    // cast for the field, remembered, and then given its listener.
    View view;
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The quoted descriptions are passed to the finder so a failed lookup can name the binding it
    // was resolving.
    view = finder.findRequiredView(source, R.id.nav_right_text, "field 'nav_right_text' and method 'editCart'");
    target.nav_right_text = finder.castView(view, R.id.nav_right_text, "field 'nav_right_text'", TextView.class);
    navRightTextView = view;
    view.setOnClickListener(new EditCartClickListener(this,target));
    target.lv_cart = finder.findRequiredViewAsType(source, R.id.lv_cart, "field 'lv_cart'", ExpandableListView.class);
    view = finder.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'selectAll'");
    target.tvSelectAll = finder.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    selectAllView = view;
    view.setOnClickListener(new SelectAllClickListener(this,target));
    target.tvTotalMoney = finder.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_settle_account, "field 'tvSettleAccount' and method 'makeOrder'");
    target.tvSettleAccount = finder.castView(view, R.id.tv_settle_account, "field 'tvSettleAccount'", TextView.class);
    settleAccountView = view;
    view.setOnClickListener(new MakeOrderClickListener(this,target));
    target.llSettlement = finder.findRequiredViewAsType(source, R.id.ll_settlement, "field 'llSettlement'", LinearLayout.class);
    target.llDeleteAll = finder.findRequiredViewAsType(source, R.id.ll_delete_all, "field 'llDeleteAll'", LinearLayout.class);
    target.ll_cart_bottom = finder.findRequiredViewAsType(source, R.id.ll_cart_bottom, "field 'll_cart_bottom'", LinearLayout.class);
    target.llBody = finder.findRequiredViewAsType(source, R.id.ll_body, "field 'llBody'", LinearLayout.class);
    target.emptyImage = finder.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = finder.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.emptyBtn = finder.findRequiredViewAsType(source, R.id.empty_btn, "field 'emptyBtn'", Button.class);
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView' and method 'toMallMain'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    emptyViewContainer = view;
    view.setOnClickListener(new ToMallMainClickListener(this,target));
    target.emptyViewRoot = finder.findRequiredViewAsType(source, R.id.empty_view_root, "field 'emptyViewRoot'", FrameLayout.class);
    target.fmEmptyView = finder.findRequiredViewAsType(source, R.id.fm_empty_view, "field 'fmEmptyView'", FrameLayout.class);
    // The back and delete-all views only get listeners. No fragment field is assigned for them, so
    // only this binder holds them.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'goBack'");
    backButtonView = view;
    view.setOnClickListener(new GoBackClickListener(this,target));
    view = finder.findRequiredView(source, R.id.tv_delete_all, "method 'deleteAllChoose'");
    deleteAllView = view;
    view.setOnClickListener(new DeleteAllChooseClickListener(this,target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a repeat call fails here instead of reaching the
    // already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.nav_right_text = null;
    target.lv_cart = null;
    target.tvSelectAll = null;
    target.tvTotalMoney = null;
    target.tvSettleAccount = null;
    target.llSettlement = null;
    target.llDeleteAll = null;
    target.ll_cart_bottom = null;
    target.llBody = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.emptyBtn = null;
    target.emptyView = null;
    target.emptyViewRoot = null;
    target.fmEmptyView = null;

    // Each listener holds this binder and the fragment. Removing the listeners lets the views stop
    // referencing both.
    navRightTextView.setOnClickListener(null);
    navRightTextView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    settleAccountView.setOnClickListener(null);
    settleAccountView = null;
    emptyViewContainer.setOnClickListener(null);
    emptyViewContainer = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    deleteAllView.setOnClickListener(null);
    deleteAllView = null;

    // Clearing target last makes the guard above trip on any later call.
    this.target = null;
  }
}

/*
 * Wires the pin-tuan status activity's views in Butterknife style. The constructor finds each
 * required view through the Finder and casts it into the target's matching field. For each
 * clickable view it also keeps the view and sets a debounced listener that calls one activity
 * method. unbind may run only once: it nulls every field, removes the five listeners and drops the
 * target, so a second call throws IllegalStateException.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.ModuleGrid;
import com.hk.seldeno.ui.views.NoScrollGridView;
import com.hk.seldeno.ui.views.NoScrollListView;
import com.hk.seldeno.ui.views.RoundAngleImageView;
import com.hk.seldeno.ui.views.TimeDownTextView;

public class PinTuanStatusActivityBinder<T extends PinTuanStatusActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value marks the bindings as cleared.
   */
  protected T target;

  /**
   * These five View fields hold only the views that get click listeners, so unbind can detach the
   * listeners without looking the views up again.
   */
  private View shareView;

  private View finishView;

  private View leftBtnView;

  private View rightBtnView;

  private View moreView;

  public PinTuanStatusActivityBinder(final T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout. The description string names the
    // field and method in that error.
    view = finder.findRequiredView(source, R.id.btn_share, "field 'btn_share' and method 'shareActInfo'");
    // castView checks the view against ImageView and reports a mismatch with the field name
    // instead of a bare ClassCastException.
    target.btn_share = finder.castView(view, R.id.btn_share, "field 'btn_share'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new ShareClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.btn_finish, "field 'btn_finish' and method 'goToOrderListPage'");
    target.btn_finish = finder.castView(view, R.id.btn_finish, "field 'btn_finish'", TextView.class);
    finishView = view;
    view.setOnClickListener(new OrderListClickListener(this, target));
    // findRequiredViewAsType does the lookup and the cast in one step, for views that need no
    // listener.
    target.act_image = finder.findRequiredViewAsType(source, R.id.act_image, "field 'act_image'", RoundAngleImageView.class);
    target.act_title_txt = finder.findRequiredViewAsType(source, R.id.act_title_txt, "field 'act_title_txt'", TextView.class);
    target.goods_spec_txt = finder.findRequiredViewAsType(source, R.id.goods_spec_txt, "field 'goods_spec_txt'", TextView.class);
    target.limit_count_txt = finder.findRequiredViewAsType(source, R.id.limit_count_txt, "field 'limit_count_txt'", TextView.class);
    target.discount_price = finder.findRequiredViewAsType(source, R.id.discount_price, "field 'discount_price'", TextView.class);
    target.original_price = finder.findRequiredViewAsType(source, R.id.original_price, "field 'original_price'", TextView.class);
    target.pt_status_tips_txt = finder.findRequiredViewAsType(source, R.id.pt_status_tips_txt, "field 'pt_status_tips_txt'", TextView.class);
    target.pt_total_time_txt = finder.findRequiredViewAsType(source, R.id.pt_total_time_txt, "field 'pt_total_time_txt'", TextView.class);
    target.pt_end_time_lay = finder.findRequiredViewAsType(source, R.id.pt_end_time_lay, "field 'pt_end_time_lay'", LinearLayout.class);
    target.pt_end_time_txt = finder.findRequiredViewAsType(source, R.id.pt_end_time_txt, "field 'pt_end_time_txt'", TimeDownTextView.class);
    target.pt_join_grid = finder.findRequiredViewAsType(source, R.id.pt_join_grid, "field 'pt_join_grid'", NoScrollGridView.class);
    target.pt_join_list_lay = finder.findRequiredViewAsType(source, R.id.pt_join_list_lay, "field 'pt_join_list_lay'", LinearLayout.class);
    target.join_listview = finder.findRequiredViewAsType(source, R.id.join_listview, "field 'join_listview'", NoScrollListView.class);
    target.pt_like_lay = finder.findRequiredViewAsType(source, R.id.pt_like_lay, "field 'pt_like_lay'", LinearLayout.class);
    target.pt_like_grid = finder.findRequiredViewAsType(source, R.id.pt_like_grid, "field 'pt_like_grid'", ModuleGrid.class);
    target.pic_desc_lay = finder.findRequiredViewAsType(source, R.id.pic_desc_lay, "field 'pic_desc_lay'", LinearLayout.class);
    target.wv_pic_desc = finder.findRequiredViewAsType(source, R.id.wv_pic_desc, "field 'wv_pic_desc'", FrameLayout.class);
    view = finder.findRequiredView(source, R.id.pt_status_bottom_left_btn, "field 'pt_status_bottom_left_btn' and method 'clickLeftBtn'");
    target.pt_status_bottom_left_btn = finder.castView(view, R.id.pt_status_bottom_left_btn, "field 'pt_status_bottom_left_btn'", TextView.class);
    leftBtnView = view;
    view.setOnClickListener(new LeftButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.pt_status_bottom_right_btn, "field 'pt_status_bottom_right_btn' and method 'clickRightBtn'");
    target.pt_status_bottom_right_btn = finder.castView(view, R.id.pt_status_bottom_right_btn, "field 'pt_status_bottom_right_btn'", TextView.class);
    rightBtnView = view;
    view.setOnClickListener(new RightButtonClickListener2(this, target));
    target.content_lay = finder.findRequiredViewAsType(source, R.id.content_lay, "field 'content_lay'", LinearLayout.class);
    // This field is bound from the empty_view_root id, so its name and id differ. No cast is
    // applied, so it stays a plain View.
    target.general_empty_view = finder.findRequiredView(source, R.id.empty_view_root, "field 'general_empty_view'");
    // pt_more_btn has no field on the target. Only its listener is bound, and moreView keeps the
    // view for unbind.
    view = finder.findRequiredView(source, R.id.pt_more_btn, "method 'goToPinTuanPage'");
    moreView = view;
    view.setOnClickListener(new PinTuanPageClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Checked first, so nothing is touched when the bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields means the activity keeps no view references after unbind.
    target.btn_share = null;
    target.btn_finish = null;
    target.act_image = null;
    target.act_title_txt = null;
    target.goods_spec_txt = null;
    target.limit_count_txt = null;
    target.discount_price = null;
    target.original_price = null;
    target.pt_status_tips_txt = null;
    target.pt_total_time_txt = null;
    target.pt_end_time_lay = null;
    target.pt_end_time_txt = null;
    target.pt_join_grid = null;
    target.pt_join_list_lay = null;
    target.join_listview = null;
    target.pt_like_lay = null;
    target.pt_like_grid = null;
    target.pic_desc_lay = null;
    target.wv_pic_desc = null;
    target.pt_status_bottom_left_btn = null;
    target.pt_status_bottom_right_btn = null;
    target.content_lay = null;
    target.general_empty_view = null;

    // Each listener holds the activity, so detaching the listeners stops the views from keeping it
    // reachable.
    shareView.setOnClickListener(null);
    shareView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    moreView.setOnClickListener(null);
    moreView = null;

    // Cleared last, since this null is what the guard above checks.
    this.target = null;
  }
}

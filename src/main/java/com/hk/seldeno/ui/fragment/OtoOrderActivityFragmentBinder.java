/*
 * Binds the order fragment's layout views to its fields and wires two click handlers. The
 * constructor looks up every view by resource id through the supplied Finder and stores it
 * straight into the target's fields. The shop info row and the store phone icon also get debounced
 * listeners that call back into the fragment. unbind reverses all of this. It must run once, after
 * the constructor, because it nulls every field, detaches both listeners and then clears the
 * target, so a second call throws.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.CircleImageView;
import com.hk.seldeno.ui.views.RatingStarView;

/**
 * T is bounded by the fragment type so the binder can write the fragment's view fields directly;
 * they must not be private for this to compile.
 */
public class OtoOrderActivityFragmentBinder<T extends OtoOrderActivityFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener that the constructor set on the shop info
   * row.
   */
  private View shopInfoView;

  /**
   * Kept only so unbind can remove the click listener that the constructor set on the phone icon.
   */
  private View storePhoneView;

  /**
   * source is the root view or activity the Finder searches; each required lookup fails with an
   * error naming the field if the layout lacks that id or the view has the wrong type.
   */
  public OtoOrderActivityFragmentBinder(T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    // Reused holder for the two views that need both a field assignment and a listener.
    View view;
    // Each quoted description only feeds the error message when the view is missing or cannot be
    // cast.
    target.ivShopImg = finder.findRequiredViewAsType(source, R.id.iv_shop_img, "field 'ivShopImg'", CircleImageView.class);
    target.tvOtoShopName = finder.findRequiredViewAsType(source, R.id.tv_oto_shop_name, "field 'tvOtoShopName'", TextView.class);
    target.ivOtoForward = finder.findRequiredViewAsType(source, R.id.iv_oto_forward, "field 'ivOtoForward'", ImageView.class);
    target.ivLocation = finder.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.tvOtoShopAddress = finder.findRequiredViewAsType(source, R.id.tv_oto_shop_address, "field 'tvOtoShopAddress'", TextView.class);
    target.lvOtoGoods = finder.findRequiredViewAsType(source, R.id.lv_oto_goods, "field 'lvOtoGoods'", ListView.class);
    target.tvJian = finder.findRequiredViewAsType(source, R.id.tv_jian, "field 'tvJian'", TextView.class);
    target.tvOtoJian = finder.findRequiredViewAsType(source, R.id.tv_oto_jian, "field 'tvOtoJian'", TextView.class);
    target.tvOtoJianMoney = finder.findRequiredViewAsType(source, R.id.tv_oto_jian_money, "field 'tvOtoJianMoney'", TextView.class);
    target.tvQuan = finder.findRequiredViewAsType(source, R.id.tv_quan, "field 'tvQuan'", TextView.class);
    target.tvOtoQuanMoney = finder.findRequiredViewAsType(source, R.id.tv_oto_quan_money, "field 'tvOtoQuanMoney'", TextView.class);
    target.tvFan = finder.findRequiredViewAsType(source, R.id.tv_fan, "field 'tvFan'", TextView.class);
    target.tvOtoFanMoney = finder.findRequiredViewAsType(source, R.id.tv_oto_fan_money, "field 'tvOtoFanMoney'", TextView.class);
    target.tvOtoTotalMoney = finder.findRequiredViewAsType(source, R.id.tv_oto_total_money, "field 'tvOtoTotalMoney'", TextView.class);
    target.tvOtoTotalPayMoney = finder.findRequiredViewAsType(source, R.id.tv_oto_total_pay_money, "field 'tvOtoTotalPayMoney'", TextView.class);
    target.tvOtoFanTotalMoney = finder.findRequiredViewAsType(source, R.id.tv_oto_fan_total_money, "field 'tvOtoFanTotalMoney'", TextView.class);
    target.tvCancelOtoOrder = finder.findRequiredViewAsType(source, R.id.tv_cancel_oto_order, "field 'tvCancelOtoOrder'", TextView.class);
    target.tvPayOtoOrder = finder.findRequiredViewAsType(source, R.id.tv_pay_oto_order, "field 'tvPayOtoOrder'", TextView.class);
    target.commentRatingBar = finder.findRequiredViewAsType(source, R.id.comment_rating_bar, "field 'commentRatingBar'", RatingStarView.class);
    target.commentString = finder.findRequiredViewAsType(source, R.id.comment_string, "field 'commentString'", TextView.class);
    target.goCommentString = finder.findRequiredViewAsType(source, R.id.go_comment_string, "field 'goCommentString'", TextView.class);
    target.commentLayout = finder.findRequiredViewAsType(source, R.id.comment_layout, "field 'commentLayout'", RelativeLayout.class);
    target.rlCompleteRefund = finder.findRequiredViewAsType(source, R.id.rl_complete_refund, "field 'rlCompleteRefund'", RelativeLayout.class);
    target.lvZengGoods = finder.findRequiredViewAsType(source, R.id.lv_zeng_goods, "field 'lvZengGoods'", ListView.class);
    target.rlOtoJian = finder.findRequiredViewAsType(source, R.id.rl_oto_jian, "field 'rlOtoJian'", RelativeLayout.class);
    target.rlOtoQuan = finder.findRequiredViewAsType(source, R.id.rl_oto_quan, "field 'rlOtoQuan'", RelativeLayout.class);
    target.rlOtoFan = finder.findRequiredViewAsType(source, R.id.rl_oto_fan, "field 'rlOtoFan'", RelativeLayout.class);
    target.rlCompleteFan = finder.findRequiredViewAsType(source, R.id.rl_complete_fan, "field 'rlCompleteFan'", RelativeLayout.class);
    // Looked up as a plain View first so the same instance can be cast into the field, saved for
    // unbind, and given a listener.
    view = finder.findRequiredView(source, R.id.rl_shop_info, "field 'rlShopInfo' and method 'goToShopDetail'");
    target.rlShopInfo = finder.castView(view, R.id.rl_shop_info, "field 'rlShopInfo'", RelativeLayout.class);
    // Must be saved here; unbind dereferences it without a null check.
    shopInfoView = view;
    // Passing the binder and target lets the listener call goToShopDetail on this fragment.
    view.setOnClickListener(new ShopInfoClickListener(this, target));
    target.rlShopAddress = finder.findRequiredViewAsType(source, R.id.rl_shop_address, "field 'rlShopAddress'", RelativeLayout.class);
    target.tvOtoZengCount = finder.findRequiredViewAsType(source, R.id.tv_oto_zeng_count, "field 'tvOtoZengCount'", TextView.class);
    target.rlOtoZengQuan = finder.findRequiredViewAsType(source, R.id.rl_oto_zeng_quan, "field 'rlOtoZengQuan'", RelativeLayout.class);
    target.orderSnContent = finder.findRequiredViewAsType(source, R.id.order_sn_content, "field 'orderSnContent'", TextView.class);
    target.llStoreOrderSn = finder.findRequiredViewAsType(source, R.id.ll_store_order_sn, "field 'llStoreOrderSn'", LinearLayout.class);
    target.orderTimeContent = finder.findRequiredViewAsType(source, R.id.order_time_content, "field 'orderTimeContent'", TextView.class);
    target.llStoreOrderTime = finder.findRequiredViewAsType(source, R.id.ll_store_order_time, "field 'llStoreOrderTime'", LinearLayout.class);
    target.tvConsumePoints = finder.findRequiredViewAsType(source, R.id.tv_consume_points, "field 'tvConsumePoints'", TextView.class);
    target.rlConsumePoints = finder.findRequiredViewAsType(source, R.id.rl_consume_points, "field 'rlConsumePoints'", RelativeLayout.class);
    target.tvOtoPayOrGetAmount = finder.findRequiredViewAsType(source, R.id.tv_oto_pay_or_get_amount, "field 'tvOtoPayOrGetAmount'", TextView.class);
    // Same three-step pattern as the shop info row: find, cast into the field, keep the view for
    // later listener removal.
    view = finder.findRequiredView(source, R.id.iv_order_store_phone, "field 'ivOrderStorePhone' and method 'goToCallPhone'");
    target.ivOrderStorePhone = finder.castView(view, R.id.iv_order_store_phone, "field 'ivOrderStorePhone'", ImageView.class);
    storePhoneView = view;
    // A tap on the phone icon reaches goToCallPhone through the debounced listener.
    view.setOnClickListener(new CallStorePhoneClickListener(this, target));
  }

  /**
   * Meant to be called when the fragment's view is destroyed so the fragment holds no stale view
   * references.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against double unbinding, since a second pass would find the saved views already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Each field set by the constructor is cleared here; a field added to the constructor must
    // also be cleared in this list.
    target.ivShopImg = null;
    target.tvOtoShopName = null;
    target.ivOtoForward = null;
    target.ivLocation = null;
    target.tvOtoShopAddress = null;
    target.lvOtoGoods = null;
    target.tvJian = null;
    target.tvOtoJian = null;
    target.tvOtoJianMoney = null;
    target.tvQuan = null;
    target.tvOtoQuanMoney = null;
    target.tvFan = null;
    target.tvOtoFanMoney = null;
    target.tvOtoTotalMoney = null;
    target.tvOtoTotalPayMoney = null;
    target.tvOtoFanTotalMoney = null;
    target.tvCancelOtoOrder = null;
    target.tvPayOtoOrder = null;
    target.commentRatingBar = null;
    target.commentString = null;
    target.goCommentString = null;
    target.commentLayout = null;
    target.rlCompleteRefund = null;
    target.lvZengGoods = null;
    target.rlOtoJian = null;
    target.rlOtoQuan = null;
    target.rlOtoFan = null;
    target.rlCompleteFan = null;
    target.rlShopInfo = null;
    target.rlShopAddress = null;
    target.tvOtoZengCount = null;
    target.rlOtoZengQuan = null;
    target.orderSnContent = null;
    target.llStoreOrderSn = null;
    target.orderTimeContent = null;
    target.llStoreOrderTime = null;
    target.tvConsumePoints = null;
    target.rlConsumePoints = null;
    target.tvOtoPayOrGetAmount = null;
    target.ivOrderStorePhone = null;

    // Detach listeners before dropping the references so the views no longer point back to the
    // binder and fragment.
    shopInfoView.setOnClickListener(null);
    shopInfoView = null;
    storePhoneView.setOnClickListener(null);
    storePhoneView = null;

    // Cleared last; a later unbind call now fails the check at the top.
    this.target = null;
  }
}

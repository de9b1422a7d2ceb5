/*
 * Binds the views of a MyCenterFragment layout to the fragment's fields, wires their click
 * handlers, and later releases all of it. The constructor looks up each view by resource id
 * through the Finder. Where the target field has a specific widget type, it casts the view. For
 * clickable views it attaches a listener object that forwards to one fragment method. Each view
 * that gets a listener is also kept in a private field here, because unbind needs it to detach the
 * listener after the fragment's fields are cleared. One construction is followed by at most one
 * unbind; a second unbind throws.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.Unbinder;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.RoundAngleImageView;

/** @noinspection WeakerAccess*/
public class MyCenterFragmentBinder<T extends MyCenterFragment> implements Unbinder {
  /**
   * The fragment being bound. It becomes null at the end of unbind, and that null is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Each private View field below holds a view that received a click listener, so unbind can clear
   * that listener; for several of them, such as the coupon and order views, the fragment has no
   * field at all.
   */
  private View btnLoginView;

  private View btnRegisterView;

  private View vendorEntryView;

  private View myFavoritesOldView;

  private View systemMsgView;

  private View infoLayoutView;

  private View qrcodeView;

  private View promotionContactView;

  private View contactAreaView;

  private View pointAreaView;

  private View couponView;

  private View friendsView;

  private View stdAllOrdersView;

  /**
   * The four standard order slots, which together with stdAllOrdersView all forward to onStdClick.
   */
  private View stdOrder1View;

  private View stdOrder2View;

  private View stdOrder3View;

  private View stdOrder4View;

  /**
   * The sc all-orders entry plus five sc order slots, all forwarding to onScClick.
   */
  private View scAllOrdersView;

  private View scOrder1View;

  private View scOrder2View;

  private View scOrder3View;

  private View scOrder4View;

  private View scOrder5View;

  private View addressView;

  private View distributeView;

  private View moreSettingsView;

  /**
   * Each Finder lookup throws as soon as a required view is missing or of the wrong type, so a
   * layout that drops or retypes any listed id fails here at binding time. The quoted description
   * strings only name the field and method in that error message.
   */
  public MyCenterFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    // Scratch variable reused for each clickable view, holding it from lookup through the cast
    // into the target field to storage in the matching private field.
    View view;
    // Assigned as a plain View with no cast, so any widget type under this id is accepted.
    target.person_points_area = finder.findRequiredView(source, R.id.person_points_area, "field 'person_points_area'");
    // A clickable view is looked up once as View and then cast for the typed target field, so the
    // same object both fills the fragment field and receives the listener.
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'goToLogin'");
    target.btn_login = finder.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    btnLoginView = view;
    // Each listener receives this binder and the target; the listener classes are debouncing, so a
    // rapid second tap is dropped by the base class before it reaches the fragment.
    btnLoginView.setOnClickListener(new LoginClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btn_register' and method 'goToRegister'");
    target.btn_register = finder.castView(view, R.id.btn_register, "field 'btn_register'", Button.class);
    btnRegisterView = view;
    btnRegisterView.setOnClickListener(new RegisterClickListener(this, target));
    // findRequiredViewAsType does the lookup and the cast in one call; it is used for views that
    // only need a field and no listener.
    target.head_img = finder.findRequiredViewAsType(source, R.id.head_img, "field 'head_img'", RoundAngleImageView.class);
    target.login_area = finder.findRequiredView(source, R.id.login_area, "field 'login_area'");
    target.base_info = finder.findRequiredViewAsType(source, R.id.base_info, "field 'base_info'", RelativeLayout.class);
    target.nick_name_tv = finder.findRequiredViewAsType(source, R.id.nick_name_tv, "field 'nick_name_tv'", TextView.class);
    target.my_code_tv = finder.findRequiredViewAsType(source, R.id.my_code_tv, "field 'my_code_tv'", TextView.class);
    view = finder.findRequiredView(source, R.id.vendor_entrance_ll, "field 'vendor_entrance_ll' and method 'goToVendorPage'");
    target.vendor_entrance_ll = finder.castView(view, R.id.vendor_entrance_ll, "field 'vendor_entrance_ll'", LinearLayout.class);
    vendorEntryView = view;
    vendorEntryView.setOnClickListener(new VendorClickListener(this, target));
    view = finder.findRequiredView(source, R.id.my_favorites_old_ll, "field 'my_favorites_old_ll' and method 'goToMyFavoritePage'");
    target.my_favorites_old_ll = finder.castView(view, R.id.my_favorites_old_ll, "field 'my_favorites_old_ll'", LinearLayout.class);
    myFavoritesOldView = view;
    myFavoritesOldView.setOnClickListener(new FavoritesClickListener(this, target));
    view = finder.findRequiredView(source, R.id.system_msg_area, "field 'system_msg_area' and method 'goToMessagePage'");
    target.system_msg_area = finder.castView(view, R.id.system_msg_area, "field 'system_msg_area'", ImageView.class);
    systemMsgView = view;
    systemMsgView.setOnClickListener(new MessageClickListener(this, target));
    view = finder.findRequiredView(source, R.id.info_layout, "field 'info_layout' and method 'goToMyInfoPage'");
    target.info_layout = finder.castView(view, R.id.info_layout, "field 'info_layout'", RelativeLayout.class);
    infoLayoutView = view;
    infoLayoutView.setOnClickListener(new MyInfoClickListener(this, target));
    // A display-only count view, bound between the clickable ones; it gets no listener and no
    // private field.
    target.vendor_message_count = finder.findRequiredViewAsType(source, R.id.vendor_message_count, "field 'vendor_message_count'", TextView.class);
    view = finder.findRequiredView(source, R.id.ic_qrcode, "field 'ic_qrcode' and method 'showVcard'");
    // ic_qrcode and the three area views that follow are stored uncast as View, so they skip the
    // cast step before getting their listeners.
    target.ic_qrcode = view;
    qrcodeView = view;
    qrcodeView.setOnClickListener(new VcardClickListener(this, target));
    view = finder.findRequiredView(source, R.id.area_promotion_contact, "field 'area_promotion_contact' and method 'goToPromotion'");
    target.area_promotion_contact = view;
    promotionContactView = view;
    promotionContactView.setOnClickListener(new PromotionClickListener(this, target));
    view = finder.findRequiredView(source, R.id.area_contact, "field 'area_contact' and method 'goToMyRelationShipPage'");
    target.area_contact = view;
    contactAreaView = view;
    contactAreaView.setOnClickListener(new RelationShipClickListener(this, target));
    view = finder.findRequiredView(source, R.id.area_point, "field 'area_point' and method 'goToMyPointListPage'");
    target.area_point = view;
    pointAreaView = view;
    pointAreaView.setOnClickListener(new PointListClickListener(this, target));
    // Display-only text and image views: with no listener and no private field, unbind only has to
    // null them on the target.
    target.my_center_point = finder.findRequiredViewAsType(source, R.id.my_center_point, "field 'my_center_point'", TextView.class);
    target.contact = finder.findRequiredViewAsType(source, R.id.contact, "field 'contact'", TextView.class);
    target.promotion_contact = finder.findRequiredViewAsType(source, R.id.promotion_contact, "field 'promotion_contact'", TextView.class);
    target.vendor_entrance_text = finder.findRequiredViewAsType(source, R.id.vendor_entrance_text, "field 'vendor_entrance_text'", TextView.class);
    target.tv_distribute_manager = finder.findRequiredViewAsType(source, R.id.tv_distribute_manager, "field 'tv_distribute_manager'", TextView.class);
    target.tv_std_oder_num1 = finder.findRequiredViewAsType(source, R.id.tv_std_oder_num1, "field 'tv_std_oder_num1'", TextView.class);
    target.tv_std_oder_num2 = finder.findRequiredViewAsType(source, R.id.tv_std_oder_num2, "field 'tv_std_oder_num2'", TextView.class);
    target.tv_std_oder_num3 = finder.findRequiredViewAsType(source, R.id.tv_std_oder_num3, "field 'tv_std_oder_num3'", TextView.class);
    target.tv_std_oder_num4 = finder.findRequiredViewAsType(source, R.id.tv_std_oder_num4, "field 'tv_std_oder_num4'", TextView.class);
    target.tv_sc_oder_num1 = finder.findRequiredViewAsType(source, R.id.tv_sc_oder_num1, "field 'tv_sc_oder_num1'", TextView.class);
    target.tv_sc_oder_num2 = finder.findRequiredViewAsType(source, R.id.tv_sc_oder_num2, "field 'tv_sc_oder_num2'", TextView.class);
    target.tv_sc_oder_num3 = finder.findRequiredViewAsType(source, R.id.tv_sc_oder_num3, "field 'tv_sc_oder_num3'", TextView.class);
    target.tv_sc_oder_num4 = finder.findRequiredViewAsType(source, R.id.tv_sc_oder_num4, "field 'tv_sc_oder_num4'", TextView.class);
    target.tv_sc_oder_num5 = finder.findRequiredViewAsType(source, R.id.tv_sc_oder_num5, "field 'tv_sc_oder_num5'", TextView.class);
    target.iv_psbc_vip = finder.findRequiredViewAsType(source, R.id.iv_psbc_vip, "field 'iv_psbc_vip'", ImageView.class);
    // From here on, views are bound only for clicks; the fragment has no field for them, so the
    // private field is the binder's only reference.
    view = finder.findRequiredView(source, R.id.my_coupon, "method 'goToMyCouponPage'");
    couponView = view;
    couponView.setOnClickListener(new CouponClickListener3(this, target));
    view = finder.findRequiredView(source, R.id.item_my_friends, "method 'goToMyFriendsPage'");
    friendsView = view;
    friendsView.setOnClickListener(new FriendsClickListener(this, target));
    // The all-orders entry and the four order slots of this group share onStdClick; each listener
    // passes the tapped view, so the single fragment method receives which of the five was
    // clicked.
    view = finder.findRequiredView(source, R.id.ll_watch_all_order_std, "method 'onStdClick'");
    stdAllOrdersView = view;
    stdAllOrdersView.setOnClickListener(new StdAllOrdersClickListener(this, target));
    view = finder.findRequiredView(source, R.id.fl_std_order1, "method 'onStdClick'");
    stdOrder1View = view;
    stdOrder1View.setOnClickListener(new StdOrder1ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.fl_std_order2, "method 'onStdClick'");
    stdOrder2View = view;
    stdOrder2View.setOnClickListener(new StdOrder2ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.fl_std_order3, "method 'onStdClick'");
    stdOrder3View = view;
    stdOrder3View.setOnClickListener(new StdOrder3ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.fl_std_order4, "method 'onStdClick'");
    stdOrder4View = view;
    stdOrder4View.setOnClickListener(new StdOrder4ClickListener(this, target));
    // Same pattern for the sc group, but with five order slots: six views in total feed onScClick,
    // each passing its own view.
    view = finder.findRequiredView(source, R.id.ll_watch_all_order_sc, "method 'onScClick'");
    scAllOrdersView = view;
    scAllOrdersView.setOnClickListener(new ScAllOrdersClickListener(this, target));
    view = finder.findRequiredView(source, R.id.fl_sc_order1, "method 'onScClick'");
    scOrder1View = view;
    scOrder1View.setOnClickListener(new ScOrder1ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.fl_sc_order2, "method 'onScClick'");
    scOrder2View = view;
    scOrder2View.setOnClickListener(new ScOrder2ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.fl_sc_order3, "method 'onScClick'");
    scOrder3View = view;
    scOrder3View.setOnClickListener(new ScOrder3ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.fl_sc_order4, "method 'onScClick'");
    scOrder4View = view;
    scOrder4View.setOnClickListener(new ScOrder4ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.fl_sc_order5, "method 'onScClick'");
    scOrder5View = view;
    scOrder5View.setOnClickListener(new ScOrder5ClickListener(this, target));
    // The address, distribute and more-settings entries follow the same click-only pattern, each
    // with its own forwarding listener.
    view = finder.findRequiredView(source, R.id.ll_mine_address, "method 'goToAddress'");
    addressView = view;
    addressView.setOnClickListener(new AddressClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.ll_mine_distribute, "method 'goToDistrubute'");
    distributeView = view;
    distributeView.setOnClickListener(new DistributeClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.more_settings_ll, "method 'goToMorePage'");
    moreSettingsView = view;
    moreSettingsView.setOnClickListener(new MoreSettingsClickListener(this, target));
  }

  /**
   * Detaches everything the constructor bound. It may run at most once, and afterwards this binder
   * holds no references to the fragment or its views.
   */
  @Override public void unbind() {
    T target = this.target;
    // On a second call, target is already null, so the call fails here instead of dereferencing
    // the cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the fragment's references to the bound views; fragment code that reads any of these
    // fields after unbind gets null.
    target.person_points_area = null;
    target.btn_login = null;
    target.btn_register = null;
    target.head_img = null;
    target.login_area = null;
    target.base_info = null;
    target.nick_name_tv = null;
    target.my_code_tv = null;
    target.vendor_entrance_ll = null;
    target.my_favorites_old_ll = null;
    target.system_msg_area = null;
    target.info_layout = null;
    target.vendor_message_count = null;
    target.ic_qrcode = null;
    target.area_promotion_contact = null;
    target.area_contact = null;
    target.area_point = null;
    target.my_center_point = null;
    target.contact = null;
    target.promotion_contact = null;
    target.vendor_entrance_text = null;
    target.tv_distribute_manager = null;
    target.tv_std_oder_num1 = null;
    target.tv_std_oder_num2 = null;
    target.tv_std_oder_num3 = null;
    target.tv_std_oder_num4 = null;
    target.tv_sc_oder_num1 = null;
    target.tv_sc_oder_num2 = null;
    target.tv_sc_oder_num3 = null;
    target.tv_sc_oder_num4 = null;
    target.tv_sc_oder_num5 = null;
    target.iv_psbc_vip = null;

    // Listeners are removed through the binder's own fields, because several of these views have
    // no fragment field. Each listener holds the fragment and this binder, so clearing them also
    // drops those references held by the views.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    vendorEntryView.setOnClickListener(null);
    vendorEntryView = null;
    myFavoritesOldView.setOnClickListener(null);
    myFavoritesOldView = null;
    systemMsgView.setOnClickListener(null);
    systemMsgView = null;
    infoLayoutView.setOnClickListener(null);
    infoLayoutView = null;
    qrcodeView.setOnClickListener(null);
    qrcodeView = null;
    promotionContactView.setOnClickListener(null);
    promotionContactView = null;
    contactAreaView.setOnClickListener(null);
    contactAreaView = null;
    pointAreaView.setOnClickListener(null);
    pointAreaView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    friendsView.setOnClickListener(null);
    friendsView = null;
    stdAllOrdersView.setOnClickListener(null);
    stdAllOrdersView = null;
    stdOrder1View.setOnClickListener(null);
    stdOrder1View = null;
    stdOrder2View.setOnClickListener(null);
    stdOrder2View = null;
    stdOrder3View.setOnClickListener(null);
    stdOrder3View = null;
    stdOrder4View.setOnClickListener(null);
    stdOrder4View = null;
    scAllOrdersView.setOnClickListener(null);
    scAllOrdersView = null;
    scOrder1View.setOnClickListener(null);
    scOrder1View = null;
    scOrder2View.setOnClickListener(null);
    scOrder2View = null;
    scOrder3View.setOnClickListener(null);
    scOrder3View = null;
    scOrder4View.setOnClickListener(null);
    scOrder4View = null;
    scOrder5View.setOnClickListener(null);
    scOrder5View = null;
    addressView.setOnClickListener(null);
    addressView = null;
    distributeView.setOnClickListener(null);
    distributeView = null;
    moreSettingsView.setOnClickListener(null);
    moreSettingsView = null;

    // Cleared last, so that the null check at the top marks this binder as already unbound.
    this.target = null;
  }
}

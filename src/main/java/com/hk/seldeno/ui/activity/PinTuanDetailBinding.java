/*
 * Binds PinTuanDetailActivity's detail-page views and routes four clickable views to activity
 * methods. The constructor resolves each view id in source through the Finder and stores the typed
 * view in an activity field. For the buy layout, join layout, share button and rules text it also
 * keeps the raw view here and attaches a debounced listener. unbind reverses this by nulling every
 * activity field, removing the four listeners and dropping the target, so it may run only once per
 * binding.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.BannerViewPager;
import com.hk.seldeno.ui.views.NoScrollListView;
import com.hk.seldeno.ui.views.TimeDownTextView;

public class PinTuanDetailBinding<T extends PinTuanDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Views with click listeners are also held here, apart from the activity fields, so unbind can
   * detach the listeners after those fields are nulled.
   */
  private View ptBuyLayView;

  private View ptJoinLayView;

  private View shareButtonView;

  private View ptRulesButtonView;

  /**
   * Every lookup is required, so a layout missing any of these ids makes the constructor throw
   * before the page is usable.
   */
  public PinTuanDetailBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each view that gets a click listener; findRequiredView must fill it before each
    // castView and setOnClickListener.
    View view;
    target.banner_viewpager = finder.findRequiredViewAsType(source, R.id.banner_viewpager, "field 'banner_viewpager'", BannerViewPager.class);
    target.pt_title_txt = finder.findRequiredViewAsType(source, R.id.pt_title_txt, "field 'pt_title_txt'", TextView.class);
    target.pt_subtitle_txt = finder.findRequiredViewAsType(source, R.id.pt_subtitle_txt, "field 'pt_subtitle_txt'", TextView.class);
    target.pt_spec_txt = finder.findRequiredViewAsType(source, R.id.pt_spec_txt, "field 'pt_spec_txt'", TextView.class);
    target.discount_price = finder.findRequiredViewAsType(source, R.id.discount_price, "field 'discount_price'", TextView.class);
    target.original_price = finder.findRequiredViewAsType(source, R.id.original_price, "field 'original_price'", TextView.class);
    target.limit_count_txt = finder.findRequiredViewAsType(source, R.id.limit_count_txt, "field 'limit_count_txt'", TextView.class);
    target.pt_end_time_txt = finder.findRequiredViewAsType(source, R.id.pt_end_time_txt, "field 'pt_end_time_txt'", TimeDownTextView.class);
    target.pt_limit_join_txt = finder.findRequiredViewAsType(source, R.id.pt_limit_join_txt, "field 'pt_limit_join_txt'", TextView.class);
    target.pt_notice_lay = finder.findRequiredViewAsType(source, R.id.pt_notice_lay, "field 'pt_notice_lay'", LinearLayout.class);
    target.pt_notice_txt = finder.findRequiredViewAsType(source, R.id.pt_notice_txt, "field 'pt_notice_txt'", TextView.class);
    target.pt_join_list_lay = finder.findRequiredViewAsType(source, R.id.pt_join_list_lay, "field 'pt_join_list_lay'", LinearLayout.class);
    target.join_listview = finder.findRequiredViewAsType(source, R.id.join_listview, "field 'join_listview'", NoScrollListView.class);
    target.pic_desc_lay = finder.findRequiredViewAsType(source, R.id.pic_desc_lay, "field 'pic_desc_lay'", LinearLayout.class);
    target.wv_pic_desc = finder.findRequiredViewAsType(source, R.id.wv_pic_desc, "field 'wv_pic_desc'", FrameLayout.class);
    // The description names both the field and the handler, so a lookup failure reports everything
    // that depended on this view.
    view = finder.findRequiredView(source, R.id.pt_buy_lay, "field 'pt_buy_lay' and method 'goToMallOrderPage'");
    // castView checks that the view found is a LinearLayout and throws otherwise.
    target.pt_buy_lay = finder.castView(view, R.id.pt_buy_lay, "field 'pt_buy_lay'", LinearLayout.class);
    ptBuyLayView = view;
    // Clicks on the buy layout go to goToMallOrderPage through PinTuanBuyClickListener.
    view.setOnClickListener(new PinTuanBuyClickListener(PinTuanDetailBinding.this, target));
    target.pt_buy_price_txt = finder.findRequiredViewAsType(source, R.id.pt_buy_price_txt, "field 'pt_buy_price_txt'", TextView.class);
    view = finder.findRequiredView(source, R.id.pt_join_lay, "field 'pt_join_lay' and method 'goToPTOrderPage'");
    target.pt_join_lay = finder.castView(view, R.id.pt_join_lay, "field 'pt_join_lay'", LinearLayout.class);
    ptJoinLayView = view;
    // Clicks on the join layout go to goToPTOrderPage through PinTuanJoinClickListener.
    view.setOnClickListener(new PinTuanJoinClickListener(PinTuanDetailBinding.this, target));
    target.pt_join_price_txt = finder.findRequiredViewAsType(source, R.id.pt_join_price_txt, "field 'pt_join_price_txt'", TextView.class);
    target.pt_join_txt = finder.findRequiredViewAsType(source, R.id.pt_join_txt, "field 'pt_join_txt'", TextView.class);
    target.pt_no_join_txt = finder.findRequiredViewAsType(source, R.id.pt_no_join_txt, "field 'pt_no_join_txt'", TextView.class);
    target.content_lay = finder.findRequiredViewAsType(source, R.id.content_lay, "field 'content_lay'", LinearLayout.class);
    // The general_empty_view field is filled from the empty_view_root id, so the layout must
    // define that id.
    target.general_empty_view = finder.findRequiredView(source, R.id.empty_view_root, "field 'general_empty_view'");
    // The share and rules views have no activity field; only their listeners and the fields of
    // this binding refer to them.
    view = finder.findRequiredView(source, R.id.btn_share, "method 'shareGoods'");
    shareButtonView = view;
    view.setOnClickListener(new PinTuanShareClickListener(PinTuanDetailBinding.this, target));
    view = finder.findRequiredView(source, R.id.pt_rules_txt, "method 'goToPTRulesPage'");
    ptRulesButtonView = view;
    // Clicks on the rules text go to goToPTRulesPage.
    view.setOnClickListener(new PinTuanRulesClickListener(PinTuanDetailBinding.this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every activity field set in the constructor is nulled, so the activity holds no views after
    // unbinding.
    target.banner_viewpager = null;
    target.pt_title_txt = null;
    target.pt_subtitle_txt = null;
    target.pt_spec_txt = null;
    target.discount_price = null;
    target.original_price = null;
    target.limit_count_txt = null;
    target.pt_end_time_txt = null;
    target.pt_limit_join_txt = null;
    target.pt_notice_lay = null;
    target.pt_notice_txt = null;
    target.pt_join_list_lay = null;
    target.join_listview = null;
    target.pic_desc_lay = null;
    target.wv_pic_desc = null;
    target.pt_buy_lay = null;
    target.pt_buy_price_txt = null;
    target.pt_join_lay = null;
    target.pt_join_price_txt = null;
    target.pt_join_txt = null;
    target.pt_no_join_txt = null;
    target.content_lay = null;
    target.general_empty_view = null;

    // Each listener removal needs its raw view, which is why these four views are stored in this
    // binding rather than read back from the activity.
    ptBuyLayView.setOnClickListener(null);
    ptBuyLayView = null;
    ptJoinLayView.setOnClickListener(null);
    ptJoinLayView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    ptRulesButtonView.setOnClickListener(null);
    ptRulesButtonView = null;

    // Clearing the target last is what makes a second unbind fail at the check above.
    this.target = null;
  }
}

/*
 * Binds MallHomeFragment's layout. The constructor looks up each required view in source through a
 * ButterKnife Finder and stores most of them in the fragment's fields. It also attaches debounced
 * click listeners that forward to the fragment's navigation methods. The eight clickable views are
 * also kept in this binder's own fields so that unbind can detach their listeners. unbind undoes
 * everything in one pass: it nulls the fragment's view fields, clears each listener and finally
 * drops the target, so a second unbind throws.
 */
package com.hk.seldeno.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.BannerViewPager;
import com.hk.seldeno.ui.views.ModuleGrid;
import com.hk.seldeno.ui.views.UpMarqueeTextView;
import butterknife.internal.Utils;
import butterknife.internal.Finder;

/**
 * Binds the views and click handlers of {@link MallHomeFragment}.
 */
public class MallHomeFragmentBinder<T extends MallHomeFragment> implements Unbinder {
  /**
   * The bound fragment, non-null from construction until unbind; unbind checks for null here to
   * reject a second call.
   */
  protected T target;

  /**
   * Views that get a click listener in the constructor, held so unbind can remove that listener;
   * none is null between construction and unbind.
   */
  private View hotNewsView;
  private View pinTuanView;
  private View searchBarView;
  private View subjectView;
  private View hotTopicsView;
  private View cartView;
  private View distributionView;
  private View couponView;

  /**
   * Every findRequired call throws if its id is missing from source, so the layout must contain
   * all ids below; the description string only names the field or method in that error.
   */
  public MallHomeFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    // Fields
    target.mSubjectListView = finder.findRequiredViewAsType(source, R.id.list_view, "field 'mSubjectListView'", ListView.class);
    target.mBannerView = finder.findRequiredViewAsType(source, R.id.banner, "field 'mBannerView'", BannerViewPager.class);
    // A view that is both a field and a click target is found once as a plain View, cast for the
    // field, remembered for unbind, and then given its listener.
    View view = finder.findRequiredView(source, R.id.hot_news_content, "field 'hot_news_content' and method 'goToNewsDetailPage'");
    target.hot_news_content = finder.castView(view, R.id.hot_news_content, "field 'hot_news_content'", UpMarqueeTextView.class);
    hotNewsView = view;
    // This listener passes the clicked view on to goToNewsDetailPage.
    view.setOnClickListener(new NewsDetailClickListener(this, target));
    target.hot_news_container = finder.findRequiredViewAsType(source, R.id.hot_news_container, "field 'hot_news_container'", LinearLayout.class);
    // Same find, cast, remember and listen sequence as for hot_news_content.
    view = finder.findRequiredView(source, R.id.pintuan_lay, "field 'pintuan_lay' and method 'goToPinTuanPage'");
    target.pintuan_lay = finder.castView(view, R.id.pintuan_lay, "field 'pintuan_lay'", LinearLayout.class);
    pinTuanView = view;
    view.setOnClickListener(new PinTuanClickListener(this, target));
    target.mPinTuanGrid = finder.findRequiredViewAsType(source, R.id.hot_pintuan_grid, "field 'mPinTuanGrid'", ModuleGrid.class);
    target.hot_distribute_grid = finder.findRequiredViewAsType(source, R.id.hot_distribute_grid, "field 'hot_distribute_grid'", RecyclerView.class);
    target.farm_product_image = finder.findRequiredViewAsType(source, R.id.nongte_ad, "field 'farm_product_image'", ImageView.class);
    // Kept as a plain View, so no cast is made.
    target.hot_news_divider = finder.findRequiredView(source, R.id.hot_news_divider, "field 'hot_news_divider'");
    target.tv_cart_num = finder.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tv_cart_num'", TextView.class);
    target.ll_new_activity = finder.findRequiredViewAsType(source, R.id.ll_new_activity, "field 'll_new_activity'", LinearLayout.class);
    target.iv_new_activity_bg = finder.findRequiredViewAsType(source, R.id.iv_new_activity_bg, "field 'iv_new_activity_bg'", ImageView.class);
    target.rv_horizontal_ads = finder.findRequiredViewAsType(source, R.id.rv_horizontal_ads, "field 'rv_horizontal_ads'", RecyclerView.class);

    // Methods
    view = finder.findRequiredView(source, R.id.btn_search_bar, "method 'goToSearchPage'");
    // From here on, views are bound only for clicks: they are not stored on the fragment, only in
    // this binder so that unbind can detach them.
    searchBarView = view;
    view.setOnClickListener(new SearchClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_subject, "method 'goToSubjectPage'");
    subjectView = view;
    view.setOnClickListener(new SubjectClickListener(this, target));
    // This area and btn_subject both lead to goToSubjectPage, each through its own listener class.
    view = finder.findRequiredView(source, R.id.hot_topics_area, "method 'goToSubjectPage'");
    hotTopicsView = view;
    view.setOnClickListener(new HotTopicsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_go_to_cart, "method 'goToCartPage'");
    cartView = view;
    view.setOnClickListener(new CartClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_more_distribution, "method 'goToDistributionPage'");
    distributionView = view;
    view.setOnClickListener(new DistributionClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_receive_coupon, "method 'goToReceiveCoupon'");
    couponView = view;
    view.setOnClickListener(new CouponClickListener(this, target));

    // View lists
    target.mPromotionAdTitleViews = Utils.listOf(new TextView[] {
      finder.findRequiredViewAsType(source, R.id.adv_0_title, "field 'mPromotionAdTitleViews'", TextView.class),
      finder.findRequiredViewAsType(source, R.id.adv_1_title, "field 'mPromotionAdTitleViews'", TextView.class),
      finder.findRequiredViewAsType(source, R.id.adv_2_title, "field 'mPromotionAdTitleViews'", TextView.class)});
    // Like the title list above, this list and the next two take ids in order 0, 1, 2, so index i
    // of the title, content, image and area lists comes from the same numbered ad slot.
    target.mPromotionAdContentViews = Utils.listOf(new TextView[] {
      finder.findRequiredViewAsType(source, R.id.adv_0_content, "field 'mPromotionAdContentViews'", TextView.class),
      finder.findRequiredViewAsType(source, R.id.adv_1_content, "field 'mPromotionAdContentViews'", TextView.class),
      finder.findRequiredViewAsType(source, R.id.adv_2_content, "field 'mPromotionAdContentViews'", TextView.class)});
    target.mPromotionAdImageViews = Utils.listOf(new ImageView[] {
      finder.findRequiredViewAsType(source, R.id.adv_0_image, "field 'mPromotionAdImageViews'", ImageView.class),
      finder.findRequiredViewAsType(source, R.id.adv_1_image, "field 'mPromotionAdImageViews'", ImageView.class),
      finder.findRequiredViewAsType(source, R.id.adv_2_image, "field 'mPromotionAdImageViews'", ImageView.class)});
    target.mPromotionAdViews = Utils.listOf(new View[] {
      finder.findRequiredView(source, R.id.adv_0_area, "field 'mPromotionAdViews'"),
      finder.findRequiredView(source, R.id.adv_1_area, "field 'mPromotionAdViews'"),
      finder.findRequiredView(source, R.id.adv_2_area, "field 'mPromotionAdViews'")});
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a second call, since the last step of unbind nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every bound field leaves the fragment with no references to these views.
    target.mSubjectListView = null;
    target.mBannerView = null;
    target.hot_news_content = null;
    target.hot_news_container = null;
    target.pintuan_lay = null;
    target.mPinTuanGrid = null;
    target.hot_distribute_grid = null;
    target.farm_product_image = null;
    target.hot_news_divider = null;
    target.tv_cart_num = null;
    target.ll_new_activity = null;
    target.iv_new_activity_bg = null;
    target.rv_horizontal_ads = null;
    target.mPromotionAdTitleViews = null;
    target.mPromotionAdContentViews = null;
    target.mPromotionAdImageViews = null;
    target.mPromotionAdViews = null;

    // Each listener holds the fragment, so it is cleared before the view reference is dropped;
    // otherwise the view would keep the fragment reachable.
    hotNewsView.setOnClickListener(null);
    hotNewsView = null;
    pinTuanView.setOnClickListener(null);
    pinTuanView = null;
    searchBarView.setOnClickListener(null);
    searchBarView = null;
    subjectView.setOnClickListener(null);
    subjectView = null;
    hotTopicsView.setOnClickListener(null);
    hotTopicsView = null;
    cartView.setOnClickListener(null);
    cartView = null;
    distributionView.setOnClickListener(null);
    distributionView = null;
    couponView.setOnClickListener(null);
    couponView = null;

    // Done last, which makes the null check at the top reject any later call.
    this.target = null;
  }
}

/*
 * Binds the product detail layout to a ProductDetailActivity. The constructor finds each required
 * view by resource id in source through a butterknife Finder, stores it in the activity's fields,
 * and attaches debounced click listeners that forward to activity methods such as toStore or
 * shareGoods. Views that carry a listener are also kept in this binder's private fields, so unbind
 * can later detach those listeners and clear both the activity's fields and its own references.
 * The layout must already exist in source when the constructor runs, and unbind may be called once
 * per binding.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.BannerViewPager;
import com.hk.seldeno.ui.views.NoScrollGridView;
import com.hk.seldeno.ui.views.RatingStarView;

import butterknife.internal.Finder;

/**
 * Generic over T, so the binder can be created for ProductDetailActivity or a subclass while
 * target keeps that exact type.
 */
public class ProductDetailViewBinder<T extends ProductDetailActivity> implements Unbinder {
   /**
    * Views with click listeners are held here so unbind can call setOnClickListener(null) on each
    * one; several of them, such as shareView, have no matching activity field.
    */
   private View addCartView;
   private View buyNowView;
   private View commentCountView;
   /**
    * Set by the constructor and cleared by unbind; a null value marks the binding as already
    * cleared.
    */
   protected T target;
   private View distributeView;
   private View favoriteView;
   private View goToCartView;
   private View goToStoreRowView;
   private View goToStoreView;
   private View goodsSpecView;
   private View privilegeInfoView;
   private View shareView;

   /**
    * The third argument of each Finder call is the description the Finder puts in its error when a
    * required view is missing or of the wrong type, so it names the field or method that needed
    * the view.
    */
   public ProductDetailViewBinder(T target, Finder finder, Object source) {
      this.target = target;
      // findRequiredViewAsType finds and casts in one step; if the layout lacks the id, binding
      // fails here instead of leaving a null field.
      target.root_frame = finder.findRequiredViewAsType(source, R.id.root_frame, "field \'root_frame\'", FrameLayout.class);
      target.tv_goods_name = finder.findRequiredViewAsType(source, R.id.tv_goods_name, "field \'tv_goods_name\'", TextView.class);
      target.tv_goods_desc = finder.findRequiredViewAsType(source, R.id.tv_goods_desc, "field \'tv_goods_desc\'", TextView.class);
      target.tv_goods_actual_price = finder.findRequiredViewAsType(source, R.id.tv_goods_actual_price, "field \'tv_goods_actual_price\'", TextView.class);
      target.tv_goods_original_price = finder.findRequiredViewAsType(source, R.id.tv_goods_original_price, "field \'tv_goods_original_price\'", TextView.class);
      target.tv_goods_sale_num = finder.findRequiredViewAsType(source, R.id.tv_goods_sale_num, "field \'tv_goods_sale_num\'", TextView.class);
      target.tv_rate_score = finder.findRequiredViewAsType(source, R.id.tv_rate_score, "field \'tv_rate_score\'", TextView.class);
      // A view that needs both a field and a click method is found once as a plain View and then
      // cast for the field, so the same instance gets the listener.
      View view = finder.findRequiredView(source, R.id.tv_comment_count, "field \'tv_comment_count\' and method \'goToGoodsCommentPage\'");
      target.tv_comment_count = finder.castView(view, R.id.tv_comment_count, "field \'tv_comment_count\'", TextView.class);
      // Kept so that unbind can detach the listener registered on the next line.
      this.commentCountView = view;
      view.setOnClickListener(new GoToCommentClickListener(this, target));
      target.commenter_avatar = finder.findRequiredViewAsType(source, R.id.iv_head, "field \'commenter_avatar\'", ImageView.class);
      target.tv_commenter_name = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field \'tv_commenter_name\'", TextView.class);
      target.tv_comment_time = finder.findRequiredViewAsType(source, R.id.tv_comment_time, "field \'tv_comment_time\'", TextView.class);
      target.comment_rating_bar = finder.findRequiredViewAsType(source, R.id.rating_bar, "field \'comment_rating_bar\'", RatingStarView.class);
      target.tv_comment_content = finder.findRequiredViewAsType(source, R.id.tv_comment_content, "field \'tv_comment_content\'", TextView.class);
      target.gv_comment_img = finder.findRequiredViewAsType(source, R.id.gv_comment_img, "field \'gv_comment_img\'", NoScrollGridView.class);
      target.flEvaluateItem = finder.findRequiredViewAsType(source, R.id.fl_evaluate_item, "field \'flEvaluateItem\'", FrameLayout.class);
      target.iv_store_avatar = finder.findRequiredViewAsType(source, R.id.iv_store_head, "field \'iv_store_avatar\'", ImageView.class);
      target.tv_store_name = finder.findRequiredViewAsType(source, R.id.tv_store_name, "field \'tv_store_name\'", TextView.class);
      target.btn_favorite_text = finder.findRequiredViewAsType(source, R.id.btn_favorite_text, "field \'btn_favorite_text\'", TextView.class);
      target.pic_detail_container = finder.findRequiredViewAsType(source, R.id.wv_pic_desc, "field \'pic_detail_container\'", ViewGroup.class);
      target.ll_guess_like = finder.findRequiredViewAsType(source, R.id.ll_guess_like, "field \'ll_guess_like\'", LinearLayout.class);
      target.gvGuessLike = finder.findRequiredViewAsType(source, R.id.gv_guess_like, "field \'gvGuessLike\'", NoScrollGridView.class);
      target.ll_webview = finder.findRequiredViewAsType(source, R.id.ll_webview, "field \'ll_webview\'", LinearLayout.class);
      target.tv_cart_num = finder.findRequiredViewAsType(source, R.id.tv_cart_num, "field \'tv_cart_num\'", TextView.class);
      // The local variable view is reused for each clickable view, so each one must be copied into
      // its private field before view is reassigned, or unbind would lose the reference it needs
      // to remove the listener.
      view = finder.findRequiredView(source, R.id.btn_distribute, "field \'btn_distribute\' and method \'checkIfCurrentUserIsDistributor\'");
      target.btn_distribute = finder.castView(view, R.id.btn_distribute, "field \'btn_distribute\'", TextView.class);
      this.distributeView = view;
      view.setOnClickListener(new DistributorCheckClickListener(this, target));
      // These three state views are bound with findRequiredView and no cast, so their activity
      // fields hold plain View references.
      target.content_view = finder.findRequiredView(source, R.id.content_view, "field \'content_view\'");
      target.empty_view = finder.findRequiredView(source, R.id.empty_view_root, "field \'empty_view\'");
      target.waiting_view = finder.findRequiredView(source, R.id.waiting_view, "field \'waiting_view\'");
      target.banner_viewpager = finder.findRequiredViewAsType(source, R.id.banner_viewpager, "field \'banner_viewpager\'", BannerViewPager.class);
      // privilegeInfoContainer takes the found view directly, with no cast, and the same instance
      // is kept for removing its listener.
      view = finder.findRequiredView(source, R.id.privilege_info_container, "field \'privilegeInfoContainer\' and method \'showPrivilegeInfoDialog\'");
      target.privilegeInfoContainer = view;
      this.privilegeInfoView = view;
      view.setOnClickListener(new PrivilegeInfoClickListener(this, target));
      target.privilegeDesc = finder.findRequiredViewAsType(source, R.id.privilege_text, "field \'privilegeDesc\'", TextView.class);
      target.privilegeTitle = finder.findRequiredViewAsType(source, R.id.privilege_title, "field \'privilegeTitle\'", TextView.class);
      // From here on the clickable views have no activity field; each description names only its
      // method, and each view is held in a binder field alone.
      view = finder.findRequiredView(source, R.id.btn_share, "method \'shareGoods\'");
      this.shareView = view;
      view.setOnClickListener(new ShareGoodsClickListener(this, target));
      view = finder.findRequiredView(source, R.id.btn_favorite, "method \'favoriteOnclick\'");
      this.favoriteView = view;
      view.setOnClickListener(new FavoriteClickListener(this, target));
      view = finder.findRequiredView(source, R.id.btn_go_to_cart, "method \'goToCartPage\'");
      this.goToCartView = view;
      view.setOnClickListener(new GoToCartClickListener(this, target));
      view = finder.findRequiredView(source, R.id.btn_goods_spec, "method \'showGoodsSpecFromGoodsDesc\'");
      this.goodsSpecView = view;
      view.setOnClickListener(new GoodsSpecDescClickListener(this, target));
      view = finder.findRequiredView(source, R.id.btn_add_cart, "method \'showGoodsSpecFromAddCartButton\'");
      this.addCartView = view;
      view.setOnClickListener(new AddCartClickListener(this, target));
      view = finder.findRequiredView(source, R.id.btn_buy_now, "method \'showGoodsSpecFromBuyNowButton\'");
      this.buyNowView = view;
      view.setOnClickListener(new BuyNowClickListener(this, target));
      // The store text and the store row both lead to toStore through separate listener instances,
      // so a tap on either one opens the store.
      view = finder.findRequiredView(source, R.id.tv_goto_store, "method \'toStore\'");
      this.goToStoreView = view;
      view.setOnClickListener(new GoToStoreClickListener(this, target));
      view = finder.findRequiredView(source, R.id.rl_goto_store, "method \'toStore\'");
      this.goToStoreRowView = view;
      view.setOnClickListener(new GoToStoreRowClickListener(this, target));
   }

   /**
    * Reverses the constructor: it clears each view field set on the target, removes each click
    * listener so the views no longer hold the listeners that reference the activity, and then
    * clears target.
    */
   @Override
   public void unbind() {
      T target = this.target;
      // A second call finds target null and throws IllegalStateException, because the first call
      // ends by clearing target.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         target.root_frame = null;
         target.tv_goods_name = null;
         target.tv_goods_desc = null;
         target.tv_goods_actual_price = null;
         target.tv_goods_original_price = null;
         target.tv_goods_sale_num = null;
         target.tv_rate_score = null;
         target.tv_comment_count = null;
         target.commenter_avatar = null;
         target.tv_commenter_name = null;
         target.tv_comment_time = null;
         target.comment_rating_bar = null;
         target.tv_comment_content = null;
         target.gv_comment_img = null;
         target.flEvaluateItem = null;
         target.iv_store_avatar = null;
         target.tv_store_name = null;
         target.btn_favorite_text = null;
         target.pic_detail_container = null;
         target.ll_guess_like = null;
         target.gvGuessLike = null;
         target.ll_webview = null;
         target.tv_cart_num = null;
         target.btn_distribute = null;
         target.content_view = null;
         target.empty_view = null;
         target.waiting_view = null;
         target.banner_viewpager = null;
         target.privilegeInfoContainer = null;
         target.privilegeDesc = null;
         target.privilegeTitle = null;
         // Each listener is removed before its held view is nulled; swapping the two steps would
         // make the setOnClickListener call throw NullPointerException.
         this.commentCountView.setOnClickListener(null);
         this.commentCountView = null;
         this.distributeView.setOnClickListener(null);
         this.distributeView = null;
         this.privilegeInfoView.setOnClickListener(null);
         this.privilegeInfoView = null;
         this.shareView.setOnClickListener(null);
         this.shareView = null;
         this.favoriteView.setOnClickListener(null);
         this.favoriteView = null;
         this.goToCartView.setOnClickListener(null);
         this.goToCartView = null;
         this.goodsSpecView.setOnClickListener(null);
         this.goodsSpecView = null;
         this.addCartView.setOnClickListener(null);
         this.addCartView = null;
         this.buyNowView.setOnClickListener(null);
         this.buyNowView = null;
         this.goToStoreView.setOnClickListener(null);
         this.goToStoreView = null;
         this.goToStoreRowView.setOnClickListener(null);
         this.goToStoreRowView = null;
         this.target = null;
      }
   }
}

/*
 * Drives a product page whose data comes from an injected GoodsDetailPresenter, which calls back
 * through the GoodsDetailView methods to fill the banner, price, review, store, rich-text
 * description and recommendation sections. onCreate must inject before reading extras, because
 * readIntentExtras hands the store id to the presenter, and it must bind views before the load
 * starts. Actions that need a signed-in user store a code in pendingAction and start login;
 * onResume replays that code once and clears it. A lazily built spec popup is shared by the
 * add-to-cart, buy and spec buttons, and it dims the page through an animated black foreground on
 * root_frame.
 */
package com.hk.seldeno.ui.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.GoodsDetailEntity;
import com.hk.seldeno.entity.MjsActivity;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.adapter.CommentImageGridAdapter;
import com.hk.seldeno.ui.adapter.GuessLikeGvAdapter;
import com.hk.seldeno.ui.dialog.CommonDialog;
import com.hk.seldeno.ui.dialog.MJSActivityDetailDialogFragment;
import com.hk.seldeno.ui.views.BannerViewPager;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.ui.views.GoodsSpecPopWindow;
import com.hk.seldeno.ui.views.NoScrollGridView;
import com.hk.seldeno.ui.views.RatingStarView;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.ShareUtils;
import com.hk.seldeno.utils.ShopUrls;
import com.hk.seldeno.utils.StringUtils;
import com.wx.goodview.GoodView;

import app.di.SettingsModule3;
import app.di.app.ComponentHolder;
import app.event.LoginStateEvent;
import app.event.TotalEvent;
import app.events.GoodsDetailPresenter;
import app.inject.ProductDetailComponent;
import app.mvp.view.GoodsDetailView;
import app.promotion.CartBadge;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

/**
 * Description:商品详情
 */
public class ProductDetailActivity extends BaseActivity implements GoodsDetailView {

    /**
     * Renders the cart badge; showStock and the TotalEvent handler both go through it.
     */
    @Inject
    CartBadge cartBadgePresenter;
    
    @Inject GoodsDetailPresenter goodsDetailPresenter;
    @Inject LoginManager loginManager;

    /**
     * Floating text effect shown over the favorite button; it is created at the end of onCreate,
     * so it is only ready after the first load has started.
     */
    private GoodView goodView;

    @Inject EventBus eventBus;

    @BindView(R.id.content_view) View content_view;
    @BindView(R.id.waiting_view) View waiting_view;
    @BindView(R.id.empty_view_root) View empty_view;
    @BindView(R.id.root_frame) FrameLayout root_frame;

    @BindView(R.id.tv_goods_name) TextView tv_goods_name;
    @BindView(R.id.tv_goods_desc) TextView tv_goods_desc;
    @BindView(R.id.tv_goods_actual_price) TextView tv_goods_actual_price;
    @BindView(R.id.tv_goods_original_price) TextView tv_goods_original_price;
    @BindView(R.id.tv_goods_sale_num) TextView tv_goods_sale_num;
    @BindView(R.id.privilege_text) TextView privilegeDesc;
    @BindView(R.id.privilege_info_container) View privilegeInfoContainer;

    @BindView(R.id.privilege_title) TextView privilegeTitle;
    @BindView(R.id.tv_rate_score) TextView tv_rate_score;//评论平均分
    @BindView(R.id.tv_comment_count) TextView tv_comment_count;//总评论数
    @BindView(R.id.fl_evaluate_item) FrameLayout flEvaluateItem;
    @BindView(R.id.tv_user_name) TextView tv_commenter_name;
    @BindView(R.id.iv_head) ImageView commenter_avatar;
    @BindView(R.id.rating_bar) RatingStarView comment_rating_bar;//评论人的评分星星
    @BindView(R.id.tv_comment_time) TextView tv_comment_time;//评论的时间
    @BindView(R.id.gv_comment_img) NoScrollGridView gv_comment_img;//评论人上传的图片
    @BindView(R.id.tv_comment_content) TextView tv_comment_content;//评论的内容

    @BindView(R.id.wv_pic_desc) ViewGroup pic_detail_container;
    @BindView(R.id.banner_viewpager) BannerViewPager<String> banner_viewpager;

    @BindView(R.id.tv_cart_num) TextView tv_cart_num;
    @BindView(R.id.btn_distribute) TextView btn_distribute;
    @BindView(R.id.btn_favorite_text) TextView btn_favorite_text;

    @BindView(R.id.iv_store_head) ImageView iv_store_avatar;
    @BindView(R.id.tv_store_name) TextView tv_store_name;

    @BindView(R.id.gv_guess_like) NoScrollGridView gvGuessLike;

    @BindView(R.id.ll_webview) LinearLayout ll_webview;
    @BindView(R.id.ll_guess_like) LinearLayout ll_guess_like;

    /**
     * Read once from the launching intent; it stays null if the extra is missing.
     */
    String goodsId;
    public static final String GOODS_ID_EXTRA = "goodsId";

    /**
     * Black foreground of root_frame whose alpha runs from 0 (clear) to 112 (dimmed, about 44% of
     * 255) while the spec popup is open.
     */
    ColorDrawable maskDrawable;

    /**
     * Null until the first showSpecPopup call. addToCart, buyNow and the pending add-to-cart
     * replay all read it, so they must only run after the popup has been created.
     */
    GoodsSpecPopWindow specPopWindow;

    /**
     * Kept so that a new dimming run can cancel a show or hide animation still in progress.
     */
    ValueAnimator showMaskAnimator;
    ValueAnimator hideMaskAnimator;

    /** 代言店铺ID */
    private String disStoreId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mall_activity_goods_details);
        // Must run before readIntentExtras, which already calls the injected presenter.
        injectDependencies();
        readIntentExtras();
        initViews();

        // Load starts only after the views are bound and the store id is set, so the callbacks can
        // write into the layout.
        goodsDetailPresenter.loadGoodsDetail(goodsId);
        eventBus.register(this);

        goodView = new GoodView(this);
    }

    private final int STATE_NONE = -1;
    private final int STATE_FAVORITE = 0;
    private final int STATE_ADD_CART = 1;
    private final int STATE_BUY = 2;

    /**
     * Code of the action to replay after login. Only the click handlers set it, and
     * runPendingAction resets it.
     */
    private int pendingAction = STATE_NONE;

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the login screen lands here, so a deferred action runs as soon as the
        // page is visible again.
        runPendingAction();
    }

    /** 需要登录后才能执行的操作，登录后执行这些代码 */
    private void runPendingAction() {
        // If login was abandoned, the switch is skipped, but pendingAction is still cleared below,
        // so the action is dropped rather than retried on a later resume.
        if (loginManager.isLoggedIn()) {
            switch (pendingAction) {
                // addToCart stores this code, so this branch replays the add-to-cart request with
                // the count from the spec popup.
                case STATE_FAVORITE:{
                    goodsDetailPresenter.addToCart(specPopWindow.getGoodsCount());
                    break;
                }
                // favoriteOnclick stores this code, so this branch replays the favorite toggle.
                case STATE_ADD_CART:
                    goodsDetailPresenter.toggleFavorite();
                    break;
                // shareGoods stores this code, so this branch replays the share with the
                // presenter's title, text, image and link.
                case STATE_BUY:
                    ShareUtils.share(this, goodsDetailPresenter.getShareTitle(), goodsDetailPresenter.getShareText(), goodsDetailPresenter.getShareImageUrl(), goodsDetailPresenter.getShareLinkUrl());
                    break;
            }
        }
        pendingAction = STATE_NONE;
    }

    @Override
    protected void onDestroy() {
        eventBus.unregister(this);
        goodsDetailPresenter.destroy();

        // A WebView exists only if showTitle received non-empty HTML. It is destroyed before it is
        // removed from its container, and only then does the activity itself tear down.
        if (descWebView != null) {
            descWebView.destroy();
            pic_detail_container.removeAllViews();
        }

        super.onDestroy();
    }

    //购物车数量修改
    public void onEventMainThread(TotalEvent event) {
        // greenrobot EventBus delivers this on the main thread because of the onEventMainThread
        // name. The presenter and the badge both receive the same new total.
        goodsDetailPresenter.updateCartCount(event.total);
        showStock(event.total);
    }

    /* -----------------start view methods--------------------*/

    void readIntentExtras() {
        goodsId = getIntent().getStringExtra(GOODS_ID_EXTRA);
        // Without this extra, disStoreId keeps its empty default, and the empty string is what the
        // presenter and the buy-now extras receive.
        if (getIntent().hasExtra("dis_store_id")) {
            disStoreId = getIntent().getStringExtra("dis_store_id");
        }
        goodsDetailPresenter.setDisStoreId(disStoreId);
    }

    void injectDependencies() {
        ProductDetailComponent.builder()
                .setComponent(ComponentHolder.getComponent())
                .setModule(new SettingsModule3((GoodsDetailView)this))
                .build().inject(this);
    }

    void initViews() {
        ButterKnife.bind(this);

        // INVISIBLE rather than GONE keeps the layout measured while hidden; the view-state
        // callbacks reveal it later.
        content_view.setVisibility(View.INVISIBLE);

        maskDrawable = new ColorDrawable(Color.BLACK);
        maskDrawable.setAlpha(0);

        root_frame.setForeground(maskDrawable);

        // A ratio of 1.0 makes the banner square.
        banner_viewpager.setAspectRatio(1.0);
        banner_viewpager.setItemListener(new BannerImageLoader(this));
    }

    void showMask() {
        // If the alpha is already 112, nothing happens, so repeated openings do not restart the
        // animation. Otherwise it runs from the current alpha, for example from 40 up to 112, over
        // 400 ms.
        if (maskDrawable.getAlpha() != 112) {
            if (showMaskAnimator != null && showMaskAnimator.isStarted()) {
                showMaskAnimator.cancel();
            }

            ValueAnimator animator = ValueAnimator.ofInt(maskDrawable.getAlpha(), 112);
            animator.setDuration(400);
            animator.addUpdateListener(new DetailAlphaUpdateListener(this));
            animator.start();

            showMaskAnimator = animator;
        }
    }

    /**
     * Mirror of showMask: it fades from the current alpha down to 0 over 400 ms, and skips the
     * work when the mask is already clear.
     */
    void hideMask() {
        if (maskDrawable.getAlpha() != 0) {
            if (hideMaskAnimator != null && hideMaskAnimator.isStarted()) {
                hideMaskAnimator.cancel();
            }

            ValueAnimator animator = ValueAnimator.ofInt(maskDrawable.getAlpha(), 0);
            animator.setDuration(400);
            animator.addUpdateListener(new DetailAlphaFadeListener(this));
            animator.start();

            hideMaskAnimator = animator;
        }
    }

    void openGoodsDetail(String goodsId) {
        Intent intent = new Intent(this, ProductDetailActivity.class).putExtra(GOODS_ID_EXTRA, goodsId);
        startActivity(intent);
    }

    void openImagePager(Context context, int imageIndex, String[] imageUrls) {
        Intent intent = new Intent(context, LocalCommentListImgPagerActivity.class);
        intent.putExtra("image_urls", imageUrls);
        intent.putExtra("image_index", imageIndex);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK in
        // Android.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    void showSpecPopup(GoodsSpecPopWindow.OpenFrom from) {
        // Goods data and the selection callback are set only when the popup is first built. Later
        // goods updates reach it through hideRetry.
        if (specPopWindow == null) {
            specPopWindow = new GoodsSpecPopWindow(this);
            specPopWindow.setGoods(goodsDetailPresenter.getGoodsData());
            specPopWindow.setSelectListener(new GoodsSpecCallback(this));
        }

        // The dismiss listener and the open source are reset on every show, so the popup knows
        // which button opened it each time.
        specPopWindow.setOnDismissListener(new SpecPopupDismissListener(this));
        specPopWindow.setOpenFrom(from);
        specPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        showMask();
    }

    /** 加入购物车 */
    void addToCart() {
        // When signed out, this only records the intent and starts login; onResume sends the
        // actual cart request.
        if (!loginManager.isLoggedIn()) {
            pendingAction = STATE_FAVORITE;
            loginThenStart(null, null);
        } else {
            goodsDetailPresenter.addToCart(specPopWindow.getGoodsCount());
        }
    }

    /** 立即购买 */
    void buyNow() {
        int quantity = specPopWindow.getQuantity();//立即购买商品数量
        // Order line in the form "goodsId|quantity": goods "1001" with quantity 3 gives "1001|3".
        String goodsInfo = goodsId + "|" + quantity;//商品信息
        Bundle extras = new Bundle();
        //直接购买
        extras.putBoolean("EXTRA_DIRECT_BUY", true);
        extras.putString("dis_store_id", disStoreId);
        extras.putString("EXTRA_BUY_GOODS_INFO", goodsInfo);
        // Both branches use the same extras. When signed out, the order screen and the extras are
        // handed to loginThenStart instead of being started here.
        if (loginManager.isLoggedIn()) {
            Intent i = new Intent(this, MallOrderConfirmActivity.class);
            i.putExtras(extras);
            startActivity(i);
        } else {
            loginThenStart(MallOrderConfirmActivity.class, extras);
        }
    }

    /** 打开代言界面 */
    void openDistribution() {
        Intent intent = new Intent(this, WebActivityWithSolidBar.class);
        intent.putExtra("EXTRA_HIDE_TITLE_BAR", true);
        intent.putExtra("is_distribution", true);
        intent.putExtra("web_url", ShopUrls.getShareFunctUrl());
        startActivity(intent);
    }

    /** 打开特权详情 */
    @OnClick(R.id.privilege_info_container)
    void showPrivilegeInfoDialog() {
        goodsDetailPresenter.showPrivilegeInfo();
    }

    @OnClick(R.id.btn_share)
    void shareGoods() {
        // Sharing requires login; it follows the same defer-and-replay path as the favorite and
        // cart actions.
        if (!loginManager.isLoggedIn()) {
            pendingAction = STATE_BUY;
            loginThenStart(null, null);
        } else {
            ShareUtils.share(this, goodsDetailPresenter.getShareTitle(), goodsDetailPresenter.getShareText(), goodsDetailPresenter.getShareImageUrl(), goodsDetailPresenter.getShareLinkUrl());
        }
    }

    // 收藏商品
    @OnClick(R.id.btn_favorite)
    void favoriteOnclick() {
        if (!loginManager.isLoggedIn()) {
            pendingAction = STATE_ADD_CART;
            loginThenStart(null, null);
        } else {
            goodsDetailPresenter.toggleFavorite();
        }
    }

    @OnClick(R.id.btn_cart)
    void goToCartPage() {
        if (loginManager.isLoggedIn()) {
            startActivity(new Intent(this, CartActivity.class));
        } else {
            loginThenStart(CartActivity.class, null);
        }
    }

    // 检测当前用户是否为分销员
    @OnClick(R.id.btn_distribute)
    void checkIfCurrentUserIsDistributor() {
        goodsDetailPresenter.checkDistributor();
    }

    @OnClick(R.id.goods_spec)
    void showGoodsSpecFromGoodsDesc() {
        showSpecPopup(GoodsSpecPopWindow.OpenFrom.OPEN_FROM_DESC);
    }

    @OnClick(R.id.btn_add_cart)
    void showGoodsSpecFromAddCartButton() {
        showSpecPopup(GoodsSpecPopWindow.OpenFrom.OPEN_FROM_ADD);
    }

    @OnClick(R.id.btn_buy_now)
    void showGoodsSpecFromBuyNowButton() {
        showSpecPopup(GoodsSpecPopWindow.OpenFrom.OPEN_FROM_BUY);
    }

    @OnClick(R.id.ll_evaluate_container)
    void goToGoodsCommentPage() {
        // With 0 or 1 reviews the tap does nothing, since showEvaluate already shows a single
        // review inline.
        if (goodsDetailPresenter.getEvaluateTotal() >= 2) {
            startActivity(new Intent(this, EvaluateListActivity.class).putExtra("goods_id", goodsId));
        }
    }

    @OnClick({R.id.btn_store_detail, R.id.ll_store_container})
    void toStore() {
        Intent intent = new Intent(this, MallShopActivity.class);
        // The store id comes from the presenter, so it is only meaningful after the goods detail
        // has loaded.
        intent.putExtra("store_id", this.goodsDetailPresenter.getStoreId());
        startActivity(intent);
    }

    /* -----------------------start view callbacks------------------------------- */

    @Override public void showActivities(List<MjsActivity> list) {
        new MJSActivityDetailDialogFragment.Builder()
                .setCanUse(false)
                .setActivities(list)
                .build()
                .show(getSupportFragmentManager(), "MJSActivityDetailDialogFragment");
    }

    @Override public void showPromotion(String title, String desc) {
        privilegeInfoContainer.setVisibility(View.VISIBLE);
        privilegeTitle.setText(title);
        privilegeDesc.setText(desc);
    }

    /**
     * Shows only the loading indicator and hides both the content and the empty view.
     */
    @Override public void refresh() {
        content_view.setVisibility(View.GONE);
        empty_view.setVisibility(View.GONE);
        waiting_view.setVisibility(View.VISIBLE);
    }

    /**
     * Shows only the empty view.
     */
    public void hideLoading9() {
        content_view.setVisibility(View.GONE);
        empty_view.setVisibility(View.VISIBLE);
        waiting_view.setVisibility(View.GONE);
    }

    /**
     * Reveals the content view and hides the loading and empty views.
     */
    @Override public void showEmpty() {
        content_view.setVisibility(View.VISIBLE);
        empty_view.setVisibility(View.GONE);
        waiting_view.setVisibility(View.GONE);
    }

    @Override public void showImages(List<String> pics) {
        // A null or empty list hides the banner entirely instead of showing an empty pager.
        if (pics != null && !pics.isEmpty()) {
            banner_viewpager.replaceItems(pics);
        } else banner_viewpager.setVisibility(View.GONE);
    }

    @Override public void showGoodsInfo(String goodsName, String goodsBrief, boolean isHask, float actualPrice, float originalPrice, int salesVolumes) {
        tv_goods_name.setText(goodsName);
        // When the flag is set, the plain name set just above is replaced by a version with a
        // leading icon.
        if (isHask) {
            ImageUtils.setTextWithIcon(this, tv_goods_name, goodsName, R.drawable.app_img_mall_ziying);
        }
        tv_goods_desc.setText(goodsBrief);
        tv_goods_desc.setVisibility(!StringUtils.isEmpty(goodsBrief) ? View.VISIBLE : View.GONE);
        tv_goods_sale_num.setText(getString(R.string.sale_per_month, salesVolumes));
        tv_goods_actual_price.setText(getString(R.string.money_format, ImageUtils.formatNumber(actualPrice, 2)));
        // Exact float comparison: with actual 9.9 and original 9.9 the original price is hidden,
        // and with original 12.0 it is shown struck through.
        if (originalPrice == actualPrice) {
            tv_goods_original_price.setVisibility(View.GONE);
        } else {
            tv_goods_original_price.setVisibility(View.VISIBLE);
            tv_goods_original_price.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tv_goods_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
            tv_goods_original_price.getPaint().setAntiAlias(true);
            tv_goods_original_price.setText(getString(R.string.money_format, ImageUtils.formatNumber(originalPrice, 2)));
        }
    }

    @Override public void showEvaluate(float scores, int evaluateTotal, GoodsDetailEntity.DataBean.GoodsEvaluateBean goodsEvaluate) {
        tv_rate_score.setText(getString(R.string.evaluate_scores, String.valueOf(scores)));
        tv_comment_count.setText(getString(R.string.evaluate_count, String.valueOf(evaluateTotal)));
        // With no reviews, or no review object, the whole inline review block is hidden, and the
        // average score and count above stay visible.
        if (evaluateTotal > 0 && goodsEvaluate != null) {
            ImageUtils.loadImage(this, goodsEvaluate.frommemberavara, commenter_avatar);
            String commenterName = goodsEvaluate.frommembername;
            // Anonymous names keep their first and last characters, so "Alice" becomes "A***e".
            // Names of two characters or fewer are replaced by the stars alone, so "Al" becomes
            // "***". A null name throws here.
            if (goodsEvaluate.isanonymous == 1)//是否匿名 1.匿名 0.不匿名
                if (commenterName.length() > 2)
                    commenterName = commenterName.charAt(0) + "***" + commenterName.charAt(commenterName.length() - 1);
                else commenterName = "***";
            tv_commenter_name.setText(commenterName);//评论人名
            tv_comment_time.setText(goodsEvaluate.addtime);//评论时间
            // An unparsable score string falls back to 0 stars through the default argument.
            comment_rating_bar.setRating(ImageUtils.parseFloat(goodsEvaluate.scores, 0.0F));//评论分数
            tv_comment_content.setText(goodsEvaluate.content);//评论内容
            List<String> imgUrls = goodsEvaluate.images;
            gv_comment_img.setVisibility(!imgUrls.isEmpty() ? View.VISIBLE : View.GONE);
            // At most four thumbnails are shown inline: a review with 6 images shows only the
            // first 4.
            if (imgUrls.size() > 4) { imgUrls = imgUrls.subList(0, 4); }
            CommentImageGridAdapter adapter = new CommentImageGridAdapter(this, imgUrls, imgUrls.size());//评论图片
            gv_comment_img.setAdapter(adapter);
            // The listener receives the whole review, so it can reach all of its images, not only
            // the four shown.
            gv_comment_img.setOnItemClickListener(new EvaluateImageClickListener(this, goodsEvaluate));
        } else flEvaluateItem.setVisibility(View.GONE);
    }

    @Override public void showPrice(String iconUrl, String storeName) {
        ImageUtils.loadImage(this, iconUrl, iv_store_avatar);
        tv_store_name.setText(storeName);
    }

    WebView descWebView;
    /**
     * Each call creates a new WebView from the HTML string. A null base URL means the markup is
     * loaded as inline data, and the last WebView created is kept for onDestroy.
     */
    @Override public void showTitle(String html) {
        if (StringUtils.isNotEmpty(html)) {
            ll_webview.setVisibility(View.VISIBLE);
            WebView webView = new WebView(this);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.requestFocus();
            // API 19 and above get the TEXT_AUTOSIZING layout; older releases fall back to NORMAL.
            if (Build.VERSION.SDK_INT >= 19) {
                webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            } else {
                webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            }
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            pic_detail_container.addView(webView);
            descWebView = webView;
            Debug.li(getLogTag(), String.format("商品[%1$s]图文详情地址：%2$s", goodsId, html));
        } else {
            ll_webview.setVisibility(View.GONE);
        }
    }

    /** 猜你喜欢 */
    @Override public void showRecommend(List<GoodsDetailEntity.DataBean.GoodsCommendListBean> commendList) {
        // A null or empty list hides the whole recommendation section.
        if ((commendList != null) && !(commendList.isEmpty())) {
            ll_guess_like.setVisibility(View.VISIBLE);

            GuessLikeGvAdapter gvAdapter = new GuessLikeGvAdapter(this, commendList);
            gvGuessLike.setAdapter(gvAdapter);
            gvGuessLike.setOnItemClickListener(new GuessLikeItemClickListener(this, commendList));
        }else {
            ll_guess_like.setVisibility(View.GONE);
        }
    }

    @Override public void setFavorite(boolean favorite) {
        // Despite the parameter name, this only shows or hides the distribution button.
        btn_distribute.setVisibility(favorite ? View.VISIBLE : View.GONE);
    }

    /**
     * Confirmation dialog; only the right-hand button has a listener, so Cancel simply closes it.
     */
    @Override public void showServiceTip() {
        CommonDialog.Builder builder = new CommonDialog.Builder();
        CommonDialog dialog = builder.setShowTitle(true)
                .setTitle(R.string.remind)
                .setMessage(R.string.distribution_apply)
                .setLeftText(R.string.btn_cancel).setRightText(R.string.btn_ok)
                .setRightListener(new ProductDialogConfirmListener(this))
                .create();
        dialog.showWithManager(getSupportFragmentManager());
    }

    @Override public void showDesc(String promotionDesc) {
        privilegeInfoContainer.setVisibility(View.VISIBLE);
        privilegeDesc.setText(promotionDesc);
    }

    @Override public void showRetry() {
        // Before the first popup exists there is nothing to reset; otherwise the quantity goes
        // back to 1.
        if (specPopWindow != null) {
            specPopWindow.setQuantity(1);
        }
    }

    @Override public void hideRetry() {
        if (specPopWindow != null) {
            specPopWindow.setGoods(goodsDetailPresenter.getGoodsData());
        }
    }

    /** 购物车数量 */
    @Override public void showStock(int stock) {
        // The same count arrives from the presenter and from TotalEvent; the badge presenter
        // decides how it is displayed.
        cartBadgePresenter.showCount(tv_cart_num, stock);
    }

    /** 设置收藏的状态 */
    @Override public void setCartEnabled(boolean favorite) {
        // Every favorite change posts a LoginStateEvent, then swaps the button's top icon between
        // red (favorited) and gray.
        eventBus.post(new LoginStateEvent());
        btn_favorite_text.setCompoundDrawablesWithIntrinsicBounds(
                0,
                favorite ? R.drawable.app_img_favorite_red: R.drawable.app_img_favorite_gray,
                0,
                0);
    }

    /** 收藏成功 */
    @Override public void showContent() {
        // Shows the floating success text over the favorite button, then marks the icon as
        // favorited.
        goodView.setTextInfo(getString(R.string.add_favorite_success), Color.RED, 12);
        goodView.show(btn_favorite_text);

        setCartEnabled(true);
    }

    /** 取消收藏 */
    @Override public void showError() {
        // Same floating text with the cancel message; the icon goes back to gray.
        goodView.setTextInfo(getString(R.string.cancel_favorite_success), Color.RED, 12);
        goodView.show(btn_favorite_text);
        setCartEnabled(false);
    }

    /** 加入购物车成功 */
    @Override public void showNetError() {
        CustomToast.showTextFromRes(R.string.add_cart_success);
    }

    @Override public void showSpec(String name, String photo, String distributeUrl) {
        Intent intent = new Intent(this, MallDistributionDetailActivity.class)
                .putExtra("EXTRA_DISTRIBUTE_URL", distributeUrl + loginManager.getUserId())
                .putExtra("EXTRA_GOODS_NAME", name)
                .putExtra("EXTRA_GOODS_IMAGE_URL", photo);
        startActivity(intent);
    }
}

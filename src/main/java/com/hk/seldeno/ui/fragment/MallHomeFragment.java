/*
 * Drives the mall home page: banners, a news marquee, three promotion slots, topics, group-buy and
 * distribution grids, and a horizontal row of new activities. Injection runs in onAttach and
 * event-bus registration in onCreate; onViewCreated calls initViews, which creates every adapter
 * and click listener. refreshData runs when the page becomes visible or resumes while visible, and
 * asks HomePresenter to load data. The results come back through the MallHomeView show methods,
 * which fill those adapters and views, so they depend on initViews having run. Navigation handlers
 * start the matching activities, routing the cart through login when needed.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.MallHomeEntity;
import com.hk.seldeno.entity.PromotionAd;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.activity.CartActivity;
import com.hk.seldeno.ui.activity.MallDistributionActivity;
import com.hk.seldeno.ui.activity.MallSearchActivity;
import com.hk.seldeno.ui.activity.MallTopicsActivity;
import com.hk.seldeno.ui.activity.MallTopicsDetailActivity;
import com.hk.seldeno.ui.activity.PinTuanDetailActivity;
import com.hk.seldeno.ui.activity.PinTuanListActivity;
import com.hk.seldeno.ui.activity.ProductDetailActivity;
import com.hk.seldeno.ui.activity.TakeCouponActivity;
import com.hk.seldeno.ui.adapter.MallHomeDistributeGridAdapter;
import com.hk.seldeno.ui.adapter.MallHomePintuanGridAdapter;
import com.hk.seldeno.ui.adapter.MallTopicsAdapter;
import com.hk.seldeno.ui.adapter.NewActivityAdapter;
import com.hk.seldeno.ui.views.BannerViewPager;
import com.hk.seldeno.ui.views.ModuleGrid;
import com.hk.seldeno.ui.views.UpMarqueeTextView;
import com.hk.seldeno.utils.ImageUtils;
import app.di.app.ComponentHolder;
import app.decoration.GridDividerDecoration;
import app.enums.BusinessType;
import app.event.TotalEvent;
import app.inject.HomeFragmentComponent;
import app.di.ActivityModule;
import app.mvp.view.MallHomeView;
import app.promotion.CartBadge;
import app.promotion.PromotionAdNavigator;
import app.shop.HomePresenter;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

/**
 * 类描述：商城首页
 */
public class MallHomeFragment extends BaseFragment implements MallHomeView
{
    /**
     * Null until onAttach injects it, which is why the visibility and refresh paths check it.
     */
    @Inject
    HomePresenter presenter;
    @Inject
    EventBus eventBus;
    @Inject
    LoginManager loginManager;
    @Inject
    CartBadge cartBadgePresenter;
    @Inject
    PromotionAdNavigator newsNavigator;
    @BindView(R.id.rv_horizontal_ads)
    RecyclerView rv_horizontal_ads;
    @BindView(R.id.ll_new_activity)
    LinearLayout ll_new_activity;
    @BindView(R.id.iv_new_activity_bg)
    ImageView iv_new_activity_bg;
    @BindView(R.id.pintuan_lay)
    LinearLayout pintuan_lay;
    @BindView(R.id.list_view)
    ListView mSubjectListView;
    @BindView(R.id.banner)
    BannerViewPager<PromotionAd> mBannerView;
    @BindView(R.id.hot_pintuan_grid)
    ModuleGrid mPinTuanGrid;
    @BindView(R.id.hot_distribute_grid)
    RecyclerView hot_distribute_grid;
    @BindView(R.id.hot_news_container)
    LinearLayout hot_news_container;
    @BindView(R.id.hot_news_content)
    UpMarqueeTextView hot_news_content;
    @BindView(R.id.hot_news_divider)
    View hot_news_divider;
    @BindView(R.id.nongte_ad)
    ImageView farm_product_image;
    @BindViews({R.id.adv_0_area, R.id.adv_1_area, R.id.adv_2_area})
    List<View> mPromotionAdViews;
    @BindViews({R.id.adv_0_title, R.id.adv_1_title, R.id.adv_2_title})
    List<TextView> mPromotionAdTitleViews;
    @BindViews({R.id.adv_0_content, R.id.adv_1_content, R.id.adv_2_content})
    List<TextView> mPromotionAdContentViews;
    @BindViews({R.id.adv_0_image, R.id.adv_1_image, R.id.adv_2_image})
    List<ImageView> mPromotionAdImageViews;
    @BindView(R.id.tv_cart_num)
    TextView tv_cart_num;
    /**
     * Inflated in initViews and added as the header above the topics list.
     */
    View listHeaderView;
    MallTopicsAdapter topicsAdapter;
    MallHomePintuanGridAdapter pintuanAdapter;
    MallHomeDistributeGridAdapter distributeAdapter;
    private NewActivityAdapter newActivityAdapter;

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Injected on attach, so eventBus is set before onCreate registers it and getActivity() is
        // available for ActivityModule.
        injectDependencies();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        eventBus.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.mall_fragment_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser)
        {
            // The hint can arrive before the view exists; isViewReady guards the load, and
            // onResume covers the first display.
            if (isViewReady())
            {
                refreshData();
            }
        }
        else
        {
            // presenter is injected in onAttach, so a hint delivered before attachment finds it
            // null.
            if (presenter != null)
            {
                presenter.stopMarquee();
            }
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Only the page currently shown to the user reloads on resume; hidden pages wait for
        // setUserVisibleHint.
        if (getUserVisibleHint())
        {
            refreshData();
        }
    }

    @Override
    public void onDestroy()
    {
        // Stops the marquee before teardown; the bus registration from onCreate is released last.
        presenter.stopMarquee();
        super.onDestroy();
        eventBus.unregister(this);
    }

    public void onEventMainThread(TotalEvent event)
    {
        // Delivered on the main thread by EventBus because of the method name, and sets the same
        // badge that showMessageCount updates.
        cartBadgePresenter.showCount(tv_cart_num, event.total);
    }

    void refreshData()
    {
        if (presenter != null)
        {
            presenter.loadHome();
            presenter.loadBanner();
            // The cart badge count is fetched only for logged-in users; others keep whatever
            // tv_cart_num already shows.
            if (loginManager.isLoggedIn())
            {
                presenter.loadBadge();
            }
        }
    }

    void injectDependencies()
    {
        HomeFragmentComponent.newBuilder()
                .setModule(new ActivityModule(this, getActivity()))
                .setDependencies(ComponentHolder.getComponent())
                .build()
                .inject(this);
    }

    void initViews(View view)
    {
        mSubjectListView = (ListView) findView(R.id.list_view);
        // Inflated with the list as parent but not attached, so its layout params come from the
        // ListView.
        listHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.mall_home_listview_head, mSubjectListView, false);
        // The header is added before setAdapter, an order that older platform versions require.
        mSubjectListView.addHeaderView(listHeaderView);
        ButterKnife.bind(this, view);
        topicsAdapter = new MallTopicsAdapter();
        mSubjectListView.setAdapter(topicsAdapter);
        pintuanAdapter = new MallHomePintuanGridAdapter();
        pintuanAdapter.setOnItemClickListener(new HotActCallback(this));
        mPinTuanGrid.setAdapter(pintuanAdapter);
        mPinTuanGrid.setOnItemClickListener(new HotActItemClickListener(this));
        //设置热门分销的模块adapter
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        // Two columns; the decoration spaces items by the horizontal padding and vertical spacing
        // dimensions.
        hot_distribute_grid.setLayoutManager(layoutManager);
        int space_x = getResources().getDimensionPixelOffset(R.dimen.general_item_padding_horizontal);
        int space_y = getResources().getDimensionPixelOffset(R.dimen.general_item_vertical_spacing);
        hot_distribute_grid.addItemDecoration(new GridDividerDecoration(getContext(), space_x, space_y, true));
        // Turns off nested scrolling so the grid does not take part in its parent's nested scroll
        // handling.
        hot_distribute_grid.setNestedScrollingEnabled(false);
        distributeAdapter = new MallHomeDistributeGridAdapter();
        hot_distribute_grid.setAdapter(distributeAdapter);
        distributeAdapter.setOnItemClickListener(new HotDistributionClickListener(this));
        mBannerView.setAspectRatio(0.5);
        mBannerView.setItemListener(new BannerAdapterListener(this));
        topicsAdapter.setClickListener(new SpecialFixedClickListener(this));
        // The new-activity strip starts visible; stopRefresh is what hides it.
        ll_new_activity.setVisibility(View.VISIBLE);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext(), OrientationHelper.HORIZONTAL,
                false);     //水平线性排列
        rv_horizontal_ads.setLayoutManager(mLinearLayoutManager);
        newActivityAdapter = new NewActivityAdapter();
        rv_horizontal_ads.setAdapter(newActivityAdapter);
        newActivityAdapter.setOnActivityClickListener(new NewActivityAdapterListener(this));
    }

    void openTopicDetail(String title, String id, int theme)
    {
        // Title, id and theme go under fixed string keys; the target activity must look them up by
        // the same names.
        Intent intent = new Intent(getActivity(), MallTopicsDetailActivity.class).putExtra("EXTRA_SUBJECT_NAME", title).putExtra("EXTRA_SUBJECT_ID", id).putExtra("EXTRA_SUBJECT_TYPE", theme);
        startActivity(intent);
    }

    void openProductDetail(String goodsId)
    {
        Intent intent = new Intent(getContext(), ProductDetailActivity.class);
        intent.putExtra("goodsId", goodsId);
        startActivity(intent);
    }

    void openPinTuanDetail(String actId)
    {
        Intent intent = new Intent(getActivity(), PinTuanDetailActivity.class);
        Bundle bundle = new Bundle();
        // Unlike the product screen's goodsId extra, the group-buy id travels inside a Bundle
        // under act_id.
        bundle.putString("act_id", actId);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick(R.id.iv_search)
    void goToSearchPage()
    {
        Intent intent = new Intent(getActivity(), MallSearchActivity.class).putExtra("EXTRA_FROM_STATE", "mall");
        startActivity(intent);
    }

    /**
     * Both "more" buttons of the topic sections open the same topics list.
     */
    @OnClick({R.id.more_special_fixed, R.id.more_special_hot})
    void goToSubjectPage()
    {
        Intent intent = new Intent(getActivity(), MallTopicsActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.iv_cart)
    void goToCartPage()
    {
        if (loginManager.isLoggedIn())
        {
            Intent intent = new Intent(getContext(), CartActivity.class);
            startActivity(intent);
        }
        else
        {
            // Logged-out users go through startWithLogin with CartActivity as the destination.
            startWithLogin(CartActivity.class, null);
        }
    }

    @OnClick(R.id.hot_news_container)
    void goToNewsDetailPage(View view)
    {
        // The ad is read from the R.id.data tag of the clicked view; getTag returns null when
        // nothing was stored under that key.
        PromotionAd promotionAd = (PromotionAd) view.getTag(R.id.data);
        newsNavigator.navigate(promotionAd);
    }

    @OnClick(R.id.hot_pintuan)
    void goToPinTuanPage()
    {
        Intent intent = new Intent(getActivity(), PinTuanListActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.more_hot_distribution)
    void goToDistributionPage()
    {
        Intent intent = new Intent(getActivity(), MallDistributionActivity.class);
        startActivity(intent);
    }

    /**
     * 跳转领取优惠页面
     */
    @OnClick(R.id.reveice_coupon)
    void goToReceiveCoupon()
    {
        // The use place is sent as the enum's ordinal, so reordering BusinessType constants
        // changes the number the coupon screen receives.
        Intent intent = new Intent(getActivity(), TakeCouponActivity.class).putExtra("EXTRA_USE_PLACE", BusinessType.MALL.ordinal());
        startActivity(intent);
    }

    @Override
    public void refresh()
    {

    }

    @Override
    public void showPromotionAds(List<PromotionAd> promotionAds)
    {
        // The banner pager's items are replaced as a whole with each new list.
        mBannerView.replaceItems(promotionAds);
    }

    @Override
    public void showPromotionAd(PromotionAd promotionAd)
    {
        hot_news_content.setMarqueeText(promotionAd.title);
        hot_news_content.setTag(R.id.data, promotionAd);
    }

    @Override
    public void setBannerVisible(boolean visible)
    {
        // The marquee row and its divider are shown or hidden together.
        hot_news_container.setVisibility(visible ? View.VISIBLE : View.GONE);
        hot_news_divider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSpecialFixed(List<MallHomeEntity.DataEntity.SpecialFixedEntity> dataList)
    {
        // Old topics are cleared only when new ones arrive, so a null or empty list leaves the
        // current topics in place before addData runs.
        if (dataList != null && (!dataList.isEmpty()))
        {
            topicsAdapter.clearData();
        }
        topicsAdapter.addData(dataList);
    }

    @Override
    public void showBanners(List<PromotionAd> banners)
    {
        if (banners != null)
        {
            // Slot i shows banners.get(i); the bound lists have three entries, so banners needs at
            // most three items, and with two items slot 2 keeps its earlier content and listener.
            for (int i = 0; i < banners.size(); i++)
            {
                PromotionAd promotionAd = banners.get(i);
                mPromotionAdTitleViews.get(i).setText(promotionAd.title);
                mPromotionAdContentViews.get(i).setText(promotionAd.describe);
                ImageUtils.displayImage(mPromotionAdImageViews.get(i), promotionAd.image);
                // One listener serves both the slot area and its image, so either tap opens the
                // same ad.
                PromotionAdClickListener clickListener = new PromotionAdClickListener(this, promotionAd);
                mPromotionAdViews.get(i).setOnClickListener(clickListener);
                mPromotionAdImageViews.get(i).setOnClickListener(clickListener);
            }
        }
    }

    @Override
    public void showNongteSpecial(MallHomeEntity.DataEntity.NongteSpecialEntity info)
    {
        // info must not be null: its image is loaded and it is handed to the click listener
        // without a check.
        ImageUtils.loadImage(getContext(), info.special_image, farm_product_image);
        farm_product_image.setOnClickListener(new NongteSpecialClickListener(this, info));
    }

    @Override
    public void showHotActs(List<MallHomeEntity.DataEntity.HotActEntity> dataList)
    {
        // A null or empty list hides the group-buy section and returns before setItems, so the
        // adapter keeps its previous items.
        if (dataList != null && dataList.size() > 0)
        {
            pintuan_lay.setVisibility(View.VISIBLE);
        }
        else
        {
            pintuan_lay.setVisibility(View.GONE);
            return;
        }
        pintuanAdapter.setItems(dataList);
    }

    @Override
    public void showHotDistributions(List<MallHomeEntity.DataEntity.HotDistributionEntity> dataList)
    {
        // A null list is ignored, leaving the previous items; an empty one is passed on.
        if (dataList != null)
        {
            distributeAdapter.setItems(dataList);
        }
    }

    @Override
    public void showMessageCount(int count)
    {
        // The presenter's badge count goes through the same cart badge helper that TotalEvent
        // updates.
        cartBadgePresenter.showCount(tv_cart_num, count);
    }

    @Override
    public void showPromotionGroup(String backgroundUrl, List<PromotionAd> promotionAds)
    {
        // The background image and the activity row both come from one promotion group.
        ImageUtils.displayImage(iv_new_activity_bg, backgroundUrl);
        newActivityAdapter.setActivities(promotionAds);
    }

    @Override
    public void stopRefresh()
    {
        // Hides the whole new-activity strip made visible in initViews.
        ll_new_activity.setVisibility(View.GONE);
    }
}

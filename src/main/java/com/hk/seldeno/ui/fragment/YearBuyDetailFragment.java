/*
 * Shows one year-buy topic as a two-column grid of goods, with a promotion banner header, backed
 * by an injected MallTopicPresenter2. onCreate reads the subject id and type from the arguments
 * and asks the presenter for that topic page, then for the topic itself. The presenter reports
 * back through showPromotionAds and showSummary. The banner header is inflated and added before
 * the base list setup runs. Goods taps and banner events are handled by small listener classes
 * that read this fragment's package-private fields.
 */
package com.hk.seldeno.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import app.inject.YearBuyDetailComponent;
import app.di.app.ComponentHolder;
import app.di.MallTopicModule;
import app.mvp.view.PromotionSummaryView;
import app.events.ListPresenter;
import app.shop.MallTopicPresenter2;
import app.promotion.PromotionAdNavigator;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.PromotionAd;
import com.hk.seldeno.ui.adapter.YearBuyDetailAdapter;
import com.hk.seldeno.ui.views.BannerViewPager;
import com.hk.seldeno.utils.ShareUtils;

import java.util.List;

import javax.inject.Inject;

public class YearBuyDetailFragment extends BaseListFragment implements PromotionSummaryView {
    /**
     * loadArguments reads the same literal strings instead of these constants, so the two must
     * stay equal.
     */
    public static final String SUBJECT_ID_KEY = "EXTRA_SUBJECT_ID";
    public static final String SUBJECT_TYPE_KEY = "EXTRA_SUBJECT_TYPE";
    @Inject
    MallTopicPresenter2 presenter;
    BannerViewPager<PromotionAd> bannerViewPager;
    YearBuyDetailAdapter adapter;
    PromotionAdNavigator adHandler;
    String subjectId;
    /**
     * The default of 3 is kept only when there is no arguments bundle at all. A bundle without the
     * key makes getInt return 0.
     */
    int subjectType = 3;

    public YearBuyDetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.loadArguments();
        // loadTopic runs even when no arguments were given. With arguments, it runs after
        // loadTopicPage.
        this.presenter.loadTopic();
    }

    void loadArguments() {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            this.subjectId = bundle.getString("EXTRA_SUBJECT_ID");
            this.subjectType = bundle.getInt("EXTRA_SUBJECT_TYPE");
            // The topic page is requested only when an arguments bundle exists.
            this.presenter.loadTopicPage(this.subjectId, this.subjectType);
        }
    }

    @Override
    protected boolean isGridMode() {
        return true;
    }

    @Override
    protected void setupListView() {
        // The header is added to gridView before super.setupListView runs.
        this.addBannerHeader();
        super.setupListView();
        this.gridView.setNumColumns(2);
        // The red background shows around and between the two columns of items.
        this.gridView.setBackgroundColor(this.getResources().getColor(R.color.main_red));
    }

    @Override
    protected void injectComponent() {
        // The module wraps this fragment, and inject then fills the presenter field.
        YearBuyDetailComponent.builder().setModule(new MallTopicModule(this)).setAppComponent(ComponentHolder.getComponent()).build().inject(this);
    }

    @Override
    protected BaseAdapter createAdapter() {
        this.adapter = new YearBuyDetailAdapter();
        // Taps on goods go to MallGoodsClickListener, which opens the product detail screen.
        this.adapter.setClickListener(new MallGoodsClickListener(this));
        return this.adapter;
    }

    @Override
    protected ListPresenter getPresenter() {
        return this.presenter;
    }

    void addBannerHeader() {
        // Inflating with the grid as parent but attachToRoot false gives the header layout params
        // that fit the grid. addHeaderView then attaches it.
        LinearLayout headerView = (LinearLayout)LayoutInflater.from(this.getContext()).inflate(R.layout.year_buy_detail_head, this.gridView, false);
        this.bannerViewPager = (BannerViewPager)this.findView(headerView, R.id.banner);
        this.gridView.addHeaderView(headerView);
        this.adHandler = new PromotionAdNavigator(this.getActivity());
        this.bannerViewPager.setAspectRatio((double)0.4000000F);
        // adHandler is created above, before the listener that uses it is installed.
        this.bannerViewPager.setItemListener(new PromotionBannerListener(this));
    }

    @Override
    protected boolean isRefreshEnabled() {
        return true;
    }

    public void shareTopic() {
        this.presenter.shareTopic();
    }

    @Override
    public void showPromotionAds(List<PromotionAd> ads) {
        // A null or empty ad list hides the banner instead of showing an empty pager.
        if (ads != null && !ads.isEmpty()) {
            this.bannerViewPager.setVisibility(View.VISIBLE);
            this.bannerViewPager.replaceItems(ads);
        } else {
            this.bannerViewPager.setVisibility(View.GONE);
        }

    }

    @Override
    public void showSummary(String title, String content, String link, String imageUrl) {
        // The summary is not displayed but passed straight to ShareUtils.share. Note that imageUrl
        // comes before link in this call.
        ShareUtils.share(this.getActivity(), title, content, imageUrl, link);
    }
}

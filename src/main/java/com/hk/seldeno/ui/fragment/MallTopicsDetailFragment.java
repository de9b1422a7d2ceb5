/*
 * Topic detail list: it shows the goods of one mall topic under a header with a promotion banner
 * and a goods count. In onCreate it reads the subject id and type from its arguments into the
 * injected presenter and starts loading goods. initViews then builds the header, runs the base
 * list setup and styles the list. The presenter reports back through showCount, showPromotionAds
 * and showInfo; tapping a goods row or a banner item goes through GoodsItemClickListener and
 * TopicBannerListener.
 */
package com.hk.seldeno.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.PromotionAd;
import com.hk.seldeno.ui.adapter.MallTopicsGoodsAdapter;
import com.hk.seldeno.ui.views.BannerViewPager;
import com.hk.seldeno.utils.ShareUtils;

import app.di.app.ComponentHolder;
import app.events.ListPresenter;
import app.shop.MallTopicPresenter;
import app.inject.MallTopicsComponent;
import app.di.PreferenceModule;
import app.mvp.view.PromotionInfoView;
import app.promotion.PromotionAdNavigator;

import java.util.List;

import javax.inject.Inject;

public class MallTopicsDetailFragment extends BaseListFragment implements PromotionInfoView {

    /**
     * Extra keys shared with MallSpecialTopicsFragment, which puts the topic name, id and type
     * under them when it opens the detail screen.
     */
    public static final String EXTRA_SUBJECT_NAME = "EXTRA_SUBJECT_NAME";
    public static final String EXTRA_SUBJECT_ID = "EXTRA_SUBJECT_ID";
    public static final String EXTRA_SUBJECT_TYPE = "EXTRA_SUBJECT_TYPE";

    BannerViewPager<PromotionAd> bannerViewPager;
    TextView goodsCountView;

    @Inject
    MallTopicPresenter presenter;

    PromotionAdNavigator bannerHandler;
    MallTopicsGoodsAdapter goodsAdapter;

    String subjectId;
    /**
     * Stays 3 only when there is no arguments bundle; with a bundle, a missing type key makes
     * getInt return 0.
     */
    int subjectType = 3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before loadTopicGoods, so onItemSelected has already received the subject before
        // the goods load starts.
        loadArguments();

        presenter.loadTopicGoods();
    }

    void loadArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            subjectId = bundle.getString(EXTRA_SUBJECT_ID);
            subjectType = bundle.getInt(EXTRA_SUBJECT_TYPE);

            // Called only when a bundle exists; without one the presenter never gets a subject
            // from here.
            presenter.onItemSelected(subjectId, subjectType);
        }
    }

    @Override
    protected void initViews() {
        // The header is built before super.initViews, and setupHeader already uses listView, so
        // listView must exist by this point.
        setupHeader();

        super.initViews();

        listView.setBackgroundColor(getResources().getColor(R.color.general_content_bg));
        listView.setHeaderDividersEnabled(false);
        // The divider drawable separates goods rows; header dividers were turned off on the line
        // above.
        listView.setDivider(getResources().getDrawable(R.drawable.general_item_inner_divider));
    }

    @Override
    protected void setupComponent() {
        MallTopicsComponent.builder()
                .setModule(new PreferenceModule(this))
                .setAppComponent(ComponentHolder.getComponent())
                .build()
                .inject(this);
    }

    @Override
    protected BaseAdapter createAdapter() {

        goodsAdapter = new MallTopicsGoodsAdapter();

        goodsAdapter.setListener(new GoodsItemClickListener(this));

        return goodsAdapter;
    }

    @Override
    protected ListPresenter getPresenter() {
        return presenter;
    }

    void setupHeader() {

        // Inflated against listView without attaching, so the root gets list-compatible layout
        // params and is then added as a header.
        LinearLayout headerView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.mall_topics_detail_head,
                listView, false
        );

        bannerViewPager = (BannerViewPager) findView(headerView, R.id.banner);
        goodsCountView = (TextView) findView(headerView, R.id.goods_count);

        listView.addHeaderView(headerView);

        // Must exist before any banner click, because TopicBannerListener calls
        // bannerHandler.navigate.
        bannerHandler = new PromotionAdNavigator(getActivity());
        // 0.5625 equals 9/16.
        bannerViewPager.setAspectRatio(0.5625);
        bannerViewPager.setItemListener(new TopicBannerListener(this));
    }

    public void shareTopic() {
        presenter.shareTopic();
    }

    @Override
    public void showCount(int count) {
        // count fills the format_topics_goods_count string; for example, 12 gives that string with
        // 12 substituted.
        goodsCountView.setText(formatString(R.string.format_topics_goods_count, count));
    }

    @Override
    public void showPromotionAds(List<PromotionAd> data) {
        // A null or empty list hides the banner; otherwise it is shown and its items are replaced
        // with the new list.
        if (data == null || data.isEmpty()) {
            bannerViewPager.setVisibility(View.GONE);
        }
        else {
            bannerViewPager.setVisibility(View.VISIBLE);
            bannerViewPager.replaceItems(data);
        }
    }

    @Override
    public void showInfo(String title, String info, String imageUrl, String url) {
        // ShareUtils takes the link before the image, so url and imageUrl swap places relative to
        // this method's parameters.
        ShareUtils.share(getActivity(), title, info, url, imageUrl);
    }
}

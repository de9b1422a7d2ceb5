/*
 * Shows the screen after a mall payment: a promotion banner, a gift-pack entry that opens a coupon
 * list dialog, and a link to the order list. Dependencies are injected in onAttach, so the
 * presenter exists before onCreate restores its state from the fragment arguments. Views are bound
 * once the view exists, and coupons are requested in onActivityCreated. The presenter answers
 * through the CouponListView callbacks, which drive the banner, the gift-pack entry and the
 * dialog.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.CouponItem;
import com.hk.seldeno.entity.PromotionAd;
import com.hk.seldeno.ui.activity.MallOrderActivity;
import com.hk.seldeno.ui.views.BannerViewPager;
import app.di.ScreenModule;
import app.di.app.ComponentHolder;
import app.events.ShareView;
import app.inject.PaySuccessFragmentComponent;
import app.mvp.view.CouponListView;
import app.promotion.PromotionAdNavigator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MallPaySuccessFragment extends BaseFragment implements CouponListView {

    public static final String EXTRA_PAY_SN = "EXTRA_PAY_SN";

    @Inject ShareView paySuccessPresenter;
    @Inject PromotionAdNavigator couponPresenter;

    @BindView(R.id.banner_ad) BannerViewPager<PromotionAd> banner_ad;

    @BindView(R.id.gift_pack) TextView gift_pack;

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        injectDependencies();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments Bundle goes to the presenter as is; this relies on injection, which
        // onAttach has already done because it runs first.
        paySuccessPresenter.restoreState(getArguments());
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mall_fragment_pay_success, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        paySuccessPresenter.loadRandomCoupons();
    }

    void injectDependencies() {
        PaySuccessFragmentComponent.newBuilder()
                .setDependencies(ComponentHolder.getComponent())
                .setModule(new ScreenModule(this, getActivity()))
                .build()
                .inject(this);
    }

    void bindViews() {
        // getView() is only non-null after onCreateView has returned, so binding here finds the
        // inflated layout.
        ButterKnife.bind(this, getView());

        banner_ad.setItemListener(new MallPaySuccessBannerListener(this));
    }

    @OnClick(R.id.order_detail) void goToOrderDetailPage() {
        Intent intent = new Intent(getActivity(), MallOrderActivity.class);
        startActivity(intent);
        // Finishing this activity after launching the order list means going back does not return
        // to the payment success screen.
        getActivity().finish();
    }

    @OnClick(R.id.gift_pack) void openCouponGift() {
        paySuccessPresenter.showCoupons();
    }

    @Override public void showCoupons(List<CouponItem.DataEntity> coupons) {
        // The coupons are copied into a new ArrayList, so the dialog receives its own list rather
        // than the caller's.
        CouponListDialogFragment
                .newInstance(new ArrayList<CouponItem.DataEntity>(coupons))
                .showDialog(getChildFragmentManager());
    }

    @Override public void showPromotionAds(List<PromotionAd> promotionAds) {
        // A null or empty list hides the banner with GONE so it takes no space; only a non-empty
        // list replaces the banner items.
        boolean showAd = promotionAds != null && !promotionAds.isEmpty();
        banner_ad.setVisibility(showAd ? View.VISIBLE : View.GONE);
        if (showAd) banner_ad.replaceItems(promotionAds);
    }

    @Override public void setRefreshing(boolean refreshing) {
        // The gift-pack entry is visible while refreshing is true, and false removes it with GONE.
        gift_pack.setVisibility(refreshing ? View.VISIBLE : View.GONE);
    }
}

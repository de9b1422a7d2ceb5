/*
 * Shows two topic lists in a swipe-locked tab pager, both MallRecommendTopicsFragment instances
 * that differ only in their special_type argument (1 and 3), plus a cart button with a badge. The
 * event bus and the badge controller come from applyWindowInsets. onCreate then fills the pager,
 * refreshing the badge first, and registers for TotalEvent so later totals update the badge until
 * onDestroy unregisters.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.astuetz.PagerSlidingTabStrip;
import com.hk.seldeno.R;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.fragment.MallRecommendTopicsFragment;
import com.hk.seldeno.ui.fragment.MallSpecialTopicsFragment;
import com.hk.seldeno.ui.views.AggViewPager;

import app.message.FragmentTabsAdapter;
import app.inject.MallHomeComponent;
import app.di.app.ComponentHolder;
import app.event.TotalEvent;
import app.di.CacheModule2;
import app.mvp.view.ComposedView;
import app.promotion.CartBadge;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class MallTopicsActivity extends BaseActivity{
    @BindView(R.id.pager_tab_strip)
    PagerSlidingTabStrip mPagerTabStrip;
    @BindView(R.id.tv_cart_num)
    TextView tv_cart_num;
    @BindView(R.id.pager)
    AggViewPager mViewPager;
    /**
     * Both fields are assigned only in applyWindowInsets, which must have run before onCreate
     * calls initViewPager and register, or those calls hit null.
     */
    EventBus eventBus;
    CartBadge cartBadgeController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        ButterKnife.bind(this);
        initViewPager();
        eventBus.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    @Override
    protected void applyWindowInsets() {
        super.applyWindowInsets();
        eventBus = ComponentHolder.getComponent().provideEventBus();
        // The component is built with a CacheModule2 holding no view, and only the object from
        // getPreferences is kept, as the cart badge controller.
        cartBadgeController = MallHomeComponent.builder()
                .setAppComponent(ComponentHolder.getComponent())
                .setModule(new CacheModule2((ComposedView) null))
                .build()
                .getPreferences();
    }

    /**
     * greenrobot EventBus delivers onEventMainThread on the main thread, so the badge view can be
     * updated directly with the posted total.
     */
    public void onEventMainThread(TotalEvent event) {
        cartBadgeController.showCount(tv_cart_num, event.total);
    }

    void initViewPager() {
        cartBadgeController.refresh(tv_cart_num);
        ArrayList fragments = new ArrayList<>();

        MallSpecialTopicsFragment fragment = new MallRecommendTopicsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("special_type", 1);
        bundle.putInt("recommend", 0);
        fragment.setArguments(bundle);

        MallSpecialTopicsFragment fragmentRecommend = new MallRecommendTopicsFragment();
        Bundle bundleRecommend = new Bundle();
        bundleRecommend.putInt("special_type", 3);
        bundleRecommend.putInt("recommend", 0);
        fragmentRecommend.setArguments(bundleRecommend);

        fragments.add(fragment);
        fragments.add(fragmentRecommend);
        String[] titles = {getString(R.string.category_topics), getString(R.string.activity_topics)};
        mViewPager.setAdapter(new FragmentTabsAdapter(getSupportFragmentManager(), fragments, titles));
        mViewPager.setSwipeLocked(true);
        // An offscreen limit equal to the page count, 2, keeps both tabs alive while switching.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mPagerTabStrip.setViewPager(mViewPager);
        // Style 0 is Typeface.NORMAL, with the strip's default font family.
        mPagerTabStrip.setTypeface(null, 0);
    }

    @OnClick(R.id.btn_cart)
    void goToCartPage() {
        // Logged-in users go straight to the cart; others go through loginThenStart with
        // CartActivity as the target.
        if (LoginManager.getInstance().isLoggedIn()) {
            startActivity(new Intent(this, CartActivity.class));
        } else {
            loginThenStart(CartActivity.class, null);
        }
    }


}

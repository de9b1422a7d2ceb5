/*
 * Shows the distribution goods list under a bar of heat and price sort controls, with search and
 * cart shortcuts. Dependencies are injected in the constructor; onCreate registers on the event
 * bus and onDestroy unregisters. onCreateView places a new DistributeGoodsFragment in the
 * container and binds the views. Each sort tap flips that key's direction, highlights it and asks
 * the child list to reload sorted by that key alone. TotalEvent posts keep the cart badge current.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hk.seldeno.R;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.activity.CartActivity;
import com.hk.seldeno.ui.activity.MallSearchActivity;
import app.di.app.ComponentHolder;
import app.event.TotalEvent;
import app.inject.DistributeFragmentComponent;
import app.di.ContextModule;
import app.mvp.view.BaseView;
import app.promotion.CartBadge;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * 类描述：分销第一层页面
 */
public class MallDistributeWrapperFragment extends BaseFragment
{
    /**
     * Sent to loadGoods for whichever key is not in use; the two state fields below only ever hold
     * SORT_ASCENDING or SORT_DESCENDING.
     */
    public static final int SORT_NONE = -1;
    //向上排序
    public static final int SORT_ASCENDING = 0;
    //向下排序
    public static final int SORT_DESCENDING = 1;
    //价格排序方式
    private int priceSortState = SORT_DESCENDING;
    //热度排序方式
    private int hotSortState = SORT_DESCENDING;
    //商品列表
    private DistributeGoodsFragment productListFragment;
    @Inject
    EventBus eventBus;
    @Inject
    CartBadge presenter;
    @Inject
    LoginManager loginManager;
    @BindView(R.id.hot_text)
    TextView mHotText;
    @BindView(R.id.hot_arrow)
    ImageView mHotArrow;
    @BindView(R.id.price_text)
    TextView mPriceText;
    @BindView(R.id.price_arrow)
    ImageView mPriceArrow;
    @BindView(R.id.tv_cart_num)
    TextView tv_cart_num;

    public MallDistributeWrapperFragment()
    {
        // Injection runs at construction, so eventBus is already set when onCreate registers on
        // it.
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
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        LinearLayout mallWrapper = (LinearLayout)inflater.inflate(R.layout.mall_distribute_wrapper, container, false);
        // A fresh child list is made on each view creation, and the sort handlers call loadGoods
        // on the latest one.
        productListFragment = new DistributeGoodsFragment();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(R.id.container, productListFragment);
        ft.commit();
        ButterKnife.bind(this, mallWrapper);
        return mallWrapper;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        presenter.refresh(tv_cart_num);
    }

    @Override
    public void onDestroy()
    {
        eventBus.unregister(this);
        super.onDestroy();
    }
    /**
     * EventBus delivers TotalEvent here on the main thread because of this method name, from
     * registration in onCreate until onDestroy.
     */
    public void onEventMainThread(TotalEvent event)
    {
        presenter.showCount(tv_cart_num, event.total);
    }
    void injectDependencies()
    {
        // The cast picks which ContextModule constructor receives the null.
        DistributeFragmentComponent.newBuilder()
                .setModule(new ContextModule((app.mvp.view.BnRefreshView) null))
                .setDependencies(ComponentHolder.getComponent())
                .build()
                .inject(this);
    }

    @OnClick(R.id.hot_area)
    void clickHotArea()
    {
        // Example: hotSortState is 1, so it becomes 0 with the up arrow, the hot label turns red,
        // the price label turns black, and loadGoods(0, -1) is requested.
        if (hotSortState == SORT_ASCENDING)
        {
            hotSortState = SORT_DESCENDING;
            mHotArrow.setImageResource(R.drawable.arrow_down_highlight);
        }
        else if (hotSortState == SORT_DESCENDING)
        {
            hotSortState = SORT_ASCENDING;
            mHotArrow.setImageResource(R.drawable.arrow_up_highlight);
        }
        mHotText.setTextColor(getResources().getColor(R.color.main_red));
        mPriceText.setTextColor(getResources().getColor(R.color.black));
        productListFragment.loadGoods(hotSortState, SORT_NONE);
    }

    @OnClick(R.id.price_area)
    void clickPriceArea()
    {
        if (priceSortState == SORT_ASCENDING)
        {
            priceSortState = SORT_DESCENDING;
            mPriceArrow.setImageResource(R.drawable.arrow_down_highlight);
        }
        else if (priceSortState == SORT_DESCENDING)
        {
            priceSortState = SORT_ASCENDING;
            mPriceArrow.setImageResource(R.drawable.arrow_up_highlight);
        }
        mHotText.setTextColor(getResources().getColor(R.color.black));
        mPriceText.setTextColor(getResources().getColor(R.color.main_red));
        // Heat is sent as SORT_NONE, but hotSortState keeps its value, so the next hot tap resumes
        // from it.
        productListFragment.loadGoods(SORT_NONE, priceSortState);
    }

    @OnClick(R.id.iv_search)
    void goToSearchPage()
    {
        Intent intent = new Intent(getActivity(), MallSearchActivity.class).putExtra("EXTRA_FROM_STATE", "mall");
        startActivity(intent);
    }

    @OnClick(R.id.iv_cart)
    void goToCartPage()
    {
        // Logged-out users go through startWithLogin with CartActivity as the target instead.
        if (loginManager.isLoggedIn())
        {
            Intent intent = new Intent(getActivity(), CartActivity.class);
            startActivity(intent);
        }
        else
        {
            startWithLogin(CartActivity.class, null);
        }
    }
}

/*
 * Hosts a YearBuyFragment in fragment_container, handing it the launching intent's extras as
 * arguments, with a transparent status bar and no default inset handling. The bound click calls
 * the fragment's loadData, so it relies on onCreate having added the fragment.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.YearBuyFragment;

public class YearBuyActivity extends BaseActivity
{
    private YearBuyFragment buyFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.transparent_black);
        setContentView(R.layout.mall_activity_year_buy);
        ButterKnife.bind(this);
        addBuyFragment();
    }


    @Override
    protected void applyWindowInsets()
    {
        // 不执行父类的默认处理;
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    void addBuyFragment()
    {
        buyFragment = new YearBuyFragment();
        // 设置相关参数;
        buyFragment.setArguments(getIntent().getExtras());
        // Uses commit rather than commitAllowingStateLoss, so it must run before state is saved,
        // as it does inside onCreate.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
                buyFragment, buyFragment.getFragmentTag()).commit();
    }

    @OnClick(2131558577)
    void shareSubject()
    {
        buyFragment.loadData();
    }
}

/*
 * Hosts an IncomeListFragment under a fixed title; onCreate places the fragment into
 * fragment_result_list, and each resume asks it to refresh.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.IncomeListFragment;

/**
 * <p>
 * 邮储交易收益列表
 */
public class YCIncomeListActivity extends BaseActivity {

    @BindView(R.id.navigation_title)
    TextView navigation_title;

    IncomeListFragment incomeFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yc_income_list);
        ButterKnife.bind(this);

        setupTitle();

        //添加收益列表的fragment
        incomeFragment = new IncomeListFragment();
        // commitAllowingStateLoss avoids an exception when state was already saved, at the cost
        // that this transaction may not be restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_result_list, incomeFragment,
                incomeFragment.getFragmentTag()).commitAllowingStateLoss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate, so the list refreshes on first show and on every return.
        incomeFragment.refresh();
    }

    private void setupTitle() {
        navigation_title.setText(R.string.yc_income_list_title);
    }
}

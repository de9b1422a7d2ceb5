/*
 * Hosts the withdrawal history list: onCreate binds views, sets the title, shows a filter label
 * when several accounts are passed in, and installs a WithdrawHistoryFragment that onResume
 * refreshes each time the screen returns. Clicking the right nav text opens a popup whose chosen
 * position checkRightText maps to an account-type keyword for the fragment.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.WithdrawHistoryFragment;
import com.hk.seldeno.ui.views.FilterAccountPopWindow;

/**
 * 提现记录
 */
public class YCWithdrawListActivity extends BaseActivity {

    @BindView(R.id.title)                  TextView title;
    @BindView(R.id.nav_right_text)         TextView nav_right_text;//筛选账户

    WithdrawHistoryFragment withdrawListFragment;
    FilterAccountPopWindow filterPopWindow;

    /**
     * Popup position to fragment keyword: 0 gives "", 1 gives "wx", 2 gives "mobile"; a position
     * above 2 throws ArrayIndexOutOfBoundsException.
     */
    private String[] filterAccountTypes = {"", "wx", "mobile"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yc_withdraw_list);
        ButterKnife.bind(this);
        initTitleAndFilter();
        withdrawListFragment = new WithdrawHistoryFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_result_list,
                withdrawListFragment, withdrawListFragment.getFragmentTag()).commitAllowingStateLoss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // withdrawListFragment is assigned in onCreate, which precedes onResume; the list reloads
        // on every return to this screen.
        withdrawListFragment.refresh();
    }

    private void initTitleAndFilter() {
        title.setText(R.string.yc_withdraw_list_title);

        String[] str_arr = getIntent().getStringArrayExtra("member_mobile_ids");
        // The label appears only with two or more entries; a missing or one-element array leaves
        // it at its layout text.
        if (str_arr != null && str_arr.length > 1) {
            nav_right_text.setText(getString(R.string.filter_account));
            // With COMPLEX_UNIT_PX applyDimension returns the value unchanged, so size is 13,
            // which setTextSize then applies as 13sp.
            int size = (int)TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_PX, 13f, getResources().getDisplayMetrics());
            nav_right_text.setTextSize(size);
        }
    }

    @OnClick(2131558610)
    void clickRightBtn() {
        showFilterPopWindow();
    }

    private void showFilterPopWindow() {
        // The popup is built once and reused, and its listener is attached only at creation.
        if (filterPopWindow == null) {
            filterPopWindow = new FilterAccountPopWindow(this);
            filterPopWindow.setListener(new WithdrawListFilterListener(this));
        }
        filterPopWindow.showAsDropDown(nav_right_text);
    }

    void checkRightText(int position) {
        withdrawListFragment.setKeyword(filterAccountTypes[position]);
    }

}

/*
 * Shows the distribution total and a DistributionInfoFragment built from the member info passed as
 * distribution_item. setDistributionMoney fills in the total. Each of the two sort toggles flips
 * its own direction flag, swaps its arrow and asks the fragment to reload.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.MemberHomeItem;
import com.hk.seldeno.ui.fragment.DistributionInfoFragment;

/**
 * My distribution: the total earned and the list of distribution records, sortable by money or
 * by time; the right title button opens the statistics.
 */
public class MyDistributionActivity extends BaseActivity {

    View headView;
    TextView navigation_title;
    TextView nav_right_tv;
    TextView distribution_money_txt;
    LinearLayout yong_money_lay;
    TextView yong_money_txt;
    ImageView yong_money_iv;
    LinearLayout time_lay;
    TextView time_txt;
    ImageView time_iv;

    Unbinder unbinder;
    DistributionInfoFragment fragment;
    boolean moneyAscending;
    boolean timeAscending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_distribution);
        // Fills the view fields, which are used right after this and released in onDestroy.
        unbinder = new MyDistributionActivityBinding<>(this, Finder.ACTIVITY, this);
        navigation_title.setText(R.string.distribution_my_title);
        nav_right_tv.setText(R.string.distribution_go_statistics);
        fragment = new DistributionInfoFragment();
        // The member info is given before the fragment is committed, so it is already set when the
        // fragment's views are made.
        fragment.setMemberInfo((MemberHomeItem.DataEntity.MemberInfoEntity) getIntent()
                .getSerializableExtra("distribution_item"));
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    public void setDistributionMoney(String money) {
        distribution_money_txt.setText(getString(R.string.distribution_yuan, money));
    }

    void goStatistics() {
        // All incoming extras are copied across, distribution_item included.
        startActivity(new Intent(this, DistributionManagerActivity.class).putExtras(getIntent()));
    }

    void moneySort() {
        // Each flag starts false, so the first tap makes the order ascending with the up arrow and
        // the next tap makes it descending. The money and time flags do not reset each other.
        moneyAscending = !moneyAscending;
        yong_money_iv.setImageResource(moneyAscending ? R.drawable.arrow_up_normal : R.drawable.arrow_down_normal);
        fragment.reload();
    }

    void timeSort() {
        timeAscending = !timeAscending;
        time_iv.setImageResource(timeAscending ? R.drawable.arrow_up_normal : R.drawable.arrow_down_normal);
        fragment.reload();
    }
}

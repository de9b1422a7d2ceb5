/*
 * Shows the user's orders in five tabs, each a MallOrderListFragment given an order_status
 * argument of -1, 10, 20, 30 or 41. An int extra, order_state, chooses the tab that opens first.
 * onCreate reads it before setupTabs, whose last step selects that tab, so the order of those
 * calls matters.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.astuetz.PagerSlidingTabStrip;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.AggViewPager;
import com.hk.seldeno.ui.fragment.MallOrderListFragment;

import app.message.FragmentTabsAdapter;

import java.util.ArrayList;

/**
 * 订单列表的主Activity
 *
 */

public class MallOrderActivity extends BaseActivity {
    private AggViewPager viewPager;
    private TextView titleText;
    private PagerSlidingTabStrip tabStrip;
    /**
     * Index of the tab to open, 0 to 4; it stays 0 when there are no extras.
     */
    private int selectedTabIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_no_cart);
        readOrderState();
        initViews();
        setupTabs();
    }

    private void readOrderState() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Maps a status to the tab built with the same order_status. Example: 20 selects index
            // 2, the third tab. A value of -1, a missing key and any unknown value all give 0.
            int tabOrderState = bundle.getInt("order_state", -1);
            switch (tabOrderState) {
                case -1:
                    selectedTabIndex = 0;
                    break;
                case 10:
                    selectedTabIndex = 1;
                    break;
                case 20:
                    selectedTabIndex = 2;
                    break;
                case 30:
                    selectedTabIndex = 3;
                    break;
                case 41:
                    selectedTabIndex = 4;
                    break;
                default:
                    selectedTabIndex = 0;
                    break;
            }
        }
    }

    private void initViews() {
        viewPager = (AggViewPager) findViewById(R.id.pager);
        titleText = (TextView) findViewById(R.id.title);
        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.pager_tab_strip);
    }

    private void setupTabs() {
        titleText.setText(getString(R.string.my_order));

        // Raw ArrayList whose order must match titles below, index for index.
        ArrayList fragments = new ArrayList<>();
        MallOrderListFragment allFragment = new MallOrderListFragment();
        Bundle allBundle = new Bundle();
        allBundle.putInt("order_status", -1);
        allFragment.setArguments(allBundle);

        MallOrderListFragment toPayFragment = new MallOrderListFragment();
        Bundle toPayBundle = new Bundle();
        toPayBundle.putInt("order_status", 10);
        toPayFragment.setArguments(toPayBundle);

        MallOrderListFragment sendingFragment = new MallOrderListFragment();
        Bundle sendingBundle = new Bundle();
        sendingBundle.putInt("order_status", 20);
        sendingFragment.setArguments(sendingBundle);

        MallOrderListFragment receivedFragment = new MallOrderListFragment();
        Bundle receivedBundle = new Bundle();
        receivedBundle.putInt("order_status", 30);
        receivedFragment.setArguments(receivedBundle);

        MallOrderListFragment commentFragment = new MallOrderListFragment();
        Bundle comentBundle = new Bundle();
        comentBundle.putInt("order_status", 41);
        commentFragment.setArguments(comentBundle);

        fragments.add(allFragment);
        fragments.add(toPayFragment);
        fragments.add(sendingFragment);
        fragments.add(receivedFragment);
        fragments.add(commentFragment);

        // Tab labels, in the same order as the fragments.
        String[] titles = new String[]{getString(R.string.title_order),
                getString(R.string.title_order_status_ready_to_pay),
                getString(R.string.title_order_status_ready_to_send),
                getString(R.string.title_order_status_ready_to_receive),
                getString(R.string.title_order_status_ready_to_comment)};

        viewPager.setAdapter(new FragmentTabsAdapter(getSupportFragmentManager(),
                fragments, titles));
        viewPager.setSwipeLocked(true);
        // The limit equals the page count, so all five lists stay alive while switching tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabStrip.setViewPager(viewPager);
        // Null typeface with style 0 (Typeface.NORMAL) for the tab labels.
        tabStrip.setTypeface(null, 0);
        // Must come after the adapter is set, or there would be no page to select.
        viewPager.setCurrentItem(selectedTabIndex);
    }
}

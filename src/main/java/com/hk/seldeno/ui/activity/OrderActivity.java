/*
 * Shows the user's orders in a five-tab pager, where each tab is an OrderListFragment told which
 * orders to list through an "order_status" argument. onCreate runs three steps in a fixed order.
 * readOrderState turns the launching intent's "order_state" extra into selectedTabIndex. initViews
 * looks up the pager, title and tab strip. setupTabs builds the fragments, attaches the adapter
 * and then selects the tab. setupTabs needs both the views and the index, so the three calls
 * cannot be reordered.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.astuetz.PagerSlidingTabStrip;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.OrderListFragment;
import com.hk.seldeno.ui.views.AggViewPager;

import app.message.FragmentTabsAdapter;

import java.util.ArrayList;

public class OrderActivity extends BaseActivity {

    private TextView titleText;

    private PagerSlidingTabStrip tabStrip;

    private AggViewPager viewPager;

    /**
     * Pager position to open first, from 0 to 4. It stays at its initial 0 when the intent carries
     * no extras at all.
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
        Bundle bd = getIntent().getExtras();
        if (bd != null) {
            // A missing key yields -1, which opens the first tab just like any unmatched value.
            // For example, state 41 opens position 3 and state 44 opens position 4.
            int state = bd.getInt("order_state", -1);
            switch (state) {
                case -1:
                    selectedTabIndex = 0;
                    break;

                case 10:
                    selectedTabIndex = 1;
                    break;

                case 20:
                    selectedTabIndex = 2;
                    break;

                case 41:
                    selectedTabIndex = 3;
                    break;
                case 44:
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

        ArrayList<Fragment> fragList = new ArrayList<Fragment>();

        // The trailing number is the pager position this fragment ends up at, and that position
        // comes from the order of the add calls below.
        OrderListFragment listFragAll = new OrderListFragment();//0
        Bundle bdAll = new Bundle();
        bdAll.putInt("order_status", -1);
        listFragAll.setArguments(bdAll);

        OrderListFragment listFragNew = new OrderListFragment();//1
        Bundle bdNew = new Bundle();
        bdNew.putInt("order_status", 10);
        listFragNew.setArguments(bdNew);

        OrderListFragment listFragPaid = new OrderListFragment();//2
        Bundle bdPaid = new Bundle();
        bdPaid.putInt("order_status", 20);
        listFragPaid.setArguments(bdPaid);

        OrderListFragment listFragShipped = new OrderListFragment();//3
        Bundle bdShipped = new Bundle();
        bdShipped.putInt("order_status", 41);
        listFragShipped.setArguments(bdShipped);

        OrderListFragment returnComment = new OrderListFragment();//4
        Bundle bdReturn = new Bundle();
        bdReturn.putInt("order_status", 51);
        returnComment.setArguments(bdReturn);

        // The order of these adds fixes the tab positions that readOrderState maps states to, and
        // it must match the order of the titles array.
        fragList.add(listFragAll);
        fragList.add(listFragNew);
        fragList.add(listFragPaid);
        fragList.add(listFragShipped);
        fragList.add(returnComment);

        String[] titles = new String[]{
                getString(R.string.title_order),
                getString(R.string.title_order_status_ready_to_pay),
                getString(R.string.not_spending),
                getString(R.string.title_order_status_ready_to_comment),
                getString(R.string.return_order_state)
        };
        FragmentTabsAdapter tabsAdapter = new FragmentTabsAdapter(getSupportFragmentManager(), fragList, titles);
        viewPager.setAdapter(tabsAdapter);
        viewPager.setSwipeLocked(true);
        // A limit equal to the page count, five here, keeps all pages created and retained instead
        // of destroying the ones that scroll off screen.
        viewPager.setOffscreenPageLimit(fragList.size());
        tabStrip.setViewPager(viewPager);
        // Style 0 is Typeface.NORMAL.
        tabStrip.setTypeface(null, 0);
        // Selected last, after the adapter is set, so the index refers to a page that already
        // exists.
        viewPager.setCurrentItem(this.selectedTabIndex);
    }
}

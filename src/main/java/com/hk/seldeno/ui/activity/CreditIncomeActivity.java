/*
 * Shows a vendor's credit income as two tabs, one for points that can be withdrawn and one for
 * points still waiting, each titled with its formatted total. The starting totals come from intent
 * extras. Later totals arrive as a VendorPointChangedEvent on the event bus, which rebuilds the
 * tab titles in place. The title bar's right text opens the online recharge screen.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import app.di.app.ComponentHolder;
import app.enums.PickupStatus;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.astuetz.CustomPagerSlidingTabStrip;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.CreditTabTitle;
import com.hk.seldeno.entity.VendorPointChangedEvent;
import com.hk.seldeno.ui.adapter.CreditPagerAdapter;
import com.hk.seldeno.ui.fragment.CreditDetailFragment;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.vendor.ui.activity.VendorOnlineRechargeActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CreditIncomeActivity extends BaseActivity {

    public static final String CAN_TAKE_POINTS_EXTRA = "EXTRA_CAN_TAKE_POINTS";
    public static final String WAIT_TO_TAKE_POINTS_EXTRA = "EXTRA_WAIT_TO_TAKE_POINTS";

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.nav_right_text)
    TextView btn_right;

    @BindView(R.id.pager_tab_strip)
    CustomPagerSlidingTabStrip pager_tab_strip;

    @BindView(R.id.view_pager)
    ViewPager view_pager;

    /**
     * Handed to CreditPagerAdapter in setupViews and later refilled in place, in the same order as
     * the fragments from createFragments.
     */
    List<CreditTabTitle> tabTitles = new ArrayList<>();
    float canWithdrawPoint;
    float waitToWithdrawPoint;
    EventBus eventBus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_income);
        ButterKnife.bind(this);
        readPointsFromIntent();
        setupViews();
        // Registers only after setupViews, so an event finds the views and tabTitles already set
        // up; onDestroy unregisters it.
        eventBus = ComponentHolder.getComponent().provideEventBus();
        eventBus.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    /**
     * EventBus delivers this on the main thread because of the onEventMainThread name, so views
     * can be touched directly.
     */
    public void onEventMainThread(VendorPointChangedEvent event) {
        canWithdrawPoint = event.canWithdrawPoint;
        waitToWithdrawPoint = event.waitToWithdrawPoint;
        // Clears and refills the list rather than assigning a new one, keeping the instance
        // already handed to the pager adapter.
        tabTitles.clear();
        tabTitles.addAll(buildTabTitles());
        pager_tab_strip.b();
    }

    void readPointsFromIntent() {
        Intent extra = getIntent();
        // Each field is still 0 here, so a missing extra yields 0 points.
        canWithdrawPoint = extra.getFloatExtra(CAN_TAKE_POINTS_EXTRA, canWithdrawPoint);
        waitToWithdrawPoint = extra.getFloatExtra(WAIT_TO_TAKE_POINTS_EXTRA, waitToWithdrawPoint);
    }

    void setupViews() {
        title.setText(R.string.cmb_credit_income_title);
        btn_right.setText(R.string.cmb_credit_income_recharge);

        tabTitles.clear();
        tabTitles.addAll(buildTabTitles());
        CreditPagerAdapter pagerAdapter = new CreditPagerAdapter(getSupportFragmentManager(), this, createFragments(), tabTitles);
        view_pager.setAdapter(pagerAdapter);
        // Setting the limit to the adapter's page count keeps every page alive while another one
        // is shown.
        view_pager.setOffscreenPageLimit(pagerAdapter.getCount());
        pager_tab_strip.setViewPager(view_pager);
    }

    @OnClick(R.id.nav_right_text)
    void goToRechargePage() {
        startActivity(new Intent(this, VendorOnlineRechargeActivity.class));
    }

    /**
     * The order must match buildTabTitles: index 0 is CAN_TAKE, titled with canWithdrawPoint, and
     * index 1 is WAIT_TO_TAKE, titled with waitToWithdrawPoint.
     */
    private List<Fragment> createFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(CreditDetailFragment.newInstance(PickupStatus.CAN_TAKE));
        fragmentList.add(CreditDetailFragment.newInstance(PickupStatus.WAIT_TO_TAKE));
        return fragmentList;
    }

    private List<CreditTabTitle> buildTabTitles() {
        List<CreditTabTitle> result = new ArrayList<>();
        CreditTabTitle canUseTitle = new CreditTabTitle();
        canUseTitle.setTitle(ImageUtils.formatPoints(canWithdrawPoint));
        canUseTitle.setSubTitle(getString(R.string.cmb_credit_income_tab_use));
        result.add(canUseTitle);

        CreditTabTitle awaitTitle = new CreditTabTitle();
        awaitTitle.setTitle(ImageUtils.formatPoints(waitToWithdrawPoint));
        awaitTitle.setSubTitle(getString(R.string.cmb_credit_income_tab_wait));
        result.add(awaitTitle);

        return result;
    }
}

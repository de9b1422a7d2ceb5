/*
 * Coupon picker used at payment, with three CouponSelectFragment tabs: coupons that can be used,
 * coupons that cannot be used, and coupons that can be taken. Each tab receives its own copy of
 * the intent extras. Fragments report counts through onSelectionChanged, which rewrites the tab
 * titles. A single pick arrives through onCouponSelected and finishes the screen at once. The
 * right title-bar button instead returns the can-use tab's selections, or null for O2O. An
 * EventBus subscription, held from onCreate to onDestroy, lowers the can-take count whenever a
 * CodeEvent arrives.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import app.di.app.ComponentHolder;
import app.enums.BusinessType;
import app.enums.VoucherUsability;
import app.event.CodeEvent;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.CouponItem;
import com.hk.seldeno.ui.fragment.CouponSelectFragment;
import com.hk.seldeno.utils.Debug;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class UseCouponActivity extends BaseCouponActivity implements CouponSelectFragment.OnCouponSelectListener {

    /** 可使用 */
    public static final int TAB_CAN_USE = 0;
    /** 不可使用 */
    public static final int TAB_CANNOT_USE = 1;
    /** 可领取 */
    public static final int TAB_CAN_TAKE = 2;

    /** 付款时优惠券适用范围,是商城还是o2o */
    public static final String usePlaceExtra = "EXTRA_USE_PLACE";

    /** 付款金额 */
    public static final String payMoneyExtra = "EXTRA_PAY_MONEY";

    /** 购物车id */
    public static final String cartIdExtra = "EXTRA_CART_ID";
    /** 判断是否是拼单 */
    public static final String isGroupBuyExtra = "EXTRA_IS_GROUP_BUY";

    /**
     * Index of the tab to open first. It matches the TAB_ constants, is read in readExtras and is
     * applied in initViewPager.
     */
    public static final String pageIndexExtra = "EXTRA_PAGE_INDEX";

    public static final String selectedCouponsExtra = "EXTRA_SELECTED_COUPONS";

    public static final String storeIdsExtra = "EXTRA_STORE_IDS";

    public static final String mjInfoExtra = "EXTRA_MJ_INFO";

    public static final String goodsAllExtra = "EXTRA_GOODS_ALL";
    /** 商品数量 */
    public static final String buyCountExtra = "EXTRA_BUY_COUNT";

    /** 单个店铺id */
    public static final String storeIdExtra  = "EXTRA_STORE_ID";

    public static final String unitPriceExtra = "EXTRA_UNIT_PRICE";

    public static final String postalExtra = "EXTRA_POSTAL";

    BusinessType usePlace;

    CouponSelectFragment canUseFragment;

    EventBus eventBus;

    int initialPageIndex;

    /**
     * Last count reported by the can-take fragment, lowered by one for each CodeEvent.
     */
    int canTakeCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate so that usePlace and initialPageIndex are already
        // set if the base class builds the pager during its own onCreate.
        readExtras();
        super.onCreate(savedInstanceState);
        eventBus = ComponentHolder.getComponent().provideEventBus();
        // Paired with the unregister call in onDestroy; onEventMainThread only receives events
        // between the two.
        eventBus.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    @Override
    int getTitleRes() {
        return R.string.title_use_coupon;
    }

    @Override
    void initViewPager() {
        super.initViewPager();

        // For O2O the button reads "not use" and its click returns null; for every other place it
        // finishes with the current selection.
        btn_right.setText(usePlace == BusinessType.O2O ? R.string.btn_not_use : R.string.btn_finish);
        view_pager.setCurrentItem(initialPageIndex);
    }

    @Override
    List<Fragment> getFragments() {
        Bundle extras = getIntent().getExtras();
        List<Fragment> fragments = new ArrayList<>();
        // Without extras, each fragment still receives an empty, non-null bundle.
        if (extras == null) {
            extras = new Bundle();
        }
        // Each fragment gets a separate Bundle copy, so keys one fragment adds to its arguments do
        // not appear in the others. Only the can-use fragment is kept, because its selections are
        // read later.
        canUseFragment = CouponSelectFragment.newInstance(new Bundle(extras), VoucherUsability.CAN_USE);
        fragments.add(canUseFragment);
        fragments.add(CouponSelectFragment.newInstance(new Bundle(extras), VoucherUsability.CANNOT_USE));
        fragments.add(CouponSelectFragment.newInstance(new Bundle(extras), VoucherUsability.CAN_TAKE));
        return fragments;
    }

    @Override
    String[] getTabTitles() {
        return new String[]{getString(R.string.coupon_can_use)
            , getString(R.string.coupon_cannot_use), getString(R.string.coupon_can_take)};
    }

    @Override
    void onRightButtonInTitleBarClicked() {
        ArrayList<CouponItem.DataEntity> selectedCoupons = canUseFragment.getSelectedCoupons();
        // O2O returns null, meaning no coupon is used; any other place returns what is currently
        // selected in the can-use tab.
        finishWithCoupons(usePlace == BusinessType.O2O ? null : selectedCoupons);
    }

    @Override
    public void onSelectionChanged(VoucherUsability usability, int count) {
        // Each case maps to the matching TAB_ index. Only CAN_TAKE stores its count, because
        // onEventMainThread works from it later.
        switch (usability) {
            case CAN_USE:
                setTabTitle(TAB_CAN_USE, getString(R.string.coupon_can_use_xx, count));
                break;
            case CANNOT_USE:
                setTabTitle(TAB_CANNOT_USE, getString(R.string.coupon_cannot_use_xx, count));
                break;
            case CAN_TAKE:
                canTakeCount = count;
                setTabTitle(TAB_CAN_TAKE, getString(R.string.coupon_can_take_xx, count));
                break;
        }
    }

    @Override
    public void onCouponSelected(CouponItem.DataEntity selectedCoupon) {
        ArrayList<CouponItem.DataEntity> selected = new ArrayList<>();
        selected.add(selectedCoupon);
        finishWithCoupons(selected);
    }

    public void onEventMainThread(CodeEvent event) {
        // The count is lowered before it is shown. For example, after a report of 3, two events
        // make the title show 1.
        setTabTitle(TAB_CAN_TAKE, getString(R.string.coupon_can_take_xx, --canTakeCount));
    }

    void readExtras() {
        int i = getIntent().getIntExtra(usePlaceExtra, BusinessType.O2O.ordinal());
        usePlace = BusinessType.values()[i];
        initialPageIndex = getIntent().getIntExtra(pageIndexExtra, 0);
    }

    void finishWithCoupons(ArrayList<CouponItem.DataEntity> coupons) {
        Intent intent = new Intent();
        // A null list is stored unchanged for the O2O "not use" case. finish() only schedules the
        // close, so the log line after it still runs.
        intent.putExtra(selectedCouponsExtra, coupons);
        setResult(RESULT_OK, intent);
        finish();
        Debug.li(getLogTag(), "选择的优惠券:".concat(String.valueOf(coupons)));
    }
}

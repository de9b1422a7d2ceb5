package com.hk.seldeno.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hk.seldeno.JobSteps;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.CouponItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import app.enums.BusinessType;

/**
 * Opens the take-coupon screen as the home grid's coupon entry (type -1) opens it, takes
 * the seeded coupon 3 (of the default city, for one goods of its store) with its row's take button
 * (the screen opened again shows it taken), finds it on my coupons' screen as the Me tab opens it, and its row lists the goods it is for.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponJobTest {

    private static final int COUPON_ID = 3;

    @Test
    public void takeCouponThenItIsMineWithItsGoods() throws Exception {
        JobSteps.logIn();

        // the Intent HomeFragment.openTakeCoupon builds for the grid's coupon entry
        TakeCouponActivity take = JobSteps.open(new Intent(RuntimeEnvironment.getApplication(), TakeCouponActivity.class)
                .putExtra("EXTRA_USE_PLACE", BusinessType.O2O.ordinal()));
        ListView[] list = new ListView[1];
        int[] row = new int[1];
        JobSteps.waitFor(() -> findCouponRow(take, list, row));
        ListAdapter adapter = list[0].getAdapter();
        adapter.getView(row[0], null, list[0]).findViewById(R.id.btn_take).performClick();
        JobSteps.waitFor(() -> ((CouponItem.DataEntity) adapter.getItem(row[0])).getFlag == 1);

        // the take screen opened again: the coupon's row shows it taken, with no take button
        TakeCouponActivity again = JobSteps.open(take.getIntent());
        JobSteps.waitFor(() -> findCouponRow(again, list, row));
        View taken = list[0].getAdapter().getView(row[0], null, list[0]);
        assertEquals(View.GONE, taken.findViewById(R.id.btn_take).getVisibility());
        assertEquals(View.VISIBLE, taken.findViewById(R.id.btn_taken).getVisibility());

        // my coupons, as MyCenterFragment.goToMyCouponPage opens it: the coupon is among the usable ones
        MyCouponActivity mine = JobSteps.open(new Intent(RuntimeEnvironment.getApplication(), MyCouponActivity.class));
        JobSteps.waitFor(() -> findCouponRow(mine, list, row));
        // with a share link (the stand-in serves none), its Share button opens the share sheet, whose WeChat row shares and closes it
        ((CouponItem.DataEntity) list[0].getAdapter().getItem(row[0])).share_url = "http://shop.example/coupon/3";
        list[0].getAdapter().getView(row[0], null, list[0]).findViewById(R.id.btn_share).performClick();
        JobSteps.inDialog(R.id.social_wechat).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        list[0].getAdapter().getView(row[0], null, list[0]).findViewById(R.id.coupon_content).performClick();
        JobSteps.assertNoNetworkFailure();

        // the coupon is for some goods only: its row opens the list of them
        CouponUsableGoodsListActivity goods = JobSteps.openNext(mine);
        JobSteps.waitFor(() -> goodsShown(goods).equals(Collections.singletonList("Fish ball snack pack")));
    }

    /** Finds the row of the seeded coupon in one of the screen's coupon lists. */
    private static boolean findCouponRow(FragmentActivity activity, ListView[] list, int[] row) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            View lv = f.getView() == null ? null : f.getView().findViewById(R.id.list_view);
            ListAdapter adapter = lv instanceof ListView ? ((ListView) lv).getAdapter() : null;
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                Object item = adapter.getItem(i);
                if (item instanceof CouponItem.DataEntity && ((CouponItem.DataEntity) item).id == COUPON_ID) {
                    list[0] = (ListView) lv;
                    row[0] = i;
                    return true;
                }
            }
        }
        return false;
    }

    private static java.util.List<String> goodsShown(FragmentActivity activity) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            View lv = f.getView() == null ? null : f.getView().findViewById(R.id.list_view);
            ListAdapter adapter = lv instanceof ListView ? ((ListView) lv).getAdapter() : null;
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                View name = adapter.getView(i, null, (ListView) lv).findViewById(R.id.hot_pro_text);
                if (name instanceof TextView) {
                    names.add(((TextView) name).getText().toString());
                }
            }
        }
        return names;
    }
}

package com.hk.seldeno.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.CouponItem;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.fragment.CouponListFragment;
import com.hk.seldeno.utils.JsonResponseHandler;
import com.hk.seldeno.utils.TypedResponseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import api.ApiRequests;
import app.enums.BusinessType;
import app.enums.CouponStatus;
import shopserver.ShopServer;

/**
 * Job 16: opens the take-coupon screen as the home grid's coupon entry (type -1) opens it, takes
 * the seeded coupon 3 (of the default city) with its row's take button and finds it among the
 * user's usable coupons.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponJobTest {

    private static final int COUPON_ID = 3;

    @Test
    public void takeCouponThenItIsMine() throws Exception {
        ShopServer.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.createIntent(RuntimeEnvironment.getApplication(), null, null)).setup().get();
        ((EditText) login.findViewById(R.id.et_login_account)).setText("13800138000");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("secret123");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> LoginManager.getInstance().isLoggedIn());

        // the Intent HomeFragment.openTakeCoupon builds for the grid's coupon entry
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakeCouponActivity.class)
                .putExtra("EXTRA_USE_PLACE", BusinessType.O2O.ordinal());
        final TakeCouponActivity take = Robolectric.buildActivity(TakeCouponActivity.class, intent).setup().get();
        final ListView[] list = new ListView[1];
        final int[] row = new int[1];
        waitFor(() -> findCouponRow(take, list, row));

        ListAdapter adapter = list[0].getAdapter();
        assertEquals(1, adapter.getCount());
        adapter.getView(row[0], null, list[0]).findViewById(R.id.btn_take).performClick();
        waitFor(() -> ((CouponItem.DataEntity) adapter.getItem(row[0])).getFlag == 1);
        waitFor(() -> myCouponIds().contains(COUPON_ID));
    }

    /** Finds the row of the seeded coupon in one of the screen's coupon lists. */
    private static boolean findCouponRow(TakeCouponActivity activity, ListView[] list, int[] row) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof CouponListFragment) || f.getView() == null) {
                continue;
            }
            ListView lv = (ListView) f.getView().findViewById(R.id.list_view);
            ListAdapter adapter = lv.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                Object item = adapter.getItem(i);
                if (item instanceof CouponItem.DataEntity && ((CouponItem.DataEntity) item).id == COUPON_ID) {
                    list[0] = lv;
                    row[0] = i;
                    return true;
                }
            }
        }
        return false;
    }

    /** The ids of the user's usable O2O coupons, read by the app's own my-coupons request. */
    private static java.util.List<Integer> myCouponIds() throws Exception {
        final CouponItem[] reply = new CouponItem[1];
        ApiRequests.getMyCoupons(BusinessType.O2O, CouponStatus.NOT_USED, 1,
                new TypedResponseHandler<>(CouponItem.class, new JsonResponseHandler<CouponItem>() {
            @Override
            public void onSuccess(CouponItem result) {
                reply[0] = result;
            }

            @Override
            public boolean onFailure(int code, String error, boolean show) {
                throw new AssertionError(error);
            }
        }));
        waitFor(() -> reply[0] != null);
        java.util.List<Integer> ids = new java.util.ArrayList<>();
        if (reply[0].data != null) {
            for (CouponItem.DataEntity c : reply[0].data) {
                ids.add(c.id);
            }
        }
        return ids;
    }

    /** Runs the main looper until the condition holds (loopj answers from its own threads), 10 s at most. */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.call());
    }
}

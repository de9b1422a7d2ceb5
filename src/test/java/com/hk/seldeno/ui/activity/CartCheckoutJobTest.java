package com.hk.seldeno.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.hk.seldeno.JobSteps;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.MallOrderListEntity;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.ui.fragment.MallOrderJobTest;
import com.hk.seldeno.utils.JsonResponseHandler;
import com.hk.seldeno.utils.TypedResponseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ApiRequests;

/**
 * Checkout from the cart with a coupon. The cart holds goods 1001 and 1002 (124.50 at
 * store 1) and 2001 (129.00 at store 2), the user has an address and has taken coupon 1 (10 off 100
 * at store 1). Settling with nothing chosen asks to choose goods; with all chosen, the confirmation
 * shows 253.50 + 6.00 freight; its coupon row opens the coupon choice, which offers store 2's coupon
 * to take, and the chosen coupon lowers the total to 249.50, the amount on the pay screen and the
 * total of its row among the unpaid orders (store 1's order in the stand-in 120.50). The order used
 * the coupon: it is no longer offered, and my coupons list it as used.
 */
@RunWith(RobolectricTestRunner.class)
public class CartCheckoutJobTest {

    @Test
    public void cartCheckoutWithCoupon() throws Exception {
        JobSteps.logIn();
        call(h -> ApiRequests.addToCart("1001", 1, "", h));
        call(h -> ApiRequests.addToCart("1002", 1, "", h));
        call(h -> ApiRequests.addToCart("2001", 1, "", h));
        call(h -> ApiRequests.addAddress("1", "2", "Li Lei", "Suzhou", "1 Main Road", "13900139000", "1", h));
        call(h -> ApiRequests.couponGetLocal(1, 2, "0", h));

        CartActivity cart = JobSteps.open(new Intent(RuntimeEnvironment.getApplication(), CartActivity.class));
        ExpandableListView list = (ExpandableListView) cart.findViewById(R.id.lv_cart);
        JobSteps.waitFor(() -> list.getExpandableListAdapter() != null);
        CheckoutJobTest.tap(cart, R.id.tv_settle_account); // nothing chosen yet
        assertEquals(cart.getString(R.string.please_choose_goods_submit), CheckoutJobTest.toast());
        CheckoutJobTest.tap(cart, R.id.tv_select_all);
        CheckoutJobTest.tap(cart, R.id.tv_settle_account);
        Activity confirm = JobSteps.openNext(cart);
        JobSteps.waitFor(() -> "¥259.50".equals(CheckoutJobTest.shown(confirm, R.id.total_pay_money)));

        // the coupon row opens the coupon choice; the taken coupon is usable and is chosen
        confirm.getWindow().getDecorView().findViewById(R.id.btn_select_coupon).performClick();
        Intent useIntent = shadowOf(confirm).getNextStartedActivity();
        UseCouponActivity use = JobSteps.open(useIntent);
        JobSteps.waitFor(() -> firstRow(use) != null);
        firstRow(use).findViewById(R.id.checkbox).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CheckoutJobTest.tap(use, R.id.nav_right_text);
        shadowOf(confirm).receiveResult(useIntent, shadowOf(use).getResultCode(), shadowOf(use).getResultIntent());
        JobSteps.waitFor(() -> "¥249.50".equals(CheckoutJobTest.shown(confirm, R.id.total_pay_money)));

        CheckoutJobTest.tap(confirm, R.id.btn_submit);
        JobSteps.waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Activity pay = JobSteps.openNext(confirm);
        assertEquals("订单金额：¥249.50", ((TextView) pay.findViewById(R.id.order_money)).getText().toString());
        // the coupon choice's tab counts are what its tabs list: the taken coupon is usable and is
        // not offered to take again; store 2's untaken coupon is offered to take
        assertEquals("[可使用(1), 不可用(0), 可领取(1)]", java.util.Arrays.toString(use.tabTitles));
        ListView canTake = (ListView) ((android.support.v4.app.FragmentPagerAdapter) use.view_pager.getAdapter()).getItem(2).getView().findViewById(R.id.list_view);
        assertEquals("Canal Outfitters", ((TextView) canTake.getAdapter().getView(0, null, canTake).findViewById(R.id.store_name)).getText().toString());
        JobSteps.assertNoNetworkFailure();
        // the stand-in's order, as the mall orders list asks for it: the discounted amount, waiting for payment
        MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean group = CheckoutJobTest.unpaidOrders();
        assertEquals("Lakeside Tea House", group.order_list.get(1).store_name); // store 2's order comes first
        assertEquals(2, group.order_list.get(1).extend_order_goods.size());
        assertEquals("120.50", group.order_list.get(1).order_amount);
        // the unpaid orders list: the group's row totals what its pay button pays, both stores' orders
        Activity orders = MallOrderJobTest.ordersOf(JobSteps.openMain(3), R.id.fl_sc_order1);
        assertEquals("¥249.50", ((TextView) MallOrderJobTest.page(orders).getView().findViewById(R.id.tv_total_price2)).getText().toString());

        // the coupon is used now. The coupon choice (for a direct buy of the same goods)
        // no longer offers it, and my coupons (mall) show it under the used tab only
        UseCouponActivity again = JobSteps.open(new Intent(useIntent).putExtra("EXTRA_CART_ID", "1001|1,1002|1"));
        JobSteps.waitFor(() -> again.getString(R.string.coupon_can_use_xx, 0).equals(again.tabTitles[0]));
        MyCouponActivity mine = JobSteps.open(new Intent(RuntimeEnvironment.getApplication(), MyCouponActivity.class));
        JobSteps.waitForReplies(); // an O2O page still loading would keep the mall's from loading
        ((ViewGroup) mine.findViewById(R.id.switch_tab)).getChildAt(1).performClick();
        JobSteps.waitFor(() -> mine.counts[2] == 1 && rows(mine.fragments[2]) == 1 && rows(mine.fragments[0]) == 0);
        assertEquals("已使用(1)", mine.view_pager.getAdapter().getPageTitle(2).toString());
    }

    private static int rows(android.support.v4.app.Fragment f) {
        ListView list = f.getView() == null ? null : (ListView) f.getView().findViewById(R.id.list_view);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    interface Call {
        void send(TypedResponseHandler<SimpleResult1> handler);
    }

    /** Sends one of the app's requests and waits for its reply. */
    private static void call(Call call) throws Exception {
        boolean[] done = new boolean[1];
        call.send(new TypedResponseHandler<>(SimpleResult1.class, new JsonResponseHandler<SimpleResult1>() {
            @Override
            public void onSuccess(SimpleResult1 result) {
                done[0] = true;
            }
        }));
        JobSteps.waitFor(() -> done[0]);
    }

    /** The first coupon row of the "can use" tab, once laid out. */
    private static View firstRow(UseCouponActivity use) {
        CheckoutJobTest.shown(use, R.id.title);
        ListView list = (ListView) use.canUseFragment.getView().findViewById(R.id.list_view);
        return list.getChildCount() == 0 ? null : list.getChildAt(0);
    }
}

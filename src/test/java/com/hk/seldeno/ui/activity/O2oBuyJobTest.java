package com.hk.seldeno.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.hk.seldeno.JobSteps;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.MjsActivity;
import com.hk.seldeno.ui.fragment.CouponListDialogFragment;
import com.hk.seldeno.ui.fragment.OrderListFragment;
import com.hk.seldeno.ui.fragment.StoreGoodsFragment;
import com.hk.seldeno.utils.ImageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/**
 * In a store's page the user puts a tea in the O2O cart and submits it, sees the cart's
 * goods listed from the pay screen, pays the whole
 * order with points (a wrong pay password first, which the stand-in refuses), gets the consume
 * code and the store's coupons, and finds the paid order with its code among the O2O orders (a
 * readable row); the store's staff confirms its use on that screen, and the used order's comment
 * (stars and text) shows among the store's comments. A deal of the store, put in its page's own
 * cart, is submitted from there to the pay screen.
 */
@RunWith(RobolectricTestRunner.class)
public class O2oBuyJobTest {

    @Test
    public void buyWithPointsAndSeeTheConsumeCode() throws Exception {
        JobSteps.logIn();
        ImageUtils.init();
        ShopDetailsActivity shop = storeWithTeas(1);
        // the cart bar opens the cart's panel, which lists the tea
        shop.findViewById(R.id.iv_cart_ic).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ListView panel = (ListView) shop.findViewById(R.id.lv_o2o_cart);
        assertEquals("Biluochun green tea 250g", ((TextView) panel.getAdapter().getView(0, null, panel).findViewById(R.id.tv_goods_name)).getText().toString());
        shop.findViewById(R.id.tv_submit_cart).performClick();

        OToOPayActivity pay = JobSteps.openNext(shop);
        TextView toPay = (TextView) pay.findViewById(R.id.actual_pay_money);
        JobSteps.waitFor(() -> "¥88.00".equals(toPay.getText().toString()));
        // the goods row counts the cart and opens its goods list
        TextView count = (TextView) pay.findViewById(R.id.tv_total_order_num);
        JobSteps.waitFor(() -> "共1件".equals(count.getText().toString()));
        pay.findViewById(R.id.pay_cart_area).performClick();
        O2OCartListActivity cart = JobSteps.openNext(pay);
        ListView cartRows = (ListView) cart.findViewById(R.id.cart_list);
        JobSteps.waitFor(() -> cartRows.getAdapter() != null);
        View cartRow = cartRows.getAdapter().getView(0, null, cartRows);
        assertEquals("Biluochun green tea 250g X1", ((TextView) cartRow.findViewById(R.id.goods_name)).getText() + " "
                + ((TextView) cartRow.findViewById(R.id.goods_num)).getText());
        PayPasswordActivity password = payWithPoints(pay);
        EditText input = (EditText) password.findViewById(R.id.edit_input_password);
        input.setText("111111");
        password.findViewById(R.id.confirm_pay).performClick();
        JobSteps.waitFor(() -> "Wrong pay password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(password.isFinishing());
        OToOPaySuccessActivity paid = confirmPassword(pay, password);
        TextView code = (TextView) paid.findViewById(R.id.consume_sn);
        // a tap on the gift before the store's coupons have come in shows nothing, so the user taps again
        JobSteps.waitFor(() -> {
            if (paid.getSupportFragmentManager().getFragments() == null) {
                paid.findViewById(R.id.gift_pack).performClick();
            }
            return paid.getSupportFragmentManager().getFragments() != null
                    && paid.getSupportFragmentManager().getFragments().get(0) instanceof CouponListDialogFragment;
        });

        paid.findViewById(R.id.btn_my_order).performClick();
        OrderActivity orders = JobSteps.openNext(paid);
        JobSteps.waitFor(() -> list(orders, OrderListFragment.class) != null && list(orders, OrderListFragment.class).getCount() > 0);
        ListView rows = list(orders, OrderListFragment.class);
        View row = rows.getAdapter().getView(0, null, rows);
        // the row's surface hides its swipe layer; its action button's white text has a coloured ground
        assertEquals(255, row.findViewById(R.id.surface_layout).getBackground().getAlpha());
        assertNotEquals(Color.WHITE, ((GradientDrawable) row.findViewById(R.id.order_button).getBackground().getCurrent()).getColor().getDefaultColor());
        row.findViewById(R.id.surface_layout).performClick();
        OtoOOrderActivity order = JobSteps.openNext(orders);
        JobSteps.waitFor(() -> order.findViewById(R.id.pager_tab_strip).getVisibility() == View.VISIBLE);
        JobSteps.waitFor(() -> shows(order.getWindow().getDecorView(), "消费码：" + code.getText()));
        assertEquals(1, rows.getCount());

        // the store's staff types their code on the consume-code screen, in its field above the screen's bottom;
        // the used order then takes a comment
        EditText staff = (EditText) order.findViewById(R.id.staff_confirm_code);
        int[] at = new int[2];
        staff.getLocationInWindow(at);
        assertTrue(at[1] + staff.getHeight() <= order.getWindow().getDecorView().getHeight());
        staff.setText("8888");
        order.findViewById(R.id.confirm_order).performClick();
        JobSteps.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        JobSteps.waitFor(order::isFinishing);
        assertEquals(ComfirmConsumeActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
        row.findViewById(R.id.surface_layout).performClick();
        OtoOOrderActivity used = JobSteps.openNext(orders);
        JobSteps.waitFor(() -> used.findViewById(R.id.comment_layout) != null && used.findViewById(R.id.comment_layout).isShown());
        View commentRow = used.findViewById(R.id.comment_layout); // its details tab shows the comment row without scrolling
        commentRow.getLocationInWindow(at);
        assertTrue(at[1] + commentRow.getHeight() <= used.getWindow().getDecorView().getHeight());
        commentRow.performClick();
        GoodsPostCommentActivity comment = JobSteps.openNext(used);
        ListView drafts = (ListView) comment.findViewById(R.id.comment_list);
        View draft = drafts.getAdapter().getView(1, null, drafts);
        ((RatingBar) draft.findViewById(R.id.local_rating_bar)).setRating(4);
        ((EditText) draft.findViewById(R.id.comment_msg)).setText("A quiet table, good tea");
        comment.findViewById(R.id.nav_right_tv).performClick();
        JobSteps.waitFor(comment::isFinishing);
        shop.findViewById(R.id.store_info_area).performClick();
        LocalShopCommentsListActivity comments = JobSteps.openNext(shop);
        JobSteps.waitFor(() -> shows(comments.getWindow().getDecorView(), "A quiet table, good tea"));

        // the store's jasmine tea opens its deal page; its + puts it in the page's own cart, which
        // lists it with its total and submits it to the pay screen
        ListView goods = list(shop, StoreGoodsFragment.class);
        goods.getAdapter().getView(1, null, goods).findViewById(R.id.pro_list_item_ll).performClick();
        ActivityDetailsActivity deal = JobSteps.openNext(shop);
        JobSteps.waitFor(() -> shows(deal.getWindow().getDecorView(), "Lakeside Tea House"));
        deal.findViewById(R.id.iv_add_goods_to_cart).performClick();
        TextView badge = (TextView) deal.findViewById(R.id.tv_o2o_cart_num);
        ListView dealCart = (ListView) deal.findViewById(R.id.lv_o2o_cart);
        JobSteps.waitFor(() -> "1".equals(badge.getText().toString()) && dealCart.getAdapter() != null);
        deal.findViewById(R.id.iv_cart_ic).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Jasmine tea 100g", ((TextView) dealCart.getAdapter().getView(0, null, dealCart).findViewById(R.id.tv_goods_name)).getText().toString());
        assertEquals("¥36.5", ((TextView) deal.findViewById(R.id.tv_pay_money)).getText().toString());
        deal.findViewById(R.id.tv_submit_cart).performClick();
        OToOPayActivity dealPay = JobSteps.openNext(deal);
        TextView dealToPay = (TextView) dealPay.findViewById(R.id.actual_pay_money);
        TextView dealCount = (TextView) dealPay.findViewById(R.id.tv_total_order_num);
        JobSteps.waitFor(() -> "¥36.50".equals(dealToPay.getText().toString()) && "共1件".equals(dealCount.getText().toString()));
        // taken off sale, it is priced no more: its + in the cart gets an error reply, and the cart still goes to the pay screen
        addOffSaleTeaThenSubmit(deal, dealCart, 0);
        dealCart.getAdapter().getView(0, null, dealCart).findViewById(R.id.tv_minus).performClick();
        JobSteps.waitForReplies();
        // back on the page, - takes it out of the cart again
        deal.findViewById(R.id.iv_minus_goods_count).performClick();
        JobSteps.waitFor(() -> !badge.isShown());
        shadowOf(android.os.Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce go before the next test
    }

    /**
     * On the O2O side: two teas (over the store coupon's limit of 100) are submitted; in the
     * pay screen's coupon choice the user takes the store's coupon and chooses it, the amount to
     * pay drops by the coupon's 10, and the order placed with it uses it up.
     */
    @Test
    public void storeCouponLowersTheAmount() throws Exception {
        JobSteps.logIn();
        ImageUtils.init();
        ShopDetailsActivity shop = storeWithTeas(2);
        shop.findViewById(R.id.tv_submit_cart).performClick();
        ActivityController<OToOPayActivity> payScreen = Robolectric.buildActivity(OToOPayActivity.class, shadowOf(shop).getNextStartedActivity()).setup();
        OToOPayActivity pay = payScreen.get();
        TextView toPay = (TextView) pay.findViewById(R.id.actual_pay_money);
        JobSteps.waitFor(() -> "¥176.00".equals(toPay.getText().toString()) && pay.findViewById(R.id.btn_use_coupon).isEnabled());

        pay.findViewById(R.id.btn_use_coupon).performClick();
        Intent choice = shadowOf(pay).getNextStartedActivity();
        UseCouponActivity use = JobSteps.open(choice);
        ListView[] rows = new ListView[1];
        use.view_pager.setCurrentItem(UseCouponActivity.TAB_CAN_TAKE);
        JobSteps.waitFor(() -> (rows[0] = couponRows(use, 2)) != null && rows[0].getCount() > 0);
        rows[0].getAdapter().getView(0, null, rows[0]).findViewById(R.id.btn_take).performClick();
        JobSteps.waitFor(() -> (rows[0] = couponRows(use, 0)) != null && rows[0].getCount() > 0);
        rows[0].getAdapter().getView(0, null, rows[0]).findViewById(R.id.coupon_content).performClick();
        assertTrue(use.isFinishing());
        shadowOf(pay).receiveResult(choice, shadowOf(use).getResultCode(), shadowOf(use).getResultIntent());
        JobSteps.waitFor(() -> "¥166.00".equals(toPay.getText().toString()));
        // the order placed with it (by WeChat, which leaves it unpaid) uses it: my coupons count it used
        pay.findViewById(R.id.btn_pay).performClick();
        JobSteps.waitForReplies();
        MyCouponActivity mine = JobSteps.open(new Intent(RuntimeEnvironment.getApplication(), MyCouponActivity.class));
        JobSteps.waitFor(() -> mine.counts[2] == 1 && mine.counts[0] == 0);
        JobSteps.assertNoNetworkFailure();

        // a store's full-reduction list (none is seeded, so the screen is handed one) shows; made
        // anew (turned), the screen closes it
        MjsActivity offer = new MjsActivity();
        offer.mj_desc = "10 off 100";
        pay.showActivities(java.util.Collections.singletonList(offer));
        JobSteps.waitFor(() -> offers(pay) != null && offers(pay).getDialog() != null && offers(pay).getDialog().isShowing());
        payScreen.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(offers(payScreen.get()));
    }

    /** With both teas in the store's cart, a cart row's view reused for the second tea adds to that tea. */
    @Test
    public void reusedCartRowAddsToItsOwnTea() throws Exception {
        JobSteps.logIn();
        ImageUtils.init();
        ShopDetailsActivity shop = storeWithTeas(1);
        ListView goods = list(shop, StoreGoodsFragment.class);
        goods.getAdapter().getView(1, null, goods).findViewById(R.id.add_goods_to_cart).performClick();
        JobSteps.waitFor(() -> shop.cartPresenter.cart.data.goods_list.size() == 2);
        ListView panel = (ListView) shop.findViewById(R.id.lv_o2o_cart);
        View reused = panel.getAdapter().getView(1, panel.getAdapter().getView(0, null, panel), panel);
        reused.findViewById(R.id.tv_add).performClick();
        JobSteps.waitFor(() -> "2".equals(((TextView) panel.getAdapter().getView(1, null, panel).findViewById(R.id.tv_goods_num)).getText().toString()));
        assertEquals("1", ((TextView) panel.getAdapter().getView(0, null, panel).findViewById(R.id.tv_goods_num)).getText().toString());
        // taken off sale, the second tea is priced no more: its + gets an error reply, and the cart still goes to the pay screen
        addOffSaleTeaThenSubmit(shop, panel, 1);
        // the cart's clear-all empties it again
        ApplyVendorJobTest.tap(shop, R.id.clear_cart_all);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right_btn).performClick();
        JobSteps.waitFor(() -> !shop.findViewById(R.id.tv_o2o_cart_num).isShown());
    }

    /** The store's page (as NearbyFragment opens it for the tapped store) with its first goods, a tea, put in its cart n times. */
    private static ShopDetailsActivity storeWithTeas(int n) throws Exception {
        ShopDetailsActivity shop = JobSteps.open(new Intent(RuntimeEnvironment.getApplication(), ShopDetailsActivity.class)
                .putExtra(ShopDetailsActivity.STORE_ID_KEY, "1"));
        JobSteps.waitFor(() -> list(shop, StoreGoodsFragment.class) != null && list(shop, StoreGoodsFragment.class).getCount() > 0);
        ListView goods = list(shop, StoreGoodsFragment.class);
        TextView inCart = (TextView) shop.findViewById(R.id.tv_o2o_cart_num);
        for (int i = 1; i <= n; i++) {
            String count = String.valueOf(i);
            goods.getAdapter().getView(0, null, goods).findViewById(R.id.add_goods_to_cart).performClick();
            JobSteps.waitFor(() -> count.equals(inCart.getText().toString()));
        }
        // the cart is priced by the stand-in before it is submitted
        JobSteps.waitFor(() -> shop.findViewById(R.id.tv_submit_cart).isEnabled() && shop.cartPresenter.cart != null);
        return shop;
    }

    /** The pay screen's full-reduction list, as showActivities shows it, or null. */
    private static DialogFragment offers(FragmentActivity pay) {
        return (DialogFragment) pay.getSupportFragmentManager().findFragmentByTag("MJSActivityDetailDialogFragment");
    }

    /**
     * Takes the jasmine tea off sale, taps + on its row of the cart (the pricing reply is an error),
     * checks that the cart's submit still opens the pay screen, and puts the tea back on sale.
     */
    private static void addOffSaleTeaThenSubmit(FragmentActivity screen, ListView cart, int row) throws Exception {
        JsonElement jasmine = takeOffSale("Jasmine tea 100g");
        cart.getAdapter().getView(row, null, cart).findViewById(R.id.tv_add).performClick();
        JobSteps.waitForReplies();
        ApplyVendorJobTest.tap(screen, R.id.tv_submit_cart);
        assertEquals(OToOPayActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        ShopServer.get().list("goods").add(jasmine);
    }

    /** Takes the named goods off the stand-in's sale, as its store may; returns them, to be put back. */
    private static JsonElement takeOffSale(String name) {
        for (JsonElement g : ShopServer.get().list("goods")) {
            if (name.equals(g.getAsJsonObject().get("goods_name").getAsString())) {
                ShopServer.get().list("goods").remove(g);
                return g;
            }
        }
        return null;
    }

    private static ListView couponRows(UseCouponActivity use, int tab) {
        for (Fragment f : use.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getArguments().getInt("EXTRA_LIST_TYPE") == tab) {
                return (ListView) f.getView().findViewById(R.id.list_view);
            }
        }
        return null;
    }

    /** Points cover the whole amount; pay opens the pay-password screen. */
    static PayPasswordActivity payWithPoints(BaseOToOPayActivity pay) throws Exception {
        TextView toPay = (TextView) pay.findViewById(R.id.actual_pay_money);
        pay.findViewById(R.id.btn_use_point).performClick();
        JobSteps.waitFor(() -> "¥0.00".equals(toPay.getText().toString()));
        pay.findViewById(R.id.btn_pay).performClick();
        JobSteps.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return JobSteps.openNext(pay);
    }

    /** The right pay password: the result screen of the paid order opens with its consume code. */
    static OToOPaySuccessActivity confirmPassword(BaseOToOPayActivity pay, PayPasswordActivity password) throws Exception {
        ((EditText) password.findViewById(R.id.edit_input_password)).setText("123456");
        password.findViewById(R.id.confirm_pay).performClick();
        JobSteps.waitFor(password::isFinishing);
        shadowOf(pay).receiveResult(password.getIntent(), shadowOf(password).getResultCode(), shadowOf(password).getResultIntent());
        JobSteps.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        OToOPaySuccessActivity paid = JobSteps.openNext(pay);
        TextView code = (TextView) paid.findViewById(R.id.consume_sn);
        JobSteps.waitFor(() -> code.getText().toString().matches("\\d{12}"));
        return paid;
    }

    private static ListView list(FragmentActivity a, Class<? extends Fragment> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments() == null
                ? java.util.Collections.<Fragment>emptyList() : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return (ListView) f.getView().findViewById(R.id.list_view);
            }
        }
        return null;
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView) {
            return text.contentEquals(((TextView) v).getText());
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}

/*
 * Walks the group-buy flow screen by screen, opening each next activity with JobSteps.openNext and
 * reading texts through the text helper. Before an address exists, the confirm screen's submit
 * button is checked not clickable. After JobSteps.addAddress returns the new address to the
 * screen, the button is checked clickable. The resulting order is read straight from ShopServer's
 * group_buys list. The address the flow created is then deleted, so the server's address list is
 * as it was before the test.
 */
package com.hk.seldeno.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hk.seldeno.JobSteps;
import com.hk.seldeno.R;
import com.hk.seldeno.utils.ImageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ApiRequests;
import shopserver.ShopServer;

/**
 * From the mall tab's group-buy entry the user opens the list, an activity's detail and its
 * rules, a group that waits for one more member, and joins it: the confirm screen keeps submit off
 * until a delivery address is added, then places the order, whose WeChat payment ends unpaid (WeChat is not installed);
 * the stand-in holds the unpaid order for the group.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyJobTest {

    @Test
    public void joinAGroupAndSubmitTheOrder() throws Exception {
        JobSteps.logIn();
        ImageUtils.init();
        // as the mall tab's group-buy entry (MallHomeFragment.goToPinTuanPage) builds it
        PinTuanListActivity list = JobSteps.open(new Intent(RuntimeEnvironment.getApplication(), PinTuanListActivity.class));
        ListView rows = (ListView) list.findViewById(R.id.list_view);
        JobSteps.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        // Builds the first row from the adapter; the test expects the seeded group-buy activity to
        // be listed first.
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("Jasmine tea for two", text(row, R.id.pt_title_txt));
        assertEquals("¥19.90", text(row, R.id.discount_price));
        row.findViewById(R.id.pt_detail_lay).performClick();

        PinTuanDetailActivity detail = JobSteps.openNext(list);
        // Polled on the window's decor view because the detail fields fill in only after their
        // reply.
        JobSteps.waitFor(() -> "2人团".equals(text(detail.getWindow().getDecorView(), R.id.pt_join_txt)));
        assertEquals("¥36.50", text(detail.getWindow().getDecorView(), R.id.original_price));
        detail.findViewById(R.id.pt_rules_txt).performClick();
        // The rules screen is only opened and checked; the flow goes on from the detail screen,
        // which stays live.
        PinTuanRulesActivity rules = JobSteps.openNext(detail);
        assertEquals("拼团规则", text(rules.getWindow().getDecorView(), R.id.navigation_title));
        ListView groups = (ListView) detail.findViewById(R.id.join_listview);
        // Taps the join button of the first group in the detail's join list.
        groups.getAdapter().getView(0, null, groups).findViewById(R.id.pt_join_btn).performClick();

        PinTuanStatusActivity status = JobSteps.openNext(detail);
        View statusView = status.getWindow().getDecorView();
        // The button text shows that the group's reply has arrived and that this user is offered
        // to join it.
        JobSteps.waitFor(() -> "我要参团".equals(text(statusView, R.id.pt_status_bottom_right_btn)));
        assertEquals("还差1人成团，快去邀请好友吧", text(statusView, R.id.pt_status_tips_txt));
        // A countdown of all zeros would mean no time left is shown for the group.
        assertNotEquals("the group's time left shows", "00:00:00", text(statusView, R.id.pt_end_time_txt));
        status.findViewById(R.id.pt_status_bottom_right_btn).performClick();

        PTOrderConfirmActivity confirm = JobSteps.openNext(status);
        View commit = confirm.findViewById(R.id.order_commit_txt);
        JobSteps.waitFor(() -> confirm.findViewById(R.id.add_address_txt).isShown());
        assertFalse("no submit without an address", commit.isClickable());
        confirm.findViewById(R.id.add_address_txt).performClick();
        // The add-address screen is started for a result, so its intent is taken from the
        // for-result queue and handed to addAddress with confirm.
        Intent addIntent = shadowOf(confirm).getNextStartedActivityForResult().intent;
        JobSteps.addAddress(confirm, addIntent);
        // Name and phone are shown together on one line, separated by four spaces.
        assertEquals("Li Lei    13900139000", text(confirm.getWindow().getDecorView(), R.id.addr_name_phone_txt));
        // the freight, the total and submit follow right away on the same screen
        JobSteps.waitFor(commit::isClickable);
        // Read once submit is clickable, after the freight has been applied.
        assertEquals("¥25.90", text(confirm.getWindow().getDecorView(), R.id.order_total_price_txt));
        commit.performClick();
        // WeChat, the way the screen has chosen, is not installed: the app says so and the order stays unpaid
        JobSteps.waitFor(() -> confirm.getString(R.string.toast_no_install_wx).equals(CheckoutJobTest.toast()));
        JobSteps.assertNoNetworkFailure();

        // Reads the first group-buy record's first order from the server's own data, not through
        // the app.
        JsonObject order = ShopServer.get().list("group_buys").get(0).getAsJsonObject()
                .getAsJsonArray("orders").get(0).getAsJsonObject();
        assertEquals("660527708553656783", order.get("act_sn").getAsString());
        assertEquals(10, order.get("order_state").getAsInt());
        assertEquals("25.90", order.get("order_amount").getAsString());
        // leave the stand-in without the address, as the address job expects to find it
        ApiRequests.deleteAddress(order.getAsJsonObject("address_info").get("address_id").getAsInt(),
                new com.loopj.android.http.TextHttpResponseHandler() {
                    @Override
                    public void onSuccess(int code, cz.msebera.android.httpclient.Header[] h, String body) {
                    }

                    @Override
                    public void onFailure(int code, cz.msebera.android.httpclient.Header[] h, String body, Throwable t) {
                    }
                });
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}

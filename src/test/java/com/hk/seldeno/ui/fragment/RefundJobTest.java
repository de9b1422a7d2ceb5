package com.hk.seldeno.ui.fragment;

import static com.hk.seldeno.ui.fragment.MallOrderJobTest.page;
import static com.hk.seldeno.ui.fragment.MallOrderJobTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hk.seldeno.JobSteps;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.activity.MainActivity;
import com.hk.seldeno.ui.dialog.PayDeptWheelDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * From a shipped order of the Me tab's mall orders, applies for a refund of its goods (first
 * with no reason, which the screen refuses), calls customer service from its detail once the phone
 * permission is granted, sees it in the refunds list of the Me tab with its detail, and sends back
 * the goods of the refund the seller agreed to (first with no tracking number, which the screen
 * refuses); the detail then shows the tracking number. A paid order not
 * shipped yet is refunded whole from its detail (money only, the goods' amount), and the
 * refunds list shows each refund's own count.
 */
@RunWith(RobolectricTestRunner.class)
public class RefundJobTest {

    @Test
    public void applyListAndShipBack() throws Exception {
        JobSteps.logIn();
        MainActivity main = JobSteps.openMain(3);

        // a shipped order: refund / return, the order's goods, apply for one of them
        main.findViewById(R.id.fl_sc_order3).performClick();
        Activity orders = JobSteps.openNext(main);
        JobSteps.waitFor(() -> shown(page(orders).getView(), R.id.tv_order_refund) != null);
        shown(page(orders).getView(), R.id.tv_order_refund).performClick();
        Activity goods = JobSteps.openNext(orders);
        View apply = shown(goods.findViewById(R.id.lv_goods_list), R.id.tv_option);
        assertEquals(goods.getString(R.string.order_refund), ((TextView) apply).getText().toString());
        apply.performClick();
        FragmentActivity reason = JobSteps.openNext(goods);

        // no reason: refused by the screen; then pick the first reason and submit
        reason.findViewById(R.id.btn_submit).performClick();
        assertEquals(reason.getString(R.string.refund_reason_error), lastToast());
        JobSteps.waitForReplies();
        reason.findViewById(R.id.tv_refund_reason).performClick();
        pick(reason);
        String money = ((TextView) reason.findViewById(R.id.tv_refund_money)).getText().toString();
        ((EditText) reason.findViewById(R.id.et_refund_content)).setText("The box was crushed");
        reason.findViewById(R.id.btn_submit).performClick();
        Activity detail = next(reason);
        TextView amount = (TextView) detail.findViewById(R.id.tv_refund_money);
        JobSteps.waitFor(() -> amount.getText().length() > 0);
        assertTrue(money.endsWith(amount.getText().toString().replaceAll("[^0-9.]", "")));
        assertEquals("Bought the wrong item", text(detail, R.id.tv_refund_reason));
        // just applied: the seller has 8 days, so 7 whole days are left
        assertEquals("7", text(detail, R.id.tv_less_day));
        // ask customer service: confirmed, and the phone permission granted at its prompt, the call starts
        detail.findViewById(R.id.tv_apply_services).performClick();
        MallOrderJobTest.confirm(((FragmentActivity) detail).getSupportFragmentManager());
        JobSteps.grantAskedPermissions(detail);
        Intent call = shadowOf(detail).getNextStartedActivity();
        while (call != null && !Intent.ACTION_CALL.equals(call.getAction())) { // passes over the permission prompt
            call = shadowOf(detail).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_CALL, call == null ? null : call.getAction());

        // the refunds list of the Me tab: the new refund first, then the agreed one waiting for the goods
        main.findViewById(R.id.fl_sc_order5).performClick();
        FragmentActivity refunds = JobSteps.openNext(main);
        ListView list = (ListView) refunds.findViewById(R.id.list_view);
        JobSteps.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 2);
        JobSteps.waitForReplies();
        assertEquals(main.getString(R.string.refunding), text(list.getChildAt(0), R.id.tv_refund_state));
        list.setSelection(1);
        JobSteps.waitForReplies();
        shown(list, R.id.tv_send_goods).performClick();
        FragmentActivity shipping = JobSteps.openNext(refunds);
        JobSteps.waitForReplies();

        // no tracking number: refused by the screen; then the company, the number, submit
        shipping.findViewById(R.id.btn_submit_shipping).performClick();
        assertEquals(shipping.getString(R.string.logistics_num_null), lastToast());
        JobSteps.waitForReplies();
        shipping.findViewById(R.id.tv_logistics).performClick();
        pick(shipping);
        assertEquals("SF Express", text(shipping, R.id.tv_logistics));
        ((EditText) shipping.findViewById(R.id.et_logistics_no)).setText("SF2000000001");
        shipping.findViewById(R.id.btn_submit_shipping).performClick();
        Activity shipped = next(shipping);
        JobSteps.waitFor(() -> text(shipped, R.id.tv_logistics_number).length() > 0);
        assertEquals("SF2000000001", text(shipped, R.id.tv_logistics_number));
        assertEquals("SF Express", text(shipped, R.id.tv_logistics_company));

        // a paid order not shipped yet: its detail's 申请退款 -> OK offers the money-only refund of the
        // whole order, for the goods' amount (73.00 of the order's 79.00)
        main.findViewById(R.id.fl_sc_order2).performClick();
        Activity paid = JobSteps.openNext(main);
        JobSteps.waitFor(() -> shown(page(paid).getView(), R.id.lv_goods_list) != null);
        ListView row = (ListView) shown(page(paid).getView(), R.id.lv_goods_list);
        row.performItemClick(row.getChildAt(0), 0, 0);
        FragmentActivity order = JobSteps.openNext(paid);
        JobSteps.waitFor(() -> order.findViewById(R.id.tv_order_apply_refund).isShown());
        order.findViewById(R.id.tv_order_apply_refund).performClick();
        MallOrderJobTest.confirm(order.getSupportFragmentManager());
        FragmentActivity whole = JobSteps.openNext(order);
        assertEquals(whole.getString(R.string.refund_state_money), text(whole, R.id.tv_refund_state));
        String paidGoods = whole.getString(R.string.money_format, "73.00");
        assertEquals(paidGoods, text(whole, R.id.tv_refund_money));
        whole.findViewById(R.id.tv_refund_reason).performClick();
        pick(whole);
        whole.findViewById(R.id.btn_submit).performClick();
        next(whole);

        // the refunds list: the whole order's refund first with both goods, then one of the two shirts
        main.findViewById(R.id.fl_sc_order5).performClick();
        FragmentActivity after = JobSteps.openNext(main);
        ListView rows = (ListView) after.findViewById(R.id.list_view);
        JobSteps.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() >= 3);
        JobSteps.waitForReplies();
        assertEquals(paidGoods, text(rows.getChildAt(0), R.id.tv_total_price));
        assertEquals(after.getString(R.string.goods_num) + ":2", text(rows.getChildAt(0), R.id.tv_goods_spec));
        assertEquals(after.getString(R.string.goods_num) + ":1", text(rows.getChildAt(1), R.id.tv_goods_spec));
        JobSteps.assertNoNetworkFailure();
    }

    /** Waits for the next screen the activity starts (passing over the permission requests) and opens it. */
    private static Activity next(Activity from) throws Exception {
        JobSteps.waitFor(() -> {
            Intent i = shadowOf(from).peekNextStartedActivity();
            if (i != null && i.getComponent() == null) {
                shadowOf(from).getNextStartedActivity();
            }
            return i != null && i.getComponent() != null;
        });
        return JobSteps.openNext(from);
    }

    /** Confirms the first entry of the wheel dialog the screen shows. */
    private static void pick(FragmentActivity screen) throws Exception {
        JobSteps.waitForReplies();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof PayDeptWheelDialogFragment) {
                ((DialogFragment) f).getDialog().findViewById(R.id.dialog_right_btn).performClick();
            }
        }
        JobSteps.waitForReplies();
    }

    private static String text(Object in, int id) {
        View v = in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    /** The text of the app's last toast (CustomToast: its text is the first child of its view). */
    private static String lastToast() {
        return ((TextView) ((ViewGroup) ShadowToast.getLatestToast().getView()).getChildAt(0)).getText().toString();
    }
}

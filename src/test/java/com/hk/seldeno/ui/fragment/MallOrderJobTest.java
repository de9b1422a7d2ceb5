package com.hk.seldeno.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.hk.seldeno.JobSteps;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.activity.MainActivity;
import com.hk.seldeno.ui.views.AggViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;


import app.message.FragmentTabsAdapter;

/**
 * From the Me tab's mall-order cells, opens the unpaid order's pay screen (its amount and
 * receiver) from its row's pay button, cancels the unpaid order on its detail (opened from its row),
 * reads a shipped order's logistics and confirms its receipt, and opens a received
 * order's evaluation with its goods; each list opened afterwards shows the order's new state. The
 * store is rated with stars, the goods get stars, a text and a picture, which then show first among
 * the goods' evaluations (查看晒单), and the order leaves the to-evaluate list; a received order's
 * detail deletes it.
 */
@RunWith(RobolectricTestRunner.class)
public class MallOrderJobTest {

    private MainActivity main;

    @Test
    public void cancelReceiveAndEvaluate() throws Exception {
        JobSteps.logIn();
        main = JobSteps.openMain(3);

        // unpaid: its row's pay button opens the pay screen with the order's amount (nothing is paid)
        Activity toPay = ordersOf(main, R.id.fl_sc_order1);
        String amount = ((TextView) shown(page(toPay).getView(), R.id.tv_total_price2)).getText().toString();
        shown(page(toPay).getView(), R.id.tv_pay_right_now).performClick();
        JobSteps.waitFor(() -> shadowOf(toPay).peekNextStartedActivity() != null && shadowOf(toPay).peekNextStartedActivity().getComponent() != null);
        Activity pay = JobSteps.openNext(toPay);
        assertTrue(((TextView) pay.findViewById(R.id.order_money)).getText().toString().endsWith(amount));
        assertTrue(((TextView) pay.findViewById(R.id.receiver_info)).getText().toString().contains("Li Lei"));

        // unpaid: its detail's Cancel cancels it and closes the detail; the unpaid tab then lists nothing
        FragmentActivity unpaid = detailOf(R.id.fl_sc_order1);
        unpaid.findViewById(R.id.tv_cancel_order).performClick();
        confirm(unpaid.getSupportFragmentManager());
        JobSteps.waitFor(unpaid::isFinishing);
        assertNull(shown(page(ordersOf(main, R.id.fl_sc_order1)).getView(), R.id.tv_cancel_order));

        // shipped: its logistics, then confirm the receipt
        Activity shipped = ordersOf(main, R.id.fl_sc_order3);
        shown(page(shipped).getView(), R.id.tv_check_logistics).performClick();
        Activity logistics = JobSteps.openNext(shipped);
        TextView number = (TextView) logistics.findViewById(R.id.tv_logistics_number);
        JobSteps.waitFor(() -> number.getText().toString().startsWith("EMS"));
        CharSequence received = ((TextView) shown(page(shipped).getView(), R.id.tv_goods_name)).getText();
        shown(page(shipped).getView(), R.id.tv_confirm_receive).performClick();
        confirm(page(shipped).getChildFragmentManager());
        JobSteps.waitForReplies();
        View stillShipped = shown(page(ordersOf(main, R.id.fl_sc_order3)).getView(), R.id.tv_goods_name);
        assertTrue(stillShipped == null || !received.equals(((TextView) stillShipped).getText()));

        // to evaluate: rate the store with stars, then evaluate the goods
        Activity toEvaluate = ordersOf(main, R.id.fl_sc_order4);
        shown(page(toEvaluate).getView(), R.id.tv_order_eveluate).performClick();
        Activity choose = JobSteps.openNext(toEvaluate);
        ListView goods = (ListView) choose.findViewById(R.id.lv_goods_list);
        JobSteps.waitFor(() -> goods.getChildCount() > 0);
        ((RatingBar) choose.findViewById(R.id.vendor_rating_service)).setRating(4);
        choose.findViewById(R.id.btn_submit_evaluate).performClick();
        JobSteps.waitFor(() -> !choose.findViewById(R.id.ll_submit_button).isShown());
        assertEquals(choose.getString(R.string.commented), ((TextView) choose.findViewById(R.id.tv_evaluate_state)).getText().toString());
        CharSequence evaluated = ((TextView) shown(goods, R.id.tv_goods_name)).getText();
        shown(goods, R.id.tv_option).performClick();
        Activity good = JobSteps.openNext(choose);
        ((RatingBar) good.findViewById(R.id.rating_bar)).setRating(4);
        ((EditText) good.findViewById(R.id.et_evaluate_content)).setText("Fits well, fast delivery");
        shadowOf(good.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        good.findViewById(R.id.tv_add_img).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(good).getNextStartedActivityForResult();
        File photo = File.createTempFile("eval", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> picked = new ArrayList<>(Collections.singletonList(photo.getPath()));
        shadowOf(good).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        assertEquals(2, ((ViewGroup) good.findViewById(R.id.ll_comment_img)).getChildCount());
        long debounced = System.currentTimeMillis() + 500;
        JobSteps.waitFor(() -> System.currentTimeMillis() > debounced);
        good.findViewById(R.id.submit_button).performClick();
        JobSteps.waitFor(good::isFinishing);
        JobSteps.waitFor(() -> choose.getString(R.string.watch_show_order_button).contentEquals(((TextView) shown(goods, R.id.tv_option)).getText()));
        // 查看晒单: the goods' evaluations count and list the one just sent first, with those it had
        shown(goods, R.id.tv_option).performClick();
        Activity shows = JobSteps.openNext(choose);
        ListView evaluations = (ListView) shows.findViewById(R.id.list_view);
        JobSteps.waitFor(() -> shown(evaluations, R.id.tv_comment_content) != null);
        int rows = evaluations.getCount() - evaluations.getHeaderViewsCount() - evaluations.getFooterViewsCount();
        assertEquals(2, rows); // the shirt's seeded one and this one
        assertEquals(shows.getString(R.string.all_evaluate_num, rows), ((TextView) shows.findViewById(R.id.tv_evaluate_all_num)).getText().toString());
        assertEquals("Fits well, fast delivery", ((TextView) shown(evaluations, R.id.tv_comment_content)).getText().toString());
        View left = shown(page(ordersOf(main, R.id.fl_sc_order4)).getView(), R.id.tv_goods_name);
        assertTrue(left == null || !evaluated.equals(((TextView) left).getText()));

        // a received order's detail: Delete removes the order, which leaves the to-evaluate tab
        FragmentActivity finished = detailOf(R.id.fl_sc_order4);
        CharSequence deleted = ((TextView) shown(finished.getWindow().getDecorView(), R.id.tv_goods_name)).getText();
        finished.findViewById(R.id.tv_del_order).performClick();
        confirm(finished.getSupportFragmentManager());
        JobSteps.waitFor(finished::isFinishing);
        View kept = shown(page(ordersOf(main, R.id.fl_sc_order4)).getView(), R.id.tv_goods_name);
        assertTrue(kept == null || !deleted.equals(((TextView) kept).getText()));
        JobSteps.assertNoNetworkFailure();
    }

    /** Opens the detail of the first order that the cell's list shows, as its row's tap does, its receiver loaded. */
    private FragmentActivity detailOf(int cell) throws Exception {
        Activity orders = ordersOf(main, cell);
        ListView row = (ListView) shown(page(orders).getView(), R.id.lv_goods_list);
        row.performItemClick(row.getChildAt(0), 0, 0);
        FragmentActivity detail = JobSteps.openNext(orders);
        JobSteps.waitFor(() -> ((TextView) detail.findViewById(R.id.tv_user_name)).getText().length() > 0);
        return detail;
    }

    /** Taps one of the Me tab's mall-order cells and opens the order list it starts, its rows loaded. */
    public static Activity ordersOf(Activity main, int cell) throws Exception {
        main.findViewById(cell).performClick();
        Activity orders = JobSteps.openNext(main);
        JobSteps.waitFor(() -> page(orders).getView() != null);
        JobSteps.waitForReplies();
        return orders;
    }

    public static MallOrderListFragment page(Activity orders) {
        AggViewPager pager = (AggViewPager) orders.findViewById(R.id.pager);
        return (MallOrderListFragment) ((FragmentTabsAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    /** Taps the right (OK) button of the confirm dialog the screen shows. */
    static void confirm(FragmentManager fm) throws Exception {
        JobSteps.waitFor(() -> fm.findFragmentByTag("DIALOG") != null);
        ((DialogFragment) fm.findFragmentByTag("DIALOG")).getDialog().findViewById(R.id.dialog_right_btn).performClick();
    }

    /** The first view with this id that shows, or null. */
    static View shown(View v, int id) {
        if (v == null || !v.isShown()) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

/*
 * Runs the appointment flow against ShopServer through the screens' own views: a deal page, the
 * appointment form with its count limit and date, my appointment list, and face-to-face payment of
 * the deal's goods from the balance. The shows helper searches a view tree, including list rows
 * built fresh from each adapter, so text in rows not yet laid out still counts. The class runs
 * with a Chinese locale; the second test overrides it to English and checks that the form still
 * submits.
 */
package com.hk.seldeno.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.hk.seldeno.JobSteps;
import com.hk.seldeno.R;
import com.hk.seldeno.utils.ImageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import shopserver.ShopServer;

import java.util.Calendar;

/**
 * A store's deal as a home banner opens it, an appointment for it (the count stops at 9), and the appointment in my appointments.
 * The deal page's face-to-face pay button opens the pay screen with that goods, which the balance pays.
 */
@RunWith(RobolectricTestRunner.class)
// the app's users read dates in Chinese, the form the screen parses back
@org.robolectric.annotation.Config(qualifiers = "zh-rCN")
public class AppointmentJobTest {

    @Test
    public void dealAppointmentAndMine() throws Exception {
        JobSteps.logIn();
        ImageUtils.init();
        android.content.Context app = RuntimeEnvironment.getApplication();
        ActivityDetailsActivity deal = JobSteps.open(new Intent(app, ActivityDetailsActivity.class)
                .putExtra(ActivityDetailsActivity.productIdExtra, "1001"));
        // The store's name showing means the deal page has loaded its data.
        JobSteps.waitFor(() -> shows(deal.getWindow().getDecorView(), "Lakeside Tea House"));

        // as the product screen builds it
        MakeAppointmentActivity make = JobSteps.open(new Intent(app, MakeAppointmentActivity.class)
                .putExtra("humanId", "1").putExtra("proId", "1001"));
        // Starting from 1, eight taps reach 9, so only the ninth is refused.
        for (int i = 0; i < 9; i++) {
            make.findViewById(R.id.addbt).performClick();
        }
        // the ninth tap is past the most, 9: the count stays and a toast says so
        assertEquals("9", ((TextView) make.findViewById(R.id.edt)).getText().toString());
        // Only the refused tap toasted.
        assertEquals(1, ShadowToast.shownToastCount());
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // The date picker is skipped: onDateSet takes the date directly, its month zero-based like
        // Calendar.MONTH, so tomorrow passes through unchanged.
        make.onDateSet(null, tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        make.findViewById(R.id.submitBtn).performClick();
        JobSteps.waitFor(make::isFinishing);
        assertEquals(2, ShadowToast.shownToastCount()); // "appointment made"

        Activity mine = JobSteps.open(new Intent(app, MyAppointmentListActivity.class));
        // The appointment just made shows in my appointments under the deal's goods.
        JobSteps.waitFor(() -> shows(mine.getWindow().getDecorView(), "Biluochun green tea 250g"));

        // the pay screen holds the tea, 1 at its 88.00; points and the pay password pay it from the balance
        deal.findViewById(R.id.btn_buy).performClick();
        OToOPayActivity pay = JobSteps.openNext(deal);
        TextView count = (TextView) pay.findViewById(R.id.tv_total_order_num);
        TextView toPay = (TextView) pay.findViewById(R.id.actual_pay_money);
        // The count and the amount are joined as shown: one item at 88.00.
        JobSteps.waitFor(() -> "共1件 ¥88.00".equals(count.getText() + " " + toPay.getText()));
        pay.findViewById(R.id.pay_cart_area).performClick();
        O2OCartListActivity goods = JobSteps.openNext(pay);
        ListView rows = (ListView) goods.findViewById(R.id.cart_list);
        // The goods list shows the tea with quantity X1.
        JobSteps.waitFor(() -> shows(rows, "Biluochun green tea 250g") && shows(rows, "X1"));
        // payWithPoints's result is passed to confirmPassword, the same steps O2oBuyJobTest pays
        // with.
        O2oBuyJobTest.confirmPassword(pay, O2oBuyJobTest.payWithPoints(pay));
        // The balance falls by the 88.00 paid, 120 to 32, compared within 0.001 because it is a
        // double.
        assertEquals(120 - 88, ShopServer.get().userJson(JobSteps.MOBILE).get("available_predeposit").getAsDouble(), 0.001);
    }

    /** On a phone set to English: the appointment for tomorrow is made all the same. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "en-rUS")
    public void appointmentInEnglish() throws Exception {
        JobSteps.logIn();
        MakeAppointmentActivity make = JobSteps.open(new Intent(RuntimeEnvironment.getApplication(),
                MakeAppointmentActivity.class).putExtra("humanId", "1").putExtra("proId", "1001"));
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // Same date step as above; in English the form takes tomorrow and still submits.
        make.onDateSet(null, tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        make.findViewById(R.id.submitBtn).performClick();
        JobSteps.waitFor(make::isFinishing);
    }

    /** Whether the view or one of its children (list rows included) shows the text. */
    static boolean shows(View v, String text) {
        // A TextView matches when its whole text equals the one sought.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        // An adapter's views are built fresh with getView, so rows off screen or not yet laid out
        // are searched too.
        if (v instanceof android.widget.AdapterView && ((android.widget.AdapterView<?>) v).getAdapter() != null) {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (shows(list.getAdapter().getView(i, null, list), text)) {
                    return true;
                }
            }
        }
        // AdapterViews are ViewGroups as well, so their laid-out children are walked too; for a
        // view that is no ViewGroup the loop ends at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}

/*
 * One Robolectric test follows the points balance from the Me tab through adding a bank card, a
 * withdrawal and its records, then a payment detail. At the end it opens the real-name screen
 * directly with an intent. The balance on the my-point screen goes from 120.00 to 70.00, that is,
 * less the 50 withdrawn. Package-visible static helpers read the last toast, skip permission
 * requests ahead of a started screen, and open the Me tab after logging in.
 */
package com.hk.seldeno.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hk.seldeno.JobSteps;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/**
 * From the Me tab's points area, the withdraw button sends a user with no bank card to add
 * one (the next button stays off while the number is empty), then withdraws from the balance to it
 * (an amount above the balance is refused), and the withdrawal shows in the withdraw records; in the
 * payment details an income shows as 入账; on the real-name screen two ID numbers that differ are
 * refused as not matching each other.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobTest {

    @Test
    public void addACardAndWithdraw() throws Exception {
        MainActivity main = openMeTab();
        TextView points = main.findViewById(R.id.my_center_point);
        // The Me tab's points text is polled until the balance reply has filled it in.
        JobSteps.waitFor(() -> "120.00".contentEquals(points.getText()));

        main.findViewById(R.id.area_point).performClick();
        Activity myPoint = JobSteps.openNext(main);
        assertEquals("120.00", ((TextView) myPoint.findViewById(R.id.my_point_balance)).getText().toString());
        myPoint.findViewById(R.id.withdraw).performClick();
        // The withdraw tap may start permission requests first; nextScreen drops them so that
        // openNext gets the add-card screen.
        JobSteps.waitFor(() -> nextScreen(myPoint));

        // no card yet: the add-card screen, with the owner's identity filled in
        Activity add = JobSteps.openNext(myPoint);
        EditText number = add.findViewById(R.id.bank_card_num);
        // The next button is checked off while the number field is empty, then on once it holds
        // text.
        assertFalse(add.findViewById(R.id.btn_next).isEnabled());
        number.setText("6222020200112233445");
        assertTrue(add.findViewById(R.id.btn_next).isEnabled());
        add.findViewById(R.id.btn_next).performClick();
        // The finish button only shows after the next step has been handled, so it is waited for
        // before the tap.
        JobSteps.waitFor(() -> add.findViewById(R.id.btn_finish).isShown());
        add.findViewById(R.id.btn_finish).performClick();

        Activity withdraw = JobSteps.openNext(add);
        TextView bank = withdraw.findViewById(R.id.bank_name);
        JobSteps.waitFor(() -> "ICBC".contentEquals(bank.getText()));
        EditText amount = withdraw.findViewById(R.id.withdrawPointsAmount);
        ((EditText) withdraw.findViewById(R.id.withdrawPwd)).setText("123456");
        // 500 against a balance of 120.00 must be refused at once with the withdraw_overflow
        // toast.
        amount.setText("500");
        withdraw.findViewById(R.id.submit_withdraw).performClick();
        assertEquals(withdraw.getString(R.string.withdraw_overflow), toast());
        Thread.sleep(1100); // the button takes one tap a second, by the wall clock
        amount.setText("50");
        withdraw.findViewById(R.id.submit_withdraw).performClick();
        JobSteps.waitFor(withdraw::isFinishing);
        // 120.00 less the 50 withdrawn leaves 70.00, polled on the my-point screen that is still
        // open below.
        JobSteps.waitFor(() -> "70.00".contentEquals(((TextView) myPoint.findViewById(R.id.my_point_balance)).getText()));

        myPoint.findViewById(R.id.layout_withdraw_list).performClick();
        Activity records = JobSteps.openNext(myPoint);
        ListView list = records.findViewById(R.id.list_view);
        // Rows are counted without header and footer views, and exactly one record, the withdrawal
        // just made, is expected.
        JobSteps.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());

        // the payment details: below the withdrawal, the invitation reward is an income
        myPoint.findViewById(R.id.layout_balance).performClick();
        Activity details = JobSteps.openNext(myPoint);
        ListView rows = details.findViewById(R.id.list_view);
        JobSteps.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > rows.getHeaderViewsCount() + 2);
        // The entry at header count plus 1 is the second one, below the withdrawal. getView builds
        // it straight from the adapter, so it need not be laid out to be tapped.
        rows.getAdapter().getView(rows.getHeaderViewsCount() + 1, null, rows).performClick();
        Activity income = JobSteps.openNext(details);
        assertEquals("Invitation reward", ((TextView) income.findViewById(R.id.type)).getText().toString());
        assertEquals(income.getString(R.string.accounting), ((TextView) income.findViewById(R.id.accounting_type)).getText().toString());

        // the real-name screen, as the withdraw opens it for a member with no real name: two different ID numbers are refused
        Activity identity = JobSteps.open(new Intent(myPoint, com.hk.seldeno.ui.activity.SetIdentityActivity.class).putExtra("FORM_PAGE", 5));
        ((EditText) identity.findViewById(R.id.set_real_name_text)).setText("张三");
        ((EditText) identity.findViewById(R.id.confirm_new_text)).setText("11010119900307001X");
        ((EditText) identity.findViewById(R.id.set_identity_repeat_text)).setText("110101199202020022");
        // The two ID fields hold different numbers, so the next tap is refused with a toast whose
        // text is compared as it stands.
        identity.findViewById(R.id.next_button).performClick();
        assertEquals("两次输入的内容不一致", toast());
    }

    /** The text of the app's last toast (its own view, the text first). */
    static String toast() {
        // Needs a shown toast whose view is a ViewGroup with a TextView first; otherwise the call
        // or the casts throw.
        return ((TextView) ((android.view.ViewGroup) ShadowToast.getLatestToast().getView()).getChildAt(0)).getText().toString();
    }

    /** True once the activity started a screen, dropping the permission requests it started first. */
    static boolean nextScreen(Activity from) {
        Intent next;
        // Intents with no component are taken off the queue one at a time. The loop stops at the
        // first intent that names a component or at an empty queue.
        while ((next = shadowOf(from).peekNextStartedActivity()) != null && next.getComponent() == null) {
            shadowOf(from).getNextStartedActivity();
        }
        // False while nothing is queued, so a waitFor around it keeps polling.
        return next != null;
    }

    /** The main screen on the Me tab, logged in, as the app's start leaves it. */
    static MainActivity openMeTab() throws Exception {
        // Logging in first lets openMain(3) show this user's Me tab data.
        JobSteps.logIn();
        return JobSteps.openMain(3);
    }
}

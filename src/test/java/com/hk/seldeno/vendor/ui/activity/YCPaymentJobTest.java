/*
 * A Robolectric test of the postal (YC) side against ShopServer, in one pass. It first opens the
 * postal home from the home tab, then logs in a vendor and, from the vendor main, opens the YC
 * payment screen. Every later screen (income list and detail, withdraw list and detail, the
 * withdraw form, the credit income) is opened from the payment screen or the vendor main. Those
 * two stay alive, so the balance shown on the payment screen can be checked again after the
 * withdrawal.
 */
package com.hk.seldeno.vendor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.hk.seldeno.JobSteps;
import com.hk.seldeno.R;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.activity.CreditIncomeActivity;
import com.hk.seldeno.ui.activity.MainActivity;
import com.hk.seldeno.ui.activity.WithdrawMoneyActivity;
import com.hk.seldeno.ui.activity.YCHomeActivity;
import com.hk.seldeno.ui.activity.YCIncomeDetailActivity;
import com.hk.seldeno.ui.activity.YCIncomeListActivity;
import com.hk.seldeno.ui.activity.YCPaymentActivity;
import com.hk.seldeno.ui.activity.YCWithDrawDetailActivity;
import com.hk.seldeno.ui.activity.YCWithdrawListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

/**
 * The home tab's YC icon opens the postal home with its postal goods; a postal vendor's
 * main screen shows the YC row, whose payment screen holds the goods money and opens the postal
 * income (and its detail) and the withdraw records (and one's progress), and withdraws from the
 * goods money (it drops by the amount, the records list it signed); the credit income opens
 * from the vendor grid and leads to the recharge.
 */
@RunWith(RobolectricTestRunner.class)
public class YCPaymentJobTest {

    @Test
    public void postalHomeIncomeAndWithdrawals() throws Exception {
        ShopServer.start();
        // Index 0 is the home tab, which holds the YC icon.
        MainActivity home = JobSteps.openMain(0);
        home.findViewById(R.id.yc_iv).performClick();
        YCHomeActivity yc = JobSteps.openNext(home);
        ListView guess = (ListView) yc.findViewById(R.id.list_view);
        // The postal home's lists fill after their requests answer, so both counts are waited for.
        JobSteps.waitFor(() -> guess.getAdapter().getCount() == 3 + 2);
        JobSteps.waitFor(() -> ((GridView) yc.findViewById(R.id.hot_product_grid)).getAdapter().getCount() == 3);
        JobSteps.assertNoNetworkFailure();

        // Logs in inline like logIn, without starting ShopServer a second time.
        VendorLoginActivity login = JobSteps.open(new Intent(RuntimeEnvironment.getApplication(), VendorLoginActivity.class));
        ((android.widget.EditText) login.findViewById(R.id.vendor_account)).setText("teahouse");
        ((android.widget.EditText) login.findViewById(R.id.vendor_password)).setText("vendor123");
        login.findViewById(R.id.login).performClick();
        JobSteps.waitFor(() -> LoginManager.getInstance().isVendorLoggedIn());
        VendorMainActivity main = JobSteps.open(new Intent(RuntimeEnvironment.getApplication(), VendorMainActivity.class));
        // The goods-money row becomes visible only once the vendor's data has loaded, and the
        // click is made only after that.
        JobSteps.waitFor(() -> main.findViewById(R.id.ll_goods_money).getVisibility() == View.VISIBLE);
        // Without this, openNext would take the earlier intent instead of the payment screen.
        shadowOf(main).clearNextStartedActivities(); // the vendor main's own permission request
        main.findViewById(R.id.ll_goods_money).performClick();
        YCPaymentActivity pay = JobSteps.openNext(main);
        // The goods money from ShopServer, formatted with two decimals.
        assertEquals("268.50", ((TextView) pay.findViewById(R.id.yc_balance_txt)).getText().toString());

        pay.findViewById(R.id.yc_income_ll).performClick();
        YCIncomeListActivity incomes = JobSteps.openNext(pay);
        ListView incomeList = (ListView) incomes.findViewById(R.id.list_view);
        JobSteps.waitFor(() -> incomeList.getAdapter() != null && incomeList.getAdapter().getCount() >= 2);
        // Passes a row view made by the adapter rather than null, so the click has a real item
        // view; the first record opens its detail.
        incomeList.performItemClick(incomeList.getAdapter().getView(0, null, incomeList), 0, 0);
        YCIncomeDetailActivity income = JobSteps.openNext(incomes);
        assertEquals("8000000000000102", ((TextView) income.findViewById(R.id.order_sn_txt)).getText().toString());

        pay.findViewById(R.id.yc_withdraw_ll).performClick();
        YCWithdrawListActivity withdrawals = JobSteps.openNext(pay);
        ListView withdrawList = (ListView) withdrawals.findViewById(R.id.list_view);
        JobSteps.waitFor(() -> withdrawList.getAdapter() != null && withdrawList.getAdapter().getCount() >= 2);
        // The second withdraw record is the one shown as successful.
        withdrawList.performItemClick(withdrawList.getAdapter().getView(1, null, withdrawList), 1, 1);
        YCWithDrawDetailActivity withdrawal = JobSteps.openNext(withdrawals);
        assertEquals(withdrawal.getString(R.string.withdraw_successed),
                ((TextView) withdrawal.findViewById(R.id.textview_withdraw_state)).getText().toString());

        // withdrawing 60 of the YC money to the member's postal card, with its pay password
        pay.findViewById(R.id.withdraw).performClick();
        // The withdraw form is started only after a request answers, so the test waits for the
        // intent.
        JobSteps.waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        WithdrawMoneyActivity withdraw = JobSteps.openNext(pay);
        JobSteps.waitFor(() -> "Postal Savings Bank".contentEquals(((TextView) withdraw.findViewById(R.id.bank_name)).getText()));
        ((EditText) withdraw.findViewById(R.id.withdrawPointsAmount)).setText("60");
        ((EditText) withdraw.findViewById(R.id.withdrawPwd)).setText("654321");
        withdraw.findViewById(R.id.submit_withdraw).performClick();
        JobSteps.waitFor(withdraw::isFinishing);
        // The balance drops by the amount withdrawn: 268.50 - 60 = 208.50.
        assertEquals("208.50", ((TextView) pay.findViewById(R.id.yc_balance_txt)).getText().toString());
        // the withdraw records list it first, signed as the seeded ones
        pay.findViewById(R.id.yc_withdraw_ll).performClick();
        ListView after = (ListView) ((YCWithdrawListActivity) JobSteps.openNext(pay)).findViewById(R.id.list_view);
        // One more record than the two seeded ones; the new one is listed first, with a minus sign
        // and two decimals.
        JobSteps.waitFor(() -> after.getAdapter() != null && after.getAdapter().getCount() == 3);
        assertEquals("-60.00", ((TextView) after.getAdapter().getView(0, null, after).findViewById(R.id.withdraw_money_txt)).getText().toString());

        GridView grid = (GridView) main.findViewById(R.id.vendor_main_grid);
        // Position 2 of the vendor grid opens the credit income.
        grid.performItemClick(grid.getAdapter().getView(2, null, grid), 2, 2);
        CreditIncomeActivity credit = JobSteps.openNext(main);
        credit.findViewById(R.id.nav_right_text).performClick();
        assertEquals(VendorOnlineRechargeActivity.class.getName(),
                shadowOf(credit).getNextStartedActivity().getComponent().getClassName());
        JobSteps.assertNoNetworkFailure();
    }
}

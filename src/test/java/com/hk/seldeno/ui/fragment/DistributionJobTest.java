/*
 * Starts from the Me tab opened by WalletJobTest.openMeTab and waits for the invited-member count.
 * It then follows the Me tab's rows into the relationship, my distribution, sale detail and
 * statistics screens, each built with JobSteps.openNext from the screen that started it. Some
 * waits must come first: the member info must arrive before the distribution row is tapped, and
 * the ascending price list before the second price tap, or the tap acts on stale state. Dates are
 * computed from LocalDate.now, so the assertions follow the day the test runs.
 */
package com.hk.seldeno.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.hk.seldeno.JobSteps;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.activity.MainActivity;
import com.hk.seldeno.ui.activity.MallDistributionActivity;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Me tab counts the members the user invited (two direct, one indirect) and opens the
 * relationship screen; its distribution row opens my distribution, which shows the rebate the
 * stand-in computed from the user's sales (2 x 88.00 at 10%), the sale's detail (its buyer once) and
 * the statistics of the member over the range of its tab; the mall's distribution goods sort by price.
 */
@RunWith(RobolectricTestRunner.class)
public class DistributionJobTest {

    @Test
    public void invitationsAndMyDistribution() throws Exception {
        MainActivity main = WalletJobTest.openMeTab();
        TextView contact = main.findViewById(R.id.contact);
        JobSteps.waitFor(() -> "3".contentEquals(contact.getText()));

        main.findViewById(R.id.area_contact).performClick();
        Activity relations = JobSteps.openNext(main);
        // The direct count travels as a long extra; the default of 0 makes a missing extra fail
        // the check.
        assertTrue(relations.getIntent().getLongExtra("EXTRA_DIRECT_INVITER_COUNT", 0) == 2);

        JobSteps.waitForReplies(); // the member info, which tells whether the user distributes
        main.findViewById(R.id.ll_mine_distribute).performClick();
        JobSteps.waitFor(() -> WalletJobTest.nextScreen(main));
        Activity mine = JobSteps.openNext(main);
        TextView money = mine.findViewById(R.id.distribution_money_txt);
        // 2 × 88.00 = 176.00, and 10% of that is 17.60; contains("17.6") matches both "17.6" and
        // "17.60".
        JobSteps.waitFor(() -> money.getText().toString().contains("17.6"));

        // the sale's detail lists its one buyer once, with the points it earned, however often the list pages
        ListView sales = mine.findViewById(R.id.list_view);
        JobSteps.waitFor(() -> sales.getAdapter() != null && sales.getAdapter().getCount() > 0);
        // Position 0 with id 0 hands the first row's view to the list's item click listener.
        sales.performItemClick(sales.getChildAt(0), 0, 0);
        Activity detail = JobSteps.openNext(mine);
        TextView earned = detail.findViewById(R.id.distribution_point_txt);
        JobSteps.waitFor(() -> earned.getText().toString().contains("17.60"));
        ListView buyers = detail.findViewById(R.id.list_view);
        // A one-element array holds the counter because a lambda may only capture effectively
        // final locals.
        int[] turns = {0};
        // The condition is first true on the 31st call, so waitFor polls at least 31 times, giving
        // the buyer list room to page repeatedly before the count is read.
        JobSteps.waitFor(() -> ++turns[0] > 30);
        // Subtracting header and footer rows leaves the data rows, so a buyer added twice by
        // repeated paging would give 2 here.
        assertEquals(1, buyers.getAdapter().getCount() - buyers.getHeaderViewsCount() - buyers.getFooterViewsCount());

        // the statistics screen gets the member from my distribution; it opens on 30 days (the sale of
        // 20 days ago in it), and 7 days ends today too but leaves the sale out
        mine.findViewById(R.id.nav_right_tv).performClick();
        Activity stats = JobSteps.openNext(mine);
        assertEquals("Tester", ((TextView) stats.findViewById(R.id.textview_user_name)).getText().toString());
        TextView from = stats.findViewById(R.id.start_date);
        TextView total = stats.findViewById(R.id.total_money);
        // Ranges include today: 30 days start at today minus 29, just as 7 days start at today
        // minus 6.
        JobSteps.waitFor(() -> LocalDate.now().minusDays(29).toString().contentEquals(from.getText()));
        assertEquals("¥17.60", total.getText().toString());
        stats.findViewById(R.id.seven_day).performClick();
        JobSteps.waitFor(() -> LocalDate.now().minusDays(6).toString().contentEquals(from.getText()));
        assertEquals(LocalDate.now().toString(), ((TextView) stats.findViewById(R.id.end_date)).getText().toString());
        // The sale of 20 days ago lies before today minus 6, so the 7-day total is zero.
        assertEquals("¥0.00", total.getText().toString());

        // the mall's distribution goods (as its "more" opens them): price tapped twice sorts dearest first
        Activity goods = JobSteps.open(new Intent(main, MallDistributionActivity.class));
        ListView rows = goods.findViewById(R.id.list_view);
        // More rows than headers plus one means at least two goods, which a sort needs before an
        // order can be seen.
        JobSteps.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > rows.getHeaderViewsCount() + 1);
        goods.findViewById(R.id.price_area).performClick();
        JobSteps.waitForReplies(); // the ascending list and its next page, before the next tap
        goods.findViewById(R.id.price_area).performClick();
        // After sorting dearest first, the first row past the headers holds the highest price.
        // getView with a null convert view builds a fresh row from the adapter's data.
        JobSteps.waitFor(() -> "¥129.00".contentEquals(((TextView) rows.getAdapter()
                .getView(rows.getHeaderViewsCount(), null, rows).findViewById(R.id.goods_price)).getText()));
    }
}

/*
 * Walks from the home tab into the post list, then through reporting a post, following its author
 * on her page, the followee and fan lists, and the messages screen. Server-side effects are read
 * back from ShopServer's "sns_reports" and "sns_follows" lists. The author's page activity stays
 * open, so a later unfollow in the followee list can be checked against its label. Confirmations
 * go through answer, list sizes through rows and the messages tabs through nameIn.
 */
package com.hk.seldeno.sns.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.hk.seldeno.JobSteps;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.activity.MainActivity;
import com.hk.seldeno.ui.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.posts.PostListFragment;
import shopserver.ShopServer;

/**
 * SNS people: a post is reported with a reason; its author's page follows her, and
 * tapping unfollow then cancelling the confirmation keeps the follow; the followees list counts
 * her and drops her when unfollowed there; the fans list and the messages screen (comments and
 * praises on my post) show what others did.
 */
@RunWith(RobolectricTestRunner.class)
public class SnsPeopleJobTest {

    @Test
    public void reportFollowFansAndMessages() throws Exception {
        JobSteps.logIn();
        MainActivity main = JobSteps.openMain(0);
        ((HomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab:0")).getView()
                .findViewById(R.id.post_entrance).performClick();
        PostMainActivity postMain = JobSteps.openNext(main);
        PostListFragment list = (PostListFragment) postMain.getSupportFragmentManager().getFragments().get(0);
        // The wait for a post at position 3 means at least three posts have loaded past the header
        // row.
        JobSteps.waitFor(() -> list.listView.getCount() > 3 && PostJobTest.post(list, 3) != null);

        // report Lily's post with the first reason
        list.listView.performItemClick(list.listView.getChildAt(1), 1, 0);
        PostDetailActivity detail = JobSteps.openNext(postMain);
        detail.findViewById(R.id.posts_more_btn).performClick();
        // The report button lives in the popup that the more button opens, not in the activity's
        // own views.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.posts_report_btn).performClick();
        ReportPostActivity report = JobSteps.openNext(detail);
        ListView reasons = (ListView) report.findViewById(R.id.report_reason_list_view);
        // Choosing a reason sends the report, and the screen finishes on its own.
        reasons.performItemClick(reasons.getChildAt(0), 0, 0);
        JobSteps.waitFor(report::isFinishing);
        // The reason row's item is compared with the comment stored in the server's first report.
        assertEquals(reasons.getItemAtPosition(0), ShopServer.get().list("sns_reports").get(0).getAsJsonObject().get("comment").getAsString());

        // her page: follow; unfollow asks first, and cancelling keeps the follow
        detail.findViewById(R.id.posts_user_avatar).performClick();
        PersonalInfoActivity page = JobSteps.openNext(detail);
        TextView follow = (TextView) page.findViewById(R.id.follow_tv);
        // Waiting for the author's name makes sure the page has loaded before its follow label is
        // read.
        JobSteps.waitFor(() -> "Lily".equals(((TextView) page.findViewById(R.id.user_name)).getText().toString()));
        assertEquals(page.getString(R.string.follow), follow.getText().toString());
        page.findViewById(R.id.btn_follow).performClick();
        JobSteps.waitFor(() -> page.getString(R.string.followed).equals(follow.getText().toString()));
        // The second tap only asks for confirmation, and cancelling must leave the label at
        // "followed".
        page.findViewById(R.id.btn_follow).performClick();
        answer(page, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(page.getString(R.string.followed), follow.getText().toString());

        // my followees count her; unfollowing her there drops her and the count
        list.listView.getChildAt(0).findViewById(R.id.btn_my_followee).performClick();
        MyFolloweeListActivity followees = JobSteps.openNext(postMain);
        ListView people = (ListView) followees.findViewById(R.id.list_view);
        JobSteps.waitFor(() -> rows(people) == 2);
        // Skipping the header views, this is the second followee row, the author followed on her
        // page.
        people.getChildAt(people.getHeaderViewsCount() + 1).findViewById(R.id.btn_follow).performClick();
        answer(followees, DialogInterface.BUTTON_POSITIVE);
        JobSteps.waitFor(() -> rows(people) == 1);
        // The title is formatted with the new count of 1.
        assertEquals(followees.getString(R.string.post_btn_my_followee, 1), ((TextView) followees.findViewById(R.id.title)).getText().toString());
        // The page opened earlier now reads "follow", so an unfollow made in the list reaches it
        // too.
        assertEquals(page.getString(R.string.follow), follow.getText().toString());
        assertEquals(1, ShopServer.get().list("sns_follows").size() - 1); // Mark follows me, I follow Mark

        // my fans: Mark
        list.listView.getChildAt(0).findViewById(R.id.btn_my_fans).performClick();
        MyFansListActivity fans = JobSteps.openNext(postMain);
        ListView fanList = (ListView) fans.findViewById(R.id.list_view);
        // Exactly one fan row is expected.
        JobSteps.waitFor(() -> rows(fanList) == 1);
        assertEquals("Mark", ((TextView) fanList.getChildAt(fanList.getHeaderViewsCount()).findViewById(R.id.user_name)).getText().toString());

        // messages: no chats yet; Lily's comment and Mark's praise on my post
        postMain.findViewById(R.id.btn_message).performClick();
        MessageActivity messages = JobSteps.openNext(postMain);
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) messages.findViewById(R.id.pager);
        // The first tab shows its empty view because there are no chats.
        JobSteps.waitFor(() -> messages.findViewById(R.id.empty_view).isShown());
        pager.setCurrentItem(1);
        // nameIn reads tabs by their order in getFragments, which has to match the pager's order.
        JobSteps.waitFor(() -> "Lily".equals(nameIn(messages, 1)));
        pager.setCurrentItem(2);
        JobSteps.waitFor(() -> "Mark".equals(nameIn(messages, 2)));
        JobSteps.assertNoNetworkFailure();
    }

    /** Answers the confirmation that the screen shows (its ConfirmDialogFragment). */
    static void answer(android.support.v4.app.FragmentActivity a, int button) throws Exception {
        // The dialog is added through the fragment manager after the tap, so its fragment is
        // waited for before its button is pressed.
        JobSteps.waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("ConfirmDialogFragment") != null);
        android.support.v4.app.DialogFragment f = (android.support.v4.app.DialogFragment) a.getSupportFragmentManager().findFragmentByTag("ConfirmDialogFragment");
        ((AlertDialog) f.getDialog()).getButton(button).performClick();
        // Waiting until the fragment is gone makes sure the choice has been handled before the
        // caller checks any labels.
        JobSteps.waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("ConfirmDialogFragment") == null);
    }

    static int rows(ListView l) {
        // Header and footer views are not counted, and a missing adapter counts as 0 so waits can
        // start before the list is filled.
        return l.getAdapter() == null ? 0 : l.getAdapter().getCount() - l.getHeaderViewsCount() - l.getFooterViewsCount();
    }

    /** The name in the first row of the messages screen's tab (its fragments' order). */
    static String nameIn(MessageActivity a, int tab) {
        TextView name = (TextView) a.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.item_user_name);
        // A row that is not there yet gives null, so a wait keeps polling instead of failing.
        return name == null ? null : name.getText().toString();
    }
}

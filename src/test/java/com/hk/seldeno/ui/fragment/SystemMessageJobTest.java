/*
 * One Robolectric test opens the system-message list from the Me tab and checks the text and color
 * of each row's title. It then opens the first message and waits on ShopServer's stored
 * system_messages until its message_open field reads 1. Last it checks that the list row turned to
 * the read color. row maps a message index to the ListView child that shows it, allowing for
 * header views and scrolling.
 */
package com.hk.seldeno.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.hk.seldeno.JobSteps;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.activity.MainActivity;
import com.hk.seldeno.ui.activity.SystemMsgActivity;
import com.hk.seldeno.ui.activity.SystemMsgDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/**
 * The Me tab's message icon lists the user's system messages, newest first, the unread one
 * marked (dark and bold); opening it shows the message and the stand-in then holds it as read.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemMessageJobTest {

    @Test
    public void readASystemMessage() throws Exception {
        JobSteps.logIn();
        MainActivity main = JobSteps.openMain(3);
        // Idling the main looper runs the main screen's posted work before the message area is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.system_msg_area).performClick();
        SystemMsgActivity messages = JobSteps.openNext(main);
        ListView list = (ListView) messages.findViewById(R.id.list_view);
        // Exactly two laid-out children are expected before any row is read.
        JobSteps.waitFor(() -> list.getChildCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        JobSteps.assertNoNetworkFailure();

        TextView unread = (TextView) row(list, 0).findViewById(R.id.msg_title);
        assertEquals("Points credited", unread.getText().toString());
        // The unread and read colors are read from resources so the checks compare resolved color
        // values.
        int unreadColor = messages.getResources().getColor(R.color.dark_gray);
        int readColor = messages.getResources().getColor(R.color.nearby_gray);
        assertEquals(unreadColor, unread.getCurrentTextColor());
        assertEquals(readColor, ((TextView) row(list, 1).findViewById(R.id.msg_title)).getCurrentTextColor());

        // The tap goes to the row's surface_layout, not to the row itself.
        row(list, 0).findViewById(R.id.surface_layout).performClick();
        SystemMsgDetailsActivity details = JobSteps.openNext(messages);
        assertEquals("Points credited", ((TextView) details.findViewById(R.id.msg_title)).getText().toString());
        assertTrue(((TextView) details.findViewById(R.id.msg_content)).getText().toString().startsWith("20 points"));
        // The stored entry at index 1 is polled until its message_open reads 1, which is the
        // record of the message opened here.
        JobSteps.waitFor(() -> "1".equals(ShopServer.get().list("system_messages").get(1).getAsJsonObject()
                .get("message_open").getAsString()));
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the first row shows the read color without the list activity being
        // reopened.
        assertEquals(readColor, ((TextView) row(list, 0).findViewById(R.id.msg_title)).getCurrentTextColor());
    }

    /** The row the list shows for its i-th message. */
    static View row(ListView list, int i) {
        // Child index is header count plus i minus the first visible position. With one header, i
        // = 0 and the list at the top, child 1 is returned. A row that is not laid out gives null.
        return list.getChildAt(list.getHeaderViewsCount() + i - list.getFirstVisiblePosition());
    }
}

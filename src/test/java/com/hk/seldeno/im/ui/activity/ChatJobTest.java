package com.hk.seldeno.im.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.hk.seldeno.JobSteps;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.activity.MainActivity;
import com.hk.seldeno.utils.HuanXinManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;

import app.chat.FriendListFragment;
import app.chat.MessageListFragment;
import shopserver.ShopServer;

/**
 * Job 26: from the Me tab's friends row, asks Tom (found by phone; an empty search sends nothing)
 * to be a friend, accepts Mike's request, and in a conversation with Mike sends a text (a blank one
 * is not sent) and an image, both shown as sent, and sees Mike's reply.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {

    @Test
    public void addFriendsAndChat() throws Exception {
        JobSteps.logIn();
        MainActivity main = JobSteps.openMain(3);
        JobSteps.waitFor(() -> HuanXinManager.getInstance().isLoggedIn2());
        main.findViewById(R.id.item_my_friends).performClick();
        IMMyFriendsActivity friends = JobSteps.openNext(main);
        ListView friendList = list(friends, FriendListFragment.class);
        JobSteps.waitFor(() -> friendList.getCount() == 1);

        // add a friend by phone: an empty search sends nothing
        friends.findViewById(R.id.btn_add_friend).performClick();
        Activity add = JobSteps.openNext(friends);
        add.findViewById(R.id.search_bar).performClick();
        IMSearchFriendActivity search = JobSteps.openNext(add);
        EditText input = (EditText) search.findViewById(R.id.search_input);
        ListView found = (ListView) search.findViewById(R.id.list_view);
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals(0, found.getCount());
        input.setText("13900139003");
        JobSteps.waitFor(() -> found.getCount() == 1);
        View tom = found.getAdapter().getView(0, null, found);
        assertEquals("Tom", text(tom, R.id.nick_name));
        tom.findViewById(R.id.btn_add_friend).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        DialogFragment dialog = (DialogFragment) search.getSupportFragmentManager()
                .findFragmentByTag("showSendAddFriendVerificationDialog");
        ((EditText) dialog.getDialog().findViewById(R.id.edit_text)).setText("Hi Tom");
        dialog.getDialog().findViewById(R.id.dialog_right_btn).performClick();
        JobSteps.waitFor(() -> ShopServer.get().list("im_applies").toString().contains("Hi Tom"));

        // accept Mike's request from the messages tab
        friends.findViewById(R.id.tab_message_container).performClick();
        ListView messages = list(friends, MessageListFragment.class);
        JobSteps.waitFor(() -> messages.getCount() == 1);
        messages.getAdapter().getView(0, null, messages).findViewById(R.id.surface_layout).performClick();
        IMAddFriendRequestListActivity requests = JobSteps.openNext(friends);
        ListView requestList = (ListView) requests.findViewById(R.id.list_view);
        JobSteps.waitFor(() -> requestList.getCount() == 1);
        requestList.getAdapter().getView(0, null, requestList).findViewById(R.id.btn_agree).performClick();
        JobSteps.waitFor(() -> requestList.getCount() == 0 && friendList.getCount() == 2);

        // Mike's card, then a conversation with him
        int mike = text(friendList.getAdapter().getView(0, null, friendList), R.id.nick_name).equals("Mike") ? 0 : 1;
        friendList.performItemClick(friendList.getAdapter().getView(mike, null, friendList), mike, mike);
        IMUserInfoActivity info = JobSteps.openNext(friends);
        View sendMessage = info.findViewById(R.id.btn_send_msg);
        JobSteps.waitFor(() -> sendMessage.getVisibility() == View.VISIBLE);
        sendMessage.performClick();
        IMChatActivity chat = JobSteps.openNext(info);
        RecyclerView rows = (RecyclerView) chat.findViewById(R.id.message_list);
        EditText message = (EditText) chat.findViewById(R.id.input_edit_text);
        message.setText("   ");
        chat.findViewById(R.id.btn_send_message).performClick();
        assertEquals(0, rows.getAdapter().getItemCount());
        message.setText("Hello Mike");
        chat.findViewById(R.id.btn_send_message).performClick();
        JobSteps.waitFor(() -> rows.getAdapter().getItemCount() == 1);

        // an image picked from the gallery
        File picture = new File(chat.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        shadowOf(chat.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        chat.findViewById(R.id.btn_more_function).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.GridView grid = (android.widget.GridView) chat.findViewById(R.id.function_grid);
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.function_icon).performClick();
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        JobSteps.waitFor(() -> rows.getAdapter().getItemCount() == 2);

        // Mike answers
        EMMessage reply = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        reply.setFrom("13900139002");
        reply.addBody(new TextMessageBody("Hi there"));
        EMChatManager.getInstance().receiveMessage(reply);
        JobSteps.waitFor(() -> rows.getAdapter().getItemCount() == 3);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1600);
        assertEquals("Hello Mike", text(rows.getChildAt(0), R.id.text_message_content));
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.send_progressbar).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.message_status).getVisibility());
        assertEquals("Hi there", text(rows.getChildAt(2), R.id.text_message_content));
        assertEquals(EMMessage.Status.SUCCESS, EMChatManager.getInstance().getConversation("13900139002")
                .getAllMessages().get(1).status);
        JobSteps.assertNoNetworkFailure();
    }

    private static ListView list(IMMyFriendsActivity activity, Class<? extends Fragment> page) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return (ListView) f.getView().findViewById(R.id.list_view);
            }
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}

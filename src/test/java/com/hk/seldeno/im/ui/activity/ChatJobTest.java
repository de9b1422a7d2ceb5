/*
 * Runs the IM screens end to end against the shop server and the chat manager: each test logs in,
 * opens the main screen on tab index 3, waits for HuanXinManager's isLoggedIn2, then walks screens
 * by clicking views and handing each started intent to JobSteps.openNext or JobSteps.open.
 * Incoming messages and calls are injected through EMChatManager.getInstance(), and results are
 * checked on adapters, on the server's lists and on each message's status. Conversations live in
 * that shared instance, so forgetConversations clears them after every test; conditions that
 * depend on replies are awaited with JobSteps.waitFor.
 */
package com.hk.seldeno.im.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.NormalFileMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.chat.VideoMessageBody;
import com.hk.seldeno.JobSteps;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.activity.MainActivity;
import com.hk.seldeno.utils.HuanXinManager;
import com.hk.seldeno.utils.ImageUtils;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import app.chat.FriendListFragment;
import app.chat.MessageListFragment;
import shopserver.ShopServer;

/**
 * From the Me tab's friends row, asks Tom (found by phone; an empty search sends nothing)
 * to be a friend, accepts Mike's request, and in a conversation with Mike sends a text (a blank one
 * is not sent) and an image, both shown as sent, and sees Mike's reply.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {

    @Test
    public void addFriendsAndChat() throws Exception {
        IMMyFriendsActivity friends = openFriends();
        ListView friendList = list(friends, FriendListFragment.class);
        // The list starts with one friend from the server's data; later counts, two after
        // accepting, build on that.
        JobSteps.waitFor(() -> friendList.getCount() == 1);

        // add a friend by phone: an empty search sends nothing
        friends.findViewById(R.id.btn_add_friend).performClick();
        Activity add = JobSteps.openNext(friends);
        add.findViewById(R.id.search_bar).performClick();
        IMSearchFriendActivity search = JobSteps.openNext(add);
        EditText input = (EditText) search.findViewById(R.id.search_input);
        ListView found = (ListView) search.findViewById(R.id.list_view);
        // Sending from the still empty field must leave the results empty, checked at once without
        // waiting.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals(0, found.getCount());
        input.setText("13900139003");
        // No send action follows the typed number, so the result has to come from the text change
        // itself.
        JobSteps.waitFor(() -> found.getCount() == 1);
        // A fresh row built by the adapter for item 0, not attached to the list; clicking it works
        // only through listeners the adapter sets in getView.
        View tom = found.getAdapter().getView(0, null, found);
        assertEquals("Tom", text(tom, R.id.nick_name));
        tom.findViewById(R.id.btn_add_friend).performClick();
        // 400 ms of clock lets the dialog fragment commit and show before it is looked up by its
        // tag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        DialogFragment dialog = (DialogFragment) search.getSupportFragmentManager()
                .findFragmentByTag("showSendAddFriendVerificationDialog");
        ((EditText) dialog.getDialog().findViewById(R.id.edit_text)).setText("Hi Tom");
        dialog.getDialog().findViewById(R.id.dialog_right_btn).performClick();
        // Success is judged on the server: the stored applications must contain the greeting typed
        // into the dialog.
        JobSteps.waitFor(() -> ShopServer.get().list("im_applies").toString().contains("Hi Tom"));

        // accept Mike's request from the messages tab
        friends.findViewById(R.id.tab_message_container).performClick();
        ListView messages = list(friends, MessageListFragment.class);
        JobSteps.waitFor(() -> messages.getCount() == 1);
        // The single entry on the messages tab opens the pending friend requests screen.
        messages.getAdapter().getView(0, null, messages).findViewById(R.id.surface_layout).performClick();
        IMAddFriendRequestListActivity requests = JobSteps.openNext(friends);
        ListView requestList = (ListView) requests.findViewById(R.id.list_view);
        JobSteps.waitFor(() -> requestList.getCount() == 1);
        requestList.getAdapter().getView(0, null, requestList).findViewById(R.id.btn_agree).performClick();
        // Accepting must both empty the request list and raise the friend list from one entry to
        // two.
        JobSteps.waitFor(() -> requestList.getCount() == 0 && friendList.getCount() == 2);

        // Mike's card, then a conversation with him
        int mike = text(friendList.getAdapter().getView(0, null, friendList), R.id.nick_name).equals("Mike") ? 0 : 1;
        // Row, position and id all equal the chosen index, so the list's item click listener gets
        // that friend.
        friendList.performItemClick(friendList.getAdapter().getView(mike, null, friendList), mike, mike);
        IMUserInfoActivity info = JobSteps.openNext(friends);
        View sendMessage = info.findViewById(R.id.btn_send_msg);
        // The send button is awaited until VISIBLE rather than clicked at once.
        JobSteps.waitFor(() -> sendMessage.getVisibility() == View.VISIBLE);
        sendMessage.performClick();
        IMChatActivity chat = JobSteps.openNext(info);
        RecyclerView rows = (RecyclerView) chat.findViewById(R.id.message_list);
        EditText message = (EditText) chat.findViewById(R.id.input_edit_text);
        message.setText("   ");
        chat.findViewById(R.id.btn_send_message).performClick();
        // A text of only spaces must add no row to the adapter, checked right after the click.
        assertEquals(0, rows.getAdapter().getItemCount());
        message.setText("Hello Mike");
        chat.findViewById(R.id.btn_send_message).performClick();
        JobSteps.waitFor(() -> rows.getAdapter().getItemCount() == 1);

        // an image picked from the gallery
        File picture = new File(chat.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // Reading storage is granted before the more-functions grid is opened.
        shadowOf(chat.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        chat.findViewById(R.id.btn_more_function).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.GridView grid = (android.widget.GridView) chat.findViewById(R.id.function_grid);
        // Cell 1 of the function grid starts the ACTION_PICK request checked below; cell 2 starts
        // the location chooser in the next test.
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.function_icon).performClick();
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Delivers RESULT_OK and the file's URI to the chat under the request code of the recorded
        // pick, as the gallery would.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        JobSteps.waitFor(() -> rows.getAdapter().getItemCount() == 2);

        // Mike answers
        EMMessage reply = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        // The sender id is the one whose conversation is open, so the reply lands in these rows as
        // the third item.
        reply.setFrom("13900139002");
        reply.addBody(new TextMessageBody("Hi there"));
        EMChatManager.getInstance().receiveMessage(reply);
        JobSteps.waitFor(() -> rows.getAdapter().getItemCount() == 3);
        // Measuring and laying out by hand creates the row views; before this the RecyclerView has
        // no children to read.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1600);
        assertEquals("Hello Mike", text(rows.getChildAt(0), R.id.text_message_content));
        // After a successful send the text row's progress bar is gone and the image row shows no
        // failure status.
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.send_progressbar).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.message_status).getVisibility());
        assertEquals("Hi there", text(rows.getChildAt(2), R.id.text_message_content));
        // Stored order is text, image, reply, so index 1 is the image, which must be marked
        // SUCCESS.
        assertEquals(EMMessage.Status.SUCCESS, EMChatManager.getInstance().getConversation("13900139002")
                .getAllMessages().get(1).status);
        JobSteps.assertNoNetworkFailure();
    }

    /**
     * Lily's card gets a remark name (an empty one is not sent); in her conversation a voice
     * note and a location (chosen on the map) are sent and shown as sent, the location opens on the
     * map, the file and video Lily sends open through their download screens, her image in the
     * image browser, the Messages tab lists the conversation once, and the contact match finds Tom
     * among the phone's contacts.
     */
    @Test
    public void mediaRemarkAndContacts() throws Exception {
        ImageUtils.init(); // as the app's start (the splash) does
        IMMyFriendsActivity friends = openFriends();
        ListView friendList = list(friends, FriendListFragment.class);
        // Here the friend list holds one entry, whose card is opened next.
        JobSteps.waitFor(() -> friendList.getCount() == 1);
        friendList.performItemClick(friendList.getAdapter().getView(0, null, friendList), 0, 0);
        IMUserInfoActivity info = JobSteps.openNext(friends);
        View remark = info.findViewById(R.id.btn_set_remark);
        JobSteps.waitFor(() -> remark.getVisibility() == View.VISIBLE);

        // the remark name: an empty one is not sent
        remark.performClick();
        IMSetFriendRemarkNameActivity remarkName = JobSteps.openNext(info);
        remarkName.findViewById(R.id.btn_finish).performClick();
        // Finishing with an empty field must leave the stored note name empty; the server is read
        // right after the click.
        assertTrue(ShopServer.get().list("im_friends").toString().contains("\"note_name\":\"\""));
        ((EditText) remarkName.findViewById(R.id.edit_text)).setText("Lil");
        remarkName.findViewById(R.id.btn_finish).performClick();
        // The screen finishing marks the save as done; only then is the new name looked for on the
        // server.
        JobSteps.waitFor(remarkName::isFinishing);
        assertTrue(ShopServer.get().list("im_friends").toString().contains("\"note_name\":\"Lil\""));

        info.findViewById(R.id.btn_send_msg).performClick();
        // Built with its own controller rather than through JobSteps, so the test can pause and
        // resume the chat around the map screen and after the downloads.
        ActivityController<IMChatActivity> chatScreen = Robolectric.buildActivity(IMChatActivity.class,
                shadowOf(info).getNextStartedActivity()).setup();
        IMChatActivity chat = chatScreen.get();
        RecyclerView rows = (RecyclerView) chat.findViewById(R.id.message_list);

        // a voice note: hold the record button for two seconds
        shadowOf(chat.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        chat.findViewById(R.id.btn_voice).performClick();
        View record = chat.findViewById(R.id.btn_press_to_speak);
        // Down at time 0, two seconds of looper clock, then up at the current uptime; this gap
        // gives the 2" length checked later.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        record.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        JobSteps.waitFor(() -> rows.getAdapter().getItemCount() == 1);

        // a location chosen on the map
        chat.findViewById(R.id.btn_keyboard).performClick();
        chat.findViewById(R.id.btn_more_function).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = (GridView) chat.findViewById(R.id.function_grid);
        // Cell 2 of the grid starts the location chooser for a result.
        grid.getAdapter().getView(2, null, grid).findViewById(R.id.function_icon).performClick();
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        // The chat is paused while the map is in front and resumed only after its result is handed
        // back.
        chatScreen.pause();
        IMChooseLocationOnMapActivity map = JobSteps.open(pick);
        ListView pois = (ListView) map.findViewById(R.id.list_view);
        JobSteps.waitFor(() -> pois.getCount() > 0);
        map.findViewById(R.id.btn_send).performClick();
        // The map's own result code and data are forwarded, so the chat receives exactly what the
        // map set.
        shadowOf(chat).receiveResult(pick, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        chatScreen.resume();
        JobSteps.waitFor(() -> rows.getAdapter().getItemCount() == 2);

        // Lily sends a file and a video
        File doc = file(chat, "plan.pdf");
        // The remote address of each received body is a file URI to a 4-byte cache file, and the
        // path argument is the local URL checked after the download.
        EMMessage fileMessage = received(EMMessage.Type.FILE, new NormalFileMessageBody("plan.pdf", 4,
                new File(chat.getCacheDir(), "got.pdf").getPath(), doc.toURI().toString(), null));
        EMMessage videoMessage = received(EMMessage.Type.VIDEO, new VideoMessageBody("clip.mp4", 3, 4,
                new File(chat.getCacheDir(), "got.mp4").getPath(), file(chat, "clip.mp4").toURI().toString(), null, null));
        received(EMMessage.Type.IMAGE, new ImageMessageBody("sea.png", 4, 3, new File(chat.getCacheDir(), "sea.png").getPath(),
                file(chat, "sea0.png").toURI().toString(), null, null));
        // Voice and location sent plus three received make five rows; rows 2 to 4 are the file,
        // video and image in arrival order.
        JobSteps.waitFor(() -> rows.getAdapter().getItemCount() == 5);
        // The voice row shows 2" for the two seconds held above.
        assertEquals("2\"", text(row(rows, 0), R.id.voice_length));
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.send_progressbar).getVisibility());
        assertEquals(View.GONE, row(rows, 1).findViewById(R.id.message_status).getVisibility());
        String address = text(row(rows, 1), R.id.location_msg);
        assertTrue(address.length() > 0);
        assertEquals("plan.pdf", text(row(rows, 2), R.id.file_name));
        // Every message in the conversation, sent or received, must have SUCCESS status.
        for (EMMessage m : EMChatManager.getInstance().getConversation("13900139001").getAllMessages()) {
            assertEquals(EMMessage.Status.SUCCESS, m.status);
        }

        // the location opens on the map, the file and the video are fetched and opened
        row(rows, 1).findViewById(R.id.location_msg).performClick();
        Activity location = JobSteps.openNext(chat);
        // The location screen's map must carry exactly one overlay.
        assertEquals(1, ((com.baidu.mapapi.map.MapView) location.findViewById(R.id.map_view)).getMap().getOverlays().size());
        row(rows, 2).findViewById(R.id.file_msg).performClick();
        IMDownloadFileActivity download = JobSteps.openNext(chat);
        // The download screen finishes itself, then starts an ACTION_VIEW for the saved file,
        // whose local URL must now be a file.
        JobSteps.waitFor(download::isFinishing);
        assertEquals(Intent.ACTION_VIEW, shadowOf(download).getNextStartedActivity().getAction());
        assertTrue(new File(((NormalFileMessageBody) fileMessage.getBody()).getLocalUrl()).isFile());
        row(rows, 3).findViewById(R.id.video_msg).performClick();
        IMDownloadVideoActivity video = JobSteps.openNext(chat);
        JobSteps.waitFor(video::isFinishing);
        assertEquals("video/*", shadowOf(video).getNextStartedActivity().getType());
        assertTrue(new File(((VideoMessageBody) videoMessage.getBody()).getLocalUrl()).isFile());
        row(rows, 4).findViewById(R.id.image_msg).performClick();
        IMBrowseConversationImageActivity images = JobSteps.openNext(chat);
        // The conversation holds one image, so the browser counts 1/1.
        assertEquals("1/1", text(images.getWindow().getDecorView(), R.id.image_count));

        // back in the conversation, a video not yet on the phone (no local path) is fetched to a
        // path built from its address
        chatScreen.pause().resume();
        received(EMMessage.Type.VIDEO, new VideoMessageBody("walk.mp4", 3, 4, null,
                file(chat, "walk.mp4").toURI().toString(), null, null));
        // The new video makes row 5, the sixth item.
        JobSteps.waitFor(() -> rows.getAdapter().getItemCount() == 6);
        row(rows, 5).findViewById(R.id.video_msg).performClick();
        IMDownloadVideoActivity walk = JobSteps.openNext(chat);
        JobSteps.waitFor(walk::isFinishing);
        assertEquals("video/*", shadowOf(walk).getNextStartedActivity().getType());

        // the Messages tab lists the conversation
        friends.findViewById(R.id.tab_message_container).performClick();
        ListView messages = list(friends, MessageListFragment.class);
        // The wait also requires the list to be VISIBLE, not only filled.
        JobSteps.waitFor(() -> messages.getCount() == 2 && messages.getVisibility() == View.VISIBLE);

        // contact match: Tom is in the phone's contacts, one number is not a member
        RoboCursor contacts = new RoboCursor() {
            @Override
            public void registerContentObserver(ContentObserver observer) {
            }
        };
        contacts.setColumnNames(Arrays.asList("data1", "display_name"));
        // The first number is written with spaces yet must match a member; the other contact is
        // not a member.
        contacts.setResults(new Object[][]{{"139 0013 9003", "Tom C."}, {"13700137000", "Ann"}});
        // Any query for the phone contacts URI on this resolver returns this cursor.
        shadowOf(chat.getContentResolver()).setCursor(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, contacts);
        shadowOf(friends.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        friends.findViewById(R.id.btn_add_friend).performClick();
        Activity add = JobSteps.openNext(friends);
        add.findViewById(R.id.item_contact).performClick();
        IMContactListActivity contactList = JobSteps.openNext(add);
        RecyclerView matched = (RecyclerView) contactList.findViewById(R.id.recycler_view);
        // Two contacts give three adapter items: row 0 is the matched member under the server's
        // nickname, row 2 the non-member as name and number.
        JobSteps.waitFor(() -> matched.getAdapter().getItemCount() == 3);
        assertEquals("Tom", text(row(matched, 0), R.id.nick_name));
        assertEquals("Ann (13700137000)", text(row(matched, 2), R.id.nick_name));
        JobSteps.assertNoNetworkFailure();
    }

    /**
     * While the Me tab is on top, Mike's message shows as a notification with his avatar,
     * which opens the conversation; his voice call opens the call screen, is answered and hung up.
     */
    @Test
    public void notificationAndCall() throws Exception {
        ImageUtils.init(); // as the app's start (the splash) does
        JobSteps.logIn();
        // openMain(3) puts the fourth tab on top while the message arrives.
        MainActivity main = JobSteps.openMain(3);
        JobSteps.waitFor(() -> HuanXinManager.getInstance().isLoggedIn2());
        EMMessage hi = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        hi.setFrom("13900139002");
        hi.addBody(new TextMessageBody("Are you there?"));
        // what Mike's app attaches to each message (chat.MessageUserInfo.attachUserInfo)
        hi.setAttribute("user_id", "102");
        hi.setAttribute("username", "13900139002");
        hi.setAttribute("nick_name", "Mike");
        // The avatar URL points at the shop server, so the image load is answered by it.
        String avatar = ShopServer.get().getBaseUrl() + "img/avatar102.png";
        hi.setAttribute("member_avatar", avatar);
        EMChatManager.getInstance().receiveMessage(hi);
        // the avatar is loaded, then put into the notification
        JobSteps.waitFor(() -> !MemoryCacheUtils.findCachedBitmapsForImageUri(avatar,
                ImageLoader.getInstance().getMemoryCache()).isEmpty());
        // A short real pause and an idle let the work that puts the loaded avatar into the
        // notification run.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        // The notification is read under id 1000; its content intent is replayed next to open the
        // chat.
        Notification shown = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(1000);
        assertEquals("Mike", shadowOf(shown).getContentTitle().toString());
        // getSavedIntent returns the intent the PendingIntent wraps, which JobSteps.open starts as
        // the chat screen.
        IMChatActivity chat = JobSteps.open(shadowOf(shown.contentIntent).getSavedIntent());
        RecyclerView rows = (RecyclerView) chat.findViewById(R.id.message_list);
        assertEquals("Are you there?", text(row(rows, 0), R.id.text_message_content));

        // Mike calls: the call is answered, then hung up (the phone has a ringtone, which the host lacks)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        EMChatManager.getInstance().receiveCall("13900139002", false);
        shadowOf(Looper.getMainLooper()).idle();
        // The call screen is started from the application, not the chat, so it is read from the
        // application shadow.
        IMVoiceCallActivity call = JobSteps.open(shadowOf(chat.getApplication()).getNextStartedActivity());
        assertEquals("Mike", text(call.getWindow().getDecorView(), R.id.friend_nick_name));
        call.findViewById(R.id.btn_answer_call).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(call.getString(R.string.im_call_state_on_the_call), text(call.getWindow().getDecorView(), R.id.call_state));
        call.findViewById(R.id.btn_hangup_call).performClick();
        // After 300 ms of clock the screen must be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(call.isFinishing());
        // The conversation then holds two messages: the text received above and one more added by
        // the call.
        assertEquals(2, EMChatManager.getInstance().getConversation("13900139002").getAllMessages().size());
    }

    /** The chat stand-in keeps conversations like a server: each test starts with none. */
    @After
    public void forgetConversations() {
        EMChatManager.getInstance().getAllConversations().clear();
    }

    /** Logs in and opens the friends screen from the Me tab's row. */
    private static IMMyFriendsActivity openFriends() throws Exception {
        // The chat login must be reported before the row is clicked, so the friends screen opens
        // with the chat session up.
        JobSteps.logIn();
        MainActivity main = JobSteps.openMain(3);
        JobSteps.waitFor(() -> HuanXinManager.getInstance().isLoggedIn2());
        main.findViewById(R.id.item_my_friends).performClick();
        return JobSteps.openNext(main);
    }

    /**
     * Writes the four bytes 1 to 4 to a cache file of that name, replacing any earlier one, and
     * returns it.
     */
    private static File file(Activity activity, String name) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        return file;
    }

    /**
     * Injects an incoming message from the sender whose conversation the second test views, and
     * returns it so its body's local URL can be checked after a download.
     */
    private static EMMessage received(EMMessage.Type type, com.easemob.chat.MessageBody body) {
        EMMessage message = EMMessage.createReceiveMessage(type);
        message.setFrom("13900139001");
        message.addBody(body);
        EMChatManager.getInstance().receiveMessage(message);
        return message;
    }

    /** The list's i-th row, laid out on a tall screen so that all rows show. */
    private static View row(RecyclerView list, int i) {
        // Each call lays the list out again at 1080 by 3000 so its rows are attached; getChildAt
        // counts laid-out children, so index i is row i only while the list is at its top.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        return list.getChildAt(i);
    }

    private static ListView list(IMMyFriendsActivity activity, Class<? extends Fragment> page) {
        // Returns the list_view of the first attached fragment of that class, or throws
        // AssertionError when none is attached.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return (ListView) f.getView().findViewById(R.id.list_view);
            }
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    private static String text(View row, int id) {
        // Throws if the id is missing from the row or the view is not a TextView.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}

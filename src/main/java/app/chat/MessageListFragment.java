/*
 * Shows the chat home list, merging friend requests fetched from the server with one-to-one SDK
 * conversations, newest first. Most triggers (SDK events through ChatEventListener, the EventBus
 * events and onActivityCreated) call loadConversations. That method either starts the SDK's
 * asynchronous conversation load or, when all conversations are loaded, asks for friend requests
 * on the UI thread. FriendRequestsCallback's onFinish then calls buildItems and refills the
 * adapter. Row taps come back through small listener classes that call deleteConversationAt,
 * openChat, openAddFriendRequests and acceptFriendRequest.
 */
package app.chat;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.EMEventListener;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.UserInfo;
import com.hk.seldeno.im.entity.IMFriendRequestResult;
import com.hk.seldeno.im.ui.activity.IMAddFriendRequestListActivity;
import com.hk.seldeno.im.ui.activity.IMChatActivity;
import com.hk.seldeno.ui.fragment.BaseFragment;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.HuanXinManager;

import api.ApiRequests;
import app.event.MessageEvent;
import app.im.model.AddFriendRequestClearedEvent;
import app.im.model.FriendEvent;
import app.im.model.IMMessageEvent;
import app.im.model.RemarkNameChangedEvent;
import app.im.model.StringEvent;
import app.message.ConversationAdapter2;
import userdb.UserInfoCache;
import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

public class MessageListFragment extends BaseFragment {

    ListView listView;
    View emptyView;
    private ImageView emptyImage;
    private TextView emptyText;

    ConversationAdapter2 adapter;

    /**
     * Filled only by FriendRequestsCallback and read by buildItems; it holds the latest list the
     * server returned and the check accepted.
     */
    List<IMFriendRequestResult.DataEntity> friendRequests = new ArrayList<>();

    private View.OnClickListener deleteConversationListener = new DeleteConversationClickListener(this);
    private View.OnClickListener acceptRequestListener = new AcceptRequestClickListener(this);
    private View.OnClickListener conversationClickListener = new ConversationClickListener(this);

    /**
     * Added to HuanXinManager in onCreate and removed in onDestroy; both calls must use this same
     * instance.
     */
    private EMEventListener chatEventListener = new ChatEventListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HuanXinManager.getInstance().addEventListener(chatEventListener);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.im_fragment_message_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setupList();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadConversations();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HuanXinManager.getInstance().removeEventListener(chatEventListener);
        EventBus.getDefault().unregister(this);
    }


    public void onEventMainThread(StringEvent event) {
        Debug.li(getLogTag(), "IMMarkMessageReadEvent->" + event);
        // Only repaints the rows; the item list itself is not rebuilt.
        adapter.notifyDataSetChanged();
    }

    public void onEventMainThread(RemarkNameChangedEvent event) {
        Debug.li(getLogTag(), "IMRemarkNameChangedEvent->" + event);
        loadConversations();
    }

    public void onEventMainThread(MessageEvent event) {
        Debug.li(getLogTag(), "ChatMessageSendEvent->" + event.message);
        loadConversations();
    }

    public void onEventMainThread(AddFriendRequestClearedEvent event) {
        Debug.li(getLogTag(), "IMAddFriendRequestChangedEvent");
        loadConversations();
    }

    public void onEventMainThread(IMMessageEvent event) {
        Debug.li(getLogTag(), "IMNewCallMessageSavedEvent->" + event.message);
        loadConversations();
    }

    public void onEventMainThread(FriendEvent event) {
        Debug.li(getLogTag(), "IMDeletedFriendEvent->" + event.friend);
        loadConversations();
    }

    private void initViews() {
        listView = (ListView) findView(R.id.list_view);
        emptyView = findView(R.id.empty_view);
        emptyImage = (ImageView) findView(R.id.empty_image);
        emptyText = (TextView) findView(R.id.empty_text);
    }

    private void setupList() {
        emptyImage.setImageResource(R.drawable.mascot_empty_im_message);
        emptyText.setText(R.string.im_empty_no_message);
        adapter = new ConversationAdapter2();
        adapter.setDeleteClickListener(conversationClickListener);
        // ConversationClickListener deletes a row and DeleteConversationClickListener opens a
        // chat, so each goes to the adapter slot for that action.
        adapter.setConversationClickListener(deleteConversationListener);
        adapter.setFriendRequestClickListener(acceptRequestListener);
        listView.setAdapter(adapter);
        // Both stay hidden until the first FriendRequestsCallback.onFinish picks one.
        listView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
    }

    final void loadConversations() {
        // runIfAttached moves the request onto the UI thread, and drops it once the fragment has
        // no activity.
        if (!EMChatManager.getInstance().areAllConversationsLoaded()) {
            EMChatManager.getInstance().asyncLoadAllConversations(new ConversationsLoadedCallback(this));
        } else {
            runIfAttached(new ReloadItemsRunnable(this));
        }
    }

    /**
     * The rows stay as they are until onFinish replaces them with the new items (so reloads that
     * overlap don't list an item twice) or repaints the empty list.
     */
    final void refreshFriendRequests() {
        ApiRequests.getApplyList(new FriendRequestsCallback(this));
    }

    final List<Object> buildItems() {
        // 将【 时间 +对象引用】组成键值对，键值对间按时间进行排序，
        // 排序后将对象取出并添加到一个非pair的列表中返回

        Hashtable<String, EMConversation> conversations = EMChatManager.getInstance().getAllConversations();
        // Friend-request times are in seconds and are scaled to milliseconds to match message
        // times. For example, 1,600,000,000 becomes 1,600,000,000,000, which only fits because the
        // 1000L literal makes the product a long.
        List<Pair<Long, Object>> items = new ArrayList<>();

        // 好友请求
        for (IMFriendRequestResult.DataEntity friendRequest : friendRequests) {
            // 秒转换为毫秒
            items.add(new Pair<Long, Object>(friendRequest.create_time * 1000L, friendRequest));
        }

        // 聊天消息
        synchronized (conversations) {
            // This runs inside the table's own lock, which Hashtable's methods also take, so those
            // calls cannot change the table while the loop iterates. Only one-to-one chats with at
            // least one message are listed, each ranked by its last message's time.
            for (EMConversation conversation : conversations.values()) {
                if (conversation.getType() == EMConversation.EMConversationType.Chat) {
                    // 过滤空会话
                    if (conversation.getAllMessages().size() == 0) {
                        continue;
                    }
                    items.add(new Pair<Long, Object>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }

        // 排序
        try {
            // Collections.sort is stable, so on equal times the friend requests, which were added
            // first, stay ahead of conversations.
            Collections.sort(items, new ItemTimeComparator(this));
        } catch (Exception e) {
            // A sort failure is only printed, and the list is returned in whatever order it then
            // has.
            e.printStackTrace();
        }

        // 提取数据
        List<Object> result = new ArrayList<>();
        for (Pair<Long, Object> item : items) {
            result.add(item.second);
        }
        return result;
    }

    void deleteConversationAt(int position, EMConversation conversation) {
        if (conversation == null) {
            return;
        }
        // The SDK is keyed by user name and the adapter by row index, so both the position and the
        // conversation from the tags are needed.
        EMChatManager.getInstance().deleteConversation(conversation.getUserName());
        adapter.removeItem(position);
    }

    void openAddFriendRequests(IMFriendRequestResult.DataEntity entity) {
        Intent intent = new Intent(getActivity(), IMAddFriendRequestListActivity.class);
        startActivity(intent);
    }

    void openChat(EMConversation conversation) {
        // Chats open only for users found in UserInfoCache; otherwise the tap does nothing.
        UserInfo info = UserInfoCache.getInstance().findByUsername(conversation.getUserName());
        if (info == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), IMChatActivity.class);
        intent.putExtra("EXTRA_USER_LOGIN_NAME", conversation.getUserName());
        intent.putExtra("EXTRA_USER_ID", info.userId);
        // A non-null remark name wins even when it is empty; otherwise the nickname is shown.
        intent.putExtra("EXTRA_USER_NICKNAME", info.noteName != null ? info.noteName : info.nickname);
        intent.putExtra("EXTRA_USER_AVATAR", info.avatar);
        intent.putExtra("EXTRA_ENTER_FROM_FIND", false);
        startActivity(intent);
    }

    final void acceptFriendRequest(IMFriendRequestResult.DataEntity entity) {
        // The entry itself goes to the callback, which sets its to_view in place.
        ApiRequests.getUserInfoForView(entity.member_id, true, new AcceptRequestCallback(this, entity));
    }

    void runIfAttached(Runnable runnable) {
        // Work is dropped when the fragment is detached or has no activity.
        if (isDetached() || getActivity() == null) {
            return;
        }
        // runOnUiThread runs the work at once when already on the UI thread; otherwise it posts
        // the work there.
        getActivity().runOnUiThread(runnable);
    }
}

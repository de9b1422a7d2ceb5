/*
 * Shows the user's one-to-one chat conversations, newest first, and keeps the list current.
 * Listeners for chat SDK events and for EventBus are registered in onCreate and removed in
 * onDestroy. New or offline chat messages and posted MessageEvents all lead to loadConversations.
 * That method either starts an asynchronous load of stored conversations or posts refreshList to
 * the UI thread. refreshList rebuilds the adapter from collectConversations and, while the
 * fragment is visible, posts ListChangedEvent. Row clicks come back through
 * ConversationClickListener to deleteConversation2.
 */
package app.posts;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.easemob.EMEventListener;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.BaseFragment;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.HuanXinManager;
import app.event.ListChangedEvent;
import app.event.MessageEvent;
import app.message.ConversationAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

public class ConversationListFragment extends BaseFragment {

    private ListView listView;
    private View emptyView;

    private ConversationAdapter adapter;

    private View.OnClickListener clickListener = new ConversationClickListener(this);

    private EMEventListener eventListener = new ConversationEventListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with removeEventListener in onDestroy, so chat events are received for the whole
        // fragment lifetime, not only while the view exists.
        HuanXinManager.getInstance().addEventListener(eventListener);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chat_conversation_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        // setupAdapter uses listView and emptyView, so bindViews has to run first.
        setupAdapter();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load waits until the activity exists, because runOnUiThread2 drops work when
        // getActivity() returns null.
        loadConversations(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HuanXinManager.getInstance().removeEventListener(eventListener);
        EventBus.getDefault().unregister(this);
    }

    /**
     * greenrobot EventBus calls this on the main thread for each posted MessageEvent, which
     * triggers a full reload.
     */
    public void onEventMainThread(MessageEvent event) {
        loadConversations(true);
    }

    private void bindViews() {
        View root = getView();
        listView = (ListView) root.findViewById(R.id.list_view);
        emptyView = root.findViewById(R.id.empty_view);
    }

    private void setupAdapter() {
        adapter = new ConversationAdapter();
        adapter.setClickListener(clickListener);
        listView.setAdapter(adapter);
        listView.setEmptyView(emptyView);
    }

    void loadConversations(boolean showLoginPage) {
        // Conversations must be loaded from local storage before they can be listed
        if (!EMChatManager.getInstance().areAllConversationsLoaded()) {
            // When not all stored conversations are loaded yet, the SDK loads them asynchronously
            // and the list is not refreshed here.
            EMChatManager.getInstance().asyncLoadAllConversations(new ConversationLoadCallback(this));
        } else {
            runOnUiThread2(new RefreshListRunnable(this));
        }
    }

    final void refreshList() {
        // The adapter is emptied and refilled on each refresh, so conversations deleted elsewhere
        // disappear from the list.
        adapter.clear();
        List<EMConversation> list = collectConversations();
        Debug.i(getLogTag(), "refresh conversation list. count : " + list.size());
        adapter.setItems(list);
        // Only a fragment the user is looking at announces the change; a hidden tab that refreshes
        // stays silent.
        if (getUserVisibleHint()) {
            EventBus.getDefault().post(new ListChangedEvent());
        }
    }

    private List<EMConversation> collectConversations() {
        Hashtable<String, EMConversation> conversations = EMChatManager.getInstance().getAllConversations();
        List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();
        // Hashtable methods lock on the table itself, so holding that lock while iterating
        // values() blocks other threads from adding or removing conversations mid-loop.
        synchronized (conversations) {
            for (EMConversation item : conversations.values()) {
                // Keeps only single-user Chat conversations that have at least one message, so
                // getLastMessage has a message to return; group chats and empty conversations are
                // skipped.
                if (item.getType() == EMConversation.EMConversationType.Chat
                        && item.getAllMessages().size() != 0) {
                    // The last-message time is read once into the pair, so the sort compares fixed
                    // keys even if new messages arrive meanwhile.
                    sortList.add(new Pair<Long, EMConversation>(
                            item.getLastMessage().getMsgTime(), item));
                }
            }
        }
        // If sorting throws, the error is printed and the conversations keep their collection
        // order.
        try {
            Collections.sort(sortList, new ConversationTimeComparator(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Drops the time keys after sorting; for example, pairs (300,A), (100,B), (200,C) come out
        // as A, C, B.
        List<EMConversation> result = new ArrayList<EMConversation>();
        for (Pair<Long, EMConversation> item : sortList) {
            result.add(item.second);
        }

        return result;
    }

    /**
     * Deletes the conversation for the peer's user name from the chat SDK, then removes its row at
     * position from the adapter. A null conversation does nothing.
     */
    void deleteConversation2(int position, EMConversation conversation) {
        if (conversation != null) {
            EMChatManager.getInstance().deleteConversation(conversation.getUserName());
            adapter.removeConversation(position);
        }
    }

    /**
     * Guards every UI-thread post, so SDK callbacks that arrive after detach do nothing instead of
     * calling into a null activity.
     */
    void runOnUiThread2(Runnable runnable) {
        if (isDetached() || getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(runnable);
    }
}

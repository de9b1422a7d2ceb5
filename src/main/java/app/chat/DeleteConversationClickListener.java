/*
 * Opens the chat for the conversation stored in the tapped view's R.id.data tag.
 * MessageListFragment installs it as the adapter's conversation-click listener.
 */
package app.chat;

import android.view.View;

import com.easemob.chat.EMConversation;
import com.hk.seldeno.R;

class DeleteConversationClickListener implements View.OnClickListener {

    final MessageListFragment fragment;

    DeleteConversationClickListener(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        EMConversation conversation = (EMConversation) v.getTag(R.id.data);
        fragment.openChat(conversation);
    }
}

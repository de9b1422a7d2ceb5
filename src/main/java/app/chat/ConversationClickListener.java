/*
 * Deletes a conversation row, using the row index from the R.id.position tag and the conversation
 * from R.id.data. MessageListFragment installs it as the adapter's delete-click listener.
 */
package app.chat;

import android.view.View;

import com.easemob.chat.EMConversation;
import com.hk.seldeno.R;

class ConversationClickListener implements View.OnClickListener {

    final MessageListFragment fragment;

    ConversationClickListener(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag(R.id.position);
        EMConversation conversation = (EMConversation) v.getTag(R.id.data);
        fragment.deleteConversationAt(position, conversation);
    }
}

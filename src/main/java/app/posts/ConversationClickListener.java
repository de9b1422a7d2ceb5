/*
 * Forwards a clicked conversation row to ConversationListFragment for deletion, using the position
 * and EMConversation tags stored on the view.
 */
package app.posts;

import android.view.View;

import com.easemob.chat.EMConversation;
import com.hk.seldeno.R;

class ConversationClickListener implements View.OnClickListener {
    final ConversationListFragment fragment;

    ConversationClickListener(ConversationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The position tag must be present, because unboxing a missing tag throws
        // NullPointerException.
        int position = (Integer) v.getTag(R.id.position);
        EMConversation item = (EMConversation) v.getTag(R.id.data);
        fragment.deleteConversation2(position, item);
    }
}

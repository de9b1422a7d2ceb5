/*
 * Thin subclass giving ConversationAdapter2's list operations conversation-specific names.
 * setItems replaces all rows and redraws, while clear, setClickListener and removeConversation
 * only delegate.
 */
package app.message;

import android.view.View;

import com.easemob.chat.EMConversation;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat conversations only (no friend requests). The click listener gets the delete taps; the view
 * carries the R.id.position and R.id.data tags.
 */
public class ConversationAdapter extends ConversationAdapter2 {

    public void clear() {
        clearItems();
    }

    public void setItems(List<EMConversation> conversations) {
        // Clearing first makes setItems a replace rather than an append, so no stale conversation
        // stays after a reload.
        getItems().clear();
        addItems(new ArrayList<Object>(conversations));
        notifyDataSetChanged();
    }

    public void setClickListener(View.OnClickListener clickListener) {
        setDeleteClickListener(clickListener);
    }

    public void removeConversation(int position) {
        removeItem(position);
    }
}

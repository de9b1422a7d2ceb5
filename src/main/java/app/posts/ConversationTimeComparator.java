/*
 * Orders the (last-message time, conversation) pairs built by ConversationListFragment so that the
 * most recent conversation sorts first.
 */
package app.posts;

import android.util.Pair;

import com.easemob.chat.EMConversation;

import java.util.Comparator;

class ConversationTimeComparator implements Comparator {

    final ConversationListFragment fragment;

    ConversationTimeComparator(ConversationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(Object o1, Object o2) {
        // Raw casts: an element that is not a Pair throws ClassCastException, and
        // collectConversations catches it around the sort.
        return compareByTime((Pair)o1, (Pair)o2);
    }

    // Orders by last message time, newest first
    public int compareByTime(
            Pair<Long, EMConversation> pair1,
            Pair<Long, EMConversation> pair2
    ) {
        // Unboxed before comparing, because == on two Long objects compares references. For
        // example, times 200 and 100 return -1, so 200 sorts first.
        if (pair1.first.longValue() == pair2.first.longValue()) {
            return 0;
        } else if (pair2.first > pair1.first) {
            return 1;
        } else {
            return -1;
        }
    }
}

/*
 * Orders time-and-item pairs newest first for the sort in buildItems.
 */
package app.chat;

import android.util.Pair;

import java.util.Comparator;

class ItemTimeComparator implements Comparator {

    final MessageListFragment fragment;

    ItemTimeComparator(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return comparePairs((Pair) lhs, (Pair) rhs);
    }

    public int comparePairs(Pair<Long, Object> lhs, Pair<Long, Object> rhs) {
        if (lhs.first.longValue() == rhs.first.longValue()) {
            return 0;
        }

        // The larger time sorts first. With lhs 5 and rhs 9 this returns 1, so 9 comes before 5.
        // Equal times give 0, and the stable sort then keeps their insertion order.
        return rhs.first > lhs.first ? 1 : -1;
    }
}

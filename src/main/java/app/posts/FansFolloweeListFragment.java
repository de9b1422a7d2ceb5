/*
 * Lists the users the current user follows, page by page, through the base fragment. When a
 * FollowEvent reports an unfollow, that user is removed from the loaded list. If the hosting
 * activity implements CountChangeListener, it is told the list size before and after the removal.
 * EventBus registration is tied to onCreate and onDestroy.
 */
package app.posts;

import android.app.Activity;
import android.os.Bundle;

import com.hk.seldeno.sns.entity.FansFollowee;

import de.greenrobot.event.EventBus;

import api.ApiRequests;
import app.event.FollowEvent;

import java.util.List;

public class FansFolloweeListFragment extends BaseFansFolloweeFragment {

    public interface CountChangeListener {
        void onCountChanged(int oldCount, int newCount);
    }

    private CountChangeListener listener = null;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity is optional as a listener; without it, removals still update the list but
        // no count is reported.
        if (activity instanceof CountChangeListener) {
            listener = (CountChangeListener) activity;
        }
    }

    @Override
    protected void loadData() {
        ApiRequests.getFollowees(page, createResponseHandler());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // Drops an unfollowed user from the list
    public void onEventMainThread(FollowEvent event) {
        // Follow events are ignored; only unfollows change the list.
        if (!event.followed) {
            List items = followeeAdapter.getData();
            // Size before any removal, reported later as oldCount.
            int count = items.size();
            boolean changed = false;
            for (int i = 0; i < items.size(); i++) {
                FansFollowee ff = (FansFollowee) items.get(i);
                if (ff.member_id == event.userId) {
                    items.remove(i);
                    // Steps back after removing an entry, so the element that shifted into index i
                    // is checked too. Every matching entry is removed; for example, a size of 5
                    // with one match reports onCountChanged(5, 4).
                    i--;
                    changed = true;
                }
            }
            if (changed) {
                followeeAdapter.notifyDataSetChanged();
                if (listener != null) {
                    listener.onCountChanged(count, items.size());
                }
            }
        }
    }
}

/*
 * Starts removing a like when its row's delete button is clicked. The like and its row position
 * come from tags that the adapter stored on the clicked view.
 */
package app.posts;

import android.view.View;

import com.hk.seldeno.R;
import com.hk.seldeno.sns.entity.MyPraiseMessage;
import com.hk.seldeno.utils.Debug;
import api.ApiRequests;

class PraiseDeleteClickListener implements View.OnClickListener {
    final MyPraiseListFragment fragment;

    PraiseDeleteClickListener(MyPraiseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        final MyPraiseMessage p = (MyPraiseMessage) v.getTag(R.id.data);
        final int position = (Integer) v.getTag(R.id.position);
        // Only one delete request runs per fragment at a time: a click while one is pending is
        // logged and dropped. PraiseDeleteCallback clears the flag again.
        if (fragment.deleteInProgress) {
            Debug.i(fragment.getLogTag(), "正在删除评论消息，不要重复删除");
        } else {
            fragment.deleteInProgress = true;
            ApiRequests.deleteMyLike(p.theme_id, p.id,
                    new PraiseDeleteCallback(this, position));
        }
    }
}

/*
 * Shows posts as reused PostItemView rows and can drop every post written by a given member at
 * once.
 */
package app.message;

import android.view.View;
import android.view.ViewGroup;

import com.hk.seldeno.sns.entity.Post;
import com.hk.seldeno.sns.ui.widget.PostItemView;
import com.hk.seldeno.ui.adapter.ListDataAdapter;

public class PostItemAdapter extends ListDataAdapter<Post.DataEntity> {

	public View getView(int position, View convertView, ViewGroup parent) {
		PostItemView postView;
		if (convertView == null) {
			postView = new PostItemView(parent.getContext());
			convertView = postView;
		} else {
			postView = (PostItemView) convertView;
		}
		postView.bind(position, getItem(position));
		return convertView;
	}

	public void removeByMemberId(int memberId) {
		for (int i = 0 ; i < items.size() ; i++) {
			if (items.get(i).member_id == memberId) {
				items.remove(i);
				// After a removal the next item shifts into index i, so i is stepped back to check
				// it too. The list is refreshed once at the end, even when nothing matched.
				i--;
			}
		}
		notifyDataSetChanged();
	}

}

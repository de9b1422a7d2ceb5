/*
 * Binds each comment to a reused PostCommentView row and lets callers remove one comment by its
 * reply id. The last row gets a thin bottom line with no left inset, so the list ends with a
 * full-width divider.
 */
package app.message;

import android.view.View;
import android.view.ViewGroup;

import com.hk.seldeno.R;
import com.hk.seldeno.sns.entity.PostComment;
import com.hk.seldeno.ui.adapter.ListDataAdapter;
import com.hk.seldeno.ui.views.PostCommentView;
import com.hk.seldeno.utils.ImageUtils;

public class PostCommentAdapter extends ListDataAdapter<PostComment> {

	public View getView(int position, View convertView, ViewGroup parent) {
		PostCommentView view;
		if (convertView == null) {
			view = new PostCommentView(parent.getContext());
			view.setBackgroundColor(0xFFF6F6F6);
		} else {
			view = (PostCommentView) convertView;
		}
		PostComment comment = getItem(position);
		view.bindComment(comment);
		// The last row's divider has no inset and a fixed 0.5 dp height; every other row takes its
		// inset and height from dimension resources.
		if (position == getCount() - 1) {
			view.setBottomLineLeftMargin(0);
			view.setBottomLineHeight(ImageUtils.dpToPx(parent.getContext(),
					0.5f));
		} else {
			view.setBottomLineLeftMargin(parent
					.getResources()
					.getDimensionPixelOffset(
							R.dimen.post_comment_item_bottom_line_margin_left));
			view.setBottomLineHeight(parent.getResources()
					.getDimensionPixelOffset(R.dimen.item_divider_height));
		}
		return view;
	}

	public void removeComment(int commentId) {
		for (int i = 0; i < items.size(); i++) {
			// Comments are matched by reply_id, so commentId must be a reply id. Only the first
			// match is removed, and the list is refreshed only when something was removed.
			if (commentId == items.get(i).reply_id) {
				items.remove(i);
				notifyDataSetChanged();
				break;
			}
		}
	}

}

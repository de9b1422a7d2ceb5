/*
 * Handles taps on comment rows of PostDetailFragment. A tap on the user's own comment asks for
 * confirmation and then deletes it; a tap on anyone else's comment opens the reply input aimed at
 * that comment. Header rows, such as the post itself, are ignored.
 */
package app.posts;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;

import com.hk.seldeno.R;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.sns.entity.PostComment;
import com.hk.seldeno.ui.views.ConfirmDialogFragment;

class CommentItemClickListener implements AdapterView.OnItemClickListener {

	final PostDetailFragment owner;

	CommentItemClickListener(PostDetailFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		try {
			// The reply target is cleared on every tap, so a tap on a header or on an own comment
			// leaves the input replying to the post.
			owner.replyTo = null;
			int hc = owner.listView.getHeaderViewsCount();
			// Positions below hc are header rows, and the header count is subtracted to index the
			// adapter.
			if (position >= hc) {
				final PostComment comment = (PostComment) owner.commentAdapter
						.getItem(position - hc);
				boolean isSelf = comment.member_id == LoginManager.getInstance()
						.getUserId();
				if (isSelf) {
					FragmentActivity fg = owner.getActivity();
					String content = owner.getResources().getString(R.string.post_msg_confirm_to_delete_comment);
					ConfirmDialogFragment confirmDialog = new ConfirmDialogFragment();
					Bundle b2 = new Bundle();
					b2.putString("KEY_CONTENT_RES_STR", content);
					b2.putBoolean("showtitle", false);
					confirmDialog.setArguments(b2);
					// The raw position and the header count are handed to the dialog listener,
					// which acts on the comment once the user confirms.
					confirmDialog.setOnConfirmListener(new DeleteCommentDialogListener(this, position, hc, confirmDialog));
					confirmDialog.show(fg.getSupportFragmentManager(), confirmDialog.getDialogTag());
				} else {
					PostDetailFragment.showReplyInput(owner, comment);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}

/*
 * Resets the comment input whenever the soft keyboard closes, so the next comment goes to the post
 * rather than to a previously chosen comment.
 */
package app.posts;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.KeyboardDetectorLinearLayout;

class PostDetailKeyboardListener implements KeyboardDetectorLinearLayout.KeyboardListener {

	final PostDetailFragment owner;

	PostDetailKeyboardListener(PostDetailFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onKeyboardShown() {

	}

	@Override
	public void onKeyboardHidden() {
		owner.replyTo = null;
		// The hint goes back to the plain comment text, matching the null replyTo.
		owner.views.commentEditText.setHint(R.string.post_comment);
	}

}

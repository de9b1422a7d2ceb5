/*
 * Runs follow-up steps when PostDetailFragment's pull-to-refresh UI resets. It opens the reply
 * input once when the page was opened to write a comment, and it scrolls to the first comment once
 * when that was requested. The other callbacks only log.
 */
package app.posts;

import com.hk.seldeno.utils.Debug;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;

class PostDetailRefreshHandler implements PtrUIHandler {

	final PostDetailFragment owner;

	PostDetailRefreshHandler(PostDetailFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onUIReset(PtrFrameLayout frame) {
		Debug.i(owner.getLogTag(), "onUIReset()");
		// opens the reply input once when the page was started for writing a comment
		if (owner.writeComment) {
			owner.writeComment = false;
			PostDetailFragment.showReplyInput(owner, null);
		}
		// The scroll runs only for loadMode values 1 and 2, and the flag is cleared after the
		// first scroll so later resets leave the position alone.
		if (owner.loadMode == 2 || owner.loadMode == 1) {
			if (owner.scrollToComments) {
				// The header count is the list position of the first comment, just below the post
				// header.
				owner.listView.smoothScrollToPosition(owner.listView.getHeaderViewsCount());
				owner.scrollToComments = false;
			}
		}
	}

	@Override
	public void onUIRefreshPrepare(PtrFrameLayout frame) {
		Debug.i(owner.getLogTag(), "onUIRefreshPrepare()");
	}

	@Override
	public void onUIRefreshBegin(PtrFrameLayout frame) {
		Debug.i(owner.getLogTag(), "onUIRefreshBegin()");
	}

	@Override
	public void onUIRefreshComplete(PtrFrameLayout frame) {
		Debug.i(owner.getLogTag(), "onUIRefreshComplete()");
	}

	@Override
	public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, in.srain.cube.views.ptr.indicator.PtrIndicator indicator) {

	}

}

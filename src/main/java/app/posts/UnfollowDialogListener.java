/*
 * Handles the unfollow confirmation: confirming sends the follow request through the fragment and
 * then dismisses the dialog, while cancelling does nothing here.
 */
package app.posts;

import com.hk.seldeno.ui.views.ConfirmDialogFragment;

class UnfollowDialogListener implements ConfirmDialogFragment.ConfirmListener {

	final PersonalInfoFragment owner;
	final ConfirmDialogFragment dialog;
	
	UnfollowDialogListener(PersonalInfoFragment owner, ConfirmDialogFragment dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}
	
	@Override
	public void onCancel() {
	}

	@Override
	public void onConfirm() {
		owner.sendFollow();
		dialog.dismiss();
	}

}

/*
 * Confirm-dialog callback for deleting a comment. On confirm it looks up the comment in the detail
 * fragment's adapter, starts the delete request and dismisses the dialog; cancel does nothing.
 */
package app.posts;

import com.hk.seldeno.sns.entity.PostComment;
import com.hk.seldeno.ui.views.ConfirmDialogFragment;

class DeleteCommentDialogListener implements ConfirmDialogFragment.ConfirmListener {
    final CommentItemClickListener owner;
    final int first;
    final int pos;
    final ConfirmDialogFragment dialog;

    DeleteCommentDialogListener(CommentItemClickListener owner, int pos, int first, ConfirmDialogFragment dialog) {
        this.owner = owner;

        this.first = first;
        this.pos = pos;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        // first is subtracted from the list position to get the adapter index, so position 3 with
        // first 1 reads adapter item 2.
        PostComment item = (PostComment) owner.owner.commentAdapter.getItem(pos - first);
        PostDetailFragment.requestDeleteComment(owner.owner, item);
        dialog.dismiss();
    }

    @Override
    public void onCancel() {
        // 取消
    }
}

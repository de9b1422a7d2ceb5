/*
 * Posts the comment with the activity's selectedImages list as it stands when the tap happens, not
 * when the listener was built.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class PostCommentClickListener implements View.OnClickListener {
  private final PostCommentActivity activity;

  PostCommentClickListener(PostCommentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View p0) {
    activity.postComment(activity.selectedImages);
  }
}

/*
 * Wraps the activity's finishPosting call so it can be handed to anything that runs a Runnable.
 */
package com.hk.seldeno.ui.activity;

class PostCommentRunnable implements Runnable {
  private final PostCommentActivity activity;

  PostCommentRunnable(PostCommentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.finishPosting();
  }
}

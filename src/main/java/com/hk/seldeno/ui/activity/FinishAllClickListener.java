/*
 * Finishes every non-null activity held in the shared ActivityStack list, skipping null slots, and
 * then finishes the local comment screen itself.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import com.hk.seldeno.photo.util.ActivityStack;

class FinishAllClickListener implements View.OnClickListener {
  private final PostLocalCommentActivity activity;

  FinishAllClickListener(PostLocalCommentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    for (int i = 0; i < ActivityStack.activities.size(); i++) {
      if (null != ActivityStack.activities.get(i)) {
        ActivityStack.activities.get(i).finish();
      }
    }
    activity.finish();
  }
}

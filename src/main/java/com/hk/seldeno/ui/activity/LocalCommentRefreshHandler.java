/*
 * Handler for the local image grid: a message with what 1 makes the activity's image adapter
 * redraw, and every message then reaches the base handleMessage.
 */
package com.hk.seldeno.ui.activity;

import android.os.Handler;
import android.os.Message;

class LocalCommentRefreshHandler extends Handler {
   final PostLocalCommentActivity.LocalImageGridAdapter owner;

   LocalCommentRefreshHandler(PostLocalCommentActivity.LocalImageGridAdapter owner) {
      this.owner = owner;
   }

   @Override
   public void handleMessage(Message message) {
      switch(message.what) {
      case 1:
         this.owner.activity.imageAdapter.notifyDataSetChanged();
      default:
         super.handleMessage(message);
      }
   }
}

/*
 * Advances the shared PhotoSelectionHolder.index toward the number of selected paths, sending a
 * what=1 refresh message to the adapter's handler at each step.
 */
package com.hk.seldeno.ui.activity;

import android.os.Message;

import com.hk.seldeno.photo.util.PhotoSelectionHolder;

class ProgressSenderRunnable implements Runnable {
   final PostLocalCommentActivity.LocalImageGridAdapter owner;

   ProgressSenderRunnable(PostLocalCommentActivity.LocalImageGridAdapter owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      do {
         // Starting from index 0 with 2 paths, messages go out at index 1 and at index 2; then
         // index steps back to 1 and a third message is sent, so the loop ends one below the size.
         if(PhotoSelectionHolder.index == PhotoSelectionHolder.selectedPaths.size()) {
            PhotoSelectionHolder.index--;
            Message lastMessage = new Message();
            lastMessage.what = 1;
            this.owner.handler.sendMessage(lastMessage);
            return;
         }

         PhotoSelectionHolder.index++;
         Message message = new Message();
         message.what = 1;
         this.owner.handler.sendMessage(message);
      } while(true);
   }
}

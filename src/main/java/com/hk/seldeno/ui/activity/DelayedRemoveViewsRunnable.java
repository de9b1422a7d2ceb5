/*
 * Waits 2000 ms on the thread that runs it, then hands a RemoveViewsRunnable to the UI thread to
 * empty the layout.
 */
package com.hk.seldeno.ui.activity;

import android.widget.LinearLayout;

class DelayedRemoveViewsRunnable implements Runnable {
  final OpenNotificationActivity activity;
  final LinearLayout layout;

  DelayedRemoveViewsRunnable(OpenNotificationActivity activity, LinearLayout layout) {
    this.activity = activity;
    this.layout = layout;
  }

  @Override
  public void run() {
    try {
      // Blocks whichever thread runs it, so running this on the UI thread would freeze the screen
      // for two seconds; if interrupted, the views stay.
      Thread.sleep(2000);
      activity.runOnUiThread(new RemoveViewsRunnable(this));
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
  }
}

/*
 * Rewinds a MediaPlayer to position zero once it finishes playing, so the same sound can be
 * started again from its beginning.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.media.MediaPlayer;

class CaptureSoundCompletionListener implements MediaPlayer.OnCompletionListener {
  final CaptureActivity activity;

  CaptureSoundCompletionListener(CaptureActivity target) {
    activity = target;
  }

  @Override
  public void onCompletion(MediaPlayer player) {
    player.seekTo(0);
  }
}

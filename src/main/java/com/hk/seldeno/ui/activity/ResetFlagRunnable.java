/*
 * Clears BaseMainActivity's static exitArmed flag, which all its instances share.
 */
package com.hk.seldeno.ui.activity;

class ResetFlagRunnable implements Runnable {
    final BaseMainActivity activity;

    ResetFlagRunnable(BaseMainActivity activity) {
      this.activity = activity;
    }

    @Override
    public void run() {
      BaseMainActivity.exitArmed = false;
    }
  }

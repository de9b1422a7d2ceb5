/*
 * Touch listener for LoadingDialog that returns true only for ACTION_MOVE, consuming move events
 * while every other action reaches the view normally.
 */
package com.hk.seldeno.ui.dialog;

import android.view.MotionEvent;
import android.view.View;

class MoveTouchListener implements View.OnTouchListener {
    final LoadingDialog outer;

    MoveTouchListener(LoadingDialog loadingDialog) {
        outer = loadingDialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return event.getAction() == MotionEvent.ACTION_MOVE;
    }
}

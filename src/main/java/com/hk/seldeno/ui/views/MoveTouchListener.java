/*
 * Touch listener that consumes move events so they never reach the view's own touch handling.
 * Down, up and other actions pass through.
 */
package com.hk.seldeno.ui.views;

import android.view.MotionEvent;
import android.view.View;

class MoveTouchListener implements View.OnTouchListener {
    final AggPtrHeaderView view;

    MoveTouchListener(AggPtrHeaderView headerView) {
        this.view = headerView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        return false;
    }
}

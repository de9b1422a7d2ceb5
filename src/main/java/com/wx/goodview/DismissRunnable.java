/*
 * Runnable that dismisses the GoodView held by its DismissListener when run.
 */
package com.wx.goodview;

class DismissRunnable implements Runnable {

    DismissListener listener;

    DismissRunnable(DismissListener listener){
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.goodView.dismiss();
    }
}

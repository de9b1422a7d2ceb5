/*
 * Cancels and forgets CustomToast's last toast; CustomToast.show posts this 3000 ms after showing.
 */
package com.hk.seldeno.ui.views;

final class ToastDismissTask implements Runnable {
    @Override
    public void run() {
        if (CustomToast.lastToast != null) {
            CustomToast.lastToast.cancel();
            CustomToast.lastToast = null;
        }
    }
}

/*
 * Routes adapter messages to the fragment's confirmation dialogs: what 0 asks to cancel an order,
 * 1 to delete one and 2 to confirm receipt. Any other code is ignored.
 */
package com.hk.seldeno.ui.fragment;

import android.os.Handler;
import android.os.Message;

class OrderListMessageHandler implements Handler.Callback {
    final OrderListFragment fragment;

    OrderListMessageHandler(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 0) {
            fragment.showCancelConfirmDialog(msg);
        } else if (msg.what == 1) {
            fragment.showDeleteConfirmDialog(msg);
        } else if (msg.what == 2) {
            fragment.showConfirmOrderDialog(msg.obj.toString());
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}

/*
 * Runs the confirmed action of a cart delete dialog. The pair (-1, -1) tells the presenter to
 * clear every selected item. Any other pair removes the single item at that group and child
 * position.
 */
package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.ui.dialog.CommonDialog;

class CartDialogClickListener implements CommonDialog.ButtonListener {
    final CartFragment fragment;
    final int groupPosition;
    final int childPosition;

    CartDialogClickListener(CartFragment fragment, int groupPosition, int childPosition) {
        this.fragment = fragment;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick2(CommonDialog dialog, int which) {
        // Both positions must be -1; a pair with only one -1 is passed on to removeItem as a real
        // position.
        if (groupPosition == -1 && childPosition == -1) { // special value
            fragment.presenter.clearSelected();
        } else {
            fragment.presenter.removeItem(groupPosition, childPosition);
        }
    }
}

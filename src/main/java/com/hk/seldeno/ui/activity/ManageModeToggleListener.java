/*
 * Toggles manage mode on the bank card list, using the text of the manage label as the mode flag.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import com.hk.seldeno.R;

class ManageModeToggleListener implements View.OnClickListener {
    final BankCardListActivity activity;

    ManageModeToggleListener(BankCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.adapter.isEmpty()) {
            // If the label equals the manager string, every item is opened (indexes 0 to 2 for
            // three cards) and the label becomes finish. Otherwise all items are closed and the
            // label becomes manager. An empty adapter does nothing.
            if (activity.managerView.getText().toString().equals( activity.getString(R.string.manager))) {
                for (int i = 0; i < activity.adapter.getCount(); i++) {
                    activity.adapter.openItem(i);
                }
                activity.managerView.setText(R.string.finish);
            } else {
                activity.adapter.closeAllItems();
                activity.managerView.setText(R.string.manager);
            }
        }
    }
}

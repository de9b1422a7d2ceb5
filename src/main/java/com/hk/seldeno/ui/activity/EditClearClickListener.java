/*
 * Empties the text of EditActivity's editText when the attached view is clicked, and leaves the
 * activity open.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class EditClearClickListener implements View.OnClickListener {

    final EditActivity activity;

    EditClearClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.editText.setText("");
    }
}

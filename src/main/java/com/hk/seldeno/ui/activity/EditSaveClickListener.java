/*
 * Returns the edited text to the calling screen: the current editText contents go back under the
 * "content" extra with RESULT_OK.
 */
package com.hk.seldeno.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class EditSaveClickListener implements View.OnClickListener {

    final EditActivity activity;

    EditSaveClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The result is set before finish() so that it is delivered when the activity closes.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("content", activity.editText.getText()
                .toString()));
        activity.finish();
    }
}

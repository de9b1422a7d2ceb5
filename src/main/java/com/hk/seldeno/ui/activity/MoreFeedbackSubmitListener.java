/*
 * Click listener that validates the feedback form and sends it. The title and content must each be
 * non-blank after trimming. The trimmed values are stored on the activity and then sent, with the
 * response handled by MoreFeedbackResponseHandler.
 */
package com.hk.seldeno.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.CustomToast;

class MoreFeedbackSubmitListener implements View.OnClickListener {
    final MoreFeedbackActivity activity;

    MoreFeedbackSubmitListener(MoreFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The title is checked first, so when both fields are blank only the title alert shows.
        // Whitespace-only input counts as blank because of the trim.
        if (TextUtils.isEmpty(activity.feedbackTitleEdit.getText().toString().trim())) {
            CustomToast.makeText(activity, activity.getString(R.string.feedback_title_alert), Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(activity.feedbackContentEdit.getText().toString().trim())) {
            CustomToast.makeText(activity, activity.getString(R.string.feedback_content_alert), Toast.LENGTH_LONG).show();
        } else {
            // The trimmed text is stored on the activity before the request is sent.
            activity.feedbackTag = activity.feedbackTitleEdit.getText().toString().trim();
            activity.feedbackText = activity.feedbackContentEdit.getText().toString().trim();

            api.ApiRequests.sendFeedback(activity.feedbackTag, activity.feedbackText, new MoreFeedbackResponseHandler(this));
        }

    }
}

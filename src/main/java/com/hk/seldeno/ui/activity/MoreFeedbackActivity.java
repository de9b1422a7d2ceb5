/*
 * Shows the feedback form and hands its two edit fields, through this activity, to a
 * MoreFeedbackSubmitListener.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.hk.seldeno.R;

/**
 * Sends the user's feedback (a title and a text) to the shop.
 */
public class MoreFeedbackActivity extends BaseActivity {

    EditText feedbackTitleEdit;
    EditText feedbackContentEdit;
    String feedbackTag;
    String feedbackText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_feedback);
        feedbackTitleEdit = (EditText) findViewById(R.id.feedbackTitle);
        feedbackContentEdit = (EditText) findViewById(R.id.feedbackContent);
        // The fields are looked up first, so they are already set when a tap reaches the listener.
        findViewById(R.id.submitFeedback).setOnClickListener(new MoreFeedbackSubmitListener(this));
    }
}

/*
 * Shows the soft keyboard for the store search field when a Timer fires, getting the input method
 * service through the field's own context.
 */
package com.hk.seldeno.ui.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

/**
 * As a TimerTask, run executes on the Timer's background thread rather than on the main thread.
 */
class ShowKeyboardTask extends TimerTask {
    final SearchStoreActivity activity;

    ShowKeyboardTask(SearchStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        InputMethodManager inputManager =
                (InputMethodManager) activity.keywordInput.getContext().
                        getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(activity.keywordInput,
                0);
    }
}

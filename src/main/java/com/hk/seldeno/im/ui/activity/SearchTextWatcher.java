/*
 * Debounces the friend search box. Every edit cancels the pending search and clears the results,
 * then schedules a new search 400 ms later, or refreshes the clear button when the trimmed text is
 * empty.
 */
package com.hk.seldeno.im.ui.activity;

import android.text.Editable;

import watcher.SimpleTextWatcher;

class SearchTextWatcher extends SimpleTextWatcher {

    final IMSearchFriendActivity activity;

    SearchTextWatcher(IMSearchFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.handler.removeCallbacks(activity.searchRunnable);
        String keyword = s.toString().trim();
        activity.clearAdapter();
        if (!keyword.isEmpty()) {
            activity.handler.postDelayed(activity.searchRunnable, 400);
        } else {
            activity.updateClearButton();
        }
    }
}

/*
 * Starts a friend search when the keyboard sends the Send action or an Enter key event arrives. It
 * returns true to consume the event; anything else returns false so the default handling runs.
 */
package com.hk.seldeno.im.ui.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final IMSearchFriendActivity activity;

    SearchEditorActionListener(IMSearchFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // event can be null for editor actions, so it is checked before its key code is read.
        if ((actionId == EditorInfo.IME_ACTION_SEND) || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            activity.searchFriends();
            return true;
        }
        return false;
    }
}

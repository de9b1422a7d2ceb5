/*
 * Swaps the send and more buttons after each edit so exactly one is visible: send while the input
 * has text, more while it is empty.
 */
package app.chat;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import watcher.SimpleTextWatcher;

class InputTextWatcher extends SimpleTextWatcher {

    final ChatFragment fragment;

    InputTextWatcher(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        boolean empty = TextUtils.isEmpty(editable.toString());
        fragment.views.sendButton.setVisibility(
                empty ? View.GONE : View.VISIBLE
        );
        fragment.views.moreButton.setVisibility(
                empty ? View.VISIBLE : View.GONE
        );
    }
}

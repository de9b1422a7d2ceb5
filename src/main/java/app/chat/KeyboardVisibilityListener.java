/*
 * When the soft keyboard opens, scrolls the chat list to the bottom and closes the emotion and
 * more-function panels; hiding the keyboard changes nothing.
 */
package app.chat;

import com.hk.seldeno.ui.views.KeyboardDetectorLinearLayout;

class KeyboardVisibilityListener implements KeyboardDetectorLinearLayout.KeyboardListener {

    final ChatFragment fragment;

    KeyboardVisibilityListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onKeyboardShown() {
        fragment.scrollToBottom();
        fragment.setEmotionVisible(false);
        fragment.setMoreFunctionVisible(false);
    }

    @Override
    public void onKeyboardHidden() {
        // Empty
    }
}

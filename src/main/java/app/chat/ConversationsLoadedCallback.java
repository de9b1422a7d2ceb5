/*
 * Only success has an effect: it hands a ReloadConversationsTask to fragment.runIfAttached. Errors
 * and progress reports are ignored, so a failed load leaves the current list as it is.
 */
package app.chat;

import com.easemob.EMCallBack;

/**
 * Told when the SDK has loaded all conversations; the friend requests and the list are then
 * rebuilt on the fragment's thread.
 */
class ConversationsLoadedCallback implements EMCallBack {

    final MessageListFragment fragment;

    ConversationsLoadedCallback(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        fragment.runIfAttached(new ReloadConversationsTask(this));
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}

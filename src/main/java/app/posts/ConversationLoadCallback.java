/*
 * Only onSuccess acts: it passes a RefreshAfterLoadRunnable to fragment.runOnUiThread2. Errors and
 * progress are ignored, so a failed load leaves the list unchanged.
 */
package app.posts;

import com.easemob.EMCallBack;

/**
 * Called when the chat library has loaded the stored conversations: refreshes the list on the UI
 * thread.
 */
class ConversationLoadCallback implements EMCallBack {
    final ConversationListFragment fragment;

    ConversationLoadCallback(ConversationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        fragment.runOnUiThread2(new RefreshAfterLoadRunnable(this));
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}

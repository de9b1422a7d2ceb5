package callback;

import app.mvp.view.MessageView2;
import listener.ClearListener;

/**
 * Told when one search keyword has been deleted: it goes to onSearchKeyword.
 */
public class InputCallback implements ClearListener {

    protected final MessageView2 view;

    public InputCallback(MessageView2 view) {
        this.view = view;
    }

    @Override
    public void onDeleted(String keyword) {
        onSearchKeyword(keyword);
    }

    public void onSearchKeyword(String keyword) {
    }
}

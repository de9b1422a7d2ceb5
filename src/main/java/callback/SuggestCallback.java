/*
 * Adapts SearchListener's onSaved to the overridable onSuggest, which is empty here, and passes
 * the keyword unchanged; the view is kept for subclasses and is not read here.
 */
package callback;

import app.mvp.view.MessageView2;
import listener.SearchListener;

/**
 * Told when a search keyword has been saved: it goes to onSuggest.
 */
public class SuggestCallback implements SearchListener {

    protected final MessageView2 view;

    public SuggestCallback(MessageView2 view) {
        this.view = view;
    }

    @Override
    public void onSaved(String keyword) {
        onSuggest(keyword);
    }

    public void onSuggest(String keyword) {
    }
}

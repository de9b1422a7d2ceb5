/*
 * Created for each fetchSuggestions request; every suggestion the model returns is added to the
 * presenter's view through addKeyword.
 */
package app.shop;

import app.mvp.view.MessageView2;
import callback.SuggestCallback;

class MallSearchSuggestCallback extends SuggestCallback {
    final MallSearchPresenter presenter;

    MallSearchSuggestCallback(MallSearchPresenter presenter, MessageView2 view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuggest(String suggest) {
        presenter.view.addKeyword(suggest);
    }
}

/*
 * Forwards each search-word action on the product view to one AssociativeWordCallback call. The
 * same api object is handed to PagedLoader, which does the paging. No results are kept here.
 */
package app.shop;

import app.api2.AssociativeWordCallback;
import app.enums.FavoriteType;
import app.events.ProductView;
import app.mvp.view.ListView2;
import com.hk.seldeno.entity.AssociativeWord;

public class AssociativeWordPresenter extends PagedLoader<AssociativeWord> implements ProductView {
    AssociativeWordCallback api;

    public AssociativeWordPresenter(ListView2 view, AssociativeWordCallback api) {
        super(view,api);
        this.api = api;
    }

    @Override
    public void search(String word) {
        api.selectWord(word);
    }

    @Override
    public void select(String word) {
        api.removeWord(word);
    }

    @Override
    public void showItems(FavoriteType type) {
        api.searchWords(type);
    }

    @Override
    public void remove(String w) {
        api.clearWords(w);
    }
}

/*
 * Uses the PagedLoader's model as both the message view and the lifecycle, so its progress shows
 * while the request runs. onResult converts the reply with the loader's callback, clears the old
 * items on a replacing load, then either shows the items and advances the page or shows the empty
 * view. onFinish always clears the loader's loading flag.
 */
package callback;

import com.hk.seldeno.entity.SimpleResult1;

import java.util.List;

import app.mvp.view.ListView2;
import app.shop.PagedLoader;
import com.hk.seldeno.ui.fragment.BaseListFragment;

/**
 * Handles one page of a PagedLoader: shows the page's items on the loader's list view (an empty
 * first page shows the empty view), moves the loader to the next page and ends its loading state.
 */
public class PageHandler<T extends SimpleResult1> extends BaseCallback<T> {

    protected final PagedLoader<T> loader;

    /** Whether this is the first page of a cleared load (load(true) starts with hasMore set): it replaces the items shown. */
    private final boolean replace;

    public PageHandler(PagedLoader<T> loader) {
        super(loader.getModel(), loader.getModel());
        this.loader = loader;
        // Captured at construction, before any reply can move the page, so the flag reflects the
        // loader's state when this request was made.
        replace = loader.hasMore();
    }

    public PagedLoader<T> getLoader() {
        return loader;
    }

    @Override
    public void onResult(T result) {
        ListView2 model = loader.getModel();
        List<?> items = loader.getCallback().toList(result);
        // Clearing only applies to BaseListFragment models; other ListView2 models keep their
        // items even on a replacing load.
        if (replace && model instanceof BaseListFragment) {
            ((BaseListFragment) model).clearItems();
        }
        if (items != null && !items.isEmpty()) {
            model.hideEmpty();
            model.showList(items);
            loader.nextPage();
        } else if (model.isEmpty()) {
            model.showEmpty();
        }
    }

    @Override
    public boolean onError(int code, String error, boolean show) {
        loader.getModel().showError(code, error);
        return true;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        loader.setLoading(false);
        loader.getModel().onLoadFinish();
    }
}

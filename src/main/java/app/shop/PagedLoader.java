/*
 * Holds the shared paging state for list presenters. load sends one page request through the list
 * callback with a handler from createCallback, and subclasses override createCallback to add their
 * own handling. The loading flag blocks overlapping requests, a clear resets to page 1, and
 * nextPage and setLoading change the page and flag from outside.
 */
package app.shop;

import app.api2.ListCallback;
import app.events.ListPresenter;
import app.mvp.view.ListView2;
import com.hk.seldeno.entity.SimpleResult1;
import callback.PageHandler;

public class PagedLoader<T extends SimpleResult1> implements ListPresenter {
    int page = 1;
    boolean loading = false;
    boolean hasMore = true;
    boolean loaded = false;

    ListView2 model;
    ListCallback<T> callback;

    public PagedLoader(ListView2 model, ListCallback<T> callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public void load(boolean clear) {
        // A call made while a request is in flight is not queued; it only tells the view that
        // loading finished.
        if (loading) {
            model.onLoadFinish();
        }
        else {
            if (clear) {
                page = 1;
            }
            loading = true;
            // loaded becomes true as soon as a request is sent, before any reply arrives.
            loaded = true;
            // hasMore takes the value of clear, so a refresh starts as true and a follow-on load
            // starts as false.
            hasMore = clear;
            callback.loadPage(page, createCallback());
        }
    }

    PageHandler<T> createCallback() {
        return new PageHandler<T>(this);
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void nextPage() {
        page += 1;
    }

    public ListView2 getModel() {
        return model;
    }

    public ListCallback<T> getCallback() {
        return callback;
    }
}

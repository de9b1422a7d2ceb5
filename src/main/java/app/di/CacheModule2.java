/*
 * Dagger module for the topics list. It exposes the ComposedView given to its constructor, builds
 * a MallTopicsRepositoryImpl as the MallTopicsCallback, and makes a CartBadge from a Context. It
 * combines view and callback into a TopicsListPresenter bound under the ProgressView type, so
 * anything asking for ProgressView receives that presenter.
 */
package app.di;

import android.content.Context;

import app.api2.MallTopicsCallback;
import app.events.ProgressView;
import app.mvp.view.ComposedView;
import app.promotion.CartBadge;
import app.repository.MallTopicsRepositoryImpl;
import app.topic.TopicsListPresenter;
import api.ApiRequests2;
import di.scopes.ApplicationScope;
import dagger.Module;
import dagger.Provides;

@Module
public class CacheModule2 {

    private ComposedView composedView;
    public CacheModule2(ComposedView composedView) {
        this.composedView = composedView;
    }

    @ApplicationScope
    @Provides
    public CartBadge provideStore(Context context) {
        return new CartBadge(context);
    }

    @ApplicationScope
    @Provides
    public ComposedView getDependency() {
        // Returns the constructor's view unchanged, so a null one makes CacheViewFactory.get
        // throw.
        return composedView;
    }

    @ApplicationScope
    @Provides
    public MallTopicsCallback provideCallback(ApiRequests2 apiRequests2) {
        return new MallTopicsRepositoryImpl(apiRequests2);
    }

    @ApplicationScope
    @Provides
    public ProgressView providePresenter(ComposedView listView, MallTopicsCallback mallTopicsCallback) {
        return new TopicsListPresenter(listView, mallTopicsCallback);
    }

}

/*
 * Dagger module holding a NoticeView. It binds DistributionInfoCallback to a DistributionInfoApi
 * built on ApiRequests2, and SearchView to a DistributionInfoPresenter built from the stored view
 * and that callback.
 */
package app.di;

import app.api.DistributionInfoApi;
import app.api2.DistributionInfoCallback;
import app.events.SearchView;
import dagger.Module;
import dagger.Provides;
import api.ApiRequests2;
import app.shop.DistributionInfoPresenter;
import di.scopes.ApplicationScope;
import app.mvp.view.NoticeView;

@Module
public class RepositoryModule {
    /**
     * Set once in the constructor and passed into the presenter this module builds.
     */
    NoticeView storage;

    public RepositoryModule(NoticeView view) {
        super();
        this.storage = view;
    }

    @Provides @ApplicationScope
    public DistributionInfoCallback provideClient(ApiRequests2 requests){
        return new DistributionInfoApi(requests);
    }

    @Provides @ApplicationScope
    public SearchView provideManager(DistributionInfoCallback client){
        return new DistributionInfoPresenter(storage,client);
    }


}

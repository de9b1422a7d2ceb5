/*
 * Dagger module for the distribution detail screen. It builds a DistributionDetailApi as the
 * DistributionDetailCallback and combines that callback with the DistributionDetailView kept in
 * its field into a DistributionDetailPresenter. The view has no binding of its own, so it reaches
 * the presenter only through that field.
 */
package app.di;

import api.ApiRequests2;
import app.api.DistributionDetailApi;
import app.api2.DistributionDetailCallback;
import app.mvp.view.DistributionDetailView;
import app.shop.DistributionDetailPresenter;
import di.scopes.ApplicationScope;
import dagger.Module;
import dagger.Provides;

@Module
public class ImageModule {

    DistributionDetailView distributionDetailView;
    public ImageModule(DistributionDetailView distributionDetailView) {
        this.distributionDetailView = distributionDetailView;
    }


    @ApplicationScope
    @Provides
    public DistributionDetailCallback provideCallback(ApiRequests2 apiRequests2) {
        return new DistributionDetailApi(apiRequests2);
    }

    @ApplicationScope
    @Provides
    public DistributionDetailPresenter providePresenter(DistributionDetailCallback distributionDetailCallback) {
        return new DistributionDetailPresenter(distributionDetailView, distributionDetailCallback);
    }

}

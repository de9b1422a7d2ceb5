/*
 * Dagger module holding a RefreshListView. It wraps ApiRequests2 in a PinTuanListApi and builds a
 * PinTuanInfoPresenter from that callback and the stored view.
 */
package app.di;

import api.ApiRequests2;
import app.api.PinTuanListApi;
import app.api2.PinTuanInfoCallback;
import app.mvp.view.RefreshListView;
import app.shop.PinTuanInfoPresenter;
import dagger.Module;
import dagger.Provides;
import di.scopes.ApplicationScope;

@Module
public class ReportModule {
    RefreshListView reportConfig;
    public ReportModule(RefreshListView reportConfig){this.reportConfig = reportConfig;}

    @ApplicationScope
    @Provides
    public PinTuanInfoCallback provideData(final ApiRequests2 api){
        return new PinTuanListApi(api);
    }

    /**
     * Binds the concrete PinTuanInfoPresenter class, so consumers must request that type.
     */
    @ApplicationScope
    @Provides
    public PinTuanInfoPresenter provideDecorated(final PinTuanInfoCallback callback){ return new PinTuanInfoPresenter(reportConfig, callback); }
}

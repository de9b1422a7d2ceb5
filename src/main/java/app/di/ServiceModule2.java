/*
 * Dagger module for the mall member screen. It exposes the MemberView given at construction,
 * builds a MallMineApi as the MallMineCallback, and combines both into a MallMinePresenter bound
 * under the RefreshView type.
 */
package app.di;

import api.ApiRequests2;
import app.api.MallMineApi;
import app.api2.MallMineCallback;
import app.events.RefreshView;
import app.mvp.view.MemberView;
import app.shop.MallMinePresenter;
import di.scopes.ApplicationScope;
import dagger.Module;
import dagger.Provides;

@Module
public class ServiceModule2 {
    private MemberView memberView;
    public ServiceModule2(MemberView memberView) {
        this.memberView = memberView;
    }

    @ApplicationScope
    @Provides
    public MemberView getDependency() {
        // Returns the constructor's view unchanged, so a null one makes ServiceViewFactory.get
        // throw.
        return memberView;
    }

    @ApplicationScope
    @Provides
    public MallMineCallback provideCallback(ApiRequests2 apiRequests2) {
        return new MallMineApi(apiRequests2);
    }

    @ApplicationScope
    @Provides
    public RefreshView providePresenter(MemberView memberView, MallMineCallback mallMineCallback) {
        return new MallMinePresenter(memberView, mallMineCallback);
    }

}

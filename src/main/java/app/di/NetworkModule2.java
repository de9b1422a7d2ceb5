/*
 * Dagger module for the personal center screen. It exposes the PersonalCenterView given at
 * construction, builds a MemberApi as the MemberHomeCallback, and combines view and callback into
 * a MemberHomePresenter bound under the VendorView type.
 */
package app.di;

import api.ApiRequests2;
import app.api.MemberApi;
import app.api2.MemberHomeCallback;
import app.events.VendorView;
import app.mvp.view.PersonalCenterView;
import app.shop.MemberHomePresenter;
import di.scopes.ApplicationScope;
import dagger.Module;
import dagger.Provides;

@Module
public class NetworkModule2 {
    private PersonalCenterView personalCenterView;

    public NetworkModule2(PersonalCenterView personalCenterView) {
        this.personalCenterView = personalCenterView;
    }

    @ApplicationScope
    @Provides
    public PersonalCenterView getDependency() {
        // Returns the constructor's view unchanged, so a null one makes NetworkViewFactory.get
        // throw.
        return personalCenterView;
    }


    @ApplicationScope
    @Provides
    public MemberHomeCallback provideCallback(ApiRequests2 apiRequests2) {
        return new MemberApi(apiRequests2);
    }

    @ApplicationScope
    @Provides
    public VendorView providePresenter(PersonalCenterView personalCenterView, MemberHomeCallback avatarUploadCallback) {
        return new MemberHomePresenter(personalCenterView, avatarUploadCallback);
    }

}

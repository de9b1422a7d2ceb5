/*
 * Dagger module holding one PinTuanStatusView. It exposes that view as a binding, wraps
 * ApiRequests2 in a PinTuanStatusApi, and combines an injected view and callback into a
 * PinTuanPresenter.
 */
package app.di;

import api.ApiRequests2;
import app.api.PinTuanStatusApi;
import app.api2.PinTuanStatusCallback;
import app.events.LoginView;
import app.mvp.view.PinTuanStatusView;
import app.shop.PinTuanPresenter;
import dagger.Module;
import dagger.Provides;
import di.scopes.ApplicationScope;

@Module
public class ConfigModule3 {
    private PinTuanStatusView preferences;
    /**
     * getPreferences() returns this view unchanged; provideDecorated uses its own view parameter,
     * not this field.
     */
    public ConfigModule3(PinTuanStatusView preferences){ this.preferences = preferences;}

    @ApplicationScope
    @Provides
    public PinTuanStatusView getPreferences(){
        return preferences;
    }

    @ApplicationScope
    @Provides
    public PinTuanStatusCallback provideData(final ApiRequests2 api){
        return new PinTuanStatusApi(api);
    }

    @ApplicationScope
    @Provides
    public LoginView provideDecorated(final PinTuanStatusView view, final PinTuanStatusCallback callback){ return new PinTuanPresenter(view, callback); }
}

/*
 * Dagger module holding a RefreshClearView. It builds a PayPasswordApi from ApiRequests2 and
 * LoginManager, and a CountdownPresenter from that callback and the stored view.
 */
package app.di;

import api.ApiRequests2;
import app.api.PayPasswordApi;
import app.api2.PayPasswordCallback;
import app.events.CounterView;
import app.mvp.view.RefreshClearView;
import app.shop.CountdownPresenter;
import com.hk.seldeno.login.LoginManager;
import dagger.Module;
import dagger.Provides;
import di.scopes.ApplicationScope;

@Module
public class LoginModule2 {
    RefreshClearView loginConfig;
    public LoginModule2(RefreshClearView loginConfig){this.loginConfig = loginConfig;}

    @ApplicationScope
    @Provides
    public PayPasswordCallback provideData(final ApiRequests2 api, final LoginManager loginManager){
        return new PayPasswordApi(api, loginManager);
    }

    @ApplicationScope
    @Provides
    public CounterView provideDecorated(final PayPasswordCallback callback){ return new CountdownPresenter(loginConfig, callback); }
}

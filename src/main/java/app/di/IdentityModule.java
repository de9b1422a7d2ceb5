/*
 * Binds IdentityStatusApi2, built from ApiRequests2 and LoginManager, as IdentityCallback. It also
 * exposes an IdentityCheckPresenter as the WithdrawPresenter binding, pairing that callback with
 * the IdentityStatusView given at construction.
 */
package app.di;

import api.ApiRequests2;
import app.api.IdentityStatusApi2;
import app.api2.IdentityCallback;
import app.events.WithdrawPresenter;
import app.mvp.view.IdentityStatusView;
import app.shop.IdentityCheckPresenter;
import com.hk.seldeno.login.LoginManager;
import dagger.Module;
import dagger.Provides;
import di.scopes.ApplicationScope;

@Module
public class IdentityModule {
    /**
     * Read directly by providePresenter; no provide method exposes it.
     */
    IdentityStatusView view;

    public IdentityModule(IdentityStatusView view) {
        this.view = view;
    }

    @ApplicationScope
    @Provides
    public IdentityCallback provideCallback(ApiRequests2 apiRequests, LoginManager loginManager) {
        return new IdentityStatusApi2(apiRequests, loginManager);
    }

    @ApplicationScope
    @Provides
    public WithdrawPresenter providePresenter(IdentityCallback callback) {
        return new IdentityCheckPresenter(view, callback);
    }


}

/*
 * Dagger module that holds a ToastView and exposes it as a binding. It binds ResultCallback to an
 * IdentityStatusApi built on ApiRequests2. It then assembles a LoginActionPresenter, bound as
 * AccountSecurityPresenter, from the ToastView binding, that callback and a LoginManager.
 */
package app.di;

import app.api.IdentityStatusApi;
import app.api2.ResultCallback;
import com.hk.seldeno.login.LoginManager;
import app.events.AccountSecurityPresenter;
import dagger.Module;
import dagger.Provides;
import api.ApiRequests2;
import app.shop.LoginActionPresenter;
import di.scopes.ApplicationScope;
import app.mvp.view.ToastView;

@Module
public class ServiceModule3 {
    private ToastView preferences;
    public ServiceModule3(ToastView view) {
        this.preferences = view;
    }

    @Provides @ApplicationScope
    public ToastView provideStore(){
        return preferences;
    }

    @Provides @ApplicationScope
    public ResultCallback provideCache(ApiRequests2 requests){
        return new IdentityStatusApi(requests);
    }

    /**
     * store arrives through the ToastView binding, which here is the view given to the
     * constructor.
     */
    @Provides @ApplicationScope
    public AccountSecurityPresenter provideService(ToastView store, ResultCallback cache, LoginManager manager){
        return new LoginActionPresenter(store,cache,manager);
    }

}

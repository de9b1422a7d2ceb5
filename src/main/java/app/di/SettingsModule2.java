/*
 * Dagger module holding an IdentityView, which it also exposes as a binding. It binds
 * BankCardCallback to a BankCardApi built from ApiRequests2 and LoginManager, and binds ToggleView
 * to a BankCardPresenter made from the IdentityView binding and that callback.
 */
package app.di;

import app.api.BankCardApi;
import app.api2.BankCardCallback;
import com.hk.seldeno.login.LoginManager;
import app.events.ToggleView;
import dagger.Module;
import dagger.Provides;
import api.ApiRequests2;
import app.shop.BankCardPresenter;
import di.scopes.ApplicationScope;
import app.mvp.view.IdentityView;

@Module
public class SettingsModule2 {
    /**
     * Set once in the constructor; provideSettings returns it unchanged.
     */
    private IdentityView settings;

    public SettingsModule2(IdentityView identityView) {
        this.settings = identityView;
    }

    @Provides @ApplicationScope
    public IdentityView provideSettings(){
        return settings;
    }

    @Provides @ApplicationScope
    public BankCardCallback provideController(ApiRequests2 requests, LoginManager manager){
        return new BankCardApi(requests,manager);
    }

    @Provides @ApplicationScope
    public ToggleView provideRouter(IdentityView store, BankCardCallback controller){
        return new BankCardPresenter(store,controller);
    }

}

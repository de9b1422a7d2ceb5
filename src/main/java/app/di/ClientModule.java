/*
 * Dagger module for a credit list screen. buildRequest wraps ApiRequests2 in a CreditListApi.
 * createSession pairs that callback with the ListView2 passed to the constructor to make a
 * SimpleResultPresenter.
 */
package app.di;

import app.api.CreditListApi;
import dagger.Module;
import dagger.Provides;
import app.api2.SimpleResultCallback;
import api.ApiRequests2;
import app.shop.SimpleResultPresenter;
import di.scopes.ApplicationScope;
import app.mvp.view.ListView2;

@Module
public class ClientModule {
    /**
     * Package-private view given to each presenter createSession builds; set once in the
     * constructor.
     */
    ListView2 config;

    public ClientModule(ListView2 config) {
        this.config = config;
    }

    @ApplicationScope
    @Provides
    SimpleResultCallback buildRequest(ApiRequests2 requests) {
        return new CreditListApi(requests);
    }

    @ApplicationScope
    @Provides
    SimpleResultPresenter createSession(SimpleResultCallback callback) {
        return new SimpleResultPresenter(config, callback);
    }

}

/*
 * Dagger module for a logistics screen: it holds the MessageView given at construction, builds a
 * LogisticsRequest over ApiRequests2 as the ActionCallback, and combines view and callback into a
 * LogisticsPresenter.
 */
package app.di;

import app.api.LogisticsRequest;
import app.api2.ActionCallback;
import app.mvp.view.MessageView;
import app.shop.LogisticsPresenter;
import api.ApiRequests2;
import di.scopes.ApplicationScope;
import dagger.Module;
import dagger.Provides;

@Module
public class ChainModule {
    private MessageView instance;
    public ChainModule(MessageView instance) {
        this.instance = instance;
    }

    @Provides
    @ApplicationScope
    public MessageView provideChainBu() {
        // Returns the constructor argument unchanged, so a null here fails the factory's null
        // check.
        return instance;
    }

    @Provides
    @ApplicationScope
    public ActionCallback provideChainBr(ApiRequests2 apiRequestInterface) {
        return new LogisticsRequest(apiRequestInterface);
    }

    @Provides
    @ApplicationScope
    public LogisticsPresenter provideChainBs(MessageView messageView, ActionCallback actionCallback) {
        return new LogisticsPresenter(messageView,actionCallback);
    }
}

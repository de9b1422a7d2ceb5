/*
 * Supplies the account-binding graph: a SimpleResultRequest built on ApiRequests2 as the
 * StringCallback, the TextOnlyView passed to the constructor, and an AccountBindPresenter exposed
 * as VendorVerificationPresenter. The presenter takes both the view and the callback from the
 * graph rather than from the field.
 */
package app.di;

import api.ApiRequests2;
import app.api.SimpleResultRequest;
import app.api2.StringCallback;
import app.events.VendorVerificationPresenter;
import app.mvp.view.TextOnlyView;
import app.shop.AccountBindPresenter;
import dagger.Module;
import dagger.Provides;
import di.scopes.ApplicationScope;

@Module
public class AccountBindModule {
    /**
     * Held for provideView; the presenter receives it only through that binding.
     */
    private TextOnlyView view;

    public AccountBindModule(TextOnlyView view) {
        this.view = view;
    }

    @ApplicationScope
    @Provides
    public StringCallback provideCallback(ApiRequests2 apiRequests) {
        return new SimpleResultRequest(apiRequests);
    }

    @ApplicationScope
    @Provides
    public VendorVerificationPresenter providePresenter(TextOnlyView view, StringCallback callback) {
        return new AccountBindPresenter(view, callback);
    }

    @ApplicationScope
    @Provides
    public TextOnlyView provideView() {
        return this.view;
    }

}

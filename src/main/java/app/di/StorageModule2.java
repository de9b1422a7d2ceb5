/*
 * Holds a ListView2 from its constructor and provides three bindings: a SharedPrefsHelper over an
 * injected Context, an AssociativeWordApi built from ApiRequests2 and that helper, and an
 * AssociativeWordPresenter that pairs the stored view with the client. The helper feeds the client
 * and the client feeds the presenter. Building the presenter therefore needs a Context and an
 * ApiRequests2 from the graph.
 */
package app.di;

import android.content.Context;

import api.ApiRequests2;
import app.api.AssociativeWordApi;
import app.api2.AssociativeWordCallback;
import app.events.ProductView;
import app.mvp.view.ListView2;
import app.shop.AssociativeWordPresenter;
import com.hk.seldeno.utils.SharedPrefsHelper;
import di.scopes.ApplicationScope;

@dagger.Module
public class StorageModule2 {

    ListView2 storage;

    public StorageModule2(ListView2 storage) {
        this.storage = storage;
    }

    @dagger.Provides
    @ApplicationScope
    public SharedPrefsHelper createHelper(Context context) {
        return new SharedPrefsHelper(context);
    }

    @dagger.Provides
    @ApplicationScope
    public AssociativeWordCallback createClient(ApiRequests2 api, SharedPrefsHelper helper) {
        return new AssociativeWordApi(api, helper);
    }

    @dagger.Provides
    @ApplicationScope
    public ProductView createService(AssociativeWordCallback client) {
        return new AssociativeWordPresenter(storage, client);
    }
}

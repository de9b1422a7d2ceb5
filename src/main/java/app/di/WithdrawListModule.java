/*
 * Binds WithDrawListApi over ApiRequests2 as WithdrawListCallback and builds WithdrawListPresenter
 * from that callback and the EmptyListView given at construction.
 */
package app.di;

import api.ApiRequests2;
import app.api.WithDrawListApi;
import app.api2.WithdrawListCallback;
import app.mvp.view.EmptyListView;
import app.shop.WithdrawListPresenter;
import dagger.Module;
import dagger.Provides;
import di.scopes.ApplicationScope;

@Module
public class WithdrawListModule {
    /**
     * Package-private and read only by providePresenter; the view itself is not offered as a
     * binding.
     */
    EmptyListView view;

    public WithdrawListModule(EmptyListView view) {
        this.view = view;
    }

    @ApplicationScope
    @Provides
    public WithdrawListCallback provideCallback(ApiRequests2 apiRequests) {
        return new WithDrawListApi(apiRequests);
    }

    @ApplicationScope
    @Provides
    public WithdrawListPresenter providePresenter(WithdrawListCallback callback) {
        return new WithdrawListPresenter(view, callback);
    }


}

/*
 * Dagger module that holds a ShopCartView and builds a small object graph around it. It makes a
 * SharedPrefsHelper and a CartDao from the Context, then a FollowApi bound as ActivityCallback
 * from those two plus ApiRequests2. Last, it builds a GoodsDetailPresenter, bound as
 * ActivityDetailsPresenter, from the stored view, that callback and a LoginManager.
 */
package app.di;

import android.content.Context;

import app.api.FollowApi;
import app.api2.ActivityCallback;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.utils.SharedPrefsHelper;
import app.events.ActivityDetailsPresenter;
import dagger.Module;
import dagger.Provides;
import shop.data.CartDao;
import api.ApiRequests2;
import app.shop.GoodsDetailPresenter;
import di.scopes.ApplicationScope;
import app.mvp.view.ShopCartView;

@Module
public class AdapterModule {
    ShopCartView storage;

    public AdapterModule(ShopCartView view) {
        this.storage = view;
    }

    @Provides @ApplicationScope
    public SharedPrefsHelper provideUtils(Context context){
        return new SharedPrefsHelper(context);
    }
    @Provides @ApplicationScope
    public CartDao provideCartDao(Context context){
        return new CartDao(context);
    }

    @Provides @ApplicationScope
    public ActivityCallback provideAdapter(ApiRequests2 requests, SharedPrefsHelper utils, CartDao dbHelper){
        return new FollowApi(requests,utils,dbHelper);
    }

    @Provides @ApplicationScope
    public ActivityDetailsPresenter provideRouterAdapter(ActivityCallback adapter, LoginManager manager){
        // The presenter gets the view passed to the module's constructor, not an injected one.
        return new GoodsDetailPresenter(storage,adapter,manager);
    }
}

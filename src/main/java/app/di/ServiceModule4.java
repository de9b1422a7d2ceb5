/*
 * Dagger module holding a RefreshingView, with its bindings in SessionScope. It builds a
 * SharedPrefsHelper from a Context, an OToOGoodsCallback from ApiRequests2 and that helper, and a
 * presenter from the callback and the stored view.
 */
package app.di;

import android.content.Context;
import api.ApiRequests2;
import app.api.OToOGoodsPresenter;
import app.api2.OToOGoodsCallback;
import app.mvp.view.RefreshingView;
import com.hk.seldeno.utils.SharedPrefsHelper;
import dagger.Module;
import dagger.Provides;
import di.scopes.SessionScope;

@Module
public class ServiceModule4 {
    RefreshingView config;
    public ServiceModule4(RefreshingView config){this.config = config;}

    @SessionScope
    @Provides
    public SharedPrefsHelper provideUtils(final Context context){
        return new SharedPrefsHelper(context);
    }

    @SessionScope
    @Provides
    public OToOGoodsCallback provideData(final ApiRequests2 api, final SharedPrefsHelper prefsHelper){
        return new OToOGoodsPresenter(api, prefsHelper);
    }

    /**
     * Fully qualified because the simple name OToOGoodsPresenter is imported from app.api; that
     * class is the callback above, while this method returns the different app.shop class.
     */
    @SessionScope
    @Provides
    public app.shop.OToOGoodsPresenter provideDecorated(final OToOGoodsCallback callback){
        return new app.shop.OToOGoodsPresenter(config, callback);
    }
}

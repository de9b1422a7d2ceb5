/*
 * Dagger module that supplies the account screen's objects. It returns the OrderActionView given
 * to its constructor. It builds an AreaTagHolder and an IWXAPI handle from the injected Context.
 * It combines these with ApiRequests2, LoginManager, HuanXinManager and EventBus into a LoginApi
 * exposed as LocationCallback. It then joins the view, that callback and LoginManager into a
 * LoginPresenter exposed as LocationView. Dagger fills each method's parameters from the bindings
 * of the component that installs this module.
 */
package app.di;

import android.content.Context;

import app.api.LoginApi;
import com.hk.seldeno.R;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.utils.HuanXinManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import app.events.LocationView;
import dagger.Module;
import dagger.Provides;
import de.greenrobot.event.EventBus;
import area.store.AreaTagHolder;
import app.api2.LocationCallback;
import api.ApiRequests2;
import app.shop.LoginPresenter;
import di.scopes.ApplicationScope;
import app.mvp.view.OrderActionView;

@Module
public class AccountModule2 {
    /**
     * Set once by the constructor and returned unchanged by getAccount, so every consumer shares
     * this view object.
     */
    private OrderActionView account;

    public AccountModule2(OrderActionView account) {
        this.account = account;
    }

    @ApplicationScope
    @Provides
    public OrderActionView getAccount() {
        return account;
    }

    @ApplicationScope
    @Provides
    public AreaTagHolder createHelper(Context context) {
        return new AreaTagHolder(context);
    }

    @ApplicationScope
    @Provides
    public IWXAPI createApi(Context context) {
        // The app id is read from the wechat_app_id string resource of the same Context that is
        // passed to createWXAPI.
        return WXAPIFactory.createWXAPI(context, context.getString(R.string.wechat_app_id));
    }

    @ApplicationScope
    @Provides
    public LocationCallback createService(ApiRequests2 requests,
                                          AreaTagHolder helper,
                                          IWXAPI wxApi,
                                          LoginManager login,
                                          HuanXinManager utils,
                                          EventBus bus) {
        // The constructor order differs from this method's parameter order: the bus moves from
        // last-but-five to last, after login and utils. Keep it matched to LoginApi's constructor
        // when either side changes.
        return new LoginApi(requests, helper, wxApi, login, utils, bus);
    }

    @ApplicationScope
    @Provides
    public LocationView createRepository(OrderActionView view,
                                         LocationCallback callback,
                                         LoginManager login) {
        // The presenter receives the view from getAccount's binding and the callback from
        // createService's binding, as resolved by the component.
        return new LoginPresenter(view, callback, login);
    }

}

/*
 * Dagger module that returns the BaseView given at construction, builds a DefaultApiRequest over
 * ApiRequests2 as the MarkerCallback, and pairs view and callback in a BindingPresenter exposed as
 * VendorOnlineRechargePresenter.
 */
package app.di;

import api.ApiRequests2;
import app.api.DefaultApiRequest;
import app.api2.MarkerCallback;
import app.events.VendorOnlineRechargePresenter;
import app.mvp.view.BaseView;
import app.shop.BindingPresenter;
import di.scopes.ApplicationScope;
import dagger.Module;
import dagger.Provides;

@Module
public class ListModule {
     /**
      * Set once in the constructor and returned unchanged by provideListCc.
      */
     private BaseView instance;
     public ListModule(BaseView instance) {
         this.instance = instance;
     }
    @Provides @ApplicationScope
    public BaseView provideListCc() {  return instance; }
    @Provides @ApplicationScope
    public VendorOnlineRechargePresenter provideListCa(BaseView baseView, MarkerCallback markerCallback) {    return new BindingPresenter(baseView,markerCallback); }
    @Provides @ApplicationScope
    public MarkerCallback provideListBy(ApiRequests2 apiRequestInterface) {  return new DefaultApiRequest(apiRequestInterface); }
}

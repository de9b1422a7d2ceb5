/*
 * Dagger module for a vendor list screen: it returns the VendorView given at construction, builds
 * a VendorRequest over ApiRequests2 as the VendorInfoCallback, and combines view, callback and an
 * EventBus in a VendorPresenter2 exposed as VendorListView.
 */
package app.di;

import api.ApiRequests2;
import app.api.VendorRequest;
import app.api2.VendorInfoCallback;
import app.events.VendorListView;
import app.mvp.view.VendorView;
import app.shop.VendorPresenter2;
import de.greenrobot.event.EventBus;
import di.scopes.ApplicationScope;
import dagger.Module;
import dagger.Provides;

@Module
public class SyncModule2 {
    /**
     * Set once from the constructor argument and returned unchanged by provideSyncCb; this class
     * never reassigns it.
     */
    private VendorView instance;
    public SyncModule2(VendorView instance){
        this.instance = instance;
    }
    @Provides
    @ApplicationScope
    public VendorView provideSyncCb(){
        return instance;
    }

    @Provides
    @ApplicationScope
    public VendorListView provideSyncBz(VendorView vendorView, VendorInfoCallback vendorInfoCallback, EventBus eventBus){
        return new VendorPresenter2(vendorView,vendorInfoCallback,eventBus);
    }
    @Provides
    @ApplicationScope
    public VendorInfoCallback provideSyncBx(final ApiRequests2 apiRequestInterface){
        return new VendorRequest(apiRequestInterface);
    }

}

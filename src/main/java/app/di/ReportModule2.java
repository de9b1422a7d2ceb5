/*
 * Dagger module for order events: it returns the MarkerView given at construction, supplies a new
 * EmptyRequestCallback as the VoidCallback, and builds an OrderEventHandler from an EventBus, a
 * JsonParser, the view and the callback.
 */
package app.di;

import de.greenrobot.event.EventBus;
import app.api.EmptyRequestCallback;
import app.api2.VoidCallback;
import app.events.VendorPresenter;
import app.mvp.view.MarkerView;
import app.shop.OrderEventHandler;
import com.hk.seldeno.utils.JsonParser;
import di.scopes.ApplicationScope;
import dagger.Module;
import dagger.Provides;

@Module
public class ReportModule2 {
    /**
     * Set once from the constructor argument and returned unchanged by provideReportCa.
     */
    private MarkerView instance;
    public ReportModule2(MarkerView markerView) {
        this.instance = markerView;
    }
    @Provides @ApplicationScope
    public MarkerView provideReportCa() { return instance; }
    @Provides @ApplicationScope
    public VoidCallback provideReportBw() {  return new EmptyRequestCallback(); }
    @Provides @ApplicationScope
    public VendorPresenter provideReportCd(EventBus eventBus, JsonParser jsonParser, MarkerView markerView, VoidCallback voidCallback) {
        return new OrderEventHandler(eventBus,jsonParser,markerView,voidCallback);
    }
}

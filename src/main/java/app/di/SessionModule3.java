/*
 * Dagger module holding a PinTuanView. It exposes that view, wraps ApiRequests2 in a
 * PinTuanDetailApi, and builds a PinTuanDetailPresenter from an injected view and callback.
 */
package app.di;

import api.ApiRequests2;
import app.api.PinTuanDetailApi;
import app.api2.PinTuanDetailCallback;
import app.events.GroupView;
import app.mvp.view.PinTuanView;
import app.shop.PinTuanDetailPresenter;
import dagger.Module;
import dagger.Provides;
import di.scopes.ApplicationScope;

@Module
public class SessionModule3 {
    private PinTuanView session;
    public SessionModule3(PinTuanView session){this.session = session;}

    @ApplicationScope
    @Provides
    public PinTuanView getSession(){
        return session;
    }

    @ApplicationScope
    @Provides
    public PinTuanDetailCallback provideData(final ApiRequests2 api){
        return new PinTuanDetailApi(api);
    }

    @ApplicationScope
    @Provides
    public GroupView provideDecorated(final PinTuanView view, final PinTuanDetailCallback callback){
        return new PinTuanDetailPresenter(view, callback);
    }
}

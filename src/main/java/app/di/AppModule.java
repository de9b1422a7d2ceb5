/*
 * Supplies the shared services other modules draw on, all marked @ActivityScope: the Application
 * as Context, a new ApiRequests2, JsonParser or OkHttpClient per method call, the objects the
 * HuanXinManager and LoginManager getInstance methods return, and EventBus's default bus.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.support.v4.content.LocalBroadcastManager;
import api.ApiRequests2;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.utils.HuanXinManager;
import com.hk.seldeno.utils.JsonParser;
import dagger.Module;
import dagger.Provides;
import de.greenrobot.event.EventBus;
import di.scopes.ActivityScope;

@Module
public class AppModule {

    /**
     * Returned as the Context binding, so consumers get the Application itself rather than an
     * activity.
     */
    private final Application application;


    public AppModule(Application application) {
        this.application = application;
    }

    @ActivityScope
    @Provides
    public Context provideContext() {
        return application;
    }

    @ActivityScope
    @Provides
    public ApiRequests2 provideFrame() {
        return new ApiRequests2();
    }

    @ActivityScope
    @Provides
    public HuanXinManager provideHuanXinManager() {
        return HuanXinManager.getInstance();
    }

    @ActivityScope
    @Provides
    public LoginManager provideLogin() {
        return LoginManager.getInstance();
    }

    @ActivityScope
    @Provides
    public EventBus provideEventBus() {
        return EventBus.getDefault();
    }

    @ActivityScope
    @Provides
    public JsonParser provideJsonParser() {
        return new JsonParser();
    }

    @ActivityScope
    @Provides
    public LocalBroadcastManager provideLocalBroadcastManager(Context context) {
        // Depends on the Context binding above, so the manager is obtained for the Application.
        return LocalBroadcastManager.getInstance(context);
    }

    @ActivityScope
    @Provides
    public okhttp3.OkHttpClient provideHttp() {
        // Builds a client with OkHttp's default settings; nothing is configured on the builder.
        return new okhttp3.OkHttpClient.Builder().build();
    }
}

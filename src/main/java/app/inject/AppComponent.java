/*
 * Declares the app-wide Dagger component built from AppModule. Its eight provision methods hand
 * out shared objects such as Context, ApiRequests2, EventBus and LoginManager, which each screen
 * component here reaches through its builder's appComponent field and small Factory classes.
 */
package app.inject;

import android.content.Context;

import android.support.v4.content.LocalBroadcastManager;

import api.ApiRequests2;

import app.di.AppModule;

import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.utils.HuanXinManager;
import com.hk.seldeno.utils.JsonParser;

import de.greenrobot.event.EventBus;

import di.scopes.ActivityScope;

import dagger.Component;

import okhttp3.OkHttpClient;

@ActivityScope
@Component(modules = AppModule.class)
public interface AppComponent {
    Context provideContext();
    ApiRequests2 provideService();
    HuanXinManager provideUtils();
    LoginManager provideUserSession();
    EventBus provideEventBus();
    JsonParser providePreferences();
    LocalBroadcastManager provideLocalBroadcastManager();
    OkHttpClient provideImageLoader();
}

package app.inject;

import android.content.Context;

import android.support.v4.content.q_2;

import api.ApiRequests2;

import app.di.AppModule;

import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.utils.HuanXinManager;
import com.hk.seldeno.utils.JsonParser;

import de.greenrobot.event.EventBus;

import di.scopes.ActivityScope;

import go.b_2;

import hb.an_2;

/**
 * Every subcomponent's builder needs an instance of this; each provider class calls these methods
 * through its own reference.
 */
@ActivityScope
@b_2(a = AppModule.class)
public interface AppComponent {
    /**
     * Only provideContext, provideService, provideEventBus and provideUserSession are called by
     * the providers here.
     */
    Context provideContext();
    ApiRequests2 provideService();
    HuanXinManager provideUtils();
    LoginManager provideUserSession();
    EventBus provideEventBus();
    JsonParser providePreferences();
    q_2 provideLocalBroadcastManager();
    an_2 provideImageLoader();
}

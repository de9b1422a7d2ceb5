/*
 * Holds a MallHomeView and an Activity given at construction and offers them, plus objects built
 * from them, as Dagger providers. It builds a PromotionAdNavigator over the Activity, a CartBadge
 * over an injected Context, and a MallHomeApi from ApiRequests2 and CartBadge. It also builds a
 * HomePresenter that joins the view with a HomeApi. The presenter's HomeApi has the type
 * createClient returns, so this module can satisfy that input itself.
 */
package app.di;

import android.app.Activity;
import android.content.Context;

import api.ApiRequests2;
import app.api.MallHomeApi;
import app.api2.HomeApi;
import app.shop.HomePresenter;
import app.mvp.view.MallHomeView;
import app.promotion.CartBadge;
import app.promotion.PromotionAdNavigator;
import di.scopes.ApplicationScope;

@dagger.Module
public class ActivityModule {

    MallHomeView activityStore;

    Activity activity;

    public ActivityModule(MallHomeView activityStore, Activity activity) {
        this.activityStore = activityStore;
        this.activity = activity;
    }

    @dagger.Provides
    @ApplicationScope
    public PromotionAdNavigator createActivityHelper() {
        return new PromotionAdNavigator(activity);
    }

    @dagger.Provides
    @ApplicationScope
    public CartBadge createImageHelper(Context context) {
        return new CartBadge(context);
    }

    @dagger.Provides
    @ApplicationScope
    public MallHomeView getActivityStore() {
        return activityStore;
    }

    @dagger.Provides
    @ApplicationScope
    public HomeApi createClient(ApiRequests2 api, CartBadge helper) {
        return new MallHomeApi(api, helper);
    }

    @dagger.Provides
    @ApplicationScope
    public HomePresenter createRepository(MallHomeView activityStore, HomeApi httpClient) {
        return new app.shop.HomePresenter(activityStore, httpClient);
    }
}

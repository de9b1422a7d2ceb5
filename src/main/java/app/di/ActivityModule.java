package app.di;

import android.app.Activity;
import android.content.Context;

import api.ApiRequests2;
import app.api.MallHomeApi;
import app.api2.HomeApi;
import app.events.HomePresenter;
import app.mvp.view.MallHomeView;
import app.promotion.CartBadge;
import app.promotion.PromotionAdNavigator;
import di.scopes.ApplicationScope;

/**
 * Holds the home view and the Activity, and builds the home API, presenter and navigators from
 * them.
 */
@go.f_2
public class ActivityModule {

    MallHomeView activityStore;

    Activity activity;

    public ActivityModule(MallHomeView activityStore, Activity activity) {
        this.activityStore = activityStore;
        this.activity = activity;
    }

    @go.h_2
    @ApplicationScope
    public PromotionAdNavigator createActivityHelper() {
        // The navigator is tied to the Activity given to the constructor. It does not come from an
        // injected Context.
        return new PromotionAdNavigator(activity);
    }

    @go.h_2
    @ApplicationScope
    public CartBadge createImageHelper(Context context) {
        // A new CartBadge is created on each call from the injected Context, which can differ from
        // the stored Activity.
        return new CartBadge(context);
    }

    @go.h_2
    @ApplicationScope
    public MallHomeView getActivityStore() {
        return activityStore;
    }

    @go.h_2
    @ApplicationScope
    public HomeApi createClient(ApiRequests2 api, CartBadge helper) {
        return new MallHomeApi(api, helper);
    }

    @go.h_2
    @ApplicationScope
    public HomePresenter createRepository(MallHomeView activityStore, HomeApi httpClient) {
        // The fully qualified name is used because HomePresenter here refers to
        // app.events.HomePresenter, the return type.
        return new app.shop.HomePresenter(activityStore, httpClient);
    }
}

/*
 * Dagger module for an image upload screen: it returns the MessageTextView given at construction,
 * builds an UploadImageRequest over ApiRequests2 as the SimpleActionCallback, and pairs view and
 * callback in an ImageUploadPresenter exposed as StoreEditPresenter.
 */
package app.di;

import api.ApiRequests2;
import app.api.UploadImageRequest;
import app.api2.SimpleActionCallback;
import app.events.StoreEditPresenter;
import app.mvp.view.MessageTextView;
import app.shop.ImageUploadPresenter;
import di.scopes.ApplicationScope;
import dagger.Module;
import dagger.Provides;

@Module
public class RouteModule {
    /**
     * Assigned only in the constructor and handed out unchanged by provideRouteBw.
     */
    private MessageTextView instance;
    public RouteModule(MessageTextView instance) {  this.instance = instance;}
    @Provides
    @ApplicationScope
    public MessageTextView provideRouteBw() { return instance; }

    @Provides
    @ApplicationScope
    public SimpleActionCallback provideRouteBs(final ApiRequests2 apiRequestInterface) { return new UploadImageRequest(apiRequestInterface); }

    @Provides
    @ApplicationScope
    public StoreEditPresenter provideRouteBv(MessageTextView messageTextView, SimpleActionCallback actionCallback) { return new ImageUploadPresenter(messageTextView,actionCallback); }
}

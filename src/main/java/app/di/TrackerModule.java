/*
 * Dagger module for an invitation list screen. getTracker exposes the ProgressView given at
 * construction, and buildListener wraps ApiRequests2 in an InvitationListApi. createBinding joins
 * a view and a callback into an InvitationListPresenter exposed as InviterPresenter.
 */
package app.di;

import app.api.InvitationListApi;
import app.events.InviterPresenter;
import dagger.Module;
import dagger.Provides;
import app.api2.InvitationCallback;
import api.ApiRequests2;
import app.shop.InvitationListPresenter;
import di.scopes.ApplicationScope;
import app.mvp.view.ProgressView;

@Module
public class TrackerModule {
    /**
     * Protected and non-final, so a subclass can replace it; getTracker reads it on each call.
     */
    protected ProgressView tracker;

    public TrackerModule(ProgressView tracker) {
        this.tracker = tracker;
    }

    @ApplicationScope
    @Provides
    public ProgressView getTracker() {
        return tracker;
    }

    @ApplicationScope
    @Provides
    public InvitationCallback buildListener(ApiRequests2 requests) {
        return new InvitationListApi(requests);
    }

    @ApplicationScope
    @Provides
    public InviterPresenter createBinding(ProgressView tracker, InvitationCallback listener) {
        // Uses the parameter rather than the field, so the component's ProgressView binding
        // decides the view.
        return new InvitationListPresenter(tracker, listener);
    }
}

/*
 * Supplies the app component's ApiRequests2 as a Dagger Factory for MallRefundReasonComponent,
 * which builds its cached presenter provider from it. get() simply forwards to provideService().
 */
package app.inject;

import api.ApiRequests2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class RefundServiceProvider implements Factory {
    final MallRefundReasonComponent component;

    final MallRefundReasonComponent.MallRefundReasonComponentBuilder builder;

    private final AppComponent appComponent;

    RefundServiceProvider(final MallRefundReasonComponent component, final MallRefundReasonComponent.MallRefundReasonComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        this.appComponent = builder.appComponent;
    }

    @Override
    public Object get() {
        return provideService();
    }

    public ApiRequests2 provideService() {
        // Throws NullPointerException with this message if the app component returns null, rather
        // than passing null to the presenter factory.
        return Preconditions.checkNotNull(appComponent.provideService(), "Cannot return null from a non-@Nullable component method");
    }
}

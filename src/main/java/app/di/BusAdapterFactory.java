/*
 * Dagger factory that builds a LifeFeePayPresenter. Each get() takes a SimplePayCallback and an
 * EventBus from their providers and hands them to FeedModule.createBusAdapter. That method adds
 * the module's stored DialogView and Activity and returns a new LifePaymentPresenter. Nothing is
 * cached here, so repeated calls build new presenters unless the component scopes the binding.
 */
package app.di;

import app.events.LifeFeePayPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;
import app.api2.SimplePayCallback;

import javax.inject.Provider;

public final class BusAdapterFactory implements Factory<LifeFeePayPresenter> {
    private final FeedModule module;
    private final Provider<SimplePayCallback> feedProvider;
    private final Provider<EventBus> busProvider;

    public BusAdapterFactory(FeedModule module, Provider<SimplePayCallback> feedProvider,
                             Provider<EventBus> busProvider) {
        // These checks run only with assertions enabled. Otherwise a null provider is kept and
        // surfaces at the first get().
        assert module != null;
        this.module = module;
        assert feedProvider != null;
        this.feedProvider = feedProvider;
        assert busProvider != null;
        this.busProvider = busProvider;
    }

    @Override
    public LifeFeePayPresenter get() {
        // The feed provider is called before the bus provider, in createBusAdapter's parameter
        // order. A null result throws NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.createBusAdapter(feedProvider.get(), busProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LifeFeePayPresenter> create(FeedModule module,
                                                      Provider<SimplePayCallback> feedProvider,
                                                      Provider<EventBus> busProvider) {
        return new BusAdapterFactory(module, feedProvider, busProvider);
    }
}

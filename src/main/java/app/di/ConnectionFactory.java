/*
 * Dagger factory for EvaluateListPresenter. get() fetches an EvaluateInfoView and an
 * EvaluateListCallback from the two providers and passes them to OptionsModule.createConnection.
 * The module constructs a new presenter per call, so any reuse depends on how the component wraps
 * this factory.
 */
package app.di;

import app.shop.EvaluateListPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.api2.EvaluateListCallback;
import app.mvp.view.EvaluateInfoView;

import javax.inject.Provider;

public final class ConnectionFactory implements Factory<EvaluateListPresenter> {
    private final OptionsModule module;
    private final Provider<EvaluateInfoView> optionsProvider;
    private final Provider<EvaluateListCallback> clientProvider;

    public ConnectionFactory(OptionsModule module,
            Provider<EvaluateInfoView> optionsProvider,
            Provider<EvaluateListCallback> clientProvider) {
        // Assertions are off by default in Java, so a null module or provider can pass these lines
        // and fail later in get().
        assert module != null;
        this.module = module;
        assert optionsProvider != null;
        this.optionsProvider = optionsProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }

    @Override
    public EvaluateListPresenter get() {
        // The view is read before the callback, matching createConnection's parameter order. A
        // null presenter raises NullPointerException with this text.
        return Preconditions.checkNotNull(
                module.createConnection(optionsProvider.get(), clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EvaluateListPresenter> create(
            OptionsModule module,
            Provider<EvaluateInfoView> optionsProvider,
            Provider<EvaluateListCallback> clientProvider) {
        return new ConnectionFactory(module, optionsProvider, clientProvider);
    }
}

/*
 * Dagger factory for SimpleResultPresenter. It takes a SimpleResultCallback from its provider and
 * calls ClientModule.createSession, which pairs it with the module's ListView2 in a new presenter.
 */
package app.di;

import app.shop.SimpleResultPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.api2.SimpleResultCallback;

import javax.inject.Provider;

public final class SessionFactory implements Factory<SimpleResultPresenter> {
    private final ClientModule module;
    private final Provider<SimpleResultCallback> clientProvider;

    public SessionFactory(ClientModule module, Provider<SimpleResultCallback> clientProvider) {
        // Active only when assertions are enabled, so nulls are not reliably rejected here.
        assert module != null;
        this.module = module;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }

    @Override
    public SimpleResultPresenter get() {
        // Each call builds a new presenter. A null from createSession becomes a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.createSession(clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SimpleResultPresenter> create(ClientModule module, Provider<SimpleResultCallback> clientProvider) {
        return new SessionFactory(module, clientProvider);
    }
}

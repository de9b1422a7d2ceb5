/*
 * Dagger factory for FileUploadCallback that delegates to DatabaseModule.provideDao, where an
 * AvatarApi is built from ApiRequests2 and LoginManager. Each get() fetches both dependencies
 * again from their providers and calls the module, so this class caches nothing.
 */
package app.di;

import app.api2.FileUploadCallback;
import com.hk.seldeno.login.LoginManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import api.ApiRequests2;

import javax.inject.Provider;

public final class DaoFactory implements Factory<FileUploadCallback> {
    private final DatabaseModule module;
    private final Provider<ApiRequests2> provider;
    private final Provider<LoginManager> provider2;

    @Override
    public FileUploadCallback get() {
        return provide();
    }

    /**
     * Argument order matches provideDao: the ApiRequests2 provider first, then the LoginManager
     * provider; the asserts act only with assertions on.
     */
    public DaoFactory(DatabaseModule module,
                      Provider<ApiRequests2> provider,
                      Provider<LoginManager> provider2) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
        assert provider2 != null;
        this.provider2 = provider2;
    }

    public FileUploadCallback provide() {
        // checkNotNull turns a null from provideDao into a NullPointerException carrying the
        // message below.
        return Preconditions.checkNotNull(module.provideDao(provider.get(), provider2.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FileUploadCallback> create(DatabaseModule module, Provider<ApiRequests2> provider,
                                                                    Provider<LoginManager> provider2) {
        return new DaoFactory(module,provider,provider2);
    }
}

/*
 * Dagger factory for FileView backed by DatabaseModule.provideSync, which builds a
 * FileCachePresenter from an AddressTextView and a FileUploadCallback. Each get() reads the view
 * provider, then the callback provider, and hands both to the module. It throws
 * NullPointerException if it gets null back and keeps no presenter between calls.
 */
package app.di;

import app.api2.FileUploadCallback;
import app.events.FileView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.mvp.view.AddressTextView;

import javax.inject.Provider;

public final class SyncFactory implements Factory<FileView> {
    private final DatabaseModule module;
    private final Provider<AddressTextView> provider;
    private final Provider<FileUploadCallback> provider2;

    @Override
    public FileView get() {
        return provide();
    }

    /**
     * Provider order must match provideSync, view first and callback second; the asserts check for
     * null only when enabled.
     */
    public SyncFactory(DatabaseModule module,Provider<AddressTextView> provider,
            Provider<FileUploadCallback> provider2) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
        assert provider2!= null;
        this.provider2 = provider2;
    }

    public FileView provide() {
        return Preconditions.checkNotNull(module.provideSync(provider.get(), provider2.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FileView> create(DatabaseModule module,Provider<AddressTextView> provider,
                                                       Provider<FileUploadCallback> provider2) {
        return new SyncFactory(module,provider,provider2);
    }
}

/*
 * Dagger factory for LoginModule3.provideAdapter. Each get() resolves ApiRequests2 and then
 * LoginManager from its two providers and passes both to the module. It null-checks the
 * UpdateCallback that comes back. No instance is kept, so every call constructs a new
 * LogUploadRequest.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.ApiRequests2;
import app.api2.UpdateCallback;
import com.hk.seldeno.login.LoginManager;

import javax.inject.Provider;

public final class LoginModuleAdapterFactory implements Factory {
  private final LoginModule3 module;

  private final Provider<ApiRequests2> dependency;

  /**
   * Supplies the LoginManager, the module method's second argument.
   */
  private final Provider<LoginManager> dependency2;

  @Override
  public Object get() {
    return provideAdapter();
  }

  public LoginModuleAdapterFactory(
      LoginModule3 module,
      Provider<ApiRequests2> dependency, 
      Provider<LoginManager> dependency2) {  
    // Evaluated only when assertions are enabled; a null otherwise fails inside provideAdapter.
    assert module != null;
    this.module = module;
    assert dependency != null;
    this.dependency = dependency;
    assert dependency2 != null;
    this.dependency2 = dependency2;
  }

  public UpdateCallback provideAdapter() {  
    return Preconditions.checkNotNull(
        module.provideAdapter(dependency.get(), dependency2.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateCallback> create(
      LoginModule3 module,
      Provider<ApiRequests2> dependency, 
      Provider<LoginManager> dependency2) {  
    return new LoginModuleAdapterFactory(module, dependency, dependency2);
  }
}

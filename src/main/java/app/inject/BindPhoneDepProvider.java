/*
 * Exposes AppComponent.provideService as a Factory so BindPhoneComponentImpl can feed ApiRequests2
 * into InvoiceServiceFactory.
 */
package app.inject;

import api.ApiRequests2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

class BindPhoneDepProvider implements Factory<ApiRequests2> {
  private final AppComponent component;
  final BindPhoneComponentImpl outer;
  final BindPhoneComponentImpl.Builder builder;

  BindPhoneDepProvider(BindPhoneComponentImpl outer, BindPhoneComponentImpl.Builder builder) {
    this.outer = outer;
    this.builder = builder;
    // Captured once at construction; when configure creates this provider, build has already
    // rejected a missing component.
    this.component = builder.component;
  }


  @Override
  public ApiRequests2 get() {
    return provide();
  }

  public ApiRequests2 provide() {
      return Preconditions.checkNotNull(component.provideService(), "Cannot return null from a non-@Nullable component method");
    }

  }

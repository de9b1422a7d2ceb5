/*
 * Supplies ApiRequests2 to a MobileRechargePayComponent by asking the AppComponent taken from that
 * component's builder on every get(), keeping no cached instance of its own.
 */
package app.inject;

import api.ApiRequests2;

class ApiServiceProvider implements dagger.internal.Factory {
  final MobileRechargePayComponent component;

  final MobileRechargePayComponent.MobileRechargePayComponentBuilder appComponentComponentBuilder;

  private final AppComponent appComponent;

  ApiServiceProvider(MobileRechargePayComponent component, MobileRechargePayComponent.MobileRechargePayComponentBuilder appComponentComponentBuilder) {
    this.component = component;
    this.appComponentComponentBuilder = appComponentComponentBuilder;
    // The AppComponent is read once here, so the builder's appComponent must already be set when
    // this provider is constructed.
    this.appComponent = appComponentComponentBuilder.appComponent;
  }

  @Override
  public Object get() {
    return provideApiService();
  }

  public ApiRequests2 provideApiService() {
  // If the AppComponent returns null, checkNotNull throws a NullPointerException with this message
  // instead of handing null to a dependent.
  return dagger.internal.Preconditions.checkNotNull(
      appComponent.provideService(),
      "Cannot return null from a non-@Nullable component method");
}

}

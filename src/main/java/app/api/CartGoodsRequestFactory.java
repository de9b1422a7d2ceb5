/*
 * Dagger-style factory for CartGoodsRequest. Each get() pulls an ApiRequests2 from the provider
 * and builds a new CartGoodsRequest, so this class caches no instance.
 */
package app.api;

import api.ApiRequests2;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartGoodsRequestFactory implements Factory<CartGoodsRequest> {
  private final Provider<ApiRequests2> webClientProvider;

  public CartGoodsRequestFactory(Provider<ApiRequests2> webClientProvider) {  
    // This null check is an assert, so it runs only when JVM assertions are enabled.
    assert webClientProvider != null;
    this.webClientProvider = webClientProvider;
  }

  @Override
  public CartGoodsRequest get() {  
    return new CartGoodsRequest(webClientProvider.get());
  }

  public static Factory<CartGoodsRequest> create(Provider<ApiRequests2> webClientProvider) {  
    return new CartGoodsRequestFactory(webClientProvider);
  }
}

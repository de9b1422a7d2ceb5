/*
 * Dagger members injector for CartGoodsPresenter that fills the presenter's api field with a value
 * taken from the CartGoodsRequest provider.
 */
package app.shop;

import javax.inject.Provider;

import app.api.CartGoodsRequest;
import dagger.MembersInjector;

public final class CartHolderMembersInjector implements MembersInjector<CartGoodsPresenter> {
  private final Provider<CartGoodsRequest> userProvider;

  public CartHolderMembersInjector(Provider<CartGoodsRequest> userProvider) {
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  public static MembersInjector<CartGoodsPresenter> create(Provider<CartGoodsRequest> userProvider) {
    return new CartHolderMembersInjector(userProvider);
  }

  @Override
  public void injectMembers(CartGoodsPresenter instance) {
    // A null presenter fails at once with a NullPointerException rather than being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = userProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check on the instance.
   */
  public static void injectUser(CartGoodsPresenter instance, Provider<CartGoodsRequest> userProvider) {
    instance.api = userProvider.get();
  }
}

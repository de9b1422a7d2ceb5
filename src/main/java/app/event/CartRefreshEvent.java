/*
 * Empty event whose comment says the cart needs refreshing.
 */
package app.event;

/**
 * 需要刷新购物车
 */
public class CartRefreshEvent {

	public CartRefreshEvent() {
		super();
	}
}

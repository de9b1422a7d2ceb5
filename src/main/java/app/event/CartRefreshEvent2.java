/*
 * Second empty cart-refresh event, a separate type from CartRefreshEvent.
 */
package app.event;

/**
 * 需要刷新购物车
 *
 */
public class CartRefreshEvent2 {

	public CartRefreshEvent2() {
		super();
	}
}

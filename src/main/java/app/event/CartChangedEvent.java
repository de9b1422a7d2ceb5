/*
 * Immutable cart-change message; the constructor fills every field once.
 */
package app.event;

/**
 * The cart changed: how many goods it holds, the goods as "id_count" text (also kept as
 * goodsIds) and whether the cart must be reloaded from the server.
 */
public class CartChangedEvent {
    public final int count;
    public final String goods;
    public final String goodsIds;
    public final boolean reload;

    public CartChangedEvent(int count, String goods, boolean reload) {
        this.count = count;
        this.goods = goods;
        // goodsIds gets the same reference as goods, so the two fields always agree.
        this.goodsIds = goods;
        this.reload = reload;
    }
}

/*
 * Immutable order-change message whose status integer drives both checks: only 0 is a success, and
 * anything but 1 is an update. So status 2 or 4 counts as updated but not as successful.
 */
package app.event;

import com.hk.seldeno.entity.GoodsOrderItem;

/**
 * An order changed. The status (also called type) says how: 0 paid, 1 payment failed or not
 * confirmed, 2 recharged, 4 confirmed by code.
 */
public class OrderUpdateEvent {
    private final int status;
    private final GoodsOrderItem.DataEntity order;

    public OrderUpdateEvent(int status, GoodsOrderItem.DataEntity order) {
        this.status = status;
        this.order = order;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Alias of getStatus; both return the same field.
     */
    public int getType() {
        return status;
    }

    public GoodsOrderItem.DataEntity getOrder() {
        return order;
    }

    /** The payment went through. */
    public boolean isSuccess() {
        return status == 0;
    }

    /** The order changed on the server (anything but a failed payment). */
    public boolean isUpdated() {
        return status != 1;
    }
}

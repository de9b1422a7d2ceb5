/*
 * Immutable pair of the outcome and the order. getData may return null, because the WeChat payment
 * screen passes whatever order was pending, including none.
 */
package event;

import com.hk.seldeno.entity.GoodsOrderItem;

/**
 * The outcome of paying an order.
 */
public class PayResultEvent {
    private final boolean success;
    private final GoodsOrderItem.DataEntity data;

    public PayResultEvent(boolean success, GoodsOrderItem.DataEntity data) {
        this.success = success;
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public GoodsOrderItem.DataEntity getData() {
        return data;
    }
}

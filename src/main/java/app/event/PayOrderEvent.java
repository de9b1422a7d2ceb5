/*
 * Event for a paid order, built either from an id and value or from an order-details entity.
 */
package app.event;

import com.hk.seldeno.entity.PayOrderDetailsItem;

/**
 * 支付完成订单
 *
 */
public class PayOrderEvent {

	/**
	 * This constructor leaves data null; the other one leaves orderId and orderValue null.
	 */
	public PayOrderEvent(String orderId, String orderValue) {
		super();
		this.orderId = orderId;
		this.orderValue = orderValue;
	}

	public String orderId;
	public String orderValue;

    public PayOrderDetailsItem.DataEntity data;
    public PayOrderEvent(PayOrderDetailsItem.DataEntity item) {
        this.data=item;
    }
}

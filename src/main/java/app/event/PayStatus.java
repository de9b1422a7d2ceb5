/*
 * Wraps a PayResult2 and answers whether it counts as a successful payment.
 */
package app.event;

import app.enums.PayResult2;

public class PayStatus {
	private PayResult2 status;
	
	public PayStatus(PayResult2 status){
		this.status=status;
	}
	
	/**
	 * 是否支付成功。
	 */
	public  boolean isSuccess(){
		// Exactly four statuses count as success; any other value, null included, gives false.
		return status == PayResult2.ALIPAY_SUCCESS
				|| status == PayResult2.WX_SUCCESS||status==PayResult2.FACE_TO_FACE||status==PayResult2.PASSWORD;
	}

	public PayResult2 getStatus() {
		return status;
	}

}

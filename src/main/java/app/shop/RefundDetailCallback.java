/*
 * Turns a refund detail reply into view state for RefundDetailPresenter. It sets isClosed from the
 * order state, shows the hint and order info, and picks a refundStatus code from the seller,
 * refund and goods states. Depending on that code it shows a countdown, timer, result or seller
 * message.
 */
package app.shop;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import com.hk.seldeno.entity.RefundDetailEntity;
import callback.BaseCallback;

import java.util.Date;

class RefundDetailCallback extends BaseCallback<RefundDetailEntity> {
	final RefundDetailPresenter presenter;
	
	RefundDetailCallback(RefundDetailPresenter presenter, MessageView2 view,
			LifecycleView lifecycle) {
		super(view, lifecycle);
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(RefundDetailEntity response) {
        // A reply without data leaves the presenter and the view unchanged.
        if (response.data != null) {
            presenter.isClosed = response.data.order_info.order_state.equals("20");
            // 申请时间起 8 天
            long expire = Long.parseLong(response.data.refund_info.add_time) * 1000
                    + 691200000L;
            // expire is in milliseconds: add_time is read as seconds and multiplied by 1000, and
            // 691200000 ms equals 8 × 86400 × 1000.
            long currentTime = new Date().getTime();

            // The value is positive while the deadline is still ahead and negative once it has
            // passed. The same value goes to showCountdown, showTimer and setTime.
            long timeElapsed = (expire - currentTime);
            presenter.view.showHint(presenter.refundStateText(response.data.refund_info.refund_type,
                    response.data.refund_info.seller_state,
                    response.data.refund_info.refund_state,
                    response.data.refund_info.goods_state));
            presenter.view.showOrderInfo(
                    response.data.refund_info.refund_id,
                    presenter.formatTime(response.data.refund_info.add_time),
                    presenter.refundTypeText(response.data.refund_info.refund_type),
                    response.data.refund_info.refund_amount,
                    response.data.refund_info.reason_info);

            // The combined test comes before the plain seller_state 2 case. So refund_state 3 with
            // seller_state 2 gets status 0 and never reaches the agreed path.
            if (response.data.refund_info.refund_state.equals("3")
                    && response.data.refund_info.seller_state.equals("2")) {
                presenter.refundStatus = 0;
            }
            else if (response.data.refund_info.seller_state.equals("2")) {
                presenter.refundStatus = 2;
                presenter.hasAgreed = true;
                // Goods state 1 keeps status 2. Any other goods state moves to 3 and shows the
                // countdown and return shipping, and goods state 4 then raises the status to 4.
                if (!response.data.refund_info.goods_state.equals("1")) {
                    presenter.refundStatus = 3;
                    presenter.view.showCountdown(response.data.order_info.store_name, timeElapsed);
                    presenter.view.showResult(response.data.refund_info.express_name,
                            response.data.refund_info.invoice_no);
                    presenter.view.setTime(timeElapsed);
                    // 已退货
                    if (response.data.refund_info.goods_state.equals("4")) {
                        presenter.refundStatus = 4;
                    }
                }
            }
            else if (response.data.refund_info.seller_state.equals("3")) {
                // 拒绝
                presenter.refundStatus = 1;
                presenter.view.showMessage(response.data.refund_info.seller_message);
            }
            else if (response.data.refund_info.seller_state.equals("1")) {
                presenter.refundStatus = -1;
                presenter.view.showTimer(response.data.order_info.store_name, timeElapsed);
                presenter.view.setTime(timeElapsed);
            }
            else {
                // Any seller_state other than 1, 2 or 3 gives -100.
                presenter.refundStatus = -100;
            }
        }
	}
}

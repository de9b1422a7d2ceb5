/*
 * Loads one refund's detail and supplies the text helpers that RefundDetailCallback uses to
 * describe it. load sends the query with a callback that writes isClosed, hasAgreed and
 * refundStatus back here. The helpers map string codes from the reply to localized strings through
 * the context, and formatTime passes the application time to DateUtils.
 */
package app.shop;

import android.content.Context;

import app.mvp.view.CountdownView;
import app.api2.SimpleTextCallback;
import app.events.RefundDetailContract;
import com.hk.seldeno.R;
import com.hk.seldeno.utils.DateUtils;

public class RefundDetailPresenter implements RefundDetailContract {
    SimpleTextCallback api;
    CountdownView view;
    Context context;
    boolean isClosed = false;
    boolean hasAgreed = false;
    /**
     * Starts at -1, the same value the callback sets for seller_state 1.
     */
    int refundStatus = -1;
    
	public RefundDetailPresenter(CountdownView view, SimpleTextCallback api, Context c) {
		this.api = api;
		this.view = view;
        this.context = c;
	}
	
	@Override
	public void load(String id) {
		api.queryText(id, new RefundDetailCallback(this, view, view));
	}

    /**
     * Type 1 maps to refund_state_money. Every other type, including an unknown one, maps to
     * refund_state_goods.
     */
    final String refundTypeText(String type) {
        return type.equals("1") ? context.getString(R.string.refund_state_money)
                : context.getString(R.string.refund_state_goods);
    }

    /**
     * Seller 1 gives refunding for either type, and seller 2 with member 3 gives success. Seller 2
     * otherwise gives agree_refund_money for type 1; for other types goods 4 gives
     * receive_wait_money and any other goods state gives agree_refund_wait_receive. Any other
     * seller value gives the refuse text for the type. For example, type 2, seller 2, member 1,
     * goods 4 gives receive_wait_money. All four arguments must be non-null, because equals is
     * called on them.
     */
    final String refundStateText(String type, String seller, String member, String goods) {
        return type.equals("1")
                ? (seller.equals("1")
                        ? context.getString(R.string.refunding)
                        : (seller.equals("2")
                                ? (member.equals("3")
                                        ? context.getString(R.string.refund_success)
                                        : context.getString(R.string.agree_refund_money))
                                : context.getString(R.string.refuse_refund_money)))
                : (seller.equals("1")
                        ? context.getString(R.string.refunding)
                        : (seller.equals("2")
                                ? (member.equals("3")
                                        ? context.getString(R.string.refund_success)
                                        : (goods.equals("4")
                                                ? context.getString(R.string.receive_wait_money)
                                                : context.getString(R.string.agree_refund_wait_receive)))
                                : context.getString(R.string.refuse_refund_goods)));
    }

    final String formatTime(String addTime) {
        return DateUtils.formatTimestamp(addTime);
    }
}

/*
 * onCount is a plain public method, not an override, so the request's wrapper must call it itself;
 * onResult(int) is empty here. Overriding handleResult lets a subclass handle selected codes and
 * fall back to handleError for the rest.
 */
package callback;

import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.JsonResponseHandler;

import app.mvp.view.MessageView2;

/**
 * A JsonResponseHandler for the coupon queries of an order: the request's wrapper reports how many
 * coupons came back through onCount, which goes on to onResult(int). Failures pass handleResult
 * (code, error, show) before the shared failure hooks.
 */
public class ReceiptHandler extends JsonResponseHandler<SimpleResult1> {

    public ReceiptHandler(MessageView2 view) {
        super(view);
    }

    public void onCount(int count) {
        onResult(count);
    }

    public void onResult(int count) {
    }

    @Override
    public boolean onFailure(int code, String error, boolean show) {
        return handleResult(code, error, show);
    }

    public boolean handleResult(int code, String error, boolean show) {
        return handleError(code, error, show);
    }
}

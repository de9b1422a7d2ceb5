/*
 * Subclass of ConditionalOrderApi. Its confirmAction sends the request through the inherited
 * requestManager and reports the reply, parsed as SimpleResult1, to the ErrorListener.
 */
package app.api;

import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.TypedResponseHandler;

import listener.ErrorListener;
import api.ApiRequests2;

/**
 * Resets the password; only goodsGroup, jsonArray and message are sent to resetPassword.
 */
public class FormSubmitRequest extends ConditionalOrderApi {

    /**
     * The superclass stores the client as requestManager.
     */
    public FormSubmitRequest(ApiRequests2 requestManager) {
        super(requestManager);
    }

    @Override
    public void confirmAction(boolean isWechat, String goodsGroup, String jsonArray, String message, String codeList, ErrorListener errorListener) {
        requestManager.resetPassword(goodsGroup, jsonArray, message, new TypedResponseHandler<>(SimpleResult1.class, errorListener));
    }
}

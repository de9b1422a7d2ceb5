/*
 * Turns a raw byte response into a success hook that takes no arguments. The body is parsed into a
 * SimpleResult1, and the no-argument onSuccess, which subclasses override, runs only when
 * checkResult from the JsonResponseHandler base returns true for it.
 */
package api;

import android.content.Context;

import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * Answer to a plain request: a reply the server accepts runs onSuccess(); otherwise the server's
 * error text is shown.
 */
public class DefaultReqCallback extends JsonResponseHandler {
    private final Context context;

    public DefaultReqCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        super.onSuccess(statusCode, headers, responseBody);
        SimpleResult1 result = JsonParser.getInstance().parse(responseBody, SimpleResult1.class);
        if (checkResult(result, context)) {
            onSuccess();
        }
    }

    /** The server accepted the request. */
    public void onSuccess() {
    }
}

/*
 * The two defaults forward to onStart and onFinish. An implementer whose onStart or onFinish does
 * other work can override onRequestStart or onRequestFinish to end that forwarding, while the four
 * abstract steps stay required.
 */
package listener;

import com.hk.seldeno.entity.SimpleResult1;

/**
 * Gets the steps of one request from the response handler that parsed the reply: start, the parsed
 * reply, a failure (the server's error code and text, or the HTTP status), finish.
 */
public interface ResponseListener {

    void onStart();

    void onResponse(SimpleResult1 result, String response);

    boolean onFailure(int code, String error, boolean show);

    void onFinish();

    /** The request has started: onStart(), unless onStart is a step of the listener's reply. */
    default void onRequestStart() {
        onStart();
    }

    /** The request has ended: onFinish(), unless onFinish is a step of the listener's reply. */
    default void onRequestFinish() {
        onFinish();
    }
}

/*
 * Each request callback first runs the parent's handling and then informs the listener. onStart
 * and onFinish bracket every request, and each reply or failure ends in exactly one onResult or
 * onError. With no class given, every callback is left to the parent or a subclass.
 */
package com.hk.seldeno.utils;

import android.util.Log;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleResult1;

import cz.msebera.android.httpclient.Header;
import listener.ResponseListener;

/**
 * Parses the reply of a request into the given class and hands it to the listener: a success as
 * the parsed reply, the server's error code and text as a failure, and a failed request (or a reply
 * that is not JSON) as a failure with its HTTP status and the network error text.
 */
public class TypedResponseHandler<T> extends JsonResponseHandler<T> {

    /** The code passed on for a reply that could not be parsed. */
    public static final int CODE_BAD_REPLY = -1;

    protected final Class<T> type;
    protected final ResponseListener listener;

    /** Without a class and listener: a subclass reads the raw reply itself. */
    protected TypedResponseHandler() {
        // Leaves both null, which turns off parsing and makes every listener call a no-op.
        this(null, null);
    }

    public TypedResponseHandler(Class<T> type, ResponseListener listener) {
        this.type = type;
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Called after the parent's onStart, so the listener hears of the request only once the
        // parent has set up.
        if (listener != null) {
            listener.onRequestStart();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (listener != null) {
            listener.onRequestFinish();
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // The parent always sees the raw reply. The typed path below runs only when a class was
        // given.
        super.onSuccess(statusCode, headers, responseBody);
        if (type == null) {
            return;
        }
        // The reply is decoded with the platform's default charset, which is UTF-8 on Android.
        String response = responseBody == null ? null : new String(responseBody);
        T result = JsonParser.getInstance().parse(response, type);
        // A null parse result also fails instanceof, so unparsable text and a class outside
        // SimpleResult1 are both reported as CODE_BAD_REPLY.
        if (!(result instanceof SimpleResult1)) {
            Log.w(getTag(), "not a " + type.getSimpleName() + ": " + response);
            onError(CODE_BAD_REPLY, networkError());
        } else if (((SimpleResult1) result).isOk()) {
            onSuccess(result, response);
        } else {
            SimpleResult1 failed = (SimpleResult1) result;
            onError(failed.code, failed.error);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Untyped handlers keep the parent's failure handling.
        if (type == null) {
            super.onFailure(statusCode, headers, responseBody, error);
            return;
        }
        Log.w(getTag(), "HTTP " + statusCode + " failed: " + error);
        // The HTTP status becomes the code, and the text is always the generic network error. For
        // example, a 500 reply gives onError(500, that text).
        onError(statusCode, networkError());
    }

    /** The parsed reply of a success, with the reply's text. */
    public void onSuccess(T result, String response) {
        // Overridable hook; by default it forwards to onResult, which casts to SimpleResult1 for
        // the listener.
        onResult(result, response);
    }

    public void onResult(T result, String response) {
        if (listener != null) {
            listener.onResponse((SimpleResult1) result, response);
        }
    }

    /** A reply that is not of use: reported like a reply that could not be parsed. */
    @Override
    public void onFailure() {
        // Typed handlers report it with the bad-reply code; untyped ones ignore it.
        if (type != null) {
            onError(CODE_BAD_REPLY, networkError());
        }
    }

    /** A reply that went through but carries no data: reported like a reply of no use. */
    public void onEmpty() {
        // Goes through onFailure, so a subclass that overrides onFailure changes this case too.
        onFailure();
    }

    public void onError(int code, String error) {
        if (listener != null) {
            listener.onFailure(code, error, true);
        }
    }

    private static String networkError() {
        // Needs the application context to be available when a failure is reported.
        return LocationApplication.getContext().getString(R.string.network_error);
    }
}

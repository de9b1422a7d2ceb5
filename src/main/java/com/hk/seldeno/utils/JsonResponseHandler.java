/*
 * Bridges the async HTTP library to the app's screens by funnelling its start, finish, success and
 * failure reports through overridable hooks, with a typed path that turns a parsed reply into
 * onSuccess or an error shown on the optional view. A shared cancelled flag gates every report at
 * sendMessage, and a refused retry ends the request itself with a synthetic failure and finish.
 */
package com.hk.seldeno.utils;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleResult1;
import com.loopj.android.http.AsyncHttpResponseHandler;

import app.mvp.view.MessageView2;
import cz.msebera.android.httpclient.Header;
import listener.ErrorListener;
import listener.ObjectListener;

/**
 * Base of the app's response handlers.
 * <p>
 * Used directly with a request, it gets the raw reply: subclasses parse it with JsonParser and
 * test it with checkResult, which shows the server's error text when the reply is not a success.
 * <p>
 * Handed to a TypedResponseHandler (or JsonCallback, ApiCallback, ResponseCallback) it gets the
 * reply already parsed into T: onSuccess(T) for a success, onFailure(code, error, show) for the
 * server's error or a failed request. The success hooks onSuccess, handleResult and onResult
 * follow each other, as do the failure hooks onFailure, handleError and onError, so a subclass
 * overrides the one it likes.
 */
public class JsonResponseHandler<T> extends AsyncHttpResponseHandler implements ObjectListener<T>, ErrorListener {

    /**
     * May be null (no-argument constructor); then onError neither hides loading nor shows
     * anything, and returns false.
     */
    protected final MessageView2 view;

    /**
     * Volatile because cancel may be called on one thread while the library reports on another;
     * once set it is never cleared, so a handler cannot be reused after cancel.
     */
    private volatile boolean cancelled;

    public JsonResponseHandler() {
        this(null);
    }

    public JsonResponseHandler(MessageView2 view) {
        this.view = view;
    }

    /** The tag of the request (its action path), else the class name; also used as log tag. */
    @Override
    public String getTag() {
        Object tag = super.getTag();
        return tag != null ? tag.toString() : getClass().getSimpleName();
    }

    public String getLogTag() {
        return getTag();
    }

    /** The URL of the request, once it has been sent. */
    public String getRequestUrl() {
        // String.valueOf turns a URI not yet set into the text "null" rather than throwing.
        return String.valueOf(getRequestURI());
    }

    /**
     * Stops handing the outcome of the request on: whatever the request still reports is dropped.
     */
    public void cancel() {
        cancelled = true;
    }

    @Override
    protected void sendMessage(Message msg) {
        // The library hands its start, progress, success, failure, retry and finish reports to
        // sendMessage, so dropping them here silences every hook, including onFinish and thus
        // hideProgress.
        if (!cancelled) {
            super.sendMessage(msg);
        }
    }

    /** Whether a request that failed may be sent again; one that may not is given up. */
    protected boolean shouldRetry() {
        return true;
    }

    @Override
    public void onRetry(int retryNo) {
        // When retry is refused, cancel comes first so the library's later reports for this
        // request are dropped; the failure and finish are then delivered here directly, with
        // status 0, no headers or body, and an IOException naming the attempt number.
        if (!shouldRetry()) {
            cancel();
            onFailure(0, null, null, new IOException("Request failed after attempt " + retryNo));
            onFinish();
        }
    }

    @Override
    public void onStart() {
        showProgress();
    }

    /** The request has started. */
    public void showProgress() {
    }

    @Override
    public void onFinish() {
        // onFinish runs after both success and failure; a subclass that overrides onFinish or
        // onComplete without calling super loses hideProgress.
        onComplete();
    }

    /** The request has ended, whatever its outcome. */
    public void onComplete() {
        hideProgress();
    }

    public void hideProgress() {
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        handleSuccess(statusCode, headers, responseBody);
    }

    public void handleSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // Only logs the status; the raw body is left for subclasses to parse, for example with
        // JsonParser.
        Log.d(getTag(), "HTTP " + statusCode);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        handleFailure(statusCode, headers, responseBody, error);
    }

    public void handleFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // statusCode is 0 when no reply arrived, as with the synthetic failure from onRetry.
        Log.w(getTag(), "HTTP " + statusCode + " failed: " + error);
        onFailure();
    }

    /** The request failed (no reply from the server). */
    public void onFailure() {
    }

    protected boolean checkResult(SimpleResult1 result, Context context) {
        return checkResult(result, context, true, false);
    }

    protected boolean checkResult(SimpleResult1 result, Context context, boolean showError) {
        return checkResult(result, context, showError, false);
    }

    /**
     * True when the reply is a success. Otherwise the server's error text (or the network error
     * text when there is no reply) is shown when showError is set; showEmpty also shows a reply
     * that failed without a text.
     */
    protected boolean checkResult(SimpleResult1 result, Context context, boolean showError, boolean showEmpty) {
        // Example: with showError set, a null result shows network_error, and a failed result with
        // error "x" shows "x". A failed result with an empty error shows nothing unless showEmpty
        // is set, and a null context shows nothing at all. All of these return false.
        if (result != null && result.isOk()) {
            return true;
        }
        if (showError && context != null) {
            String text = null;
            if (result == null) {
                text = context.getString(R.string.network_error);
            } else if (!TextUtils.isEmpty(result.error)) {
                text = result.error;
            } else if (showEmpty) {
                text = context.getString(R.string.network_error);
            }
            if (text != null) {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        }
        return false;
    }

    protected boolean isValidResult(SimpleResult1 result, Context context) {
        return checkResult(result, context);
    }

    // ---- the parsed reply, from a TypedResponseHandler ----

    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(SimpleResult1 result, String response) {
        // Nothing is checked here. Because of erasure, a result that is not a T shows up as a
        // ClassCastException only in a subclass's method typed on T.
        onSuccess((T) result);
    }

    public void onSuccess(T result) {
        handleResult(result);
    }

    public void handleResult(T result) {
        onResult(result);
    }

    public void onResult(T result) {
    }

    @Override
    public boolean onFailure(int code, String error, boolean show) {
        return handleError(code, error, show);
    }

    public boolean handleError(int code, String error, boolean show) {
        return onError(code, error, show);
    }

    /** Shows the error on the view, when there is one and the caller asks for it. */
    public boolean onError(int code, String error, boolean show) {
        // Without a view the error counts as not shown, whatever show says.
        if (view == null) {
            return false;
        }
        view.hideLoading();
        if (show) {
            view.showMessage(code, error);
        }
        // True only when a view exists and show was set.
        return show;
    }
}

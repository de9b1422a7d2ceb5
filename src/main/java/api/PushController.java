/*
 * Wraps one AsyncHttpClient in a lazily created singleton, so every request shares its pool,
 * timeout and cancellation. The action-path methods expand the path through
 * ShopUrls.buildActionUrl, while get and getWithUrl take a ready URL. Every method tags the
 * handler before sending, so removeCache can later cancel by that same string. setTimeout changes
 * the shared client and therefore every later request.
 */
package api;

import android.content.Context;

import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.ShopUrls;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpRequest;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

import cz.msebera.android.httpclient.client.methods.HttpUriRequest;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.protocol.BasicHttpContext;
import cz.msebera.android.httpclient.protocol.HttpContext;

/**
 * The one HTTP client of the app: every ApiRequests call goes through here. Paths of the form
 * "act=X&op=Y" are turned into full URLs by ShopUrls; each request is tagged (with its path, or the
 * tag the caller gives) so that it can be cancelled again with removeCache.
 */
public class PushController {

    /**
     * getInstance is synchronized, so concurrent first calls still create only one client.
     */
    private static PushController instance;

    /**
     * Each request runs in a context of its own over the client's shared one: in the one shared
     * context, a request that ended read the connection of another running at the same time, which
     * had just been handed back, and failed with "Connection has been shut down".
     */
    private final AsyncHttpClient client = new AsyncHttpClient() {
        @Override
        protected AsyncHttpRequest newAsyncHttpRequest(DefaultHttpClient httpClient, HttpContext httpContext,
                HttpUriRequest uriRequest, String contentType, ResponseHandlerInterface responseHandler, Context context) {
            // Wrapping the shared context in a new BasicHttpContext gives each request its own
            // attribute map, while lookups still fall back to the client's context.
            return super.newAsyncHttpRequest(httpClient, new BasicHttpContext(httpContext), uriRequest, contentType, responseHandler, context);
        }
    };

    public static synchronized PushController getInstance() {
        if (instance == null) {
            instance = new PushController();
        }
        return instance;
    }

    /** GET of a full URL, already signed by the caller. */
    public RequestHandle get(String url, ResponseHandlerInterface handler) {
        // The full URL doubles as the tag, so removeCache needs that exact string, query included.
        handler.setTag(url);
        return client.get(url, handler);
    }

    /** POST of the params to the action path. */
    public RequestHandle post(String urlPath, RequestParams params, ResponseHandlerInterface handler) {
        // The tag is the short path, not the expanded URL, so cancel with the same "act=X&op=Y"
        // string.
        handler.setTag(urlPath);
        return client.post(ShopUrls.buildActionUrl(urlPath), params, handler);
    }

    /** GET of the action path with the params, tagged so that the caller can cancel it. */
    public RequestHandle getWithTag(String urlPath, RequestParams params, ResponseHandlerInterface handler, String tag) {
        // Unlike post, the tag here is chosen by the caller, so several paths can share one
        // cancellable group.
        handler.setTag(tag);
        return client.get(ShopUrls.buildActionUrl(urlPath), params, handler);
    }

    /** POST of a form to the action path. */
    public RequestHandle postForm(String urlPath, RequestParams params, ResponseHandlerInterface handler) {
        handler.setTag(urlPath);
        return client.post(ShopUrls.buildActionUrl(urlPath), params, handler);
    }

    /** GET of a URL outside the shop server, with the params and a tag. */
    public RequestHandle getWithUrl(String tag, String url, RequestParams params, ResponseHandlerInterface handler) {
        handler.setTag(tag);
        return client.get(url, params, handler);
    }

    /** The signed URL of the action path with the params, for pages that open it themselves. */
    public String buildSignedUrl(String urlPath, BaseRequestParams params) {
        // ImageUtils.signUrl receives the already expanded URL together with the params; no
        // request is sent.
        return ImageUtils.signUrl(ShopUrls.buildActionUrl(urlPath), params);
    }

    /** Connect and response timeout of the next requests, in milliseconds. */
    public void setTimeout(int timeout) {
        client.setTimeout(timeout);
    }

    /** Cancels the requests still running under this path or tag. */
    public void removeCache(String tag, boolean mayInterruptIfRunning) {
        // With mayInterruptIfRunning false, requests already in progress are allowed to complete;
        // true also interrupts them.
        client.cancelRequestsByTAG(tag, mayInterruptIfRunning);
    }
}

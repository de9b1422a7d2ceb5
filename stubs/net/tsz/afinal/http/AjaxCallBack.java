// Stand-in for afinal (net.tsz.afinal.http.AjaxCallBack); not the vendor's code.
package net.tsz.afinal.http;

/**
 * Told about a request on the main thread: the bytes loaded so far, then the response on success
 * or the error on failure.
 */
public abstract class AjaxCallBack<T> {

    /** count: the whole length (-1 when unknown); current: the bytes read so far. */
    public void onLoading(long count, long current) {
    }

    /**
     * afinal's AjaxCallBack also has onStart and a progress setting; this stub has neither, so
     * nothing is called before the request goes out.
     */
    public void onSuccess(T t) {
    }

    /** errorNo is the HTTP status, or 0 when no response came. */
    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }
}

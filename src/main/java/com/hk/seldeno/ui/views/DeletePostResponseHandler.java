/*
 * Handles the server's reply to a post deletion for the detail view. Both outcomes clear the
 * view's deleteBusy flag. An accepted result announces a CountEvent for the post's theme id and
 * toasts the server's message; a failure shows a generic server-error toast.
 */
package com.hk.seldeno.ui.views;

import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import app.event.CountEvent;
import cz.msebera.android.httpclient.Header;
import de.greenrobot.event.EventBus;

class DeletePostResponseHandler extends JsonResponseHandler {
    final PostDetailView view;

    DeletePostResponseHandler(PostDetailView view) {
        this.view = view;
    }

    @Override
    public void onSuccess(int statusCode, Header[] httpHeaders, byte[] response) {
        super.onSuccess(statusCode, httpHeaders, response);
        Debug.i(getLogTag(), "删除帖子接口返回的json -> " + ImageUtils.bytesToString(response));
        // Cleared before parsing, so a malformed body that throws below still frees the view for
        // another delete.
        view.deleteBusy = false;
        try {
            SimpleResult1 r = JsonParser.getInstance().fromJson(response, SimpleResult1.class);
            // checkResult gates the side effects. When it fails, this handler posts no event and
            // shows no toast.
            if (checkResult(r, view.getContext())) {

                EventBus.getDefault().post(new CountEvent(view.post.theme_id));
                CustomToast.makeText(view.getContext(), r.getMessage(),
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Parse errors are only printed, and the user sees nothing.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] httpHeaders, byte[] errorResponse, java.lang.Throwable e) {
        super.onFailure(statusCode, httpHeaders, errorResponse, e);
        view.deleteBusy = false;
        // The throwable may be null, so it is printed and logged only when present. The toast is
        // shown either way.
        if (e != null) {
            e.printStackTrace();
            Debug.fi(getLogTag(), e.getMessage());
        }
        CustomToast.makeTextFromRes(view.getContext(), R.string.server_error, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Handles the server's reply to a request, started by PraiseDeleteClickListener, to remove one of
 * the user's likes. Both outcomes clear the fragment's deleteInProgress flag so the next delete
 * can run. An accepted reply shows a success toast and removes the row at the stored position. A
 * rejected reply, or a failed request, shows a failure toast.
 */
package app.posts;

import android.widget.Toast;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;
import cz.msebera.android.httpclient.Header;

class PraiseDeleteCallback extends JsonResponseHandler {
    final PraiseDeleteClickListener outer;
    /**
     * Adapter index of the row captured at click time; the removal relies on the same row still
     * being at this index when the reply arrives.
     */
    final int position;

    PraiseDeleteCallback(PraiseDeleteClickListener outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void handleSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        super.handleSuccess(statusCode, headers, responseBody);
        // Cleared before parsing, so the flag is reset whatever the reply contains.
        outer.fragment.deleteInProgress = false;
        if (responseBody != null) {
            Debug.i(getLogTag(), "删除赞消息成功 responseBody -> " +
                    ImageUtils.bytesToString(responseBody));
        }
        SimpleResult1 s = JsonParser.getInstance().parseBytes(responseBody, SimpleResult1.class);
        // checkResult decides acceptance; only an accepted reply removes the row.
        if (checkResult(s, LocationApplication.getInstance(), true, true)) {
            CustomToast.makeTextFromRes(LocationApplication.getInstance(),
                    R.string.toast_delete_success, Toast.LENGTH_SHORT).show();
            outer.fragment.adapter.removePraise(position);
        } else {
            CustomToast.makeTextFromRes(LocationApplication.getInstance(),
                    R.string.toast_delete_failed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void handleFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        super.handleFailure(statusCode, headers, responseBody, error);
        outer.fragment.deleteInProgress = false;
        // Default toast text; it is replaced by the raw response body whenever one is present, so
        // the user then sees the server's own text.
        String msg = LocationApplication.getInstance().getString(R.string.toast_delete_failed);
        if (responseBody != null) {
            msg = ImageUtils.bytesToString(responseBody);
            Debug.e(getLogTag(), "删除赞消息失败 responseBody -> " + msg);
        }
        if (error != null) {
            error.printStackTrace();
        }
        // Shown on every failed request, with either the body text or the default message.
        CustomToast.makeText(LocationApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Handles the server's reply to a request, started by CommentDeleteClickListener, to delete one of
 * the user's comments. Both the success and the failure path clear the owning fragment's
 * deleteInProgress flag, so another delete can start. When the reply parses and checkResult
 * accepts it, a success toast is shown and the row at the stored position is removed from the
 * fragment's adapter.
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

class CommentDeleteCallback extends JsonResponseHandler {
    final CommentDeleteClickListener outer;
    /**
     * Adapter index of the row captured at click time; the row is later removed by this index, so
     * the index must still point to the same row when the reply arrives.
     */
    final int position;

    CommentDeleteCallback(CommentDeleteClickListener outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void handleSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        super.handleSuccess(statusCode, headers, responseBody);
        // Cleared before the reply is parsed, so the flag is reset even when the server rejects
        // the delete.
        outer.fragment.deleteInProgress = false;
        if (responseBody != null) {
            Debug.i(getLogTag(), "删除评论消息成功 responseBody -> " + ImageUtils.bytesToString(responseBody));
        }
        SimpleResult1 s = JsonParser.getInstance().parseBytes(responseBody, SimpleResult1.class);
        // checkResult decides whether the parsed reply counts as success; a rejected reply leaves
        // the list unchanged and shows no success toast.
        if (checkResult(s, LocationApplication.getInstance(), true, true)) {
            CustomToast.makeTextFromRes(LocationApplication.getInstance(),
                    R.string.toast_delete_success, Toast.LENGTH_SHORT).show();
            outer.fragment.adapter.removeComment(position);
        }
    }

    @Override
    public void handleFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        super.handleFailure(statusCode, headers, responseBody, error);
        // Reset on failure too; otherwise every later delete click would be dropped as a
        // duplicate.
        outer.fragment.deleteInProgress = false;
        if (error != null) {
            error.printStackTrace();
        }
        if (responseBody != null) {
            Debug.e(getLogTag(), "删除评论消息失败 responseBody -> " + ImageUtils.bytesToString(responseBody));
        }
    }
}

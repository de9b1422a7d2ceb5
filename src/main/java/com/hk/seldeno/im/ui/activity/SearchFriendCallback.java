/*
 * Handles the reply to a keyword search for friends. onStart shows progress, and both onFinish and
 * onFailure hide it. When the result has entries, the adapter is cleared, given the keyword and
 * filled with the new list. When it is empty, a toast naming the query is shown and the previous
 * list stays on screen.
 */
package com.hk.seldeno.im.ui.activity;

import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class SearchFriendCallback extends JsonResponseHandler {
    final IMSearchFriendActivity activity;
    /**
     * The query sent with the request is kept so that the adapter keyword and the empty-result
     * toast both use it. For example, searching "tom" with no matches shows the message formatted
     * with "tom".
     */
    final String query;

    SearchFriendCallback(IMSearchFriendActivity activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.showProgress(true);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
        super.onSuccess(statusCode, headers, bytes);
        IMSearchFriendActivity.FriendListResult result = JsonParser.getInstance().parse(bytes, IMSearchFriendActivity.FriendListResult.class);
        if (checkResult(result, activity.getApplicationContext())) {
            boolean hasResult = result != null && result.data != null && !result.data.isEmpty();
            if (hasResult) {
                // The adapter is cleared only when new results arrived, so an empty search never
                // wipes the list that is already shown.
                activity.clearAdapter();
                activity.adapter.setKeyword(query);
                activity.showResults(result.data);
            } else {
                CustomToast.makeText(activity.getApplicationContext(), activity.getString(R.string.im_toast_no_searched_users, query), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.showProgress(false);
    }

    @Override
    public void onFailure() {
        super.onFailure();
        activity.showProgress(false);
    }
}

/*
 * Loads the full profile for the friend shown in FriendInfoFragment. On an accepted result it
 * replaces the fragment's friend with the server's copy and redraws the view; the inherited
 * LoadingCallback shows the progress dialog meanwhile.
 */
package app.chat;

import com.hk.seldeno.im.entity.IMFriendInfoResult;
import com.hk.seldeno.utils.JsonParser;

import cz.msebera.android.httpclient.Header;

class FriendInfoCallback extends FriendInfoFragment.LoadingCallback {

    final FriendInfoFragment fragment;

    FriendInfoCallback(FriendInfoFragment fragment) {
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] rawResponse) {
        super.onSuccess(statusCode, headers, rawResponse);

        IMFriendInfoResult result =
                JsonParser.getInstance().parse(rawResponse, IMFriendInfoResult.class);

        // If the check fails, the friend read from the arguments stays on screen.
        if (!checkResult(result, fragment.getActivity())) {
            return;
        }

        fragment.friend = result.data;
        fragment.refreshView();
    }
}

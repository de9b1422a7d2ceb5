/*
 * Handles the follow or unfollow response for PersonalInfoFragment. On success it parses the new
 * follow status, shows the server's message, rebinds the profile and broadcasts a FollowEvent. On
 * both success and failure it clears the owner's unfollowing flag.
 */
package app.posts;

import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.sns.entity.FriendStateItem;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;
import de.greenrobot.event.EventBus;
import app.event.FollowEvent;

class FollowRequestHandler extends JsonResponseHandler {

	final PersonalInfoFragment owner;

	FollowRequestHandler(PersonalInfoFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			byte[] responseBody) {
		super.onSuccess(statusCode, headers, responseBody);
		// Logs the raw JSON body; the log text is Chinese and says it is the JSON returned by the
		// follow API.
		Debug.i(getLogTag(), "关注接口返回的json -> " + ImageUtils.bytesToString(responseBody));
		FriendStateItem followState = JsonParser.getInstance().fromJsonBytes(
				responseBody, FriendStateItem.class);
		boolean success = checkResult(followState,
				owner.getActivity());
		// Both checkResult and a non-null data block are needed before the status is applied;
		// otherwise the profile keeps its old state.
		if (success && followState.data != null) {
			CustomToast.makeText(owner.getActivity(), followState.data.message,
					Toast.LENGTH_SHORT).show();
			owner.followState = followState.data.status;
			owner.bindUserInfo();
			// The event carries the new status and the profile's user id, so other screens can
			// update that user's follow state.
			EventBus.getDefault().post(new FollowEvent(followState.data.status, owner.userId));
		}

		// The flag is cleared whatever the result, so another follow request can be made.
		owner.unfollowing = false;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
		super.onFailure(statusCode, headers, responseBody, error);
		CustomToast.makeTextFromRes(owner.getActivity(), R.string.server_error,
				Toast.LENGTH_SHORT).show();
		// A failed request shows a generic server error and also releases the flag.
		owner.unfollowing = false;
	}

}

/*
 * Handles the profile request sent by PersonalInfoFragment.loadUserInfo. On success it parses the
 * body into UserInfo. If checkResult accepts it, the handler copies name, login name, avatar,
 * follow state and sex into the fragment and calls bindUserInfo so the header shows them.
 */
package app.posts;

import com.hk.seldeno.sns.entity.UserInfo;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class UserInfoResponseHandler extends JsonResponseHandler {

	final PersonalInfoFragment owner;
	
	UserInfoResponseHandler(PersonalInfoFragment owner) {
		this.owner = owner;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		super.onSuccess(statusCode, headers, responseBody);
		Debug.i(getLogTag(), "个人信息json -> " + ImageUtils.bytesToString(responseBody));
		UserInfo userInfo = JsonParser.getInstance().parse(responseBody, UserInfo.class);
		if (checkResult(userInfo, owner.getActivity(), true, true)) {
			owner.nickname = userInfo.data.member_truename;
			owner.loginName = userInfo.data.username;
			owner.avatarUrl = userInfo.data.member_avatar;
			owner.followState = userInfo.data.friend_followstate;
			owner.sex = userInfo.data.member_sex;
			owner.bindUserInfo();
		}
		// Cleared whether or not the result passes the check, so the next refresh can request
		// again; onFailure does the same.
		owner.loading = false;
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		super.onFailure(statusCode, headers, responseBody, error);
		owner.loading = false;
	}
}

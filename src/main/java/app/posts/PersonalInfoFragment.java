/*
 * Shows one user's profile: a header with name, gender icon, avatar, follow state and follow/chat
 * buttons, above a paged list of that user's posts. Arguments supply the user id, nickname and
 * avatar. Each refresh reloads the posts through the base list class and the profile through
 * UserInfoResponseHandler, which writes these fields back and calls bindUserInfo. Follow actions
 * go through onFollowClick, an optional confirm dialog and sendFollow, while FollowEvent posts for
 * this user keep followState current. The helper listener and handler classes use the
 * package-private fields and methods directly.
 */
package app.posts;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.im.ui.activity.IMChatActivity;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.sns.entity.wrapper.PostWrapper;
import com.hk.seldeno.sns.ui.activity.PersonalInfoActivity;
import com.hk.seldeno.ui.activity.LoginActivity;
import com.hk.seldeno.ui.fragment.BaseListFragment2;
import com.hk.seldeno.ui.views.ConfirmDialogFragment;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.JsonParser;

import api.ApiRequests;
import app.event.FollowEvent;
import app.message.PostGridAdapter;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class PersonalInfoFragment extends BaseListFragment2 {

	/**
	 * Filled once by initHeaderView; setupList and bindUserInfo read these views, so
	 * initHeaderView must run before either of them.
	 */
	private static class HeaderViews {
		public View rootView; // root view of the header
		public View backButton; // back button
		public ImageView bgImage;
		public ImageView avatarImage; // user's avatar
		public TextView nameText; // user's name
		public TextView followText;
		public ImageView followIcon;
		public View followButton;
		public View chatButton;
		public View opArea;
	}

	public static final String EXTRA_USER_ID_KEY = "EXTRA_USER_ID";
	public static final String EXTRA_USER_NICKNAME_KEY = "EXTRA_USER_NICKNAME";
	public static final String EXTRA_USER_AVATAR_KEY = "EXTRA_USER_AVATAR";

	private HeaderViews headerViews = new HeaderViews();

	/**
	 * Stays 0 when there are no arguments; loadContent and loadUserInfo treat any id of 0 or below
	 * as invalid and send no request.
	 */
	int userId;
	String nickname;
	String avatarUrl;
	String sex;
	/**
	 * Set only from the user-info response, and passed on to the chat screen.
	 */
	String loginName;
	/**
	 * Blocks a second user-info request while one is pending; UserInfoResponseHandler clears it on
	 * both success and failure.
	 */
	boolean loading = false;
	/**
	 * Set by sendFollow for every follow request; while it is true, onFollowClick drops clicks.
	 * Nothing in this class clears it.
	 */
	boolean unfollowing = false;

	// 0: 未关注
	// 1：已关注
	// 2：互相关注
	int followState = 0;

	private View.OnClickListener clickListener = new HeaderClickListener(this);

	@Override
	protected SimpleResult1 parseResponse(String responseString) {
		return parsePostWrapper(responseString);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments are read before registering, so userId is set by the time the first
		// FollowEvent can arrive.
		readArguments();
		EventBus.getDefault().register(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Matches the register call in onCreate; without it the bus would keep delivering events
		// to a destroyed fragment.
		EventBus.getDefault().unregister(this);
	}

	/**
	 * greenrobot EventBus calls methods named onEventMainThread on the UI thread, so header views
	 * can be updated directly here. Events for other user ids are ignored.
	 */
	public void onEventMainThread(FollowEvent event) {

		if (event.userId == userId) {
			followState = event.followState;
			updateFollowButton(event.followState);
		}
	}

	private void readArguments() {
		if (getArguments() != null) {
			userId = getArguments().getInt(EXTRA_USER_ID_KEY, 0);
			// For a missing key, the two-argument getString returns "" rather than null.
			nickname = getArguments().getString(EXTRA_USER_NICKNAME_KEY, "");
			avatarUrl = getArguments().getString(EXTRA_USER_AVATAR_KEY, "");
		}
		Debug.i(logTag(), "Arguments:" + getArguments());
	}

	@Override
	protected void initHeaderView() {
		super.initHeaderView();
		// Inflating against listView with attachToRoot false gives the header list-style layout
		// params without attaching it; addHeaderView in setupList adds it.
		View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.header_personal_info, listView, false);
		headerViews.backButton = rootView.findViewById(R.id.btn_back);
		headerViews.bgImage = (ImageView) rootView.findViewById(R.id.user_bg_image);
		headerViews.avatarImage = (ImageView) rootView.findViewById(R.id.user_avatar);
		headerViews.nameText = (TextView) rootView.findViewById(R.id.user_name);
		headerViews.followText = (TextView) rootView.findViewById(R.id.follow_tv);
		headerViews.followIcon = (ImageView) rootView.findViewById(R.id.follow_iv);
		headerViews.followButton = rootView.findViewById(R.id.btn_follow);
		headerViews.chatButton = rootView.findViewById(R.id.btn_chat);
		headerViews.opArea = rootView.findViewById(R.id.user_op_area);
		headerViews.rootView = rootView;
	}

	@Override
	protected void setupList() {
		super.setupList();
		loadMoreHelper.setLoadMoreEnabled(true);
		// This dimension becomes the list's divider height, which spaces the rows of posts.
		int divideHeight = getResources().getDimensionPixelOffset(R.dimen.personal_info_post_grid_vertical_spacing);
		listView.setDividerHeight(divideHeight);
		headerViews.backButton.setOnClickListener(clickListener);
		headerViews.followButton.setOnClickListener(clickListener);
		headerViews.chatButton.setOnClickListener(clickListener);
		listView.addHeaderView(headerViews.rootView);
		bindUserInfo();
		// The host must be a PersonalInfoActivity or this cast throws. When it reports ready, the
		// back button is pushed down by the status bar height so that it sits below the bar.
		PersonalInfoActivity activity = (PersonalInfoActivity) getActivity();
		if (activity.isReady()) {
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) headerViews.backButton.getLayoutParams();
			int statusBarHeight = activity.getStatusBarHeight();
			params.topMargin = statusBarHeight;
		}
	}

	@Override
	protected void onEmptyState() {
		// 空状态时，不显示空状态界面
	}

	@Override
	protected void loadFirstPage() {
		// Going through onRefresh makes the first load fetch the profile as well as the posts.
		onRefresh(ptrFrame);
	}

	@Override
	protected BaseAdapter createAdapter() {
		return new PostGridAdapter(getActivity());
	}

	@Override
	protected void requestPosts() {
		ApiRequests.getMemberThemes(userId, page, getResponseHandler());
	}

	@Override
	protected void loadContent(boolean showLoading) {
		// With an invalid id, the first page just ends the pull-to-refresh, while later pages show
		// a load-more state with the message.
		if (userId <= 0) {
			if (page == 1) {
				ptrFrame.refreshComplete();
			} else {
				loadMoreHelper.showState(0, "User id is invalid");
			}
			Debug.i(logTag(), "User id is invalid");
			return;
		}
		super.loadContent(showLoading);
	}

	protected PostWrapper parsePostWrapper(String json) {
		return JsonParser.getInstance().parse(json, PostWrapper.class);
	}

	final void bindUserInfo() {
		headerViews.nameText.setText(nickname);
		// The text "null" counts as a missing value; "1" shows the male icon and any other value
		// the female one.
		if (!TextUtils.isEmpty(sex) && !sex.equals("null")) {
			boolean isMale = sex.equals("1");
			headerViews.nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					isMale ? R.drawable.user_male : R.drawable.user_female, 0);
		} else {
			headerViews.nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		}
		// An empty URL skips loading, so the view keeps whatever image it already shows.
		if (!TextUtils.isEmpty(avatarUrl)) {
			ImageUtils.loadImage(getActivity(), avatarUrl, headerViews.avatarImage, R.drawable.default_avatar);
		}
		updateFollowButton(followState);
		// On one's own profile the follow and chat area is hidden.
		if (LoginManager.getInstance().getUserId() == userId) {
			headerViews.opArea.setVisibility(View.GONE);
		} else {
			headerViews.opArea.setVisibility(View.VISIBLE);
		}
	}

	private void updateFollowButton(int followState) {
		switch (followState) {
		case 1:
			headerViews.followText.setText(R.string.followed);
			headerViews.followIcon.setImageResource(R.drawable.post_followed_white);
			break;
		case 2:
			headerViews.followText.setText(R.string.followed_each_other);
			headerViews.followIcon.setImageResource(R.drawable.post_followed_each_other);
			break;
		default:
			headerViews.followText.setText(R.string.follow);
			headerViews.followIcon.setImageResource(R.drawable.post_follow);
			break;
		}
	}

	private void loadUserInfo() {
		if (userId <= 0) {
			Debug.i(logTag(), "User id is invalid");
			return;
		}
		if (loading) {
			Debug.i(logTag(), "is loading data now");
			return;
		}
		loading = true;
		ApiRequests.getMemberInfo(userId, new UserInfoResponseHandler(this));
	}

	final void onFollowClick() {
		// The checks run in this order: a user who is not logged in goes to login; one's own
		// profile and a pending request are ignored; no network shows a toast; a follow state of 1
		// or 2 opens a confirm dialog whose listener calls sendFollow; otherwise the request is
		// sent at once. The same followMember call is thus made for following and unfollowing.
		if (!LoginManager.getInstance().isLoggedIn()) {
			Intent intent = new Intent(getActivity(), LoginActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		} else if (userId == LoginManager.getInstance().getUserId()) {
			Debug.i(logTag(), "\u4e0d\u80fd\u5173\u6ce8\u81ea\u5df1");
		} else if (unfollowing) {
			Debug.i(logTag(),
					"\u6b63\u5728\u5904\u7406\u5173\u6ce8\u7684\u8bf7\u6c42\uff0c\u672c\u6b21\u64cd\u4f5c\u653e\u5f03");
		} else if (!ImageUtils.isNetworkAvailable(getActivity())) {
			CustomToast.makeText(getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
		} else if (followState != 0 && getActivity() instanceof FragmentActivity) {
			// already followed: ask for confirmation before unfollowing
			FragmentActivity activity = getActivity();
			String content = getResources().getString(R.string.post_msg_confirm_to_unfollow);
			ConfirmDialogFragment dialog = new ConfirmDialogFragment();
			Bundle bundle = new Bundle();
			bundle.putString("KEY_CONTENT_RES_STR", content);
			bundle.putBoolean("showtitle", false);
			dialog.setArguments(bundle);
			dialog.setConfirmListener(new UnfollowDialogListener(this, dialog));
			dialog.show(activity.getSupportFragmentManager(), dialog.getDialogTag());
		} else {
			sendFollow();
		}
	}

	final void sendFollow() {
		// Set before the request, so a quick second tap is dropped by onFollowClick.
		unfollowing = true;
		ApiRequests.followMember(userId, new FollowRequestHandler(this));
	}

	final void startChat() {
		// Without a login name, no chat opens and only a debug line is logged.
		if (TextUtils.isEmpty(loginName)) {
			Debug.i(logTag(),
					"\u6ca1\u6709\u83b7\u53d6\u5230\u7528\u6237\u767b\u5f55\u540d\uff0c\u65e0\u6cd5\u8fdb\u884c\u804a\u5929");
		} else {
			Intent intent = new Intent(getActivity(), IMChatActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// Nickname and avatar are still the argument values if the profile response has not
			// arrived yet.
			intent.putExtra("EXTRA_USER_ID", userId);
			intent.putExtra("EXTRA_USER_LOGIN_NAME", loginName);
			intent.putExtra("EXTRA_USER_NICKNAME", nickname);
			intent.putExtra("EXTRA_USER_AVATAR", avatarUrl);
			intent.putExtra("EXTRA_ENTER_FROM_FIND", true);
			startActivity(intent);
		}
	}

	final void gotoLogin() {
		Intent intent = new Intent(getActivity(), LoginActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	@Override
	public void onRefresh(PtrFrameLayout frame) {
		super.onRefresh(frame);
		// super reloads the posts; loadUserInfo then refreshes the header, unless a profile
		// request is still pending.
		loadUserInfo();
	}

}

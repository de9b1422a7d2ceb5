/*
 * Shows one post as a card: author avatar, name and time, follow button, tagged picture, text,
 * like and comment counts, a row of liker avatars, an optional shop link and a "more" popup with
 * report and delete. setPost copies the post's fields into the views held by one PostDetailHolder,
 * and click, confirm and response objects from the same package call back into the package-private
 * methods here. likeBusy, followBusy and deleteBusy drop repeated taps while a request is flagged.
 * While attached, EventBus events keyed by post or user id update the cached post and redraw the
 * affected parts.
 */
package com.hk.seldeno.ui.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.sns.entity.Post;
import com.hk.seldeno.sns.ui.activity.LikerListActivity;
import com.hk.seldeno.sns.ui.activity.PersonalInfoActivity;
import com.hk.seldeno.sns.ui.activity.ReportPostActivity;
import com.hk.seldeno.sns.ui.widget.TagImageView;
import com.hk.seldeno.ui.activity.LoginActivity;
import com.hk.seldeno.ui.activity.ShopDetailsActivity;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.ShareUtils;

import api.ApiRequests;
import api.PushController;
import app.event.ChooseEvaluateErrorEvent;
import event.CommentCountEvent;
import app.event.CommentSendEvent;
import app.event.FollowEvent;
import app.event.LikePostEvent;
import event.UnlikePostEvent;
import de.greenrobot.event.EventBus;

public class PostDetailView extends RelativeLayout {

	/**
	 * Holds every child view in one place and is also set as the view's tag, so code that only has
	 * the view can reach the children through getTag.
	 */
	public static class PostDetailHolder {

		public View deleteButton;

		public View reportButton;

		public CircularImage avatar;

		public TextView nameText;

		public PostTimeTextView timeText;

		public TextView followButton;

		public TagImageView image;

		public TextView contentText;

		public ImageView likeButton;

		public TextView likeCountText;

		public ImageView commentButton;

		public TextView commentCountText;

		public ImageView shareButton;

		public ImageView moreButton;

		public View likerIndicator;

		public LinearLayout likerContainer;
		
		public View bottomLine;
		
		public TextView vendorNameText;
		
		public View vendorContainer;
	}

	/**
	 * Set just before a like request is sent; while true, requestLike drops further taps.
	 */
	boolean likeBusy;

	/**
	 * Set by requestFollow; while true, onFollowClick drops further taps.
	 */
	boolean followBusy;

	/**
	 * Set by requestDelete; while true, onDeleteClick drops further taps.
	 */
	boolean deleteBusy;

	/**
	 * The post last passed to setPost; null until then, and most methods below skip their work or
	 * need it set.
	 */
	Post.DataEntity post;

	private PopupWindow moreWindow;

	private PostDetailHolder holder;

	public PostDetailView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public PostDetailView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public PostDetailView(Context context) {
		super(context);
		init();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Registered only while attached, so the onEventMainThread handlers run on the main thread
		// and never reach a detached view.
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		EventBus.getDefault().unregister(this);
		PushController.getInstance().removeCache(getClass().getName(), true);
	}

	/**
	 * Runs after the field initializers for clickListener and likerClickListener, so both
	 * listeners already exist when views are wired here.
	 */
	private void init() {
		inflate(getContext(), R.layout.post_detail_info, this);
		bindViews();
		// Must follow bindViews: it stores reportButton and deleteButton in the holder that
		// bindViews has just created.
		initMoreWindow();
	}

	public PostDetailHolder getHolder() {
		return holder;
	}

	/**
	 * Builds a new holder from the inflated layout and replaces the current one; reportButton and
	 * deleteButton are filled in later by initMoreWindow.
	 */
	public PostDetailHolder bindViews() {
		PostDetailHolder holder = new PostDetailHolder();
		holder.avatar = (CircularImage) findViewById(R.id.posts_user_avatar);
		holder.nameText = (TextView) findViewById(R.id.posts_user_name);
		holder.timeText = (PostTimeTextView) findViewById(R.id.posts_time);
		holder.followButton = (TextView) findViewById(R.id.posts_follow_btn);
		holder.image = (TagImageView) findViewById(R.id.posts_img);
		holder.contentText = (TextView) findViewById(R.id.posts_content_txt);
		holder.likeButton = (ImageView) findViewById(R.id.posts_like_btn);
		holder.likeCountText = (TextView) findViewById(R.id.posts_like_count);
		holder.commentButton = (ImageView) findViewById(R.id.posts_comment_btn);
		holder.commentCountText = (TextView) findViewById(R.id.posts_comment_count);
		holder.shareButton = (ImageView) findViewById(R.id.posts_share_btn);
		holder.moreButton = (ImageView) findViewById(R.id.posts_more_btn);
		holder.likerIndicator = findViewById(R.id.liker_bar_indicator);
		holder.bottomLine = findViewById(R.id.bottom_line);
		holder.vendorNameText = (TextView) findViewById(R.id.vendor_name);
		holder.vendorContainer = findViewById(R.id.vendor_container);
		holder.likerContainer = (LinearLayout) findViewById(R.id.like_avatars_area);
		setTag(holder);
		this.holder = holder;
		return holder;
	}

	private void initMoreWindow() {
		// Outside-touchable plus focusable lets a tap outside the popup or the back key dismiss
		// it.
		moreWindow = new PopupWindow(getContext());
		moreWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.popwindow_bg));
		moreWindow.setWidth(LayoutParams.WRAP_CONTENT);
		moreWindow.setHeight(LayoutParams.WRAP_CONTENT);
		moreWindow.setAnimationStyle(android.R.style.Animation_Dialog);
		moreWindow.setOutsideTouchable(true);
		moreWindow.setFocusable(true);
		View popView = LayoutInflater.from(getContext()).inflate(R.layout.post_more_popop_window, null);
		moreWindow.setContentView(popView);

		holder.reportButton = popView.findViewById(R.id.posts_report_btn);
		holder.deleteButton = popView.findViewById(R.id.posts_delete_btn);

		holder.reportButton.setOnClickListener(clickListener);
		holder.deleteButton.setOnClickListener(clickListener);
	}

	public Post.DataEntity getPost() {
		return post;
	}

	/**
	 * A null post is ignored and leaves the previous post on screen; otherwise every part of the
	 * card is rebound from the new post.
	 */
	public void setPost(Post.DataEntity post) {
		Debug.i(getClassName(), "setPostUI()->" + post);
		if (post != null) {
			this.post = post;
			// The follow button is hidden when the logged-in user id equals the post's author id.
			boolean myPost = LoginManager.getInstance().getUserId() == post.member_id;
			// 设置头像
			holder.avatar.setOnClickListener(clickListener);
			if (!TextUtils.isEmpty(post.member_avatar)) {
				ImageUtils.loadImage(getContext(), post.member_avatar, holder.avatar, R.drawable.default_avatar);
			} else {
				holder.avatar.setImageResource(R.drawable.default_avatar);
			}

			// 设置名称
			holder.nameText.setText(post.member_name);
			// 设置时间
			holder.timeText.setTime(this.post.theme_addtime * 1000L);

			// 设置follow按钮
			holder.followButton.setVisibility(myPost ? View.GONE : View.VISIBLE);
			// Also writes the state back into post.member_isfriend, which is why this.post is
			// assigned first.
			updateFollowButtonUi2(post.member_isfriend);
			holder.followButton.setOnClickListener(clickListener);
			// 设置图片
			holder.image.setData(post.theme_pic, post.tag);
			holder.image.setImageRatio(0.75d);

			if (!TextUtils.isEmpty(post.theme_content)) {
				holder.contentText.setText(post.theme_content);
				holder.contentText.setVisibility(View.VISIBLE);
			} else {
				holder.contentText.setVisibility(View.GONE);
			}

			// 设置喜欢的人数
			updateLikeButtonUi2(post.theme_likecount, post.member_islike == 1);
			holder.likeButton.setOnClickListener(clickListener);
			// Queued on the view's message queue, so it runs later on the UI thread rather than
			// during this call.
			post(new PostDetailRefreshRunnable(this));

			// The post is attached as the tag of both comment views so their click handling can
			// read it.
			holder.commentButton.setTag(this.post);
			holder.commentCountText.setTag(this.post);
			updateCommentCount();

			// 分享
			holder.shareButton.setOnClickListener(clickListener);
			holder.moreButton.setOnClickListener(clickListener);

			// 设置店铺信息
			holder.vendorContainer.setOnClickListener(clickListener);
			// A store id of zero or less means no shop, so the shop row is hidden.
			if (this.post.store_id > 0) {
				holder.vendorNameText.setText(this.post.store_name);
				holder.vendorContainer.setVisibility(View.VISIBLE);
			} else {
				holder.vendorContainer.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * The bottom line shows only when the comment count is non-zero; the number is formatted by
	 * ImageUtils.formatCount.
	 */
	public void updateCommentCount() {
		if (post != null) {
			if (post.theme_commentcount != 0) {
				holder.bottomLine.setVisibility(VISIBLE);
			} else {
				holder.bottomLine.setVisibility(GONE);
			}
			holder.commentCountText.setText(ImageUtils.formatCount(getContext(), post.theme_commentcount));
		}
	}

	public void setBottomLineHeight(int height) {
		holder.bottomLine.getLayoutParams().height = height;
	}

	/**
	 * Maps the follow state to the button's text, colour and icon: 1 is followed, 2 is followed
	 * each other, and any other value shows the red follow style.
	 */
	void updateFollowButtonUi2(int followState) {
		Debug.i("updateFollowButtonUi() -> followState:" + followState);
		post.member_isfriend = followState;
		switch (followState) {
		case 1:
			holder.followButton.setText(R.string.followed);
			holder.followButton.setTextColor(getResources().getColor(R.color.gray_black));
			holder.followButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.post_followed_black, 0, 0, 0);
			break;
		case 2:
			holder.followButton.setText(R.string.followed_each_other);
			holder.followButton.setTextColor(getResources().getColor(R.color.gray_black));
			holder.followButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.post_followed_each_other, 0, 0, 0);
			break;
		default:
			holder.followButton.setText(R.string.follow);
			holder.followButton.setTextColor(getResources().getColor(R.color.main_red));
			holder.followButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.post_follow, 0, 0, 0);
			break;
		}

	}

	/**
	 * Sets the count text and toggles the heart image and its background between liked and
	 * unliked.
	 */
	final void updateLikeButtonUi2(long likeCount, boolean like) {
		Debug.i("updateLikeButtonUi() -> likeCount: " + likeCount + ", like:" + like);
		holder.likeCountText.setText(ImageUtils.formatCount(getContext(), likeCount));
		if (like) {
			holder.likeButton.setImageResource(R.drawable.ic_heart_sl);
			holder.likeButton.setBackgroundResource(R.drawable.like_circle_btn_liked);
		} else {
			holder.likeButton.setImageResource(R.drawable.ic_heart);
			holder.likeButton.setBackgroundResource(R.drawable.like_circle_btn_unliked);
		}
	}

	/**
	 * Rebuilds the liker row from post.like and refreshes the comment count first; with no likers
	 * both the indicator and the row are hidden.
	 */
	final void updateLikerBarUi2() {
		updateCommentCount();
		if (post != null && post.like != null && !post.like.isEmpty()) {
			Debug.i("updateLikerBarUi() -> likers: " + post.like.size());
			holder.likerIndicator.setVisibility(VISIBLE);
			holder.likerContainer.setVisibility(VISIBLE);
			Resources res = getResources();
			try {
				int avatarSize = res.getDimensionPixelSize(R.dimen.post_avatar_size);
				int minSpacing = res.getDimensionPixelSize(R.dimen.small_avatar_min_spacing);

				// Inner width of the row; it is zero before layout, which makes
				// availableAvatarCount zero so the loop below adds nothing.
				int padding = holder.likerContainer.getWidth() - holder.likerContainer.getPaddingLeft()
						- holder.likerContainer.getPaddingRight();
				// Each slot is one avatar plus the minimum gap; e.g. width 600, avatarSize 80,
				// minSpacing 10 gives 600 / 90 = 6 slots.
				int availableAvatarCount = padding / (avatarSize + minSpacing);
				// Leftover width plus one gap, because the last avatar needs no gap; in the
				// example 600 % 90 + 10 = 70.
				int unusedSpace = padding % (avatarSize + minSpacing) + minSpacing;
				int avatarSpacing;
				if (availableAvatarCount == 0) {
					avatarSpacing = minSpacing;
				} else {
					// Spreads the leftover over the slots with integer division: 10 + 70 / 6 = 21
					// pixels between avatars.
					avatarSpacing = minSpacing + (unusedSpace / availableAvatarCount);
				}
				int avatarTotalCount = post.like.size();
				boolean showMoreAvatarBtn;
				int avatarActualCount;
				// With more likers than slots, the last slot becomes a "more" circle: 8 likers and
				// 6 slots give 5 avatars plus the circle; 4 likers give 4 avatars and two empty
				// slots.
				if (avatarTotalCount > availableAvatarCount) {
					showMoreAvatarBtn = true;
					avatarActualCount = availableAvatarCount - 1;
				} else {
					showMoreAvatarBtn = false;
					avatarActualCount = avatarTotalCount;
				}
				Debug.i("updateLikerBarUi() -> avatarSize: " + avatarSize + ",minSpacing:" + minSpacing
						+ ",availableAvatarCount:" + availableAvatarCount + ",unusedSpace:" + unusedSpace
						+ ",avatarSpacing:" + avatarSpacing + ",avatarTotalCount:" + avatarTotalCount
						+ ",showMoreAvatarBtn:" + showMoreAvatarBtn + ",avatarActualCount:" + avatarActualCount);

				// Cleared first so repeated calls, such as after each like event, do not stack up
				// duplicate avatars.
				holder.likerContainer.removeAllViews();
				for (int i = 0; i < availableAvatarCount; i++) {
					View child = holder.likerContainer.getChildAt(i);
					if (i < avatarActualCount) {
						// 添加头像的逻辑
						Post.DataEntity.LikeEntity liker = post.like.get(i);
						CircularImage avatarImage = new CircularImage(getContext());
						LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(avatarSize, avatarSize);
						// Only avatars before the last one get a right margin, so the row does not
						// end with a gap.
						if (i < (avatarActualCount - 1)) {
							lp.rightMargin = avatarSpacing;
						}
						// Each liker avatar carries its liker entry under R.id.data for
						// likerClickListener to read.
						avatarImage.setTag(R.id.data, post.like.get(i));
						avatarImage.setOnClickListener(likerClickListener);
						holder.likerContainer.addView(avatarImage, lp);

						ImageUtils.loadImage(getContext(), liker.avatar, avatarImage, R.drawable.default_avatar);
					} else if (showMoreAvatarBtn && i == (availableAvatarCount - 1)) {
						// 添加 “更多”头像按钮的逻辑
						CircleTextView textView = new CircleTextView(getContext());
						textView.setBackgroundColor(0xffffffff);
						textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
						textView.setTextColor(0xFF999999);
						LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(avatarSize, avatarSize);
						lp.leftMargin = avatarSpacing;
						// Counts above 99 show "99+" at a smaller 12sp so the text fits the
						// circle; otherwise the exact count at 15sp.
						if (post.theme_likecount > 99) {
							textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
							textView.setText("99+");
						} else {
							textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
							textView.setText(post.theme_likecount + "");
						}

						holder.likerContainer.addView(textView, lp);
						textView.setOnClickListener(new PostDetailTapListener(this));
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			Debug.i("updateLikerBarUi() -> 没有点赞的人");
			holder.likerIndicator.setVisibility(GONE);
			holder.likerContainer.setVisibility(GONE);
		}
	}

	/**
	 * Shows the report and delete popup under the "more" button, or above it when there is too
	 * little room below; delete is shown only for the user's own post.
	 */
	final void showMoreWindow() {
		if (post != null) {
			if (post.member_id == LoginManager.getInstance().getUserId()) {
				holder.deleteButton.setVisibility(VISIBLE);
			} else {
				holder.deleteButton.setVisibility(GONE);
			}
			int windowWidth = moreWindow.getContentView().getMeasuredWidth();
			// The popup has never been laid out when first shown, so it is measured once with no
			// size limits to get its real size.
			if (windowWidth <= 0) {
				moreWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
				windowWidth = moreWindow.getContentView().getMeasuredWidth();
			}
			int windowHeight = moreWindow.getContentView().getMeasuredHeight();
			// showAsDropDown offsets from the button's bottom-left, so shifting left by the popup
			// width less the button width lines up their right edges.
			int x = -windowWidth + holder.moreButton.getMeasuredWidth();
			int gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
			int y = gap;

			int[] locOnScreen = new int[2];
			holder.moreButton.getLocationOnScreen(locOnScreen);
			// Screen height minus the button's bottom edge is the room left below it.
			int verticalLeftHeight = getResources().getDisplayMetrics().heightPixels - locOnScreen[1]
					- holder.moreButton.getMeasuredHeight();
			if (verticalLeftHeight < windowHeight) {
				// Flips the popup above the button: e.g. gap 10, popup 300 and button 60 give y =
				// -390, so the popup ends 30 pixels above the button's top.
				y = -gap * 3 - windowHeight - holder.moreButton.getMeasuredHeight();
			}

			moreWindow.showAsDropDown(holder.moreButton, x, y);
			Debug.i(getClassName(), "screen height:" + getResources().getDisplayMetrics().heightPixels
					+ ",btnMore height:" + holder.moreButton.getMeasuredHeight() + ",btnMore locOnScreen y:"
					+ locOnScreen[1] + ",verticalLeftHeight:" + verticalLeftHeight + ",windowHeight:" + windowHeight);
		}
	}

	final void openLikerList() {
		// 启动一个新Activity显示点赞人列表.
		Debug.i(getClassName(), "跳转到点赞人列表. 点赞数:" + post.theme_likecount + ",帖子id:" + post.theme_id);
		Intent intent = new Intent(getContext(), LikerListActivity.class);
		intent.putExtra("EXTRA_LIKE_COUNT", post.theme_likecount);
		intent.putExtra("EXTRA_POST_ID", post.theme_id);
		// NEW_TASK is needed because the view's context may not be an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		getContext().startActivity(intent);
	}

	final void openPersonalInfo(int userId, String userAvatar, String userName) {
		Debug.i(getClassName(), "userId:" + userId + ",userName:" + userName + ",userAvatar:" + userAvatar);
		Context context = getContext();
		Intent intent = new Intent(context, PersonalInfoActivity.class);
		intent.putExtra("EXTRA_USER_ID", userId);
		intent.putExtra("EXTRA_USER_AVATAR", userAvatar);
		intent.putExtra("EXTRA_USER_NICKNAME", userName);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	final void openShopDetails() {
		Debug.i(getClassName(), "跳转到商户详情页. store_id:" + post.store_id + ",store_name:" + post.store_name);

		Intent intent = new Intent(getContext(), ShopDetailsActivity.class);
		intent.putExtra(ShopDetailsActivity.STORE_ID_KEY, post.store_id + "");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		getContext().startActivity(intent);
	}

	/**
	 * Goes through a chain of checks: login, not the author, not busy, network up, then either a
	 * confirm dialog or a direct request.
	 */
	final void onFollowClick(final int userId) {
		if (!LoginManager.getInstance().isLoggedIn()) {
			Intent intent = new Intent(getContext(), LoginActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getContext().startActivity(intent);
			return;
		}

		if (post.member_id == LoginManager.getInstance().getUserId()) {
			holder.followButton.setVisibility(View.GONE);
			Debug.i(getClassName(), "不能关注自己");
		} else {
			if (followBusy) {
				Debug.i(getClassName(), "正在处理点赞或取消点赞的请求，本次操作放弃");
			} else {
				if (!ImageUtils.isNetworkAvailable(getContext())) {
					CustomToast.makeTextFromRes(getContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
				} else {
					// An existing follow (any non-zero state) asks for confirmation first, which
					// needs a FragmentActivity to host the dialog; without one the request is sent
					// at once.
					if (post.member_isfriend != 0 && getContext() instanceof FragmentActivity) {
						FragmentActivity activity = (FragmentActivity) getContext();
						String text = getResources().getString(R.string.post_msg_confirm_to_unfollow);
						ConfirmDialogFragment dialog = new ConfirmDialogFragment();
						Bundle args = new Bundle();
						args.putString("KEY_CONTENT_RES_STR", text);
						args.putBoolean("showtitle", false);
						dialog.setArguments(args);
						dialog.setConfirmListener(new ConfirmDialogListener(this, userId, dialog));
						dialog.show(activity.getSupportFragmentManager(), dialog.getDialogTag());
					} else {
						requestFollow(userId);
					}
				}
			}
		}
	}

	final void requestFollow(int userId) {
		// Set before the request so taps that arrive while it is pending are dropped.
		followBusy = true;
		ApiRequests.followMember(userId, new FollowResponseHandler(this, userId));
	}

	/**
	 * 点赞或者取消点赞
	 */
	void requestLike(Post.DataEntity post) {
		if (!LoginManager.getInstance().isLoggedIn()) {
			Intent intent = new Intent(getContext(), LoginActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getContext().startActivity(intent);
			return;
		}

		if (likeBusy) {
			Debug.i(getClassName(), "正在处理点赞或取消点赞的请求，本次操作放弃");
		} else {
			if (!ImageUtils.isNetworkAvailable(getContext())) {
				CustomToast.makeTextFromRes(getContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
			} else {
				// Set only after the login and network checks pass, so a failed check never leaves
				// likeBusy stuck true.
				likeBusy = true;
				ApiRequests.likeTheme(post.theme_id, new LikeResponseHandler(this, post));
			}
		}
	}

	final void onDeleteClick() {
		if (!LoginManager.getInstance().isLoggedIn()) {
			Intent intent = new Intent(getContext(), LoginActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getContext().startActivity(intent);
			return;
		}

		if (deleteBusy) {
			Debug.i(getClassName(), "正在删除帖子的请求，本次操作放弃");
		} else {
			if (!ImageUtils.isNetworkAvailable(getContext())) {
				CustomToast.makeTextFromRes(getContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
			} else {
				// The popup is dismissed before the confirm dialog so both are not on screen
				// together.
				moreWindow.dismiss();
				if (getContext() instanceof FragmentActivity) {
					FragmentActivity activity = (FragmentActivity) getContext();
					String text = getResources().getString(R.string.post_msg_confirm_to_delete_post);
					ConfirmDialogFragment dialog = new ConfirmDialogFragment();
					Bundle args = new Bundle();
					args.putString("KEY_CONTENT_RES_STR", text);
					args.putBoolean("showtitle", false);
					dialog.setArguments(args);
					// Without a FragmentActivity to host the dialog, the post is deleted at once
					// without confirmation.
					dialog.setConfirmListener(new ConfirmDialogCancelListener(this, dialog));
					dialog.show(activity.getSupportFragmentManager(), dialog.getDialogTag());
				} else {
					requestDelete();
				}
			}
		}
	}

	final void requestDelete() {
		deleteBusy = true;
		ApiRequests.deleteTheme((long) post.theme_id, new DeletePostResponseHandler(this));
	}

	/**
	 * Requires the view's context to be an Activity because of the cast below.
	 */
	final void sharePost() {
		String title = post.theme_content;
		// Text of 25 or more characters is cut to its first 24 plus "..."; e.g. 30 characters
		// become 27. Shorter or empty text is passed as is.
		if (!TextUtils.isEmpty(post.theme_content) && post.theme_content.length() >= 25) {
			title = post.theme_content.substring(0, 25 - 1) + "...";
		}
		ShareUtils.share((Activity) getContext(), getContext().getString(R.string.share_title_post), title,
				post.url, post.theme_pic);
	}

	/**
	 * Logged-out users go to login and the popup stays open; otherwise the report screen opens and
	 * the popup is dismissed.
	 */
	final void openReport() {
		if (!LoginManager.getInstance().isLoggedIn()) {
			Intent intent = new Intent(getContext(), LoginActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getContext().startActivity(intent);
			return;
		}
		Intent intent = new Intent(getContext(), ReportPostActivity.class);
		intent.putExtra("EXTRA_POST_ID", post.theme_id);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		getContext().startActivity(intent);
		moreWindow.dismiss();
	}

	final void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(getWindowToken(), 0);
	}

	private OnClickListener likerClickListener = new PostDetailLikerClickListener(this);

	private OnClickListener clickListener = new PostDetailClickListener(this);

	public void onEventMainThread(FollowEvent followEvent) {
		Debug.i(getClassName(), "EventBus -> receive " + followEvent);
		// Only events for this post's author change the follow button; events for other users are
		// ignored.
		if (post != null && followEvent.userId == post.member_id) {
			updateFollowButtonUi2(followEvent.followState);
		}
	}

	public void onEventMainThread(LikePostEvent likePostEvent) {
		Debug.i(getClassName(), "EventBus -> receive " + likePostEvent);
		// Copies the event's count, liked flag and liker list into the cached post, then redraws
		// the button and the liker row from it.
		if (post != null && likePostEvent.postId == post.theme_id) {
			post.theme_likecount = likePostEvent.likeCount;
			post.member_islike = likePostEvent.liked ? 1 : 0;
			post.like.clear();
			post.like.addAll(likePostEvent.likerList);
			updateLikeButtonUi2(likePostEvent.likeCount, likePostEvent.liked);
			updateLikerBarUi2();
		}
	}

	public void onEventMainThread(CommentCountEvent commentCountEvent) {
		Debug.i(getClassName(), "EventBus -> receive " + commentCountEvent);
		if (post != null && commentCountEvent.postId == post.theme_id) {
			post.theme_commentcount = commentCountEvent.commentCount;
			updateCommentCount();
		}
	}

	public void onEventMainThread(CommentSendEvent commentSendEvent) {
		Debug.i(getClassName(), "EventBus -> receive " + commentSendEvent);
		// Events without a comment or for another post are ignored; the count comes from the
		// event, not from adding one.
		if (post != null && commentSendEvent.comment != null && commentSendEvent.comment.theme_id == post.theme_id) {
			post.theme_commentcount = commentSendEvent.commentCount;
			updateCommentCount();
		}
	}

	/**
	 * Hides the follow button on the user's own post and, if the current user appears among the
	 * likers, marks the post as liked and redraws the button.
	 */
	public void onEventMainThread(ChooseEvaluateErrorEvent chooseEvaluateErrorEvent) {
		if (post == null) {
			return;
		}
		if (post.member_id == LoginManager.getInstance().getUserId()) {
			holder.followButton.setVisibility(View.GONE);
		}
		if (post.like != null && !post.like.isEmpty()) {
			for (int i = 0; i < post.like.size(); i++) {
				if (post.like.get(i).member_id == LoginManager.getInstance().getUserId()) {
					post.member_islike = 1;
					updateLikeButtonUi2(post.theme_likecount, post.member_islike == 1);
				}
			}
		}
	}

	/**
	 * Shows the follow button even when no post is set, then marks the post unliked without
	 * changing the like count.
	 */
	public void onEventMainThread(UnlikePostEvent unlikePostEvent) {
		holder.followButton.setVisibility(View.VISIBLE);
		if (post == null) {
			return;
		}
		post.member_islike = 0;
		updateLikeButtonUi2(post.theme_likecount, post.member_islike == 1);
	}

	public String getClassName() {
		return getClass().getSimpleName();
	}
}

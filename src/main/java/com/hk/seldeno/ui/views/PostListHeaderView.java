/*
 * Heads the post list with three buttons, for followees, fans and the user's own profile, plus a
 * 1-pixel divider added at the bottom after the inflated layout. All three buttons share one
 * listener from the same package, which calls the open methods here. Each open method starts its
 * screen only when a user is logged in and starts the login screen otherwise.
 */
package com.hk.seldeno.ui.views;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.hk.seldeno.R;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.sns.ui.activity.MyFansListActivity;
import com.hk.seldeno.sns.ui.activity.MyFolloweeListActivity;
import com.hk.seldeno.sns.ui.activity.PersonalInfoActivity;
import com.hk.seldeno.ui.activity.LoginActivity;

public class PostListHeaderView extends LinearLayout {

	private View followeeButton;

	private View fansButton;

	private View postButton;

	public PostListHeaderView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public PostListHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public PostListHeaderView(Context context) {
		super(context);
		init();
	}

	private void init() {
		inflate(getContext(), R.layout.post_list_header_view, this);
		// Vertical orientation puts the divider added next below the inflated content.
		setOrientation(VERTICAL);

		View line = new View(getContext());
		line.setBackgroundColor(getResources().getColor(R.color.item_bord_line));
		// One pixel high and full width, so it acts as a divider line.
		line.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, 1));
		addView(line);

		findViews();
		bindListeners();
	}

	private void findViews() {
		followeeButton = findViewById(R.id.btn_my_followee);
		fansButton = findViewById(R.id.btn_my_fans);
		postButton = findViewById(R.id.btn_my_post);
	}

	private void bindListeners() {
		followeeButton.setOnClickListener(clickListener);
		fansButton.setOnClickListener(clickListener);
		postButton.setOnClickListener(clickListener);
	}

	final void openFollowees() {
		if (LoginManager.getInstance().isLoggedIn()) {
			Intent intent = new Intent(getContext(), MyFolloweeListActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getContext().startActivity(intent);
		} else {
			Intent intent = new Intent(getContext(), LoginActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getContext().startActivity(intent);
		}
	}

	final void openFans() {
		if (LoginManager.getInstance().isLoggedIn()) {
			Intent intent = new Intent(getContext(), MyFansListActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getContext().startActivity(intent);
		} else {
			Intent intent = new Intent(getContext(), LoginActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getContext().startActivity(intent);
		}
	}

	final void openProfile() {
		if (LoginManager.getInstance().isLoggedIn()) {
			Intent intent = new Intent(getContext(), PersonalInfoActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// Passes the logged-in user's id so the profile screen shows that user.
			intent.putExtra("EXTRA_USER_ID", LoginManager.getInstance().getUserId());
			getContext().startActivity(intent);
		} else {
			Intent intent = new Intent(getContext(), LoginActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getContext().startActivity(intent);
		}
	}

	/**
	 * Created by a field initializer, which runs before the constructor bodies call init, so
	 * bindListeners never sees it null.
	 */
	private OnClickListener clickListener = new HeaderClickListener(this);
}

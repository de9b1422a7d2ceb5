/*
 * Reward popup opened from a JPush notification. onCreate finds its views, reads the stored
 * invitation code and the logged-in user id, and adds a flake view with eight flakes. It then
 * parses the notification's extras JSON to fill in the store name and reward amount. Only when an
 * intent is present does it wire the close button, start a DelayedRemoveViewsRunnable on a new
 * thread and play a sound. shareReward builds share text from the code, the store name and a
 * register URL.
 */
package com.hk.seldeno.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.JPushMsgItem;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.views.FlakeView;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.ShareUtils;
import com.hk.seldeno.utils.ShopUrls;

public class OpenNotificationActivity extends BaseActivity {
	/**
	 * amount stays "0" unless the notification carries message data.
	 */
	String amount = "0";
	String myCode = "";
	String userId;
	String storeName;
	String shareTitle = "";
	private FlakeView flakeView;
	private ImageView iKnowButton;
	private Button rewardNotificationButton;
	private TextView rewardAlertText;
	private TextView moneyText;
	CheckBox notAlertCheckBox;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_open_notification);
		iKnowButton =(ImageView) findViewById(R.id.btn_iknow);
		moneyText = (TextView) findViewById(R.id.tv_money);
		rewardAlertText = (TextView)findViewById(R.id.reward_alert);
		rewardNotificationButton = (Button)findViewById(R.id.show_reward_notification);
		notAlertCheckBox = (CheckBox)findViewById(R.id.not_alert);

		SharedPreferences sp = getSharedPreferences("login_info",
				Context.MODE_PRIVATE);
		// The invitation code comes from the login_info preferences and is empty when none is
		// stored. shareReward treats an empty code as no code.
		myCode = sp.getString("myCode", "");
		userId = String.valueOf(LoginManager.getInstance().getUserId());
		flakeView = new FlakeView(this);
		final LinearLayout container = (LinearLayout) findViewById(R.id.container);
		container.addView(flakeView);
		flakeView.addFlakes(8);
		flakeView.setLayerType(View.LAYER_TYPE_NONE, null);

		Intent intent = getIntent();
		if(null != intent) {
            // This is the JSON string JPush attaches under EXTRA_EXTRA. It can be null when the
            // notification carried none.
            String extras = intent.getStringExtra(cn.jpush.android.api.JPushInterface.EXTRA_EXTRA);
			System.out.println("notification extras------"+extras);
			// The extras JSON is parsed; missing extras or missing nested fields leave the reward
			// texts unset.
			JPushMsgItem item = ImageUtils.getGson().fromJson(extras, JPushMsgItem.class);
			if (item != null && item.getData() != null && item.getData().getMessage_data() != null) {
				amount = item.getData().getMessage_data().getAmount();
				rewardAlertText.setText(getResources().getString(R.string.reward_alert,item.getData().getMessage_data().getStore_name()));
				moneyText.setText(getResources().getString(R.string.reward_points_num,amount));
			}

			iKnowButton.setOnClickListener(new NotificationCloseClickListener(this,container) );
			new Thread(new DelayedRemoveViewsRunnable(this,container)).start();
			MediaPlayer.create(this, R.raw.diaoluo_da).start();
		}
		// These two listeners are set whether or not an intent was present.
		rewardNotificationButton.setOnClickListener(new ShareClickListener(this));
		notAlertCheckBox.setOnClickListener(new RewardClickListener(this));
	}

	final void startLogin(){
		Intent intent = new Intent();
		intent.setClass(this, LoginActivity.class);
		startActivity(intent);
	}

	final void shareReward() {
		String shareTitleText = getResources().getString(R.string.share_reward_title);
		// With no code, the segment is just a tab. With a code, it is the formatted invitation
		// text followed by a semicolon and a tab.
		String myCodeText = TextUtils.isEmpty(myCode) ? "\t"
				: getString(R.string.share_invitation_code, myCode) + ";\t";
		String url = getString(R.string.share_app_download_url,
				ShopUrls.buildRegisterUrl(userId, myCode));
		// The pieces run in order: title, a colon, the store name, a full stop, the code segment
		// and then the URL. Unset fields simply contribute their current values.
		String shareText = String.format("%1$s：%2$s。%3$s%4$s", shareTitle, storeName, myCodeText, url);
		ShareUtils.share(this, shareTitleText, shareText, storeName, "http://img.shop.example/share/logo.png");
	}
}

/*
 * Shows the mall's tab screen. Five tabs are added to the TabHost, each backed by its own activity
 * launched through an Intent, and a RadioGroup of custom buttons switches between them by tag. An
 * int "flag" extra in the launching intent picks the starting tab. The back key goes through a
 * two-press exit, where a static flag that a timer thread resets decides whether the second press
 * calls the application object's exit.
 */
package com.hk.seldeno.mall;

import android.app.TabActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.Toast;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.MallMoreActivity;
import com.hk.seldeno.R;
import com.lidroid.xutils.ViewUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 商城首页
 */
public class MallMainActivity extends TabActivity {
	private TabHost tabHost;
	/** 双击退出标志 */
	private static Boolean isExit = false;
	private String nickName;
	private String myCode = "";
	private String humanId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_mall_main);
		ViewUtils.inject(MallMainActivity.this);
		this.getWindow()
				.setSoftInputMode(
						WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		// Registers this activity with the application object, whose exit is invoked on the second
		// back press.
		LocationApplication.getInstance().addActivity(this);
		ViewUtils.inject(this);
		tabHost = this.getTabHost();

		Intent intent;

		// The tag strings are what setCurrentTabByTag looks up later, so renaming a tag here means
		// changing it in the radio listener and the flag handling too.
		intent = new Intent().setClass(this, MallHomeActivity.class);
		TabHost.TabSpec spec = tabHost.newTabSpec("首页")
				.setIndicator("首页").setContent(intent);
		tabHost.addTab(spec);

		intent = new Intent().setClass(this, MallCategoryActivity.class);
		intent.putExtra("flag", "0");
		spec = tabHost.newTabSpec("分类").setIndicator("分类")
				.setContent(intent);
		tabHost.addTab(spec);

		
		intent = new Intent().setClass(this,
				MallShopsListActivity.class);
		intent.putExtra("isSale", true);
		spec = tabHost.newTabSpec("旺铺").setIndicator("旺铺")
				.setContent(intent);
		tabHost.addTab(spec);
		
		intent = new Intent().setClass(this, MallMyCenterActivity.class);
		spec = tabHost.newTabSpec("我的").setIndicator("我的").setContent(intent);
		tabHost.addTab(spec);
		tabHost.setCurrentTab(0);
		
		intent = new Intent().setClass(this, MallMoreActivity.class);
		spec = tabHost.newTabSpec("购物车").setIndicator("购物车")
				.setContent(intent);
		tabHost.addTab(spec);
		tabHost.setCurrentTab(0);

		RadioGroup radioGroup = (RadioGroup) this
				.findViewById(R.id.main_tab_group);
		// The radio buttons act as the visible tab bar: each checked id maps to one tab tag, and
		// any id not listed leaves the current tab as it is.
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
				case R.id.main_tab_home:
					tabHost.setCurrentTabByTag("首页");
					break;
				case R.id.main_tab_fenlei:
					tabHost.setCurrentTabByTag("分类");
					break;
				case R.id.main_tab_shop:
					tabHost.setCurrentTabByTag("旺铺");
					break;
				case R.id.main_tab_cart:
					tabHost.setCurrentTabByTag("购物车");
					break;

				case R.id.main_tab_mymall:
					// Reloads the stored login values each time the my-center button is checked,
					// using an empty string for any key not yet saved.
					SharedPreferences sp = MallMainActivity.this.getSharedPreferences(
							"login_info", 0);
					nickName = sp.getString("nickName", "");
					myCode = sp.getString("myCode", "");
					humanId = sp.getString("userId", "");

					tabHost.setCurrentTabByTag("我的");
					break;
				}
			}
		});

		// Defaults to 0 when the extra is missing, which keeps tab 0, the home tab. For example,
		// flag 2 shows the category tab and checks main_tab_fenlei; checking the button also fires
		// the listener above, which selects the same tag again.
		int flag = this.getIntent().getIntExtra("flag", 0);

		if (flag == 1) {
			tabHost.setCurrentTabByTag("首页");
			RadioButton homeButton = (RadioButton) radioGroup
					.findViewById(R.id.main_tab_home);
			homeButton.setChecked(true);

		}
		if (flag == 2) {
			tabHost.setCurrentTabByTag("分类");
			RadioButton homeButton = (RadioButton) radioGroup
					.findViewById(R.id.main_tab_fenlei);
			homeButton.setChecked(true);

		}
		if (flag == 3) {
			tabHost.setCurrentTabByTag("店铺");
			RadioButton homeButton = (RadioButton) radioGroup
					.findViewById(R.id.main_tab_shop);
			homeButton.setChecked(true);

		}

		if (flag == 4) {
			tabHost.setCurrentTabByTag("我的");
			RadioButton homeButton = (RadioButton) radioGroup
					.findViewById(R.id.main_tab_mymall);
			homeButton.setChecked(true);

		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is acted on, and false is returned for every key code, back included.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			exitBy2Click();
		}

		return false;
	}

	@Override
	protected void onResume() {

		super.onResume();
	}

	/**
	 * 双击退出应用
	 */
	private void exitBy2Click() {
		// On the first press the flag is set, the hint is shown and its reset is scheduled. A
		// second press within the 2000 ms window finds the flag true and takes the else branch.
		if (isExit == false) {

			isExit = true;
			// 准备退出
			Toast.makeText(this, "再按一次退出应用", Toast.LENGTH_SHORT).show();

			// The Timer runs its task on its own background thread, not the UI thread, and the
			// task only writes the static flag.
			Timer tExit = new Timer();

			tExit.schedule(new TimerTask() {

				@Override
				public void run() {

					isExit = false; // 取消退出

				}

			}, 2000); // 2秒后重置退出标志

		} else {

			LocationApplication.getInstance().exit();

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);		
	}
}

/*
 * Hosts the app's five-tab bottom navigation, where each tab of a TabHost embeds its own activity
 * and five radio buttons pick the tab. onCreate reads the saved user id and builds one intent per
 * tab. The fourth tab opens the personal center when an id is saved and the login screen
 * otherwise. onCreate then makes this activity the checked-change listener of every button and
 * calls setupIntent to register the tabs. When a button turns on, onCheckedChanged restyles all
 * five buttons and switches to the tab whose tag is paired with that button.
 */
package com.hk.seldeno;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.RadioButton;
import android.widget.TabHost;
import com.hk.seldeno.ui.activity.CategoryActivity;

public class MainActivity extends TabActivity implements OnCheckedChangeListener {
	private TabHost mTabHost;
	
	// 5个tab页的Activity
	private Intent mAIntent;
	private Intent mBIntent;
	private Intent mCIntent;
	/**
	 * Chosen once in onCreate from the stored login state, so the fourth tab keeps this target for
	 * the life of this instance even if login_info changes later.
	 */
	private Intent mDIntent;	
	private Intent mEIntent;
	//底部按钮Id
	RadioButton button0;
	RadioButton button1;
	RadioButton button2;
	RadioButton button3;
	RadioButton button4;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because the platform refuses window feature requests
		// once content has been set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); // 去除标题栏
		setContentView(R.layout.activity_main);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		//退出程序时结束所有的activity
		LocationApplication.getInstance().addActivity(this);
		//获取SharedPreferences对象
		Context ctx = MainActivity.this;
		// A missing userId key yields the empty default, which the check below treats as not
		// logged in.
		SharedPreferences sp = ctx.getSharedPreferences("login_info", ctx.MODE_PRIVATE);
		String user_id = sp.getString("userId", "");
		
		button0 = (RadioButton)findViewById(R.id.radio_button0);
		button1 = (RadioButton)findViewById(R.id.radio_button1);
		button2 = (RadioButton)findViewById(R.id.radio_button2);
		button3 = (RadioButton)findViewById(R.id.radio_button3);
		button4 = (RadioButton)findViewById(R.id.radio_button4);
		
		this.mAIntent = new Intent(this, HomeActivity.class);
		this.mBIntent = new Intent(this, CategoryActivity.class);
		this.mCIntent = new Intent(this, CityVendorsListActivity.class);
		// TextUtils.isEmpty is true for null or empty text, so only a non-empty saved id sends the
		// fourth tab to the personal center instead of the login screen.
		if(!TextUtils.isEmpty(user_id)){			
			this.mDIntent = new Intent(this, MyCenterActivity.class);
		}else{
			this.mDIntent = new Intent(this, LoginActivity.class);
		}
		this.mEIntent = new Intent(this, MoreActivity.class);
		
		// 当切换tab的时候，tab文字颜色变化
		((RadioButton)findViewById(R.id.radio_button0)).setOnCheckedChangeListener(this);
		((RadioButton)findViewById(R.id.radio_button1)).setOnCheckedChangeListener(this);
		((RadioButton)findViewById(R.id.radio_button2)).setOnCheckedChangeListener(this);
		((RadioButton)findViewById(R.id.radio_button3)).setOnCheckedChangeListener(this);
		((RadioButton)findViewById(R.id.radio_button4)).setOnCheckedChangeListener(this);
		
		// Kept last because each tab spec it builds takes one of the five intents assigned above.
		this.setupIntent();
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Turning a button off also fires this callback; those calls are skipped, so only the
		// newly checked button drives the restyle and the tab switch.
		if(isChecked){
			//设置tab选中与未选中按钮文字颜色
			int btnColorOn = MainActivity.this.getResources().getColor(R.color.nav_bar);
			int btnColorOff = MainActivity.this.getResources().getColor(R.color.tab_gray_text);
			
			//设置tab未选中按钮图标
			Drawable btnImageOff0 = MainActivity.this.getResources().getDrawable(R.drawable.icon_1_n);
			Drawable btnImageOff1 = MainActivity.this.getResources().getDrawable(R.drawable.icon_2_n);
			Drawable btnImageOff2 = MainActivity.this.getResources().getDrawable(R.drawable.icon_3_n);
			Drawable btnImageOff3 = MainActivity.this.getResources().getDrawable(R.drawable.icon_4_n);
			Drawable btnImageOff4 = MainActivity.this.getResources().getDrawable(R.drawable.icon_5_n);
			
			// Each case gives its own button the _d icon and the on color, resets the other four
			// to their _n icon and gray text, then switches tabs; e.g. checking radio_button2
			// shows icon_3_d on it and selects C_TAB.
			switch (buttonView.getId()) {				
				case R.id.radio_button0:
					Drawable btnImageOn0 = MainActivity.this.getResources().getDrawable(R.drawable.icon_1_d);
					//设置tab选中按钮图标
					MainActivity.this.changeTabColor(button0,btnImageOn0,btnColorOn);
					MainActivity.this.changeTabColor(button1,btnImageOff1,btnColorOff);
					MainActivity.this.changeTabColor(button2,btnImageOff2,btnColorOff);
					MainActivity.this.changeTabColor(button3,btnImageOff3,btnColorOff);
					MainActivity.this.changeTabColor(button4,btnImageOff4,btnColorOff);
					
					//Tab跳转
					mTabHost.setCurrentTabByTag("A_TAB");
					break;
				case R.id.radio_button1:
					Drawable btnImageOn1 = MainActivity.this.getResources().getDrawable(R.drawable.icon_2_d);
					MainActivity.this.changeTabColor(button1,btnImageOn1,btnColorOn);
					MainActivity.this.changeTabColor(button0,btnImageOff0,btnColorOff);
					MainActivity.this.changeTabColor(button2,btnImageOff2,btnColorOff);
					MainActivity.this.changeTabColor(button3,btnImageOff3,btnColorOff);
					MainActivity.this.changeTabColor(button4,btnImageOff4,btnColorOff);
					mTabHost.setCurrentTabByTag("B_TAB");
					break;
				case R.id.radio_button2:
					Drawable btnImageOn2 = MainActivity.this.getResources().getDrawable(R.drawable.icon_3_d);
					MainActivity.this.changeTabColor(button2,btnImageOn2,btnColorOn);
					MainActivity.this.changeTabColor(button0,btnImageOff0,btnColorOff);
					MainActivity.this.changeTabColor(button1,btnImageOff1,btnColorOff);
					MainActivity.this.changeTabColor(button3,btnImageOff3,btnColorOff);
					MainActivity.this.changeTabColor(button4,btnImageOff4,btnColorOff);
					mTabHost.setCurrentTabByTag("C_TAB");
					break;
				case R.id.radio_button3:
					Drawable btnImageOn3 = MainActivity.this.getResources().getDrawable(R.drawable.icon_4_d);
					MainActivity.this.changeTabColor(button3,btnImageOn3,btnColorOn);
					MainActivity.this.changeTabColor(button0,btnImageOff0,btnColorOff);
					MainActivity.this.changeTabColor(button1,btnImageOff1,btnColorOff);
					MainActivity.this.changeTabColor(button2,btnImageOff2,btnColorOff);
					MainActivity.this.changeTabColor(button4,btnImageOff4,btnColorOff);
					mTabHost.setCurrentTabByTag("D_TAB");
					break;
				case R.id.radio_button4:
					Drawable btnImageOn4 = MainActivity.this.getResources().getDrawable(R.drawable.icon_5_d);
					MainActivity.this.changeTabColor(button4,btnImageOn4,btnColorOn);
					MainActivity.this.changeTabColor(button0,btnImageOff0,btnColorOff);
					MainActivity.this.changeTabColor(button1,btnImageOff1,btnColorOff);
					MainActivity.this.changeTabColor(button2,btnImageOff2,btnColorOff);
					MainActivity.this.changeTabColor(button3,btnImageOff3,btnColorOff);
					// Tags here must equal the ones registered in setupIntent, and the fifth
					// button maps to MORE_TAB; a tag with no registered tab leaves the current tab
					// unchanged.
					mTabHost.setCurrentTabByTag("MORE_TAB");
					break;
			}
		}
	}
	
	/**
	 * Sets image as the only compound drawable, on top of the label at its intrinsic size, which
	 * clears any left, right or bottom drawable; then sets the text color.
	 */
	private void changeTabColor(RadioButton button,Drawable image,int textColor){
		button.setCompoundDrawablesWithIntrinsicBounds(null,image,null,null);
		button.setTextColor(textColor);
	}
	/**
	 * 设置Intent
	 */
	private void setupIntent() {
		// mTabHost is assigned here, before any buildTabSpec call, because that method and the tab
		// switches in onCheckedChanged read the field and it is null until now.
		this.mTabHost = this.getTabHost();
		final TabHost localTabHost = this.mTabHost;
	
		// The order of these calls fixes tab indices 0 to 4, but switching goes by tag, so each
		// tag must stay paired with its radio button case in onCheckedChanged.
		localTabHost.addTab(buildTabSpec("A_TAB", R.string.main_home, R.drawable.icon_1_n,this.mAIntent));
		localTabHost.addTab(buildTabSpec("B_TAB", R.string.main_category, R.drawable.icon_2_n,this.mBIntent));
		localTabHost.addTab(buildTabSpec("C_TAB", R.string.main_vendor, R.drawable.icon_3_n,this.mCIntent));		
		localTabHost.addTab(buildTabSpec("D_TAB", R.string.main_mycenter, R.drawable.icon_4_n,this.mDIntent));
		localTabHost.addTab(buildTabSpec("MORE_TAB", R.string.tabmore, R.drawable.icon_5_n,this.mEIntent));
	}
	
	/**
	 * The label and icon are read from resources, and setContent with an intent makes the tab
	 * start that activity and show its window as the tab body.
	 */
	private TabHost.TabSpec buildTabSpec(String tag, int resLabel, int resIcon, Intent content) {
		return this.mTabHost.newTabSpec(tag).setIndicator(getString(resLabel), getResources().getDrawable(resIcon)).setContent(content);
	}
	
}

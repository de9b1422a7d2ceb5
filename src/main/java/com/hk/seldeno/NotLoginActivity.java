/*
 * Prompt screen for a user who is not logged in: the title is set, and two texts start the login
 * or the registration screen. Neither click finishes this activity, so it stays on the back stack
 * beneath the screen that opens.
 */
package com.hk.seldeno;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class NotLoginActivity extends Activity {
	

	@ViewInject(R.id.navigation_title)
	private TextView nav_title;
	

	@ViewInject(R.id.go_login)
	private TextView go_login;
	
	
	@ViewInject(R.id.go_register)
	private TextView go_register;
	

	

	

	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_not_login);
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		LocationApplication.getInstance().addActivity(this);

		// Must follow setContentView so that go_login and go_register are found in this layout
		// before their listeners are attached.
		ViewUtils.inject(this);

		nav_title.setText("登录提示");

		
		go_login.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent loginIntent=new Intent(NotLoginActivity.this,LoginActivity.class);
				startActivity(loginIntent);

			}

		});

		go_register.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent registerIntent=new Intent(NotLoginActivity.this,RegisterActivity.class);
				
				startActivity(registerIntent);

			}

		});

	

	}



	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.not_login, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

}

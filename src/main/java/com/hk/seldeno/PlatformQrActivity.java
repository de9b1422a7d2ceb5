/*
 * QR code screen whose content comes from its layout. The code sets the window mode and the title,
 * and adds a back text that finishes the activity.
 */
package com.hk.seldeno;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class PlatformQrActivity extends Activity {
	@ViewInject(R.id.navigation_title)
	private TextView nav_title;
	
	@ViewInject(R.id.nav_left)
	private TextView nav_left;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_platform_qr);
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		LocationApplication.getInstance().addActivity(this);

		// Runs after setContentView so the title and back views are found in this layout.
		ViewUtils.inject(this);
		
		nav_title.setText("二维码");
		nav_left.setText("返回");
		nav_left.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();				
			}
		});
	}



	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.platform_qr, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

}

/*
 * Shows the help page in a WebView under a "常见问题" title bar, and the left nav text closes the
 * screen. JavaScript, script-opened windows and zoom are enabled before the page URL built by
 * ConstantUtils.getUrl is loaded.
 */
package com.hk.seldeno;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.hk.seldeno.utils.ConstantUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class HelpCenterActivity extends Activity {
	
	@ViewInject(R.id.nav_left)
	private TextView nav_left;
	@ViewInject(R.id.navigation_title)
	private TextView nav_title;
	
	@ViewInject(R.id.help_center)
	private WebView help_center;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_help_center);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		LocationApplication.getInstance().addActivity(this);
		ViewUtils.inject(this);
		
		nav_title.setText("常见问题");
		nav_left.setText("返回");

		nav_left.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				finish();
			}
		});
		
		// These settings are applied before loadUrl so the page's scripts and zoom work from the
		// first load.
		help_center.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		help_center.getSettings().setJavaScriptEnabled(true);
		help_center.getSettings().setSupportZoom(true);
		// Scrollbars overlay the page content instead of taking width from it.
		help_center.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		help_center.requestFocus();

		String platformIntroUrl = ConstantUtils.getUrl("ws/app/help.html");
		help_center.loadUrl(platformIntroUrl);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.help_center, menu);
		return true;
	}

}

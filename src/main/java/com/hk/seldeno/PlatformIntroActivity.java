/*
 * Shows the platform introduction as a web page. onCreate sets the title and a back text that
 * finishes the activity, turns on JavaScript, script-opened windows and zoom in the WebView, and
 * then loads a page whose address ConstantUtils builds from a relative path.
 */
package com.hk.seldeno;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.hk.seldeno.utils.ConstantUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class PlatformIntroActivity extends Activity {
	@ViewInject(R.id.navigation_title)
	private TextView nav_title;
	@ViewInject(R.id.nav_left)
	private TextView nav_left;

	@ViewInject(R.id.platform_intro)
	private WebView platform_webview;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_platform_intro);
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		LocationApplication.getInstance().addActivity(this);

		ViewUtils.inject(this);

		nav_title.setText("平台简介");
		nav_left.setText("返回");
		nav_left.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();				
			}
		});
		
		// The settings are applied before loadUrl so that the first load already runs scripts and
		// allows zoom.
		platform_webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(
				true);		
		platform_webview.getSettings().setJavaScriptEnabled(true);
		platform_webview.getSettings().setSupportZoom(true);
		 // Scrollbars are drawn over the page's edge instead of taking layout width.
		 platform_webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		 // Gives the WebView input focus so that key events reach the page.
		 platform_webview.requestFocus();
		 String platformIntroUrl = ConstantUtils
				 .getUrl("ws/about/platforms.html");
				 platform_webview.loadUrl(platformIntroUrl);
	}

	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.platform_intro, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

}

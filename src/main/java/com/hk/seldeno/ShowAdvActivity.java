/*
 * Shows a web page whose address comes from the launching intent's "adv_url" extra, in a WebView
 * with JavaScript, script-opened windows and zoom turned on. The back label is the only view wired
 * to onClick and closes the activity.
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
import android.webkit.WebView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class ShowAdvActivity extends Activity implements OnClickListener {

	@ViewInject(R.id.nav_left)
	private TextView nav_left;
	@ViewInject(R.id.webViewShowAdv)
	private WebView webView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_show_adv);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		LocationApplication.getInstance().addActivity(this);
		ViewUtils.inject(this);
		
		Intent intent = getIntent();
		String url = intent.getStringExtra("adv_url");
		
		// ViewUtils.inject has already filled this field, and this lookup assigns the same view by
		// id again.
		webView = (WebView) findViewById(R.id.webViewShowAdv);
		// Script-opened windows and JavaScript are enabled before loadUrl, so they already apply
		// to the first page load.
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);  
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSupportZoom(true);
		webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY); 
		webView.requestFocus();  
		
		// The address is passed to the WebView exactly as it came in the intent extra.
		webView.loadUrl(url);  
		
		nav_left.setText("返回");
		nav_left.setOnClickListener(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.show_adv, menu);
		return true;
	}

	/**
	 * onClick ignores which view was clicked because nav_left is the only view that registers this
	 * listener.
	 */
	@Override
	public void onClick(View arg0) {
		ShowAdvActivity.this.finish();
	}

}

/*
 * Shows the vendor terms of use by loading a server page into a WebView, with a back link that
 * closes the screen. The page URL comes from ConstantUtils.getUrl. All WebView settings are
 * applied before loadUrl so they take effect on the first load.
 */
package com.hk.seldeno.vendor;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.utils.ConstantUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

//商户使用协议页面
public class VendorUseTermsActivity extends Activity {

	@ViewInject(R.id.navigation_title)
	private TextView nav_title;
	@ViewInject(R.id.nav_left)
	private TextView nav_left;
	@ViewInject(R.id.useTerms)
	private WebView termsWebView;
	
	public String termsUrl;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_vendor_use_terms);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		LocationApplication.getInstance().addActivity(VendorUseTermsActivity.this);
		ViewUtils.inject(this);
		
		nav_title.setText("商户使用协议");
		nav_left.setText("返回");
		nav_left.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				VendorUseTermsActivity.this.finish();
			}
		});	
		
		termsUrl = ConstantUtils.getUrl("ws/app/protocol.html");
		// JavaScript and its window opening are enabled before the load, so the page's scripts run
		// from the first render.
		termsWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		termsWebView.getSettings().setJavaScriptEnabled(true);
		// Allows zooming on the terms page.
		termsWebView.getSettings().setSupportZoom(true);
		// Draws the scrollbars over the content at the view's edge instead of reserving layout
		// space for them.
		termsWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		// Gives the WebView focus so the page can receive key input and keyboard scrolling as soon
		// as it loads.
		termsWebView.requestFocus();
		termsWebView.loadUrl(termsUrl);	
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.vendor_use_terms, menu);
		return true;
	}
}

/*
 * Shows one web page under a simple title bar, with a back button that closes the screen. onCreate
 * relies on its order: the no-title feature must be requested before setContentView, or Android
 * throws. ViewUtils.inject must run after setContentView, so the annotated fields find their views
 * in the layout.
 */
package com.hk.seldeno.vendor;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.utils.AboutUrls;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

//商户“关于我们”页面：在网页中打开服务器的关于我们页
public class VendorAboutUsActivity extends Activity {

	@ViewInject(R.id.navigation_title)
	private TextView nav_title;
	@ViewInject(R.id.nav_left)
	private TextView nav_left;
	@ViewInject(R.id.useTerms)
	private WebView aboutUsWebView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_vendor_use_terms);
		// Registers this screen with the application object's list of activities.
		LocationApplication.getInstance().addActivity(VendorAboutUsActivity.this);
		ViewUtils.inject(this);

		nav_title.setText("关于我们");
		nav_left.setText("返回");
		nav_left.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				VendorAboutUsActivity.this.finish();
			}
		});

		// JavaScript is switched on before the load, so the page's scripts run from the start.
		aboutUsWebView.getSettings().setJavaScriptEnabled(true);
		aboutUsWebView.loadUrl(AboutUrls.getAboutUsUrl(this));
	}
}

/*
 * Shows the server's contact page in a WebView with JavaScript and zoom turned on, under a title
 * bar whose left button closes the screen. ConstantUtils.getUrl builds the page address from a
 * relative path, and the page is loaded once in onCreate.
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

public class ContactUsActivity extends Activity {
	@ViewInject(R.id.navigation_title)
	private TextView nav_title;
	
	@ViewInject(R.id.nav_left)
	private TextView nav_left;

	@ViewInject(R.id.contact_us)
	private WebView contact_us;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_contact_us);
		//软键盘弹出时平移界面
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		
		//注册到Activity堆栈中，应用退出时关闭
		LocationApplication.getInstance().addActivity(this);
		
		// Fills the annotated fields from the layout, so it must run after setContentView and
		// before the fields are used.
		ViewUtils.inject(this);
		
		nav_title.setText("联系我们");
		nav_left.setText("返回");
		
		nav_left.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
		// These settings are applied before loadUrl, so the page runs with JavaScript from the
		// start and may open windows without a user gesture.
		contact_us.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		contact_us.getSettings().setJavaScriptEnabled(true);
		contact_us.getSettings().setSupportZoom(true);
		contact_us.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		contact_us.requestFocus();
		String platformIntroUrl = ConstantUtils.getUrl("ws/app/contactUS.html");
		contact_us.loadUrl(platformIntroUrl);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.contact_us, menu);
		return true;
	}
}
